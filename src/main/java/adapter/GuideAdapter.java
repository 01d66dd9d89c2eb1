/*
 * Binds a list of guide items to rows inflated from row_guide_item, putting each item's title in
 * txtGuideTitle. Taps go to the public itemClickListener field, which the owner sets after
 * construction; while it is null, taps are ignored. The holder's position is read when the tap
 * happens, so it can be NO_POSITION (-1) if the row was removed, and the listener receives that
 * value unchanged.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.pojos.GuideDaraOliver;

import tags.instalike.videos.hashtagslikes.social.likes.R;

/**
 * One row a guide, showing its title. A tap reports the row and its adapter position.
 */
public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideHolder> {

    /**
     * This is the caller's own list, not a copy. Any change to it must be followed by a notify
     * call before the RecyclerView shows it.
     */
    private final List<GuideDaraOliver.GuideItem> items;
    public OnItemClickListener itemClickListener;

    public GuideAdapter(List<GuideDaraOliver.GuideItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GuideHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at tap time rather than captured at bind time, because
                    // a recycled or shifted holder keeps this same listener.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class GuideHolder extends RecyclerView.ViewHolder {
        final TextView title;

        GuideHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtGuideTitle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
