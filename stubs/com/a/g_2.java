// Stand-in for the shrunk status lookup of the download library (see README).
package com.a;

public final class g_2 {

    /** The status of the download with this id; k.d when none is queued. */
    public static k a(int id) {
        final com.a.f.a_2 request = com.a.e.b_2.a().a.get(id);
        return request != null ? request.s : k.d;
    }
}
