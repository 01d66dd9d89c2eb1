// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d.e;

/** An error: its code and message. */
public final class c_2 {

    public final int code;
    public final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
