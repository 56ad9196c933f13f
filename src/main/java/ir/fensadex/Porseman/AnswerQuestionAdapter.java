/*
 * Binds a list of question items into scrollable rows and routes taps on a row, its report icon
 * and its avatar. Each row shows the asker, the section, the question text, an optional question
 * image with a spinner, and an avatar. Every tap first writes fields of the tapped item to default
 * shared preferences and then starts another screen, which is how the item reaches that screen. A
 * row tap checks three things in order: the guest flag, whether a joined stored name equals the
 * asker's name, and the stored ban status. A non-empty status leads to showBanDialog, which either
 * shows a ban notice with buttons for three rules dialogs or opens the answer screen.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Collections;
import java.util.List;

public class AnswerQuestionAdapter extends RecyclerView.Adapter<AnswerQuestionAdapter.AnswerViewHolder> {
    /**
     * The list handed to the constructor is kept by reference. The RecyclerView reads sizes and
     * items straight from it, and clearQuestions empties the caller's list as well.
     */
    List<QuestionItem> questions = Collections.emptyList();
    /**
     * Used for dialogs, preference reads and writes, string and asset lookups, image requests and
     * starting activities throughout the adapter.
     */
    private Context context;

    public AnswerQuestionAdapter(Context context, List<QuestionItem> questions) {
        this.questions = questions;
        this.context = context;
        LayoutInflater.from(context);
    }

    /**
     * Builds a new dialog from the answer rules layout on every call and pages its content with a
     * ViewPager. The TabLayout gets one tab per pager page. The dialog opens above the ban notice,
     * which stays open underneath.
     */
    private void showAnswerRulesDialog() {
        Dialog bDialog = new Dialog(context);
        bDialog.requestWindowFeature(1);
        bDialog.setContentView(R.layout.answerdialogbase);

        ir.fensadex.Porseman.Dialog.AnswerPagerAdapter bAdapter = new ir.fensadex.Porseman.Dialog.AnswerPagerAdapter(context);
        ViewPager bViewPager = (ViewPager) bDialog.findViewById(R.id.viewpager);
        // setupWithViewPager takes its tabs from the pager's current adapter, so the adapter is
        // set first.
        bViewPager.setAdapter(bAdapter);
        TabLayout bTabLayout = (TabLayout) bDialog.findViewById(R.id.tabDots);
        bTabLayout.setupWithViewPager(bViewPager);

        bDialog.show();
    }

    /**
     * Same construction as showAnswerRulesDialog, but with the ask rules layout and its pager
     * adapter.
     */
    private void showAskRulesDialog() {
        Dialog bDialog = new Dialog(context);
        bDialog.requestWindowFeature(1);
        bDialog.setContentView(R.layout.askdialogbase);

        ir.fensadex.Porseman.Dialog.AskPagerAdapter bAdapter = new ir.fensadex.Porseman.Dialog.AskPagerAdapter(context);
        ViewPager bViewPager = (ViewPager) bDialog.findViewById(R.id.viewpager);
        bViewPager.setAdapter(bAdapter);
        TabLayout bTabLayout = (TabLayout) bDialog.findViewById(R.id.tabDots);
        bTabLayout.setupWithViewPager(bViewPager);

        bDialog.show();
    }

    /**
     * Chooses by the stored Statues value. "Ans" shows the ban notice with the answer-ban text,
     * "All" shows the same notice with the total-ban text, and any other value opens
     * NanswerQuestionNCor directly. The row tap only calls this when Statues is non-empty. An
     * exception anywhere in the lookups or view setup prints its stack trace and ends the method.
     */
    private void showBanDialog() {
        try {
            if (
                    PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.Statues),
                            "").equals("Ans")) {


                Dialog bDialog = new Dialog(context);
                bDialog.requestWindowFeature(1);
                bDialog.setContentView(R.layout.banalert);
                // Tapping outside the notice dismisses it.
                bDialog.setCanceledOnTouchOutside(true);
                Typeface bTf = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                CustomTextView mainText = (CustomTextView) bDialog.findViewById(R.id.MainText);
                CustomTextView remain_Text = (CustomTextView) bDialog.findViewById(R.id.Remain);
                CustomTextView repeat_Text = (CustomTextView) bDialog.findViewById(R.id.Repeat);
                CustomTextView reapeatRulse_Text = (CustomTextView) bDialog.findViewById(R.id.ReapeatRulse);
                mainText.setTypeface(bTf);
                remain_Text.setText(context.getString(R.string.BanAnsText));
                // The remaining time is joined from four parts: RemainDay, SplN1, RemainHour and
                // SplN2. With RemainDay "3" and RemainHour "5" the text is "3", then the SplN1
                // string, then "5", then the SplN2 string. A missing preference adds an empty
                // string, not "null".
                repeat_Text.setText(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.RemainDay), "") +
                        context.getString(R.string.SplN1) +
                        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.RemainHour), "") +
                        context.getString(R.string.SplN2));
                repeat_Text.setTypeface(bTf);
                String b_Rulse = PreferenceManager.getDefaultSharedPreferences(context).
                        getString(context.getString(R.string.Repeat), "");
                // The stored Repeat value is followed by the SplN3 string, so an empty Repeat
                // leaves only that suffix.
                String rulse = b_Rulse + context.getString(R.string.SplN3);
                CustomTextView reason_Rulse = (CustomTextView) bDialog.findViewById(R.id.ReasonRulse);
                // The reason defaults to "", which leaves the reason view blank when nothing is
                // stored.
                reason_Rulse.setText(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.Reason), ""));
                reapeatRulse_Text.setText(rulse);
                reapeatRulse_Text.setTypeface(bTf);

                // Each rules button opens its own dialog on top of the notice without dismissing
                // it, so closing a rules dialog returns to the notice.
                final Button Anst_Rulse = (Button) bDialog.findViewById(R.id.AnsRuls);
                Anst_Rulse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRulesDialog();
                    }
                });

                final Button Ask_Rulse = (Button) bDialog.findViewById(R.id.AskRuls);
                Ask_Rulse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRulesDialog();
                    }
                });

                final Button Comm_Rul = (Button) bDialog.findViewById(R.id.CommentRuls);
                Comm_Rul.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRulesDialog();
                    }
                });

                bDialog.show();
            } else if (
                    PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.Statues),
                            "").equals("All")) {


                // This branch matches the "Ans" branch except for the text placed in the Remain
                // view.
                Dialog bDialog = new Dialog(context);
                bDialog.requestWindowFeature(1);
                bDialog.setContentView(R.layout.banalert);
                bDialog.setCanceledOnTouchOutside(true);
                Typeface bTf = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                CustomTextView mainText = (CustomTextView) bDialog.findViewById(R.id.MainText);
                CustomTextView remain_Text = (CustomTextView) bDialog.findViewById(R.id.Remain);
                CustomTextView repeat_Text = (CustomTextView) bDialog.findViewById(R.id.Repeat);
                CustomTextView reapeatRulse_Text = (CustomTextView) bDialog.findViewById(R.id.ReapeatRulse);
                mainText.setTypeface(bTf);
                remain_Text.setText(context.getString(R.string.BanTotalText));
                repeat_Text.setText(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.RemainDay), "") +
                        context.getString(R.string.SplN1) +
                        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.RemainHour), "") +
                        context.getString(R.string.SplN2));
                repeat_Text.setTypeface(bTf);
                String b_Rulse = PreferenceManager.getDefaultSharedPreferences(context).
                        getString(context.getString(R.string.Repeat), "");
                String rulse = b_Rulse + context.getString(R.string.SplN3);
                CustomTextView reason_Rulse = (CustomTextView) bDialog.findViewById(R.id.ReasonRulse);
                reason_Rulse.setText(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.Reason), ""));
                reapeatRulse_Text.setText(rulse);
                reapeatRulse_Text.setTypeface(bTf);

                final Button Anst_Rulse = (Button) bDialog.findViewById(R.id.AnsRuls);
                Anst_Rulse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRulesDialog();
                    }
                });

                final Button Ask_Rulse = (Button) bDialog.findViewById(R.id.AskRuls);
                Ask_Rulse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRulesDialog();
                    }
                });

                final Button Comm_Rul = (Button) bDialog.findViewById(R.id.CommentRuls);
                Comm_Rul.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRulesDialog();
                    }
                });

                bDialog.show();
            } else {
                // Reached for a non-empty status other than "Ans" or "All". No notice is shown,
                // and the answer screen opens as it would for a user with an empty status.
                Intent intent = new Intent(context, NanswerQuestionNCor.class);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same construction as showAnswerRulesDialog, but with the comment rules layout and its pager
     * adapter.
     */
    private void showCommentRulesDialog() {
        Dialog bDialog = new Dialog(context);
        bDialog.requestWindowFeature(1);
        bDialog.setContentView(R.layout.coment_dialog_base);

        ir.fensadex.Porseman.Dialog.CommentPagerAdapter bAdapter = new ir.fensadex.Porseman.Dialog.CommentPagerAdapter(context);
        ViewPager bViewPager = (ViewPager) bDialog.findViewById(R.id.viewpager);
        bViewPager.setAdapter(bAdapter);
        TabLayout bTabLayout = (TabLayout) bDialog.findViewById(R.id.tabDots);
        bTabLayout.setupWithViewPager(bViewPager);

        bDialog.show();
    }

    /**
     * Looks up the row's views once, when the row is created, so each rebind of a recycled row
     * only sets content and listeners. The enclosing adapter reads the private fields directly.
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView studentName;
        private CustomTextView questionText;
        private CustomTextView sessionName;
        private ImageView questionImageView;
        private ImageView avatarImage;
        public ProgressBar progressBar;
        private ImageView reportImage;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.ProgressBarNo);
            studentName = (CustomTextView) itemView.findViewById(R.id.StudentName);
            questionText = (CustomTextView) itemView.findViewById(R.id.QuestionText);
            sessionName = (CustomTextView) itemView.findViewById(R.id.sessionName);
            avatarImage = (ImageView) itemView.findViewById(R.id.imageView6);
            questionImageView = (ImageView) itemView.findViewById(R.id.QuestionImage);
            reportImage = (ImageView) itemView.findViewById(R.id.ReportImg);
        }
    }

    /**
     * Shown when the tapped question is the user's own. Its single button dismisses it, and back
     * or cancel also closes it. Any exception while building or showing it is swallowed, so the
     * tap then does nothing.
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

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without a parent, so it is not attached here. RecyclerView adds the
        // returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.noanswerlist, null);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AnswerViewHolder holder, final int position) {

        // pos keeps the bind-time position for the click listeners below, which look the item up
        // again in questions when tapped.
        final QuestionItem current = questions.get(position);
        final int pos = position;
        holder.studentName.setText(current.studentName);
        holder.sessionName.setText(current.sectionName);
        // Each "@" becomes a space, so "a@b" shows as "a b". replaceAll takes a regex, but "@" has
        // no special meaning in one.
        holder.questionText.setText(current.questionText.replaceAll("@", " "));
        // Hidden by default and shown only for a non-empty image URL. Either Glide callback hides
        // it again.
        holder.progressBar.setVisibility(View.GONE);
        // The spinner becomes visible only for a non-null, non-empty image URL. Otherwise it stays
        // hidden.
        try {
            String imageUrl = current.questionImage;
            if (imageUrl != null && !imageUrl.isEmpty()) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestBuilder<Drawable> s = Glide.with(context).load(current.questionImage);
        // Both callbacks return false, so Glide still places the loaded drawable or the failure
        // result on the target itself. The callbacks only hide the spinner of the holder this
        // request was made for.
        s.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException arg0, Object arg1,
                            Target<Drawable> arg2, boolean arg3) {
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object arg1,
                             Target<Drawable> arg2, DataSource arg3,
                             boolean arg4) {
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }
        });


        // Display the image
        s.into(holder.questionImageView);

        // The avatar loads through Picasso with the ImageLoadListener transform. On a failed load
        // it falls back to the unknown drawable.
        RequestCreator p = Picasso.with(context).load(current.studentImage);
        p.transform(new ImageLoadListener());
        p.error(R.drawable.unknown);
        p.into(holder.avatarImage);

        // Each createFromAsset call reads a font file from the app assets again every time a row
        // is bound.
        Typeface type3 = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface type2 = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface type5 = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface type4 = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface type6 = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface type1 = Typeface.createFromAsset(context.getAssets(), "fonts/bkoodb.ttf");
        holder.studentName.setTypeface(type6);
        holder.sessionName.setTypeface(type4);
        holder.questionText.setTypeface(type5);

        // Hands the tapped question to the next screen through default shared preferences. The
        // text with "@" turned into spaces, the asker name, section, image, code and asker image
        // are each saved with apply. apply updates the in-memory preferences at once, so the
        // activity started afterwards can read them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionItem qI = questions.get(pos);
                String qC = qI.questionCode;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionText), qI.questionText.replaceAll("@", " ")).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setStudentName), qI.studentName).apply();
                // Joins two stored values with a single space, so "A" and "B" give "A B". With
                // both missing the result is " ", which only matches a studentName that is one space.
                String StudentCode = PreferenceManager.getDefaultSharedPreferences(context).
                        getString(context.getString(R.string.CodingArr26), "")
                        + " " + PreferenceManager.getDefaultSharedPreferences(context).
                        getString(context.getString(R.string.CodingArr8), "");
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setSEctionName), qI.sectionName).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionImage), qI.questionImage).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), qI.questionCode).apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionerImg), qI.studentImage).apply();
                // The checks run in order. A guest goes to registration. An asker name that equals
                // the joined stored name gets the warning. A non-empty ban status goes to
                // showBanDialog. Otherwise the answer screen opens. The preferences above are
                // written before any of these checks, even for guests.
                Boolean b = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.IsGuest), false);
                if (b) {
                    Intent intent = new Intent(context, NAlertRegister.class);
                    context.startActivity(intent);
                } else if (StudentCode.equals(qI.studentName)) {
                    showAlertDialog();
                } else {
                    String Statues = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.Statues), "");
                    if (!Statues.isEmpty()) {
                        showBanDialog();
                    } else {
                        Intent myIntent = new Intent(context, NanswerQuestionNCor.class);
                        context.startActivity(myIntent);
                    }
                }

            }
        });
        // Stores only the question code, then opens the report screen with the
        // AlertCauseQuestionCor string as the AlertCause extra.
        holder.reportImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionItem qI = questions.get(pos);
                String qC = qI.questionCode;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.setQuestionCode), qI.questionCode).apply();
                Intent myIntent = new Intent(context, NReportDialoge.class);
                myIntent.putExtra(context.getString(R.string.AlertCause), context.getString(R.string.AlertCauseQuestionCor));
                context.startActivity(myIntent);
            }
        });
        // Stores the asker's chat code under StudentChatCode before opening the profile screen.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionItem qI = questions.get(pos);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.StudentChatCode), qI.studentChatCode).apply();
                final Intent myIntent = new Intent(context, NProfileDialoge.class);
                context.startActivity(myIntent);
            }
        });
    }

    /**
     * Empties the list shared with the caller and redraws, after which getItemCount returns 0.
     */
    public void clearQuestions() {
        this.questions.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The row count follows the list's current size, so changes the caller makes to the list
     * appear after a notify call.
     */
    @Override
    public int getItemCount() {
        return questions.size();
    }

}
