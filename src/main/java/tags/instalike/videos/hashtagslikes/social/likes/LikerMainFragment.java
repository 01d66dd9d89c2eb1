/*
 * Home screen fragment built from cards: two open GuideActivityMason with a guide type, three open
 * ActivityWebScreenBenjamin with a platform type, and the rest open a custom tab, the store page
 * or the privacy policy. onViewCreated binds the cards, hides the three web cards when the
 * "pref_ads_disable" setting saved by SplashLogan is 1, and loads a random banner image. onClick
 * routes each card by its view id.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.main.VideoShareHelper;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public final class LikerMainFragment extends Fragment implements View.OnClickListener {

    private boolean adsChecked = false;
    private CardView cardGuideFb, cardGuideInsta, cardFb, cardInsta;
    private CardView cardTok, cardShare, cardRate, cardPolicy;
    private ImageView qurekImage;
    /**
     * Same preferences file that SplashLogan fills from the app-start response.
     */
    private SharedPreferences prefs;
    /**
     * Drawable ids to pick the banner from; the list is cleared and refilled on every
     * onViewCreated, so a recreated view does not add duplicates.
     */
    ArrayList<Integer> images = new ArrayList<>();
    private long lastClickTime = 0L;
    private boolean clickLocked = false;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_liker_arthur, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cardGuideFb = view.findViewById(R.id.card1);
        cardGuideInsta = view.findViewById(R.id.card2);
        cardFb = view.findViewById(R.id.card3);
        cardInsta = view.findViewById(R.id.card4);
        cardTok = view.findViewById(R.id.card5);
        qurekImage = view.findViewById(R.id.imgQurek);
        cardShare = view.findViewById(R.id.cardShare);
        cardRate = view.findViewById(R.id.cardRate);
        cardPolicy = view.findViewById(R.id.cardPolicy);

        if(prefs == null)
            prefs = getActivity().getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);

        // The setting defaults to 0, so all three web cards show when SplashLogan has not stored a
        // value yet.
        if(prefs.getInt("pref_ads_disable", 0) == 1) {

            cardFb.setVisibility(View.GONE);
            cardInsta.setVisibility(View.GONE);
            cardTok.setVisibility(View.GONE);

        } else {

            cardFb.setVisibility(View.VISIBLE);
            cardInsta.setVisibility(View.VISIBLE);
            cardTok.setVisibility(View.VISIBLE);
        }

        cardGuideFb.setOnClickListener(this);
        cardGuideInsta.setOnClickListener(this);
        cardFb.setOnClickListener(this);
        cardInsta.setOnClickListener(this);
        cardTok.setOnClickListener(this);
        cardShare.setOnClickListener(this);
        cardRate.setOnClickListener(this);
        cardPolicy.setOnClickListener(this);

        images.clear();
        images.add(R.drawable.q_1);
        images.add(R.drawable.q_3);
        images.add(R.drawable.q_4);
        images.add(R.drawable.q_5);
        images.add(R.drawable.q_9);
        images.add(R.drawable.q_12);

        // Shows one of the banner images at random
        Glide.with(this).asDrawable().load(images.get(new Random().nextInt(images.size()))).into(qurekImage);
    }

    @Override
    public final void onClick(View v) {
        switch(v.getId()) {
            case R.id.card1:
                Intent intent1 = new Intent(getActivity(), GuideActivityMason.class);
                // These type strings become guideType in GuideActivityMason and are sent to
                // getLiveGuides.
                intent1.putExtra("typetype", "fbG2");
                startActivity(intent1);
                break;

            case R.id.card2:
                Intent intent2 = new Intent(getActivity(), GuideActivityMason.class);
                intent2.putExtra("typetype", "instaG2");
                startActivity(intent2);
                break;

            case R.id.card3:
                Intent intent3 = new Intent(getActivity(), ActivityWebScreenBenjamin.class);
                // Each web card passes its own value under "type": "fb", "insta" or "tok".
                intent3.putExtra("type", "fb");
                startActivity(intent3);
                break;

            case R.id.card4:
                Intent intent4 = new Intent(getActivity(), ActivityWebScreenBenjamin.class);
                intent4.putExtra("type", "insta");
                startActivity(intent4);
                break;

            case R.id.card5:
                Intent intent5 = new Intent(getActivity(), ActivityWebScreenBenjamin.class);
                intent5.putExtra("type", "tok");
                startActivity(intent5);
                break;

            case R.id.cardShare:
                // Casts the host to AppCompatActivity, so this card needs the fragment to sit in
                // such an activity.
                VideoShareHelper.openCustomTab((AppCompatActivity) getActivity(), "https://406.win.qureka.com");
                break;

            case R.id.cardRate:
                try {
                    Intent intent6 = new Intent(Intent.ACTION_VIEW);
                    intent6.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    startActivity(intent6);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.cardPolicy:
                try {
                    Intent intent7 = new Intent(Intent.ACTION_VIEW);
                    // The policy address comes from the app_privacy_policy string resource; a
                    // failure to start a viewer is logged and ignored.
                    intent7.setData(Uri.parse(getResources().getString(R.string.app_privacy_policy)));
                    startActivity(intent7);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
