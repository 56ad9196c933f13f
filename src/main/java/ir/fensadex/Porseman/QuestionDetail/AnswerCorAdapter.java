/*
 * Binds each AnswerItem to one row of the coordinator's answer list. Each row shows the answerer's
 * name and avatar, the answer text split into plain text and LaTeX formulas, an attached image and
 * the confirmed or edited status. Action buttons are shown or hidden by a level kept in the
 * default SharedPreferences. Every click handler casts the context to NQuestionDetailNewCor and
 * passes it the item's codes, so the adapter must be built with that activity. The view holder
 * records its views' look from the layout, and each bind restores that look before applying status
 * styling, so a recycled row starts again from the layout's look.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NProfileDialoge;
import ir.fensadex.Porseman.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnswerCorAdapter extends RecyclerView.Adapter<AnswerCorAdapter.AnswerCorViewHolder>{
	private Context context;
	/**
	 * The constructor stores the caller's list itself, and getItemCount, binding and the avatar
	 * click all read that same list.
	 */
	List<AnswerItem> items = Collections.emptyList();
    /**
     * Both typefaces are loaded from assets again on every bind and then set on the row's text
     * views.
     */
    private Typeface bodyTypeface;
    private Typeface nameTypeface;
	/**
	 * This is one value for the whole adapter. Every bind overwrites it, and the edit handler
	 * uses the value captured when its row was bound.
	 */
	private String imageUrl = "";
	/**
	 * The context is kept for preferences, resources and image loading, and click handlers cast it
	 * to NQuestionDetailNewCor.
	 */
	public  AnswerCorAdapter(Context context, List<AnswerItem> items) {
		this.items = items;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);;
	}
	
	@Override
	public void onBindViewHolder(final AnswerCorViewHolder holder, final int position) {
		final AnswerItem item = items.get(position);
        int Level= 0;
        try{
            SharedPreferences prf = PreferenceManager.getDefaultSharedPreferences(context);
            // Level 1 shows only the best-question action, 2 adds confirm, and 3 adds
            // delete-answer and delete-question. Edit stays hidden at every level. Any other
            // value, including the default 0, reaches the default case and changes no visibility.
            Level = Integer.valueOf(prf.getInt(context.getString(R.string.CordinateTopLevel), 0));
            switch (Level){
                case 1:
                    holder.editAnswerLayout.setVisibility(View.GONE);
                    holder.confirmAnswerLayout.setVisibility(View.GONE);;
                    holder.deleteAnswerLayout.setVisibility(View.GONE);
                    holder.deleteQuestionLayout.setVisibility(View.GONE);
                    holder.bestQuestionLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.editAnswerLayout.setVisibility(View.GONE);
                    holder.confirmAnswerLayout.setVisibility(View.VISIBLE);;
                    holder.deleteAnswerLayout.setVisibility(View.GONE);
                    holder.deleteQuestionLayout.setVisibility(View.GONE);
                    holder.bestQuestionLayout.setVisibility(View.VISIBLE);
                    break;
                case 3 :
                    holder.editAnswerLayout.setVisibility(View.GONE);
                    holder.confirmAnswerLayout.setVisibility(View.VISIBLE);;
                    holder.deleteAnswerLayout.setVisibility(View.VISIBLE);
                    holder.deleteQuestionLayout.setVisibility(View.VISIBLE);
                    holder.bestQuestionLayout.setVisibility(View.VISIBLE);
                    break;
                default: break;
            }

        }catch(Exception ex){
            // If the preference read throws, for example a ClassCastException when the key holds a
            // non-int value, all five actions are hidden.
            holder.deleteQuestionLayout.setVisibility(View.GONE);
            holder.editAnswerLayout.setVisibility(View.GONE);
            holder.confirmAnswerLayout.setVisibility(View.GONE);
            holder.deleteAnswerLayout.setVisibility(View.GONE);
            holder.bestQuestionLayout.setVisibility(View.GONE);
            ex.printStackTrace();
        }
		holder.answererName.setText(item.answererName);


        try {
            // Slashes become backslashes so answers typed with "/" still form LaTeX commands;
            // "/frac" becomes "\frac". The "$" test uses this converted string, while the plain
            // branch shows the original text.
            String QuestionText = item.text.replace("//","\\\\").replace("/","\\");
            if(!QuestionText.contains("$")){
                holder.answerText.setText(item.text.replaceAll("@", " "));
                // The formula view is emptied so that a recycled row shows no formula from an
                // earlier item.
                holder.formulaView.setText("");
            }else{
                try {
                    // Text before the first $$ is shown as plain text, the parts between $$ markers as formulas
                    holder.answerText.setText(item.text.substring(0,item.text.indexOf("$$")));
                    Log.d("QuestionText", "onCreate: "+QuestionText);

                    // Each "$$" is swapped for a marker and the string is split on that marker.
                    // For "a$$x$$b$$y$$" this gives ["", "x", "b", "y"], because split drops
                    // trailing empty strings. Any text between two formulas, here "b", is rendered
                    // as a formula too. A "mathy" typed by the user also splits.
                    String QuestionFormula = QuestionText.substring(QuestionText.indexOf("$$"));
                    QuestionFormula = QuestionFormula.replace("$$","mathy");
                    String [] QuestionFormulas = QuestionFormula.split("mathy");
                    System.out.println(Arrays.toString(QuestionFormulas));
                    String FormulaText = "";
                    for(int i = 0 ; i < QuestionFormulas.length ; i++){
                        String s = QuestionFormulas[i];
                        // Empty pieces, such as the leading one before the first marker, are
                        // skipped, so they add no blank line break.
                        if(s.length() >0) {
                            try{
                                s = s.replaceAll("//","\\");
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                            // Appends each piece with a LaTeX line break, so the pieces keep
                            // their order. For example, pieces "x" and "y" give "x\\y\\".
                            FormulaText = FormulaText+s+"\\\\";
                            Log.d("QuestionText", "onCreate: "+FormulaText);
                        }
                    }
                    // Wrapping in "$$" makes MathView render display math. The example becomes
                    // "$$x\\b\\y\\$$".
                    FormulaText = "$$"+FormulaText+"$$";
                    holder.formulaView.setText(FormulaText);
                }catch (Exception ex){
                    // Any failure while building formulas falls back to the full text with "@" as
                    // spaces, and the formula view keeps whatever it held before.
                    holder.answerText.setText(item.text.replaceAll("@", " "));
                    ex.printStackTrace();
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

		// The label joins the like count and the comment count with fixed Persian wording.
		holder.likeNumber.setText(item.likeCount+" نفر پسندیدن "+ item.commentCount +"نظر ارسال شده");
        bodyTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        nameTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bkoodb.ttf");

        holder.answerText.setTypeface(bodyTypeface);
        holder.answererName.setTypeface(nameTypeface);
        // Either placeholder value means there is no uploaded avatar. The bundled unknown image
        // then goes through the same transform, so it looks like loaded avatars.
        if(item.answererImage.equals("[StudentImg]") || item.answererImage.equals("[StudentAnswerImage]")){
            RequestCreator picassoRequestCreator1 = Picasso.with(context).load(R.drawable.unknown);
            picassoRequestCreator1.transform(new ImageLoadListener());

            picassoRequestCreator1.into(holder.answererImage);
        }else{
            // A real avatar path is appended to a fixed host prefix, and the unknown image is
            // shown if the request fails.
            String memImgUrl = "https://services.answers-host.example/files"+item.answererImage;
            RequestCreator picassoRequestCreator = Picasso.with(context).load(memImgUrl);
            picassoRequestCreator.transform(new ImageLoadListener());
            picassoRequestCreator.error(R.drawable.unknown);
            picassoRequestCreator.into(holder.answererImage);

        }

        // This path marks an answer with no picture. For any other path, the Glide listener hides
        // the progress bar on both success and failure. Both callbacks return false, so Glide
        // still sets the result or the error on the view.
        if(!item.answerImage.equals("/themes/base/images/nopicture.png")){
            imageUrl = "https://services.answers-host.example"+item.answerImage;
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(imageUrl);

            requestBuilder.listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure as usual.
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // everything worked out, remove progress
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });

            requestBuilder.into(holder.answerImage);

        }else{
            // The field is reset and the view cleared, so a recycled row drops the previous item's
            // image, and the progress bar is hidden because no load will finish.
            imageUrl = "";
            Glide.with(context).clear(holder.answerImage);
            holder.progressBar.setVisibility(View.GONE);
        }
        // The anonymous edit handler needs an effectively final copy; reading the field at click
        // time would give whichever row was bound last.
        final String answerImageUrl = imageUrl;

        // Both status branches below only set styling and never undo it. Restoring the holder's
        // recorded defaults first keeps a recycled row from keeping an earlier item's confirmed or
        // edited look.
        holder.alertIcon.setVisibility(holder.defaultAlertVisibility);
        holder.topLayout.setBackgroundDrawable(holder.defaultTopBackground);
        holder.cordinatorName.setText(holder.defaultCordinatorText);
        holder.answererName.setTextColor(holder.defaultNameColors);
        holder.confirmIcon.setImageDrawable(holder.defaultConfirmIcon);

        // A confirmed answer hides the confirm action whatever the level. When both flags are "1",
        // the edited block runs next and its editor text replaces the confirmer text.
        if(item.confirmed.equals("1")){
            holder.alertIcon.setVisibility(View.GONE);
            holder.topLayout.setBackgroundResource(R.drawable.session12nrectangularconfirm);
            holder.cordinatorName.setText("تاییدکننده:"+item.confirmerName);
            holder.answererName.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.confirmIcon.setImageResource(R.drawable.confirmicon);
            holder.confirmAnswerLayout.setVisibility(View.GONE);
        }

        if(item.edited.equals("1")){
            holder.answererName.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.alertIcon.setVisibility(View.GONE);
            holder.topLayout.setBackgroundResource(R.drawable.session12nrectangularconfirm);
            holder.cordinatorName.setText("ویرایش کننده:"+item.editorName);
            holder.confirmIcon.setImageResource(R.drawable.confirmicon);
            holder.editAnswerLayout.setVisibility(View.GONE);
        }
        // Once the question is marked with the stored flag "1", the best-question action is hidden
        // on every row, whatever the level.
        String QuestionConfrimCheck = PreferenceManager.getDefaultSharedPreferences(context).getString("QuestionConfirmCheck","0");
        if(QuestionConfrimCheck.equals("1")){
            holder.bestQuestionLayout.setVisibility(View.GONE);
        }

        holder.editAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                // The raw item text is passed, before any "@" or slash conversion, with the image
                // URL from this row's bind, which is empty when there is no picture.
                a.showEditAnswerDialog(item.answerCode , item.text , answerImageUrl);
            }
        });

        holder.confirmAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored default "0". The dialog opens only when the answer's studentCode differs
                // from the stored code, so tapping confirm on one's own answer does nothing.
                String myCode = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.MyStudentChat), "0");
                if(!item.studentCode.equals(myCode)){
                    NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                    a.showConfirmAnswerDialog(item.answerCode);
                }
            }
        });

        holder.deleteAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                a.showDeleteAnswerDialog(item.answerCode);
            }
        });


        holder.alertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                a.reportAnswer(item.answerCode);
            }
        });

        holder.answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                // The full-image address uses a prefix from a string resource plus the item's
                // stored path.
                a.openFullImage(context.getString(R.string.NanswerAdapterC1)+item.answerImage);

            }
        });
        holder.commentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                // The item's comments are passed along with its code, as they were when the row
                // was bound.
                a.openComments(item.answerCode , item.comments);

            }
        });

        holder.answererImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The item is fetched again at click time using the position from bind time.
                    // If the list has shrunk since then, the exception is caught and only logged.
                    AnswerItem AM = items.get(position);
                    SharedPreferences prf = PreferenceManager.getDefaultSharedPreferences(context);
                    // The code is handed over through preferences before the profile screen
                    // starts. apply() updates the in-memory preferences at once, so the new screen
                    // can read the code right away.
                    prf.edit().putString(context.getString(R.string.StudentChatCode),AM.studentCode).apply();
                    Intent i = new Intent(context, NProfileDialoge.class);
                    context.startActivity(i);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                


            }
        });

        holder.bestQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                // Both question-level actions carry no item data, because they act on the
                // question, not on this answer.
                a.showConfirmQuestionDialog();
            }
        });

        holder.deleteQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNewCor a = (NQuestionDetailNewCor) context;
                a.showDeleteQuestionDialog();
            }
        });
	}


    @Override
	public AnswerCorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent, without attaching, applies the root's layout_* attributes from the XML.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_detail_cor,parent,false);
		AnswerCorViewHolder holder = new AnswerCorViewHolder(v);
		return holder;
	}


	@Override
	public int getItemCount() {
		// The count comes straight from the shared list, so changes to that list must be followed
		// by a notify call before the RecyclerView sees them.
		return items.size();
	}


	/**
	 * The holder looks up every view once per inflated row. Its default fields let
	 * onBindViewHolder reset styling that an earlier bind changed.
	 */
	public static class AnswerCorViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView answererName;
        private CustomTextView answerText;
        private ImageView answererImage;
        private ImageView answerImage;
        private CustomTextView likeNumber;
        private LinearLayout commentPic;
        private ImageView alertIcon;
        private ProgressBar progressBar;
        private ImageView confirmIcon;
        private CustomTextView cordinatorName;
        private RelativeLayout topLayout;
        private LinearLayout confirmAnswerLayout;
        private LinearLayout editAnswerLayout;
        private LinearLayout deleteAnswerLayout;
        private LinearLayout deleteQuestionLayout;
        private LinearLayout bestQuestionLayout;
        private MathView formulaView;
        /**
         * These five defaults are read in the constructor, before any bind, so they hold the
         * layout's own visibility, background, text, colors and icon.
         */
        private int defaultAlertVisibility;
        private Drawable defaultTopBackground;
        private CharSequence defaultCordinatorText;
        private ColorStateList defaultNameColors;
        private Drawable defaultConfirmIcon;

        public AnswerCorViewHolder(View v) {
            super(v);
            editAnswerLayout = ( LinearLayout) v.findViewById(R.id.EditeAns);
            confirmAnswerLayout = ( LinearLayout) v.findViewById(R.id.ConfirmAns);
            deleteAnswerLayout = ( LinearLayout) v.findViewById(R.id.DeleteAns);
            topLayout = ( RelativeLayout) v.findViewById(R.id.TopLayout);
            alertIcon = ( ImageView) v.findViewById(R.id.Alert1);
            answerImage = (ImageView) v.findViewById(R.id.AnswerImg);
            answererImage = (ImageView) v.findViewById(R.id.AnswenerImg);
            answerText = (CustomTextView) v.findViewById(R.id.AnswerTxt);
            likeNumber = (CustomTextView) v.findViewById(R.id.LikeNumber);
            answererName = (CustomTextView) v.findViewById(R.id.AnswenerName);
            commentPic = (LinearLayout)v.findViewById(R.id.CommentPic);
            LinearLayout likeLayout = (LinearLayout)v.findViewById(R.id.like);
            progressBar = ( ProgressBar) v.findViewById(R.id.Progressbar2);
            confirmIcon = ( ImageView) v.findViewById(R.id.ConfirmIcon);
            cordinatorName = (CustomTextView) v.findViewById(R.id.CordinatorName);
            bestQuestionLayout = (LinearLayout) v.findViewById(R.id.BestQuestion);
            formulaView = (MathView) v.findViewById(R.id.formula_two);
            deleteQuestionLayout = (LinearLayout) v.findViewById(R.id.DeletQuestion);
            // The defaults must be captured here, while the views still have only their XML state;
            // a capture after a bind would record that item's styling.
            defaultAlertVisibility = alertIcon.getVisibility();
            defaultTopBackground = topLayout.getBackground();
            defaultCordinatorText = cordinatorName.getText();
            defaultNameColors = answererName.getTextColors();
            defaultConfirmIcon = confirmIcon.getDrawable();

        }

	}


    
}
