// Stand-in for Volley's toolbox entry and request queue (shortened to n), handing on to the served Volley library.
package b.b.a.w;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class n {
    private final RequestQueue queue;

    private n(RequestQueue queue) {
        this.queue = queue;
    }

    /** A new request queue, started. */
    public static n a(Context context) {
        return new n(Volley.newRequestQueue(context));
    }

    /** Sends a request. */
    public void a(Request<?> request) {
        queue.add(request);
    }
}
