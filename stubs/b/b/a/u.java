// Stand-in for Volley's error (shortened to u), wrapping the served Volley library's error.
package b.b.a;

import com.android.volley.VolleyError;

public class u extends VolleyError {

    public u(VolleyError cause) {
        super(cause);
    }
}
