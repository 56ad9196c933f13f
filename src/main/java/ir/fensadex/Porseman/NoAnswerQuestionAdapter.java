/*
 * Binds question items into rows and routes taps on a row, its report icon and its avatar. Each
 * row shows the asker, the section, the question text with "@" and "$$" turned into spaces, a
 * verify label and an image view that is only shown or hidden. A row tap copies the tapped
 * question's fields into default shared preferences. It then sends guests to registration, warns
 * users who tap their own question (matched by chat code), and opens NAnsQuestion2 for everyone
 * else. The report icon and the avatar also store a code in preferences before starting the report
 * or profile screen.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import ir.fensadex.Porseman.newchang.TextFormatter;
import ir.fensadex.Porseman.newchang.newAns.NAnsQuestion2;

import java.util.Collections;
import java.util.List;

public class NoAnswerQuestionAdapter extends RecyclerView.Adapter<NoAnswerQuestionAdapter.NoAnswerViewHolder> {
    /**
     * Kept by reference from the constructor, so clearQuestions empties the caller's list too.
     */
    List<QuestionItem> questions = Collections.emptyList();
    private Context context;

    public NoAnswerQuestionAdapter(Context context, List<QuestionItem> questions) {
        this.questions = questions;
        this.context = context;
        LayoutInflater.from(context);
    }

    /**
     * Warning shown when the signed-in user taps a question whose chat code matches their own.
     * Exceptions while building or showing it are swallowed.
     */
    public void showAlertDialog() {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(context.getString(R.string.NotImport5));
            alertDialog.setCancelable(true);
            alertDialog.setMessage(context.getString(R.string.NotImport66));
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialog.setButton(context.getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds the row views, including the verify label and a question image view whose visibility
     * alone is set during binding.
     */
    public static class NoAnswerViewHolder extends RecyclerView.ViewHolder {
        private TextView studentName;
        private TextView questionText;
        private TextView sessionName;
        private ImageView avatarImage;
        private ImageView reportImage;
        private ImageView questionImage;
        private TextView verifyText;

        public NoAnswerViewHolder(View itemView) {
            super(itemView);
            studentName = (TextView) itemView.findViewById(R.id.StudentName);
            FrameLayout adContainer = (FrameLayout) itemView.findViewById(R.id.adContainer);
            questionText = (TextView) itemView.findViewById(R.id.QuestionText);
            sessionName = (TextView) itemView.findViewById(R.id.sessionName);
            avatarImage = (ImageView) itemView.findViewById(R.id.imageView6);
            reportImage = (ImageView) itemView.findViewById(R.id.ReportImg);
            verifyText = (TextView) itemView.findViewById(R.id.Verifyquestion);
            questionImage = (ImageView) itemView.findViewById(R.id.QuestionImage2);
        }
    }

    @Override
    public NoAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent. RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.noanswerlist, null);
        return new NoAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NoAnswerViewHolder holder, final int position) {

        QuestionItem current = questions.get(position);
        holder.studentName.setText(TextFormatter.format(current.studentName));
        holder.sessionName.setText(TextFormatter.format(current.sectionName));
        // "@" goes through replaceAll, where it has no regex meaning, and "$$" through replace,
        // which is literal. So "a@b$$c" becomes "a b c".
        String request = current.questionText.replaceAll("@"," ").replace("$$"," ");
        holder.questionText.setText(request);
        // Both extras are reset to hidden on every bind, so a recycled row does not keep them from
        // the item it showed before.
        holder.verifyText.setVisibility(View.GONE);
        holder.questionImage.setVisibility(View.GONE);
        try {
            String imageUrl = current.questionImage;
            // Only a non-null, non-empty URL shows the image view. Nothing is loaded into it here.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                holder.questionImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // Any value other than exactly "0" shows the verify label. A null questionConfirm throws inside the
            // try, which leaves the label hidden.
            if (!current.questionConfirm.equals("0")){
                holder.verifyText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
        // Avatar loads through Picasso with the ImageLoadListener transform and falls back to the
        // unknown drawable on failure.
        RequestCreator p = Picasso.with(context).load(current.studentImage);
        p.transform(new ImageLoadListener());
        p.error(R.drawable.unknown);
        p.into(holder.avatarImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the item again at the bind-time position. The stored question text has
                // only "@" replaced, so any "$$" stays in the stored copy.
                QuestionItem qI = questions.get(position);
                String qC = qI.questionCode;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionText), qI.questionText.replaceAll("@"," ")).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setStudentName), qI.studentName).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setSEctionName), qI.sectionName).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionImage), qI.questionImage).apply();
                // AskStudentChat and QuestionConfirmN are literal keys, unlike the resource-string
                // keys around them, so the screens reading them must use the same literals.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("AskStudentChat", qI.studentChatCode).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), qI.questionCode).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionerImg), qI.studentImage).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("QuestionConfirmN", qI.questionConfirm).apply();
                // Guests go to registration. A signed-in user whose stored code equals studentChatCode gets the
                // warning, and everyone else opens the answer screen.
                Boolean b= PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.IsGuest), false);
                if (b){
                    Intent intent= new Intent(context, NAlertRegister.class);
                    context.startActivity(intent);
                }
                else {
                    String myStudentcode=PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat),"");
                    String QuestionerCode=qI.studentChatCode;
                    // The stored code defaults to "". If studentChatCode is null, equals returns false and the
                    // answer screen opens.
                    if (myStudentcode.equals(QuestionerCode)) {
                        showAlertDialog();
                    }
                    else {
                        Intent myIntent = new Intent(context, NAnsQuestion2.class);
                        context.startActivity(myIntent);
                    }
                }

            }
        });
        // Stores the question code, then opens the report screen with the AlertCauseQuestion
        // string as the AlertCause extra.
        holder.reportImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionItem qI = questions.get(position);
                String qC = qI.questionCode;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), qI.questionCode).apply();
                Intent myIntent = new Intent(context, NReportDialoge.class);
                myIntent.putExtra(context.getString(R.string.AlertCause),context.getString(R.string.AlertCauseQuestion));
                context.startActivity(myIntent);
            }
        });
        // studentChatCode is stored under StudentChatCode so that the profile dialog can read it.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionItem qI = questions.get(position);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.StudentChatCode), qI.studentChatCode).apply();
                final Intent myIntent = new Intent(context, NProfileDialoge.class);
                context.startActivity(myIntent);
            }
        });
    }

    /**
     * Empties the shared list and redraws, after which getItemCount returns 0.
     */
    public void clearQuestions() {
        this.questions.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The row count is read live from the list held by reference.
     */
    @Override
    public int getItemCount() {
        return questions.size();
    }

}
