/*
 * Lazily builds and caches two Retrofit instances, one for each backend base URL. Each has its own
 * OkHttp client with one-minute connect and read timeouts, and a Gson converter. The first call to
 * a getter creates the instance, and later calls return the same object.
 */
package app.main;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClients {

    private static OkHttpClient.Builder fullscreenClientBuilder;
    private static Retrofit fullscreenRetrofit;

    private static OkHttpClient.Builder newVidsClientBuilder;
    private static Retrofit newVidsRetrofit;

    public static Retrofit getFullscreenApi() {
        if (fullscreenClientBuilder == null) {
            fullscreenClientBuilder = new OkHttpClient.Builder();
            fullscreenClientBuilder.connectTimeout(1, TimeUnit.MINUTES);
            fullscreenClientBuilder.readTimeout(1, TimeUnit.MINUTES);
        }

        // The client builder is built only at the moment the Retrofit is first created; changing
        // the builder afterwards does not affect the cached client.
        if (fullscreenRetrofit == null) {
            fullscreenRetrofit = new Retrofit.Builder()
                    .baseUrl("http://api-one.example/fullscreen/")
                    .client(fullscreenClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return fullscreenRetrofit;
    }


    public static Retrofit getNewVidsApi() {
        if (newVidsClientBuilder == null) {
            newVidsClientBuilder = new OkHttpClient.Builder();
            newVidsClientBuilder.connectTimeout(1, TimeUnit.MINUTES);
            newVidsClientBuilder.readTimeout(1, TimeUnit.MINUTES);
        }

        if (newVidsRetrofit == null) {
            newVidsRetrofit = new Retrofit.Builder()
                    .baseUrl("http://api-two.example/")
                    .client(newVidsClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return newVidsRetrofit;
    }
}
