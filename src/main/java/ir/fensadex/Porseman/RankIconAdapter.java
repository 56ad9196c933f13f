/*
 * Shows a list of rank icons, each an IntegerHolder whose value is a drawable resource id, and
 * reports taps to a RankSelectListener. A tap stores the row's current position in
 * selectedPosition, rebinds every row and passes that position to the listener as a decimal
 * string, so setRankListener must be called before the first tap.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RankIconAdapter extends RecyclerView.Adapter<RankIconAdapter.RankIconHolder> {
    List<IntegerHolder> items = Collections.emptyList();
    public interface RankSelectListener{
        void onRankSelected(String rankId);
    }
    RankSelectListener rankListener;
    /**
     * Index of the last tapped icon; 0 before any tap.
     */
    int selectedPosition = 0;

    public RankIconAdapter(Context context, List<IntegerHolder> items){
        this.items = items;
        LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(RankIconHolder holder, int position) {
        IntegerHolder item = items.get(position);
        holder.icon.setImageResource(item.value);
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reads the position at tap time rather than the one captured
                // at bind time; it is -1 (NO_POSITION) while the row is being removed, and "-1" is
                // then sent.
                selectedPosition = holder.getAdapterPosition();
                // Rebinds every row, so each bound row draws again after selectedPosition changes.
                notifyDataSetChanged();
                rankListener.onRankSelected(String.valueOf(selectedPosition));
            }
        });
    }


    @Override
    public RankIconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_icon_item, null);
        return new RankIconHolder(view);
    }
    public void setRankListener(RankSelectListener rankListener){
        this.rankListener = rankListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RankIconHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RankIconHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.RankImg);
        }
    }
}
