// Stand-in for the shrunk HTTP call type that ApiService returns (see README).
package retrofit2;

public interface b_2<T> extends Call<T> {

    /** Sends the request; the callback runs on the main looper. */
    void a(d_2<T> callback);
}
