package tags.instalike.videos.hashtagslikes.social.likes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Starts screens the way the app does and waits for what the app does in the background. */
public final class TestSupport {

    /** Starts the backend replacement with backend.json and points the app's HTTP at it. */
    public static BackendServer backend() throws IOException {
        return backend(BackendServer.load());
    }

    public static BackendServer backend(JsonObject data) throws IOException {
        return new BackendServer(data, BackendServer.HOME.resolve("files")).start();
    }

    /** Points the app's HTTP at a loopback port where nothing listens, so every request fails here. */
    public static void backendDown() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    /** The manifest's launcher intent. */
    public static Intent launcherIntent() {
        final String name = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name);
    }

    /**
     * Creates, starts and resumes the activity that the intent names. Frames are drawn only as the
     * clock is moved on, so the splash's endless logo pulse leaves the looper idle.
     */
    public static Activity open(Intent intent) {
        ShadowChoreographer.setPaused(true);
        try {
            final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that the screen started, opened; fails when it started none. */
    public static Activity openNext(Activity from) {
        final Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(next);
    }

    private static final Duration FRAME = Duration.ofMillis(16);

    /** Runs the main looper a frame at a time until the condition holds, letting background threads work; 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            frame();
        }
    }

    /** Moves the clock on a frame, running what falls due, and gives background threads 10 ms. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the app's latest toast, or null. */
    public static String toastText() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        final TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }

    /** The texts on screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        final List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
