/*
 * RecyclerView adapter over a mixed list whose entries are video items, native ads or null.
 * getItemViewType maps null to 999, a UnifiedNativeAd to 111 and anything else to 1, and
 * onCreateViewHolder inflates the matching row. onBindViewHolder fills ad rows from the ad's
 * assets. It fills video rows with a Glide image, a view count and click handlers that report the
 * adapter position to listener. Video images get a random height ratio cached per position in a
 * static map, so their heights stay the same across rebinds and across adapter instances.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Random;

import tags.instalike.videos.hashtagslikes.social.likes.R;

final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    private ArrayList<Object> items=new ArrayList<>();
    /**
     * Static and keyed only by position, so every adapter instance shares a position's ratio. A
     * ratio stays fixed when items move or change, since the map is never cleared.
     */
    private final static SparseArray<Double> heightRatios = new SparseArray<>();
    private final Random random;
    OnItemClickListener listener;

    /**
     * Keeps the caller's list itself, so the caller must notify this adapter after changing it.
     */
    public VideoListAdapter(Context context,ArrayList<Object> items) {
        this.context= context;
        this.items=items;
        random = new Random();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case 1: // Video Type
                View videoView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_list_chenghai_cygnet_arthur,parent,false);
                return new VideoViewHolder(videoView);

            case 111: // AdMob Native Ad
                View nativeView= LayoutInflater.from(parent.getContext()).inflate(R.layout.native_vid_row,parent,false);
                return new NativeAdViewHolder(nativeView);

            case 999: // Empty Data show
                View noView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_chicot_cockatoo_jason,parent,false);
                return new EmptyViewHolder(noView);
        }
        // Not reached with the types from getItemViewType, which yields only 1, 111 or 999.
        return null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Ad rows are chosen by the item's class and video rows by the holder's class; a null item
        // (the 999 row) matches neither and binds nothing.
        if(items.get(position) instanceof UnifiedNativeAd)
        {
            UnifiedNativeAd mNativeAd=(UnifiedNativeAd) items.get(position);
            NativeAdViewHolder adHolder=(NativeAdViewHolder) holder;
            UnifiedNativeAdView adView=adHolder.adView;
            FrameLayout adFrame= adHolder.adFrame;

            // adFrame is shown while the assets are filled and hidden again once setNativeAd has
            // run.
            adFrame.setVisibility(View.VISIBLE);

            ((TextView) adView.getHeadlineView()).setText(mNativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(mNativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(mNativeAd.getCallToAction());

            NativeAd.Image icon = mNativeAd.getIcon();

            // A missing icon or advertiser is set INVISIBLE, so the view keeps its space and the
            // row layout does not shift.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            }else{
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (mNativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }else {
                ((TextView) adView.getAdvertiserView()).setText(mNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after the asset views are filled, so the ad is registered with its content
            // already in place.
            adView.setNativeAd(mNativeAd);
            adFrame.setVisibility(View.GONE);
        }else if(holder instanceof VideoViewHolder)
        {
            VideoViewHolder holder2=(VideoViewHolder) holder;
            DashboardResponse.DashboardItem item= (DashboardResponse.DashboardItem) items.get(position);

            // The ratio lies in [1.0, 1.5). On the first bind of a position, a nextDouble of 0.4
            // gives 1.2, which is stored and reused by later binds. A stored ratio is never 0, so
            // the 0.0 default marks an unseen position.
            double ratio = heightRatios.get(position, 0.0);
            if (ratio == 0) {
                ratio = 1.0 + 0.5 * (random.nextDouble());
                heightRatios.append(position, ratio);
            }

            holder2.image.setHeightRatio(ratio);
            // Reset to visible on every bind because holders are reused. Glide then loads the
            // trimmed url with GIF animation off, using the same gray drawable as placeholder,
            // error and fallback image.
            holder2.image.setVisibility(View.VISIBLE);

            // Here Load image using glide
            Glide.with(context).load(item.image.trim())
                    .set(GifOptions.DISABLE_ANIMATION,true)
                    .placeholder(R.drawable.default_gray_image_caspian_skylark_zyaire)
                    .error(R.drawable.default_gray_image_caspian_skylark_zyaire)
                    .fallback(R.drawable.default_gray_image_caspian_skylark_zyaire)
                    .into(holder2.image);

            holder2.viewsText.setText(""+item.visitCount);

            // Both the row and its parent layout read holder.getAdapterPosition() at click time
            // instead of the bound position, so the index stays current after inserts above it; it
            // can be RecyclerView.NO_POSITION.
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });

            holder2.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public final int getItemViewType(int position)
    {
        Object item=items.get(position);
        if(item==null){
            return 999;
        }else {
            if(item instanceof UnifiedNativeAd) return 111;
            else return 1;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Ids equal positions, so an id only identifies an item while nothing is inserted or removed
     * before it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Holds the resizable image, the view-count text and the parent layout, each looked up once
     * per inflated video row.
     */
    final class VideoViewHolder extends RecyclerView.ViewHolder
    {
        final ResizableImageOstrichRobert image;
        final TextView viewsText;
        final RelativeLayout parentLayout;

        VideoViewHolder(View itemView)
        {
            super(itemView);

            image=itemView.findViewById(R.id.imgMainImage);
            viewsText=itemView.findViewById(R.id.txtViewd);
            parentLayout=itemView.findViewById(R.id.realtiveMainParent);
        }
    }

    /**
     * Looks up the ad view and its asset views once; onBindViewHolder later casts and fills these
     * registered views.
     */
    final class NativeAdViewHolder extends RecyclerView.ViewHolder
    {
        final UnifiedNativeAdView adView;
        private final FrameLayout adFrame;

        NativeAdViewHolder(View itemView)
        {
            super(itemView);

            adView=itemView.findViewById(R.id.ad_view);
            adFrame=itemView.findViewById(R.id.dumFrame);

            adView.setMediaView(adView.findViewById(R.id.ad_media));
            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }

    /**
     * Holder for null entries; binding leaves it as inflated.
     */
    final static class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped video row, which may be NO_POSITION.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
