package app.main;

import java.util.concurrent.TimeUnit;

import okhttp3.w;

import retrofit2.r;

public final class ApiClients {

    private static w.a_2 fullscreenClientBuilder;
    private static r fullscreenRetrofit;

    private static w.a_2 newVidsClientBuilder;
    private static r newVidsRetrofit;

    public static r getFullscreenApi() {
        if (fullscreenClientBuilder == null) {
            fullscreenClientBuilder = new w.a_2();
            fullscreenClientBuilder.a(TimeUnit.MINUTES);
            fullscreenClientBuilder.b(TimeUnit.MINUTES);
        }

        if (fullscreenRetrofit == null) {
            fullscreenRetrofit = new r.a_2()
                    .a("http://api-one.example/fullscreen/")
                    .a(fullscreenClientBuilder.a())
                    .a(retrofit2.a.a.a_2.a())
                    .a();

        }

        return fullscreenRetrofit;
    }


    public static r getNewVidsApi() {
        if (newVidsClientBuilder == null) {
            newVidsClientBuilder = new w.a_2();
            newVidsClientBuilder.a(TimeUnit.MINUTES);
            newVidsClientBuilder.b(TimeUnit.MINUTES);
        }

        if (newVidsRetrofit == null) {
            newVidsRetrofit = new r.a_2()
                    .a("http://api-two.example/")
                    .a(newVidsClientBuilder.a())
                    .a(retrofit2.a.a.a_2.a())
                    .a();

        }

        return newVidsRetrofit;
    }
}
