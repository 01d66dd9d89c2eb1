// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d;

/** The SDK's start-up state. */
public final class an {

    private static final an INSTANCE = new an();

    public enum a_2 {
        NOT_INIT, INIT_IN_PROGRESS, INIT_FAILED, INITIATED
    }

    public static an a() {
        return INSTANCE;
    }

    public a_2 b() {
        return ag.a().j_3 ? a_2.INITIATED : a_2.NOT_INIT;
    }

    /** Whether start-up has timed out. */
    public boolean c() {
        return false;
    }
}
