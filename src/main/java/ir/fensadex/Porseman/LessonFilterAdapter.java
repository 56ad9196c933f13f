/*
 * Shows a list of TaggedValue entries as tappable text chips and highlights the one at
 * checkedPosition, which starts at the first entry. A tap stores the tapped position, redraws
 * every chip so only that one stays highlighted, and passes the entry's number to the listener as
 * a string. The listener has to be set with setOnLessonSelectedListener before any tap.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class LessonFilterAdapter extends RecyclerView.Adapter<LessonFilterAdapter.LessonViewHolder> {
 OnLessonSelectedListener listener;
    List<TaggedValue> items = Collections.emptyList();
    private int selectedPosition = -1;
    /**
     * Highlighted row index; 0 highlights the first entry before any tap.
     */
    int  checkedPosition=0;
    private Context context;
    public interface OnLessonSelectedListener{
        /**
         * lessonCode is String.valueOf(item.number), so an entry with a null number sends "null".
         */
        void onSelected(String lessonCode);
    }

    public static class LessonViewHolder extends  RecyclerView.ViewHolder {
        public TextView lessonName ;

        public LessonViewHolder(View itemView) {
            super(itemView);
            lessonName = itemView.findViewById(R.id.LessonName);
        }
    }

    public LessonFilterAdapter(Context context, List<TaggedValue> items) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final LessonViewHolder holder, int position) {
        holder.lessonName.setSelected(selectedPosition == position);
        final TaggedValue item = items.get(position);
        holder.lessonName.setText(item.text);


        // Both branches reset colour and background because a recycled holder keeps the last row's
        // styling.
        if (checkedPosition == position) {
            holder.lessonName.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.lessonName.setBackgroundResource(R.drawable.session3rectangularnew);

        } else {
            holder.lessonName.setBackgroundResource(R.drawable.session1rectangular);
            holder.lessonName.setTextColor(context.getResources().getColor(R.color.TextFilterColor));
        }

        holder.lessonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is used because the position passed to
                // bind can be stale by click time.
                checkedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                String lessonCode = String.valueOf(item.number);
                listener.onSelected(lessonCode);
            }
        });

    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View i = LayoutInflater.from(parent.getContext()).inflate(R.layout.nfilterlessonitem, null);
        LessonViewHolder gvh = new LessonViewHolder(i);
        return gvh;
    }

    public void setOnLessonSelectedListener(OnLessonSelectedListener listener) {
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


}
