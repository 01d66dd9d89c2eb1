// Part of the image loading stand-in (see README): loads a drawable id, or an http(s) URL fetched
// and decoded off the main thread, into an ImageView. The placeholder shows first, the error
// drawable on failure, the fallback for a null model.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder {

    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Object model;
    private int placeholder;
    private int error;
    private int fallback;

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** Placeholder. */
    public RequestBuilder a(int drawable) {
        placeholder = drawable;
        return this;
    }

    /** Fallback, for a null model. */
    public RequestBuilder b(int drawable) {
        fallback = drawable;
        return this;
    }

    /** Error drawable. */
    public RequestBuilder c(int drawable) {
        error = drawable;
        return this;
    }

    /** Options change nothing here: the stand-in has no animations or caches to tune. */
    public RequestBuilder a(String option, Object value) {
        return this;
    }

    public void a(ImageView view) {
        into(view);
    }

    public void into(final ImageView view) {
        view.setTag(model);
        if (model == null) {
            setDrawable(view, fallback != 0 ? fallback : error);
            return;
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        setDrawable(view, placeholder);
        final String url = model.toString();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            setDrawable(view, error);
            return;
        }
        FETCHER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A view rebound to another model since keeps that one.
                        if (!url.equals(view.getTag())) {
                            return;
                        }
                        if (result != null) {
                            view.setImageBitmap(result);
                        } else {
                            setDrawable(view, error);
                        }
                    }
                });
            }
        });
    }

    private static void setDrawable(ImageView view, int drawable) {
        if (drawable != 0) {
            view.setImageResource(drawable);
        }
    }
}
