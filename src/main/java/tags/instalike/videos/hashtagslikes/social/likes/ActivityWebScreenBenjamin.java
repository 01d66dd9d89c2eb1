/*
 * Reads the type extra, asks the fullscreen API for that type's address with a signed request, and
 * loads the address into a JavaScript-enabled WebView. The pending call is kept in a field so
 * onDestroy can cancel it. That cancel reaches onFailure as a cancelled call, which is skipped, so
 * a closed screen shows no toast. A non-2xx status, an empty body or a missing url shows the same
 * toast as a network failure.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.main.ApiClients;
import app.main.ApiService;
import app.main.AppUtils;
import app.main.VideoShareHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import model.SomeUrlResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the web address of the site type in the "type" extra and shows it in a
 * WebView. A failed request shows the error toast.
 */
public class ActivityWebScreenBenjamin extends AppCompatActivity {

    private WebView webView;
    /**
     * Held so onDestroy can cancel a request still in flight.
     */
    private Call<SomeUrlResponse> apiCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_screen);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());

        final String type = getIntent().getStringExtra("type");
        // The head signs the sent values joined in order: type, package and token.
        final String token = "x";
        // A null type extra is joined into the signed text as the word null, since Java string
        // concatenation does that.
        apiCall = ApiClients.getFullscreenApi().create(ApiService.class)
                .getSomeUrl(AppUtils.signPayload(type + getPackageName() + token), type, getPackageName(), token);
        apiCall.enqueue(new Callback<SomeUrlResponse>() {
            @Override
            public void onResponse(Call<SomeUrlResponse> call, Response<SomeUrlResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so the body is checked before
                // its url is read.
                if (response.isSuccessful() && response.body() != null && response.body().url != null) {
                    webView.loadUrl(response.body().url);
                } else {
                    VideoShareHelper.showErrorToast(ActivityWebScreenBenjamin.this);
                }
            }

            @Override
            public void onFailure(Call<SomeUrlResponse> call, Throwable t) {
                // A cancel from onDestroy also arrives here; skipping it keeps a destroyed screen
                // from showing a toast.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    VideoShareHelper.showErrorToast(ActivityWebScreenBenjamin.this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling makes Retrofit report a failure, which the isCanceled check above swallows.
        if (apiCall != null)
            apiCall.cancel();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
