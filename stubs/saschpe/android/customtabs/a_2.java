// Stand-in for the shrunk custom-tab helper library (see README): holds its fallback type.
package saschpe.android.customtabs;

import android.content.Context;
import android.net.Uri;

public final class a_2 {

    /** Opens a URL when no app serves custom tabs. */
    public interface b_2 {
        void a(Context context, Uri uri);
    }
}
