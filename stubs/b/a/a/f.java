// Stand-in for the material dialogs library (its dialog, shortened to f), built on the platform's AlertDialog.
package b.a.a;

import android.app.AlertDialog;
import android.content.Context;

public class f extends AlertDialog {

    f(Context context) {
        super(context);
    }

    /** Runs when the dialog is left one way or another. */
    public interface m {
        void a(f dialog, b_2 which);
    }

    /** Builds a dialog and shows it. */
    public static class d {
        private final Context context;
        private int icon;
        private CharSequence title, content, positiveText;
        private m positive, other;

        public d(Context context) {
            this.context = context;
        }

        /** The icon. */
        public d a(int iconRes) {
            icon = iconRes;
            return this;
        }

        /** Keeps the icon at the standard small size, the size that the platform dialog gives it. */
        public d c() {
            return this;
        }

        /** The title. */
        public d e(CharSequence title) {
            this.title = title;
            return this;
        }

        /** The content text. */
        public d a(CharSequence content) {
            this.content = content;
            return this;
        }

        /** The positive button's text. */
        public d d(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** Runs when the dialog is left another way than its button: back, or a touch outside it. */
        public d a(m callback) {
            other = callback;
            return this;
        }

        /** Runs on the positive button. */
        public d d(m callback) {
            positive = callback;
            return this;
        }

        /** Builds the dialog and shows it. */
        public f d() {
            final f dialog = new f(context);
            dialog.setIcon(icon);
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.setButton(BUTTON_POSITIVE, positiveText, (button, which) -> {
                if (positive != null) {
                    positive.a(dialog, b_2.POSITIVE);
                }
            });
            dialog.setOnCancelListener(cancelled -> {
                if (other != null) {
                    other.a(dialog, b_2.NEGATIVE);
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
