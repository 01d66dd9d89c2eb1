// Part of the image loading stand-in (see README): starts a RequestBuilder.
package com.bumptech.glide;

public final class RequestManager {

    /** A request for a drawable; the model comes with load. */
    public RequestBuilder e() {
        return new RequestBuilder();
    }

    public RequestBuilder load(String url) {
        return e().load(url);
    }

    public RequestBuilder a(String url) {
        return load(url);
    }
}
