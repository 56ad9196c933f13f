/*
 * Fills the question RecyclerView and inserts an ad row at positions 3, 23, 43 and so on.
 * getItemCount adds the ad rows, getItemViewType picks them out, and questionIndex maps each
 * question row back to its list entry. onBindViewHolder fills that entry's student, session and
 * cleaned question text in Persian digits, plus badges and an avatar. Question taps save the
 * question's data in default SharedPreferences and then open one of two detail screens, chosen by
 * the getCordinator preference. Report and avatar taps pass their data the same way before opening
 * their dialogs.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNew;
import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNewCor;
import ir.fensadex.Porseman.newchang.PersianDigitConverter;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    /**
     * The constructor swaps in the caller's list reference; rows reflect changes to it only after
     * the adapter is notified.
     */
    List<QuestionItem2> items = Collections.emptyList();
    /**
     * Source of preferences and string resources, and the context that starts every screen opened
     * from a row.
     */
    private Context context;

    public QuestionAdapter(Context context, List<QuestionItem2> items) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder viewHolder, final int position) {
        // Type 1 rows are ads and have no item, so only the else branch maps a position through
        // questionIndex.
        if (getItemViewType(position) == 1) {
            try {
                String allowTopStu = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.AlowTopStu), "0");
                // Ad text, image and link are set only while this preference is "0" (also its
                // default); otherwise the ad row keeps whatever it showed when inflated or last
                // bound.
                if (allowTopStu.equals("0")) {
                    final String adstext = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.AdsText), "");
                    final String adsurl = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.urlads), "");

                    String folder_main1 = context.getString(R.string.AdsImage);
                    // Always loads "3.png" under the AdsImage base, with R.drawable.unknown on
                    // failure and no bitmap transform.
                    com.squareup.picasso.RequestCreator request1 = com.squareup.picasso.Picasso.with(context).load(folder_main1 + "3.png");
                    request1.error(R.drawable.unknown);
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
                                // An intent nothing can handle raises ActivityNotFoundException,
                                // which is caught so the tap is ignored.
                                context.startActivity(myIntent);
                            } catch (android.content.ActivityNotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            } catch (Exception e) {
                // Any other failure in the ad branch is printed and leaves the row partly bound.
                e.printStackTrace();
            }
        } else {

            // Example: position 24 reads items[22], since ads sit at positions 3 and 23.
            final QuestionItem2 current = items.get(questionIndex(position));
            // Only the displayed strings are converted; the click handlers still store the raw
            // session value.
            viewHolder.studentName.setText(PersianDigitConverter.toPersianDigits(current.student));
            viewHolder.sessionName.setText(PersianDigitConverter.toPersianDigits(current.session));

      String textqword=current.text.replaceAll("@", " ") ;
       // replace matches "$$" literally, so the dollar signs need no regex escaping; "a@b$$c"
       // becomes "a b c" after both steps.
       textqword = textqword.replace("$$", " ");
            viewHolder.questionText.setText(PersianDigitConverter.toPersianDigits(textqword));

            // Every bind starts with the optional views hidden, because a recycled holder may
            // still show the previous question's badges.
            viewHolder.detailsLayout.setVisibility(View.GONE);
            viewHolder.verifyQuestionView.setVisibility(View.GONE);
            viewHolder.verifyAnswerView.setVisibility(View.GONE);

//       $$       اگر سوال عکس دار بود
            try {
                // The details area opens for a non-empty image URL even when neither badge is
                // shown.
                if (current.question_image_url != null && !current.question_image_url.isEmpty()) {
                    viewHolder.detailsLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // A value of "0" hides a badge and anything else shows it together with the
                // details area. If verify_question is null, the exception skips the verify_answer
                // test as well and is silently dropped.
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

            // Resetting the image prevents a recycled holder from briefly showing another
            // student's avatar until Picasso finishes.
            viewHolder.questionImage.setImageURI(null);
           com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(context).load(current.student_avatar_url);
            request.error(R.drawable.unknown);
            request.transform(new ImageLoadListener());
            request.into(viewHolder.questionImage);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-reads the item from the bind-time position when tapped.
                    final QuestionItem2 current = items.get(questionIndex(position));
                    // Values go through preferences rather than intent extras; apply() makes them
                    // visible in memory right away for the screen started below.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), current.code).apply();

                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.MyStudentChat2), current.student_chat_code).apply();
                    UserSession.getInstance().setAvatar(current.student_chat_code);


                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setSEctionName), current.session).apply();


                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    boolean getcordinator = prefs.getBoolean(context.getString(R.string.getCordinator), false);
                    // true (false when unset) opens the coordinator detail screen; otherwise the
                    // regular detail screen opens.
                    if (getcordinator) {

                        Intent intent = new Intent(context, NQuestionDetailNewCor.class);
                        context.startActivity(intent);

                    } else {

                        Intent intent = new Intent(context, NQuestionDetailNew.class);
                        context.startActivity(intent);

                    }
                }
            });

            viewHolder.reportImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final QuestionItem2 current = items.get(questionIndex(position));
                    // The report dialog reads the question code from preferences; the AlertCause
                    // extra tells it the report is about a question.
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
                    // The avatar tap hands the student's chat code to the profile dialog under
                    // StudentChatCode.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.StudentChatCode), current.student_chat_code).apply();

                    Intent intent = new Intent(context, NProfileDialoge.class);

                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;

        // 1 is the ad view type from getItemViewType and selects the ad layout; every other type
        // uses the question layout with the same holder.
        if (i == 1) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.answerquestionitemads2, null);
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.answerquestionitemnew, null);
        }
        return new QuestionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One ad row follows the third question and every 19 questions after it, as long as a
        // question follows it.
        return items.size() + (items.size() + 15) / 19;
    }

    /** The question a row shows: the row's position less the ad rows above it. */
    private static int questionIndex(int position) {
        // (position + 16) / 20 counts the ad rows before a question row: 0 up to position 2, 1
        // from 4 to 22, 2 from 24 to 42.
        return position - (position + 16) / 20;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: position 23 gives 23 % 20 = 3 and is an ad; position 20 gives 0 and is a
        // question row showing items[19].
        if (position % 20 == 3) {
            return 1;

        }
        return 0;
    }

    /**
     * Caches the row's view lookups once per inflated layout so each bind only sets values and
     * visibility.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView studentName;
        private TextView sessionName;
        public TextView questionText;
        public ImageView questionImage;
        public ImageView reportImage;
        /**
         * Hidden unless the question has an image URL or a badge value other than "0".
         */
        public LinearLayout detailsLayout;

        private TextView verifyAnswerView;
        private TextView verifyQuestionView;

        public QuestionViewHolder(View itemView) {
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
