// Stand-in for the shrunk permission request builder of the permission library (see README):
// checks each permission with the context and tells the listener. It asks the user nothing, so the
// rationale and denial texts are kept but not shown.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {

    private final Context context;
    public b_2 a;
    public String[] b;
    public String c;
    public String d;
    public String e_3;
    public String f;
    public String g;

    private d_2(Context context) {
        this.context = context;
    }

    public static d_2 a(Context context) {
        return new d_2(context);
    }

    public void a() {
        final List<String> denied = new ArrayList<>();
        for (String permission : b) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            a.a();
        } else {
            a.a(denied);
        }
    }
}
