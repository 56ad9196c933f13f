/*
 * Shows one grid cell per lesson, with an icon, a name and two count badges, and opens the
 * question screen for that lesson when the cell is tapped. The caller supplies the Context and the
 * ItemData list. onCreateViewHolder inflates a cell, ItemViewHolder caches its views, and
 * onBindViewHolder fills them from the item at the given position. A cell keeps the not-clicked
 * colour unless its answer count or verify count is present and not "0". In that case the badge is
 * shown in Persian digits and the icon and name switch to the clicked colour.
 */
package ir.fensadex.Porseman.newchang;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.NstudentQuestion;
import ir.fensadex.Porseman.R;

import java.util.Collections;
import java.util.List;

public class OtherQuestionGridAdapter extends RecyclerView.Adapter<OtherQuestionGridAdapter.ItemViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so later changes the caller
     * makes to that list are read here on the next bind.
     */
    List<ItemData> items = Collections.emptyList();
    /**
     * Nothing in this class writes it after this line, so it stays -1 and no cell is ever marked
     * selected.
     */
    private int selectedPosition = -1;
    private Context context;
    int offset = 0;

    public OtherQuestionGridAdapter(Context context, List<ItemData> itemsData) {
        this.items = itemsData;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {


        holder.lessonName.setSelected(selectedPosition == position);

        final ItemData item = items.get(position);
        holder.lessonName.setText(item.text);
        try {
            // item.value must hold a drawable resource id whose text parses as an int. A null
            // value, non-numeric text or an unknown id throws here and ends in the catch, which
            // clears the icon.
            Integer sourceId = Integer.valueOf(item.value.toString());
            Log.d("GradeAdapter", "onBindViewHolder: " + sourceId.toString());
            Drawable d = context.getResources().getDrawable(sourceId);
            holder.lessonIcon.setImageDrawable(d);


            // The grey tint is applied first, and the badge checks below overwrite it with the
            // clicked colour.
            holder.lessonIcon.setColorFilter(context.getResources().getColor(R.color.iconnotclicked));

        } catch (Exception e) {
            e.printStackTrace();
            holder.lessonIcon.setImageDrawable(null);
        }

        holder.lessonName.setTextColor(context.getResources().getColor(R.color.iconnotclicked));

        Log.d("test", "onBindViewHolder:5 " + item.label + "////" + item.label);
        // Both badges are hidden before the checks because a recycled holder keeps the visibility
        // left from the item it showed last.
        holder.countAnsLayout.setVisibility(View.GONE);
        holder.countVerifyLayout.setVisibility(View.GONE);

        // Only a non-null count other than the exact string "0" shows the badge. For example, "3"
        // shows it, while null or "0" keep it hidden.
        if (item.label != null && !item.label.equals("0")) {
            holder.countAnsLayout.setVisibility(View.VISIBLE);
            holder.countAnsText.setText(PersianDigitConverter.toPersianDigits(item.label));
            holder.lessonIcon.setColorFilter(context.getResources().getColor(R.color.iconclicked));
            holder.lessonName.setTextColor(context.getResources().getColor(R.color.iconclicked));
        }

        // Either badge on its own is enough to switch the cell to the clicked colours.
        if (item.description != null && !item.description.equals("0")) {
            holder.countVerifyLayout.setVisibility(View.VISIBLE);
            holder.countVerifyText.setText(PersianDigitConverter.toPersianDigits(item.description));
            holder.lessonIcon.setColorFilter(context.getResources().getColor(R.color.iconclicked));
            holder.lessonName.setTextColor(context.getResources().getColor(R.color.iconclicked));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent NQit = new Intent(context, NstudentQuestion.class);
                Log.d("LessonCod", "onClick: " + item.count);
                // The lesson code is the course's integer held in count, sent as a string, so 12
                // becomes "12".
                NQit.putExtra("LessonCod", String.valueOf(item.count));
                NQit.putExtra("others", "yes");
                NQit.putExtra("Question", "Answer");
                NQit.putExtra("Name", item.text);
                // The chat code is read from default shared preferences when the cell is tapped,
                // and falls back to an empty string if it was never stored.
                NQit.putExtra("studentchat", PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.StudentChatCode), ""));
                context.startActivity(NQit);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The default implementation forwards to the two-argument bind, so a payload update
        // redraws the whole cell.
        super.onBindViewHolder(holder, position, payloads);

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so it is not attached here; RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.questionimagelist, null);
        return new ItemViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the cell's views once, so each bind reuses them instead of searching the view tree
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView lessonName, countVerifyText, countAnsText;
        public ImageView lessonIcon;
        public RelativeLayout countAnsLayout, countVerifyLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            lessonName = (TextView) itemView.findViewById(R.id.LessonName);
            lessonIcon = (ImageView) itemView.findViewById(R.id.LessonIcon);
            LinearLayout ll = (LinearLayout) itemView.findViewById(R.id.LayoutId);
            LinearLayout rl = (LinearLayout) itemView.findViewById(R.id.Relativid);
            countVerifyText = itemView.findViewById(R.id.CountVerifyTextView);
            countAnsText = itemView.findViewById(R.id.CountAnsTextView);
            countAnsLayout = itemView.findViewById(R.id.CounAnsLayout);
            countVerifyLayout = itemView.findViewById(R.id.CountVerifyLayout);
        }

    }
}
