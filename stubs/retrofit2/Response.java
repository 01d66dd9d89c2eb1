// Stand-in for the response that Callback receives: the HTTP status and the parsed body (see README).
package retrofit2;

public final class Response<T> {

    public final RawResponse rawResponse;
    /** Null unless the status is 2xx. */
    public final T body;

    Response(RawResponse rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}
