package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the rows of another adapter followed by one ad view row.
 */
public class AdWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_AD = -1;
    public final RecyclerView.Adapter adapter;
    public View ad;

    public AdWrapperAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setAd(View ad) {
        this.ad = ad;
        notifyDataSetChanged();
    }

    public boolean isAdRow(int position) {
        return ad != null && position == adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (ad == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isAdRow(position) ? TYPE_AD : adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_AD ? new AdHolder(ad) : adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAdRow(position)) adapter.onBindViewHolder(holder, position);
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(View itemView) {
            super(itemView);
        }
    }
}
