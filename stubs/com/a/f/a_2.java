// Stand-in for the shrunk download request of the download library (see README).
package com.a.f;

import java.util.concurrent.Future;

public final class a_2 {

    /** URL, folder and file name. */
    public final String b;
    public final String c;
    public final String d;
    public int e;
    public Future<?> f;
    public com.a.e_2 l;
    public com.a.c_2 m;
    public com.a.f_2 n;
    public com.a.d_2 o;
    public com.a.b_2 p;
    /** Id, from com.a.g.a_2. */
    public int q;
    public volatile com.a.k s;

    public a_2(b_2 builder) {
        b = builder.url;
        c = builder.dirPath;
        d = builder.fileName;
    }
}
