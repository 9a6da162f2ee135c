// Stand-in for Volley's Response (shortened to p): the listeners of a request.
package b.b.a;

public final class p {

    /** Takes a request's parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Takes a request's error. */
    public interface a_2 {
        void a(u error);
    }
}
