// Stand-in for the shrunk download task of the download library (see README): fetches the URL into
// the request's folder and file, reporting progress and completion on the main looper. A failed
// download leaves no file behind.
package com.a.e;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;

import com.a.i;
import com.a.k;

public final class c_2 implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final com.a.f.a_2 request;

    public c_2(com.a.f.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.s = k.b;
        final File target = new File(request.c, request.d);
        try {
            final URLConnection connection = new URL(request.b).openConnection();
            final long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                final byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    if (request.l != null && total > 0) {
                        final i progress = new i(done, total);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                request.l.a(progress);
                            }
                        });
                    }
                }
            }
            b_2.a().a.remove(request.q);
            if (request.m != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        request.m.a();
                    }
                });
            }
        } catch (IOException e) {
            // On failure this stub only deletes the partial file and drops the request from the
            // queue; no listener is called, unlike the library's own task, which reports errors to
            // its download listener.
            target.delete();
            b_2.a().a.remove(request.q);
        }
    }
}
