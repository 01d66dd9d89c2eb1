// Stand-in for the shrunk request queue of the download library (see README).
package com.a.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** Queued and running downloads by id. */
    public final Map<Integer, com.a.f.a_2> a = new ConcurrentHashMap<>();
    /** Hands out sequence numbers. */
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
