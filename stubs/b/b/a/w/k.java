// Stand-in for Volley's JSON object request (shortened to k), handing on to the served Volley library.
package b.b.a.w;

import b.b.a.p;
import b.b.a.u;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class k extends JsonObjectRequest {

    public k(int method, String url, JSONObject body, p.b_2<JSONObject> listener, p.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
