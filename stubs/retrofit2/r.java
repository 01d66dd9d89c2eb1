// Stand-in for the shrunk REST client that ApiClients builds: a(Class) gives a proxy whose every
// ApiService method becomes an HttpCall (see README).
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.w;

public final class r {

    final String baseUrl;
    final w client;
    final retrofit2.a.a.a_2 converter;

    r(String baseUrl, w client, retrofit2.a.a.a_2 converter) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converter = converter;
    }

    public <T> T a(final Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                return new HttpCall<>(r.this, method, args);
            }
        }));
    }

    public static final class a_2 {
        private String baseUrl;
        private w client;
        private retrofit2.a.a.a_2 converter;

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(w client) {
            this.client = client;
            return this;
        }

        public a_2 a(retrofit2.a.a.a_2 converter) {
            this.converter = converter;
            return this;
        }

        public r a() {
            return new r(baseUrl, client, converter);
        }
    }
}
