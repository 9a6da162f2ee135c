// Stand-in for the support library's AppCompatActivity: a plain platform Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns a new wrapper on each call. Where the platform has no bar, its hide throws, whereas
     * the library returns null.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
