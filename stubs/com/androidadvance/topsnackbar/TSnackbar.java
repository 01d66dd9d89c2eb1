// Stand-in for the top snackbar library under its shrunk member names (see README): a bar with the
// text, shown at the top of the nearest frame around the given view for two seconds.
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public final class TSnackbar {

    /** The bar; its text view has the id snackbar_text. */
    public final View b;
    private final FrameLayout parent;

    private TSnackbar(FrameLayout parent, View bar) {
        this.parent = parent;
        this.b = bar;
    }

    public static TSnackbar a(View view, CharSequence text) {
        View frame = view;
        while (!(frame instanceof FrameLayout)) {
            frame = (View) frame.getParent();
        }
        final LinearLayout bar = new LinearLayout(view.getContext());
        final int padding = (int) (12 * view.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        final TextView textView = new TextView(view.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        bar.addView(textView);
        return new TSnackbar((FrameLayout) frame, bar);
    }

    public void a() {
        parent.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        b.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(b);
            }
        }, 2000);
    }
}
