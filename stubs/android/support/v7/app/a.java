// Stand-in for the support library's action bar (shortened to a), over the platform's ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the action bar. */
    public void h() {
        bar.hide();
    }
}
