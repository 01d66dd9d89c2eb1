// Stand-in for the shrunk custom-tab helper library (see README): finds the app that serves custom tabs.
package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

public final class b_2 {

    /** The package of the first browser that also serves custom tabs, or null when none does. */
    public static String a(Context context) {
        final PackageManager manager = context.getPackageManager();
        final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        for (ResolveInfo info : manager.queryIntentActivities(view, 0)) {
            final Intent service = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            service.setPackage(info.activityInfo.packageName);
            if (manager.resolveService(service, 0) != null) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }
}
