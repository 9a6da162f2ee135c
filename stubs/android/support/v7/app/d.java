// Stand-in for the support library's activity base (shortened to d): a plain platform Activity.
package android.support.v7.app;

import android.app.Activity;

public class d extends Activity {

    /** The action bar of this activity's window. */
    public a h() {
        return new a(getActionBar());
    }
}
