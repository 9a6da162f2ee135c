// Stand-in for the support library's CardView: a FrameLayout on a raised white card.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    /**
     * Card attributes such as corner radius are ignored here, unlike the library's.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
