/*
 * Fills a RecyclerView of question rows and places an ad row at positions 3, 23, 43 and so on.
 * getItemCount, getItemViewType and questionIndex all use that spacing. The count adds the ad
 * rows, the view type picks them out, and questionIndex maps every other row back to its list
 * entry. onCreateViewHolder inflates one of two layouts by view type, and onBindViewHolder fills
 * it. Ad rows get text, image and link when the AlowTopStu preference allows it. Question rows get
 * student, session, text, badges and avatar. Taps on a question row hand its data to the next
 * screen through default SharedPreferences before starting it.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNewCor;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CorQuestionAdapter extends RecyclerView.Adapter<CorQuestionAdapter.CorQuestionViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list reach the rows only after the owner notifies the adapter.
     */
    List<QuestionItem2> items = Collections.emptyList();
    /**
     * Used for preferences, string resources, Picasso and starting activities from the click
     * handlers.
     */
    private Context context;

    public CorQuestionAdapter(Context context, List<QuestionItem2> items) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(CorQuestionViewHolder viewHolder, final int position) {
        // Ad rows (type 1) have no entry in items, so this branch never calls questionIndex.
        if (getItemViewType(position) == 1) {
            try {
                // Ad content is filled only when this preference holds "0", which is also the
                // default when it was never set; any other value leaves the ad row as inflated or
                // as last bound.
                String allowTopStu = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.AlowTopStu), "0");
                if (allowTopStu.equals("0")) {
                    final String adstext = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.AdsText), "");
                    final String adsurl = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.urlads), "");

                    String folder_main1 = context.getString(R.string.AdsImage);
                    // The ad picture is always file "3.png" under the AdsImage base; Picasso shows
                    // R.drawable.unknown if it cannot load it, and passes the bitmap through
                    // ImageLoadListener otherwise.
                    com.squareup.picasso.RequestCreator request1 = com.squareup.picasso.Picasso.with(context).load(folder_main1 + "3.png");
                    request1.error(R.drawable.unknown);
                    request1.transform(new ImageLoadListener());
                    request1.into(viewHolder.questionImage);

                    String imgURL;
                    int min = 1;
                    int max = 2;
                    Random r = new Random();
                    int i1 = r.nextInt(max - min + 1) + min;
                    String folder_main = context.getString(R.string.AdsImage);
                    imgURL = folder_main + String.valueOf(i1) + ".png";

                    viewHolder.sessionName.setText(adstext);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsurl));
                            try {
                                // If no installed app can handle the link,
                                // ActivityNotFoundException is caught and the tap does nothing.
                                context.startActivity(myIntent);
                            } catch (android.content.ActivityNotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            } catch (Exception e) {
                // Any other exception while binding the ad is printed, and the rest of the ad
                // binding is skipped.
                e.printStackTrace();
            }
        } else {

            // Example: position 4 reads items[3], because the ad row at position 3 sits above it.
            final QuestionItem2 current = items.get(questionIndex(position));
            viewHolder.studentName.setText(current.student);
            viewHolder.sessionName.setText(current.session);
            // replaceAll takes a regex, but "@" has no special meaning there, so each @ simply
            // becomes a space.
            viewHolder.questionText.setText(current.text.replaceAll("@", " "));

            // Holders are recycled, so all three optional views are reset to GONE first; without
            // this a row could keep badges shown for an earlier question.
            viewHolder.detailsLayout.setVisibility(View.GONE);
            viewHolder.verifyQuestionView.setVisibility(View.GONE);
            viewHolder.verifyAnswerView.setVisibility(View.GONE);
//       $$       اگر سوال عکس دار بود
            try {
                // A null or empty image URL keeps the details area hidden unless a badge below
                // reveals it.
                if (current.question_image_url != null && !current.question_image_url.isEmpty()) {
                    viewHolder.detailsLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Any value other than "0" counts as set, and either badge also reveals the
                // details area. A null verify_question throws here and is swallowed, which also
                // skips the verify_answer check, so both badges stay hidden.
                if (!current.verify_question.equals("0")) {
                    viewHolder.detailsLayout.setVisibility(View.VISIBLE);
                    viewHolder.verifyQuestionView.setVisibility(View.VISIBLE);
                }
                if (!current.verify_answer.equals("0")) {
                    viewHolder.detailsLayout.setVisibility(View.VISIBLE);
                    viewHolder.verifyAnswerView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }

            // Clearing the image first keeps a recycled holder from showing the previous row's
            // avatar while Picasso loads this one.
            viewHolder.questionImage.setImageURI(null);
           com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(context).load(current.student_avatar_url);
            request.error(R.drawable.unknown);
            request.transform(new ImageLoadListener());
            request.into(viewHolder.questionImage);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up again from the position captured at bind time, not
                    // from the holder's current adapter position.
                    final QuestionItem2 current = items.get(questionIndex(position));
                    // The detail screen gets no intent extras, so the question code, student chat
                    // code and session name are handed over as preferences. apply() updates the
                    // in-memory values at once, so they can be read when the next activity starts.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), current.code).apply();

                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.MyStudentChat2), current.student_chat_code).apply();
                    UserSession.getInstance().setAvatar(current.student_chat_code);


                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setSEctionName), current.session).apply();


                        Intent intent = new Intent(context, NQuestionDetailNewCor.class);
                        context.startActivity(intent);
                }
            });

            // The report screen learns which question through the setQuestionCode preference and
            // what kind of item through the AlertCause extra.
            viewHolder.reportImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final QuestionItem2 current = items.get(questionIndex(position));
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), current.code).apply();

                    Intent intent = new Intent(context, NReportDialoge.class);
                    intent.putExtra(context.getString(R.string.AlertCause), context.getString(R.string.AlertCauseQuestion));

                    context.startActivity(intent);
                }
            });

            viewHolder.questionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final QuestionItem2 current = items.get(questionIndex(position));
                    // Tapping the avatar stores the student's chat code under StudentChatCode and
                    // then opens the profile dialog.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.StudentChatCode), current.student_chat_code).apply();

                    Intent intent = new Intent(context, NProfileDialoge.class);

                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public CorQuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;

        // i is the value from getItemViewType: 1 gets the ad layout and anything else gets the
        // question layout. Both share one view holder class, whose lookups return null for ids a
        // layout does not contain.
        if (i == 1) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.answerquestionitemads2, null);
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.answerquestionitemnew, null);
        }
        return new CorQuestionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One ad row follows the third question and every 19 questions after it, as long as a
        // question follows it.
        return items.size() + (items.size() + 15) / 19;
    }

    /** The question a row shows: the row's position less the ad rows above it. */
    private static int questionIndex(int position) {
        // Example: position 24 gives 24 - 40/20 = 22, skipping the ads at 3 and 23; position 22
        // gives 22 - 38/20 = 21.
        return position - (position + 16) / 20;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 3, 23, 43 and so on are ad rows. Question rows skip them (questionIndex).
        if (position % 20 == 3) {
            return 1;

        }
        return 0;
    }


    /**
     * Looks up the row's views once per inflated layout; onBindViewHolder reuses these fields for
     * every row the holder is recycled into.
     */
    public static class CorQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView studentName;
        private TextView sessionName;
        public TextView questionText;
        public ImageView questionImage;
        public ImageView reportImage;
        /**
         * Shown only when the question has an image URL or a badge other than "0".
         */
        public LinearLayout detailsLayout;

        private TextView verifyAnswerView;
        private TextView verifyQuestionView;

        public CorQuestionViewHolder(View itemView) {
            super(itemView);
            studentName = (TextView) itemView.findViewById(R.id.StudentName);
            sessionName = (TextView) itemView.findViewById(R.id.sessionName);
            FrameLayout adContainer = (FrameLayout) itemView.findViewById(R.id.adContainer);
            questionText = (TextView) itemView.findViewById(R.id.QuestionText);
            questionImage = (ImageView) itemView.findViewById(R.id.imageView6);
            reportImage = (ImageView) itemView.findViewById(R.id.ReportImg);
            detailsLayout = (LinearLayout) itemView.findViewById(R.id.RelativeLayout);

            ImageView img_admin = (ImageView) itemView.findViewById(R.id.QuestionImage2);
            verifyAnswerView = (TextView) itemView.findViewById(R.id.VerifyAns);
            verifyQuestionView = (TextView) itemView.findViewById(R.id.Verifyquestion);
        }
    }
}
