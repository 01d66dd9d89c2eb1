/*
 * Independent static helpers: a connectivity check, a centered custom toast and an HMAC-SHA256
 * signature of a string. The class also holds a table of number-size suffixes, which the static
 * initializer fills once when the class loads.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public final class AppUtils {

    public static boolean isNetworkAvailable(final Context context) {

        final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;

        // Returns true as soon as any reported network is CONNECTED. A null array, or no connected
        // entry, yields false.
        final NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) for (final NetworkInfo anInfo : info)
            if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }

        return false;
    }


    /**
     * A null activity shows nothing. Otherwise the message goes into the custom layout's text
     * view, and the toast is shown for the short duration at the screen center.
     */
    public static void showToast(final String message, @Nullable final Activity activity) {

        if (activity != null) {
            final LayoutInflater inflater = activity.getLayoutInflater();
            final View layout = inflater.inflate(R.layout.toast_layout_lio_dham_seth, null);
            final TextView text = layout.findViewById(R.id.toast_text);
            text.setText(message);
            final Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Computes the HMAC-SHA256 of the payload's UTF-8 bytes and returns it as Base64 without line
     * breaks. For example, the 32-byte MAC becomes a 44-character string. Any exception is
     * printed, and the initial value is returned unchanged.
     */
    public static String signPayload(String payload) {
        String signature = "";
        String key = "YOUR_HMAC_SECRET_KEY";

        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            signature = Base64.encodeToString(sha256_HMAC.doFinal(payload.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    final private static ArrayList<Integer> pendingIds = new ArrayList<>();
    private static AlertDialog dialog = null;
    private static AlertDialog.Builder dialogBuilder = null;
    private static int pendingCount = 0;
    private static int retryCount = 0;

    /**
     * The keys are powers of 1000 up to 10^18, which still fits in a long. A floor lookup on this
     * NavigableMap picks the largest key not above a value; for example, 1_500_000 maps to the
     * 1_000_000 entry and "M".
     */
    private static final NavigableMap<Long, String> unitSuffixes = new TreeMap<Long, String>();

    static {
        unitSuffixes.put(1_000L, "k");
        unitSuffixes.put(1_000_000L, "M");
        unitSuffixes.put(1_000_000_000L, "G");
        unitSuffixes.put(1_000_000_000_000L, "T");
        unitSuffixes.put(1_000_000_000_000_000L, "P");
        unitSuffixes.put(1_000_000_000_000_000_000L, "E");
    }
}
