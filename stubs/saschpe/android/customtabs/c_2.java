// Stand-in for the shrunk keep-alive service of the custom-tab helper library (see README): a
// custom tab binds to it to keep the app's process alive.
package saschpe.android.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class c_2 extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
