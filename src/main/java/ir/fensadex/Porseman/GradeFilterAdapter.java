/*
 * Shows a list of TaggedValue entries as tappable rows, each with a title and an icon whose
 * drawable resource id comes from the entry's payload. The row at checkedPosition gets highlight
 * colours and background. Tapping a title stores that row's position, redraws every row, then
 * passes the entry's number and text to the listener. That listener has to be set through
 * setOnGradeSelectedListener before the first tap, because the click handler calls it directly.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class GradeFilterAdapter extends RecyclerView.Adapter<GradeFilterAdapter.GradeViewHolder> {
    OnGradeSelectedListener listener;
    /**
     * Replaced by the list given to the constructor, which is kept rather than copied; its size is
     * the item count.
     */
    List<TaggedValue> items = Collections.emptyList();
    private int selectedPosition = -1;
    /**
     * Index of the highlighted row; starting at 0 means the first row is highlighted until
     * something is tapped.
     */
    int  checkedPosition=0;
    private Context context;
    public interface OnGradeSelectedListener{

        /**
         * gradeCode is String.valueOf(item.number), so an entry with a null number reports the
         * text "null".
         */
        void onSelected(String gradeCode, String gradeTitle);
    }
    public static class GradeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;
        public RelativeLayout itemLayout;


        public GradeViewHolder(View itemView) {
            super(itemView);
            // The row layout nfilterlessonitem is the same one LessonFilterAdapter inflates, so
            // both adapters rely on the same view ids.
            titleText = itemView.findViewById(R.id.LessonName);
            iconView = itemView.findViewById(R.id.LessonIcon);
            LinearLayout parentLayout = itemView.findViewById(R.id.LayoutId);
            itemLayout = itemView.findViewById(R.id.Relativid);


        }
    }

    public GradeFilterAdapter(Context context, List<TaggedValue> items) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final GradeViewHolder holder, int position) {
        holder.titleText.setSelected(selectedPosition == position);
        final TaggedValue item = items.get(position);
        holder.titleText.setText(item.text);

        try {
            // The payload's text must parse as a drawable resource id. A null or non-numeric
            // payload throws, gets caught, and clears the icon.
            Integer resourceId = Integer.valueOf(item.payload.toString());
            Log.d("GradeAdapter", "onBindViewHolder: "+resourceId.toString());
            Drawable dr = context.getResources().getDrawable(resourceId.intValue());
            holder.iconView.setImageDrawable(dr);

            // This tint is what unchecked rows keep; the checked branch below overrides it with
            // the highlight colour.
            holder.iconView.setColorFilter(context.getResources().getColor(R.color.iconfiltrcolor));
        } catch (Exception ex) {

            ex.printStackTrace();
            holder.iconView.setImageDrawable(null);
        }


        // Both branches set colour and background because recycled holders still carry the look of
        // the row they last showed.
        if (checkedPosition == position) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.iconView.setColorFilter(context.getResources().getColor(R.color.withcolor));
            holder.itemLayout.setBackgroundResource(R.drawable.session3rectangularnew);

        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.TextFilterColor));
            holder.itemLayout.setBackgroundResource(R.drawable.session1rectangular);
        }

        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: row 0 is checked and row 2 is tapped; checkedPosition becomes 2, and
                // notifyDataSetChanged rebinds every row so row 0 drops back to the plain colours.
                checkedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                String gradeCode = String.valueOf(item.number);
                String gradeTitle = String.valueOf(item.text);
                listener.onSelected(gradeCode, gradeTitle);
            }
        });
    }


    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the RecyclerView gives the row default layout params
        // instead of the XML root's.
        View i = LayoutInflater.from(parent.getContext()).inflate(R.layout.nfilterlessonitem, null);

        GradeViewHolder gvh = new GradeViewHolder(i);

        return gvh;
    }
    /**
     * Replaces any earlier listener; only one receives selections.
     */
    public void setOnGradeSelectedListener(OnGradeSelectedListener listener) {
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


}
