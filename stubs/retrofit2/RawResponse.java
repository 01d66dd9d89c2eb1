// Stand-in for the HTTP response status the callers read (see README).
package retrofit2;

public final class RawResponse {

    public final int code;

    RawResponse(int code) {
        this.code = code;
    }

    /** Whether the status is 2xx. */
    public boolean a() {
        return code >= 200 && code < 300;
    }
}
