// Stand-in for the shrunk HTTP client type that ApiClients builds: wraps a real OkHttpClient (see README).
package okhttp3;

import java.util.concurrent.TimeUnit;

public final class w {

    final OkHttpClient client;

    w(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** Allows one unit of time to connect. */
        public a_2 a(TimeUnit unit) {
            builder.connectTimeout(1, unit);
            return this;
        }

        /** Allows one unit of time between reads. */
        public a_2 b(TimeUnit unit) {
            builder.readTimeout(1, unit);
            return this;
        }

        public w a() {
            return new w(builder.build());
        }
    }
}
