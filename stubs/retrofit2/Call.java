// Stand-in for the HTTP call type the screens hold (outside code under a shrunk name; see README).
package retrofit2;

public interface Call<T> {

    /** Sends the request; the callback runs on the main looper. */
    void enqueue(Callback<T> callback);

    /** Cancels the request. */
    void a();

    /** Whether the request was cancelled. */
    boolean b();
}
