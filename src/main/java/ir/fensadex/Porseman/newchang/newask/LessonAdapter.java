/*
 * Binds TaggedValue items to lesson rows for NchoosLesson: text becomes the name, payload is read
 * as a drawable resource id for the icon, and number is the lesson code. A row tap calls the
 * single LessonClickListener with the name, the number as a string and the payload as a string.
 * setOnLessonClickListener must therefore be called before any row can be tapped.
 */
package ir.fensadex.Porseman.newchang.newask;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.TaggedValue;

import java.util.Collections;
import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder> {

    /**
     * Holds the list passed to the constructor itself, not a copy; getItemCount and
     * onBindViewHolder both read it directly.
     */
    List<TaggedValue> lessons = Collections.emptyList();
    LessonAdapter.LessonClickListener listener;
    private Context context;

    public LessonAdapter(Context context, List<TaggedValue> resources) {

        this.lessons = resources;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chooselessonlayout, null);
        LessonViewHolder holder = new LessonViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, final int position) {

        final TaggedValue item = lessons.get(position);

        holder.lessonName.setText(item.text);

        try {

            // payload must parse as an int resource id. A missing or unparsable value, or an
            // unknown id, is logged, and the row's image is cleared.
            Integer currentItemIcon = Integer.valueOf(item.payload.toString());
            Log.d("GradeAdapter", "onBindViewHolder: " + currentItemIcon.toString());
            Drawable grcline = context.getResources().getDrawable(currentItemIcon);
            holder.lessonIcon.setImageDrawable(grcline);
            holder.lessonIcon.setColorFilter(context.getResources().getColor(R.color.iconfiltrcolor));
        } catch (Exception e) {
            e.printStackTrace();
            // Recycled holders keep their previous image, so this branch clears it rather than
            // leaving another row's icon in place.
            holder.lessonIcon.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // number is an int, so the code sent is its decimal text, for example 12 becomes
                // "12"; a null payload is sent as null, not as the text "null".
                listener.onLessonClick(item.text, String.valueOf(item.number), item.payload == null ? null : item.payload.toString());
            }
        });
    }

    public static class LessonViewHolder extends RecyclerView.ViewHolder {

        public TextView lessonName;
        public ImageView lessonIcon;

        public LessonViewHolder(View itemView) {
            super(itemView);
            lessonName = itemView.findViewById(R.id.LessonName);
            lessonIcon = itemView.findViewById(R.id.LessonIcon);
        }
    }

    public void setOnLessonClickListener(LessonAdapter.LessonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by NchoosLesson to open ChooseSession for the tapped lesson.
     */
    public interface LessonClickListener {

        public void onLessonClick(String lessonName, String lessonCode, String lessonImg);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }
}
