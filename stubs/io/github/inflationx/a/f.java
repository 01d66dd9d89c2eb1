// Stand-in for the shrunk ViewPump entry point that APPGuiElijah configures (see README): hands its
// interceptors on to the real io.github.inflationx.viewpump.ViewPump.
package io.github.inflationx.a;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

public final class f {

    private final List<Interceptor> interceptors;

    private f(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public static a_2 b() {
        return new a_2();
    }

    /** Installs the interceptors for every inflation through a wrapped context. */
    public static void b(f config) {
        final ViewPump.Builder builder = ViewPump.builder();
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        ViewPump.init(builder.build());
    }

    public static final class a_2 {
        public final List<Interceptor> a = new ArrayList<>();

        public f a() {
            return new f(new ArrayList<>(a));
        }
    }
}
