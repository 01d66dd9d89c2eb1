// Stand-in for the shrunk response that d_2 receives: the HTTP status and the parsed body (see README).
package retrofit2;

public final class q<T> {

    public final RawResponse a;
    /** Null unless the status is 2xx. */
    public final T b;

    q(RawResponse a, T b) {
        this.a = a;
        this.b = b;
    }
}
