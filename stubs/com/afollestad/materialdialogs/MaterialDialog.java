// Stand-in for the material dialogs library's MaterialDialog, built on the platform's AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog extends AlertDialog {

    MaterialDialog(Context context) {
        super(context);
    }

    /** Runs when the dialog is left one way or another. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /** Builds a dialog and shows it. */
    public static class Builder {
        private final Context context;
        private int icon;
        private CharSequence title, content, positiveText;
        private SingleButtonCallback positive, negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder iconRes(int iconRes) {
            icon = iconRes;
            return this;
        }

        /** Keeps the icon at the standard small size, the size that the platform dialog gives it. */
        public Builder limitIconToDefaultSize() {
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** Runs when the dialog is left without its button: back, or a touch outside it. */
        public Builder onNegative(SingleButtonCallback callback) {
            negative = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            positive = callback;
            return this;
        }

        /** Builds the dialog and shows it. */
        public MaterialDialog show() {
            final MaterialDialog dialog = new MaterialDialog(context);
            dialog.setIcon(icon);
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.setButton(BUTTON_POSITIVE, positiveText, (button, which) -> {
                if (positive != null) {
                    positive.onClick(dialog, DialogAction.POSITIVE);
                }
            });
            // The library runs onNegative only for a negative button, but this stub, which adds no
            // negative button, runs it on cancel.
            dialog.setOnCancelListener(cancelled -> {
                if (negative != null) {
                    negative.onClick(dialog, DialogAction.NEGATIVE);
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
