// Part of the retrofit2 stand-in (see README): one ApiService call, sent as a form-encoded POST to
// the base URL + the @o path with the @c_2 fields and @i headers through OkHttp. A 2xx body is
// parsed into the call's type; the result is delivered on the main looper.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

final class HttpCall<T> implements b_2<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final r retrofit;
    private final Type type;
    private final okhttp3.Call call;
    private volatile boolean cancelled;

    HttpCall(r retrofit, Method method, Object[] args) {
        this.retrofit = retrofit;
        final FormBody.Builder form = new FormBody.Builder();
        final Request.Builder request = new Request.Builder();
        final Annotation[][] annotations = method.getParameterAnnotations();
        for (int index = 0; index < annotations.length; index++) {
            for (Annotation annotation : annotations[index]) {
                if (annotation instanceof retrofit2.b.c_2) {
                    form.add(((retrofit2.b.c_2) annotation).a(), String.valueOf(args[index]));
                } else if (annotation instanceof retrofit2.b.i) {
                    request.header(((retrofit2.b.i) annotation).a(), String.valueOf(args[index]));
                }
            }
        }
        request.url(retrofit.baseUrl + method.getAnnotation(retrofit2.b.o.class).a()).post(form.build());
        type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        call = retrofit.client.newCall(request.build());
    }

    @Override
    public void a(final d_2<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call okCall, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(okhttp3.Call okCall, okhttp3.Response response) {
                try (ResponseBody body = response.body()) {
                    final T parsed = response.isSuccessful() ? retrofit.converter.<T>a(body.string(), type) : null;
                    final q<T> result = new q<>(new RawResponse(response.code()), parsed);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.a(result);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, e);
                }
            }
        });
    }

    private void fail(final d_2<T> callback, final Throwable t) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.a(HttpCall.this, t);
            }
        });
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        a(new d_2<T>() {
            @Override
            public void a(q<T> response) {
                callback.a(new Response<>(response.a, response.b));
            }

            @Override
            public void a(b_2<T> failed, Throwable t) {
                callback.onFailure(failed, t);
            }
        });
    }

    @Override
    public void a() {
        cancelled = true;
        call.cancel();
    }

    @Override
    public boolean b() {
        return cancelled;
    }
}
