/*
 * Binds a list of StudentItem records to leaderboard rows, each showing a name, a score, a rank
 * number and a Picasso-loaded avatar. Score and rank are shown in Persian digits. The rank shown
 * is the list position plus four. Tapping an avatar saves that student's code in the default
 * shared preferences under a string-resource key and then opens NProfileDialoge.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ir.fensadex.Porseman.newchang.PersianDigitConverter;

public class BestStudentAdapter2 extends RecyclerView.Adapter<BestStudentAdapter2.StudentViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list reference, so later
     * changes to that list only appear after the adapter is notified.
     */
    List<StudentItem> students = Collections.emptyList();
    private Context context;

    public BestStudentAdapter2(Context ctx, List<StudentItem> students) {
        this.students = students;
        this.context = ctx;
        LayoutInflater.from(ctx);
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        // Assumes position is within the list, which RecyclerView guarantees when getItemCount
        // matches the list size.
        StudentItem student = students.get(position);

        holder.nameView.setText(student.name);
        holder.scoreView.setText(PersianDigitConverter.toPersianDigits(student.score));

        // پاک کردن تصویر قبلی
        holder.avatarView.setImageURI(null);

        com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.with(context).load(student.imageUrl);

        // If the URL fails to load, the unknown drawable is shown instead.
        req.error(R.drawable.unknown);

        req.transform(new AvatarLoadListener());
        req.into(holder.avatarView);



        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // screen started below can already read the code.
                SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
                preferences.putString(context.getString(R.string.StudentChatCode), student.studentCode);
                preferences.apply();

                Intent intent = new Intent(context, NProfileDialoge.class);
                context.startActivity(intent);

            }
        });

        Integer.valueOf(student.score);
        // The rank is offset by four, so position 0 shows ٤ and position 2 shows ٦.
        int position_i=position+4;
        String posi = String.valueOf(position_i);
        holder.positionView.setText(PersianDigitConverter.toPersianDigits(posi));

    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_best_student_item_new, null);
        return new StudentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Looks up the four row views once per inflated row so that binding does not search the layout
     * again.
     */
    public static class StudentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView scoreView;
        public TextView positionView;
        public ImageView avatarView;


        public StudentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textView13);
            scoreView = itemView.findViewById(R.id.textView14);
            positionView = itemView.findViewById(R.id.PositionNumber);
            avatarView = itemView.findViewById(R.id.imageView6);
        }
    }
}
