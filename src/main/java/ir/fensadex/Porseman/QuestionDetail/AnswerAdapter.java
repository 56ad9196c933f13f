/*
 * Turns a list of AnswerItem records into rows of a RecyclerView. Each row shows the answerer's
 * name and avatar and the answer text, with any "$$"-delimited part rebuilt as LaTeX for a
 * MathView. It also shows like and comment counts, an optional answer image with a spinner, and
 * badges chosen from the item's confirm and edit flags plus stored preference strings. Clicks are
 * passed to the hosting context cast to NQuestionDetailNew, so the adapter only works when built
 * with that activity. Holders are recycled, so onBindViewHolder sets the visibility of the badge,
 * spinner and confirm views again on every bind.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.AnswerItem;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NProfileDialoge;
import ir.fensadex.Porseman.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
    // Data
    List<AnswerItem> answers = Collections.emptyList();
    // The context
    private Context context;

    /**
     * The context has to be an NQuestionDetailNew, because every click handler below casts it to
     * that type. It also supplies preferences, the image loaders and the activity starts.
     */
    public AnswerAdapter(Context context, List<AnswerItem> data ) {
        this.answers = data;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

    }

    // Create view holder for answer
    @Override
    public AnswerViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflate answer layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_answer_detail2, parent, false);
        // Create answer view holder
        AnswerViewHolder answerViewHolder = new AnswerViewHolder(view);

        return answerViewHolder;
    }

    /**
     * position is captured as final for the avatar click handler. That handler reads
     * answers.get(position) again when the click happens, not when the row is bound.
     */
    @Override
    public void onBindViewHolder(final AnswerViewHolder holder, final  int position) {
        // Set data for the view holder
        final AnswerItem item = answers.get(position);
        holder.answererNameView.setText( item.answererName);
        Log.d("answername", "onBindViewHolder: "+item.answererImage );

        // Two slash passes turn the stored text into LaTeX escapes. "//" first becomes two
        // backslashes, then any remaining "/" becomes one backslash. For example "a//b/c" becomes
        // "a\\b\c".
        String s1 = null;
        try {
            s1 =item.answerText.replace("//", "\\\\");
            String s3 = s1.replace("/", "\\");

            // Text with no "$" is shown as plain text with "@" replaced by spaces. This path uses
            // the original answerText, not the escaped s3, and it clears the formula view left
            // over from a recycled row.
            if (!s3.contains("$")){
                holder.answerTextView.setText(item.answerText.replaceAll("@", " "));
                holder.formulaView.setText("");
            }else {
                try {
                    // The text before the first "$$" stays in the plain TextView. If the text has
                    // a "$" but no "$$", indexOf returns -1, substring throws, and the catch below
                    // shows the plain text.
                    holder.answerTextView.setText(s3.substring(0, s3.indexOf("$$")));
                    Log.d("QuestionText", "onCreate: " + s3);
                    // From here s3 holds only the part from the first "$$" onward.
                    s3 = s3.substring(s3.indexOf("$$"));
                    // "$$" is swapped for a marker and split on, so segments come back in
                    // order, each followed by a LaTeX line break, all wrapped in "$$". E.g.
                    // "$$a$$b$$" splits to ["", "a", "b"] and becomes "$$a\\b\\$$". Text
                    // containing the marker word is split there too.
                    s3 = s3.replace("$$", "mathy");
                    String arr[] = s3.split("mathy");
                    // Prints the split segments to standard output.
                    System.out.println(Arrays.toString(arr));

                    String question = "";
                    for (int j = 0; j < arr.length; j++) {
                        String a = arr[j];
                        // Empty segments are skipped. One example is the leading "" that comes
                        // from the opening "$$".
                        if (a.length()>0) {
                            try {
                                // Every "/" in s3 was already turned into a backslash, so "//"
                                // cannot match here and the segment passes through unchanged.
                                a = a.replaceAll("//", "\\");
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // The Java literal is two backslash characters, which LaTeX reads as a
                            // line break after each segment.
                            question = question + a + "\\\\";
                            Log.d("QuestionText", "onCreate: " + question);

                        }
                    }
                    // The joined segments are wrapped in one pair of display-math delimiters for
                    // the MathView.
                    question = "$$"+question+"$$";
                    holder.formulaView.setText(question);
                }catch (Exception e ){
                    // Any failure in the formula path falls back to the plain text with "@"
                    // replaced by spaces.
                    holder.answerTextView.setText(item.answerText.replaceAll("@", " "));
                    e.printStackTrace();
                }
            }

        }catch (Exception e ){
            e.printStackTrace();
        }
        // Joins likeCount and commentCount with fixed Persian labels. Both are stored as strings
        // and are shown as they are.
        holder.likeNumberView.setText(item.likeCount +" نفر پسندیدن "+item.commentCount+"نظر ارسال شده");
        // Check whether the image url is exists

        if( item.answererImage.equals("[StudentImg]") || item.answererImage.equals("[StudentAnswerImage]")){
            RequestCreator load = Picasso.with(context).load(R.drawable.unknown);
            load.transform(new ImageLoadListener());
            load.into(holder.answererImageView);
        }else {
            // The stored image path is appended to the files base URL. On a failed load, the error
            // drawable falls back to the same unknown image.
            String s2 = "https://services.qa-platform.example/files"+item.answererImage;
            RequestCreator load = Picasso.with(context).load(s2);
            load.transform(new ImageLoadListener());
            load.error(R.drawable.unknown);
            load.into(holder.answererImageView);
        }
        // The nopicture path means the answer has no image. The else branch clears Glide's request
        // for the view, so a recycled row does not keep the previous answer's image.
        if( !item.answerImage.equals( "/themes/base/images/nopicture.png")) {
            String s2 = "https://services.qa-platform.example"+item.answerImage;
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(s2);
            // Both callbacks hide the spinner. Returning false lets Glide still deliver the
            // drawable, or handle the failure, in the normal way.
            requestBuilder.listener(new RequestListener<Drawable>()
            {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.answerImageView);
        }else{
            Glide.with(context).clear(holder.answerImageView);
            holder.progressBar.setVisibility(View.GONE);
        }

        // Hidden first so a recycled row does not keep the button from an earlier bind.
        holder.confirmMyAnsLayout.setVisibility(View.GONE);

            Log.d("studentchat2", "onBindViewHolder: "+PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat2), ""));
            Log.d("studentchat3", "onBindViewHolder: "+PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat), ""));
            try {
                // This test compares two stored preference values and does not look at the item,
                // so it gives the same result for every row.
                if(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat2), "").equals
                        (PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat), ""))){
                    holder.confirmMyAnsLayout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Defaults for each bind: the badge bar is hidden, the report icon is shown and the
            // confirm-question button is hidden. The flag checks below may override them.
            holder.topLayout.setVisibility(View.GONE);
            holder.alertIcon.setVisibility(View.VISIBLE);
            holder.confirmQuestionLayout.setVisibility(View.GONE);
            // A confirmed answer gets the best-answer background. It loses the report icon and the
            // button for confirming one's own answer.
            if (item.answerConfirm.equals("1")){
                holder.alertIcon.setVisibility(View.GONE);
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setBackgroundResource(R.drawable.bestanswerbackground);
                holder.confirmMyAnsLayout.setVisibility(View.GONE);

                // The single & evaluates both sides. The button shows when this answer's
                // answererCode equals the stored code and "QuestionConfirmCheck" is "0" or absent,
                // since the default is "0".
                if(item.answererCode.equals(PreferenceManager.getDefaultSharedPreferences(context).
                        getString(context.getString(R.string.MyStudentChat), ""))
                        & (PreferenceManager.getDefaultSharedPreferences(context).getString("QuestionConfirmCheck","0").equals("0")))
                        {
                    holder.confirmQuestionLayout.setVisibility(View.VISIBLE);
                }
            }

            // This check runs after the confirm check. When both flags are "1", the edit
            // background replaces the best-answer background.
            if (item.answerEdit.equals("1")){
                holder.alertIcon.setVisibility(View.GONE);
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setBackgroundResource(R.drawable.session12nrectangularconfirm);
            }


        // Listeners are set again on every bind, replacing those from the row's previous item.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NQuestionDetailNew) context).toggleLike(item.answerCode);
            }
        });
        holder.commentPicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NQuestionDetailNew) context).openComments(item.answerCode, item.comments);
            }
        });
        holder.alertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NQuestionDetailNew) context).reportAnswer(item.answerCode);
            }
        });
        holder.answerImageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ((NQuestionDetailNew) context).showFullImage("https://services.qa-platform.example"+item.answerImage);

            }
        });
        // Stores the answerer's code under the StudentChatCode preference before starting
        // NProfileDialoge. Any exception, such as a stale position, is caught and logged.
        holder.answererImageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                try {
                    AnswerItem item = answers.get(position);
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(context.getString(R.string.StudentChatCode), item.answererCode).apply();
                    Intent intent = new Intent(context, NProfileDialoge.class);
                    context.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Builds a title-less dialog with a transparent background for the info layout. It closes
        // on a touch outside or on its ExitDialogBtn.
        holder.infoIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                try {
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.bestansinfodialog); // layout dialog
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView button = (TextView) dialog.findViewById(R.id.ExitDialogBtn);
                    button.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view){
                            dialog.dismiss();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Both confirm buttons only forward to the host activity, which shows its own confirmation
        // dialog.
        holder.confirmMyAnsLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((NQuestionDetailNew) context).showConfirmAnswerDialog(item.answerCode);
            }
        });
        holder.confirmQuestionLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ((NQuestionDetailNew) context).showConfirmQuestionDialog();
            }
        });

    }
    /**
     * Looks up each child view once per holder, so binding does no findViewById calls.
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout topLayout;
        private ImageView alertIcon;
        private ImageView answerImageView;
        private ImageView answererImageView;
        private TextView answerTextView;
        private TextView answererNameView;
        private TextView likeNumberView;
        private LinearLayout commentPicLayout;
        private LinearLayout likeLayout;
        private ProgressBar progressBar;
        private LinearLayout confirmMyAnsLayout;
        private ImageView infoIcon;
        private LinearLayout confirmQuestionLayout;
        private MathView formulaView;


        public AnswerViewHolder(View itemView) {

            super(itemView);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.TopLayout);
            alertIcon = (ImageView) itemView.findViewById(R.id.Alert1);
            answerImageView = (ImageView) itemView.findViewById(R.id.AnswerImg);
            answererImageView = (ImageView) itemView.findViewById(R.id.AnswenerImg);
            answerTextView = (TextView) itemView.findViewById(R.id.AnswerTxt);
            likeNumberView = (TextView) itemView.findViewById(R.id.LikeNumber);
            answererNameView = (TextView) itemView.findViewById(R.id.AnswenerName);
            commentPicLayout = (LinearLayout) itemView.findViewById(R.id.CommentPic);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.like);
            progressBar = itemView.findViewById(R.id.Progressbar2);
            confirmMyAnsLayout = (LinearLayout) itemView.findViewById(R.id.ConfirmMyAns);
            ImageView confirmIconImageView = (ImageView) itemView.findViewById(R.id.ConfirmIcon);
            TextView confirmText = (TextView) itemView.findViewById(R.id.CordinatorName);
            infoIcon = (ImageView) itemView.findViewById(R.id.bestansinfo);
            confirmQuestionLayout = (LinearLayout) itemView.findViewById(R.id.ConfirmQustion);
            formulaView = itemView.findViewById(R.id.formula_two);

        }
    }

    /**
     * The row count is the size of the held list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return answers.size();
    }
}
