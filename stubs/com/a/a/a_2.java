// Stand-in for the shrunk core of the download library: the executor downloads run on (see README).
package com.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public final Supplier a = new Supplier();

    public static a_2 a() {
        return INSTANCE;
    }

    public static final class Supplier {
        private final ExecutorService downloads = Executors.newFixedThreadPool(2);

        public ExecutorService a() {
            return downloads;
        }
    }
}
