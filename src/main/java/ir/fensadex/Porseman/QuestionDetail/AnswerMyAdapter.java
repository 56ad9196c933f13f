/*
 * Binds each AnswerItem to a row of the list of the user's own answers. Each row shows the name,
 * plain answer text, avatar, attached image and confirmed or edited status, with no formulas and
 * no role-based actions. Like, comment, report and image taps cast the context to
 * NQuestionDetailNew and forward the answer code, so the adapter must be built with that activity.
 * As in the holder's default fields, each bind first restores the row's layout look, then applies
 * the item's status.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import ir.fensadex.Porseman.AnswerItem;
import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.R;

import java.util.Collections;
import java.util.List;

public class AnswerMyAdapter extends RecyclerView.Adapter<AnswerMyAdapter.AnswerMyViewHolder>{
	private Context context;
	/**
	 * The constructor stores the caller's list itself, and getItemCount and binding read it
	 * directly.
	 */
	List<AnswerItem> items = Collections.emptyList();
    /**
     * Both typefaces are reloaded from assets on every bind.
     */
    private Typeface bodyTypeface;
    private Typeface nameTypeface;

	/**
	 * The context is kept for resources and preferences, and click handlers cast it to
	 * NQuestionDetailNew.
	 */
	public  AnswerMyAdapter(Context context, List<AnswerItem> items) {
		this.items = items;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);;
	}
	
	@Override
	public void onBindViewHolder(final AnswerMyViewHolder holder, final int position) {
		final AnswerItem item = items.get(position);
		holder.answererName.setText(item.answererName);
		try{
            // Answer text is shown plain, with "@" as spaces. A null text is caught and shown as
            // empty.
            holder.answerText.setText(item.text.replaceAll("@", " "));
        }catch (Exception ex){
            holder.answerText.setText("");
            ex.printStackTrace();
        }
		// The label joins the like count and the comment count with fixed Persian wording.
		holder.likeNumber.setText(item.likeCount+" نفر پسندیدن "+ item.commentCount +"نظر ارسال شده");
        bodyTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        nameTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bkoodb.ttf");

        holder.answerText.setTypeface(bodyTypeface);
        holder.answererName.setTypeface(nameTypeface);
        // Only a real image path is requested. For "[StudentImg]" nothing is loaded, so the view
        // shows the unknown-user image.
        if(!item.answererImage.equals("[StudentImg]")){
            String memImgUrl = context.getString(R.string.NanswerAdapterMy1)+item.answererImage;
            RequestCreator picassoRequestCreator = Picasso.with(context).load(memImgUrl);
            picassoRequestCreator.transform(new ImageLoadListener());
            picassoRequestCreator.error(R.drawable.unknown);
            picassoRequestCreator.into(holder.answererImage);
        }else{
            // Cancelling first stops a pending avatar load from an earlier bind of this recycled
            // view from landing after the placeholder is set. Only "[StudentImg]" is special here;
            // any other placeholder string is requested as a path and falls back to the error
            // image.
            Picasso.with(context).cancelRequest(holder.answererImage);
            holder.answererImage.setImageResource(R.drawable.unknown);
        }

        if(!item.answerImage.equals("/themes/base/images/nopicture.png")){
            // The full URL is a string-resource prefix plus the stored path. The listener hides
            // the progress bar whether the load succeeds or fails, and returning false lets Glide
            // still apply the result.
            String imageUrl = context.getString(R.string.NanswerAdapter4)+item.answerImage;
    RequestBuilder<Drawable> requestBuilder = Glide.with(context)
            .load(imageUrl);
    requestBuilder.listener(new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
            // Clearing drops the image of a previous item from a recycled row, and the bar is
            // hidden because no load will finish.
            Glide.with(context).clear(holder.answerImage);
            holder.progressBar.setVisibility(View.GONE);
        }

        // The status branches below only set styling, so the defaults the holder recorded are
        // restored first to undo an earlier item's look.
        holder.alertIcon.setVisibility(holder.defaultAlertVisibility);
        holder.topLayout.setBackgroundDrawable(holder.defaultTopBackground);
        holder.cordinatorName.setText(holder.defaultCordinatorText);
        holder.answererName.setTextColor(holder.defaultNameColors);
        holder.confirmIcon.setImageDrawable(holder.defaultConfirmIcon);

        if(item.confirmed.equals("1")){
            holder.alertIcon.setVisibility(View.GONE);
            holder.topLayout.setBackgroundResource(R.drawable.session12nrectangularconfirm);
            holder.answererName.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.cordinatorName.setText("تایید توسط "+item.confirmerName);
            holder.confirmIcon.setImageResource(R.drawable.confirmicon);


        }

        // This runs after the confirmed block, so when both flags are "1" the editor text replaces
        // the confirmer text.
        if(item.edited.equals("1")){

            holder.alertIcon.setVisibility(View.GONE);
           
            holder.topLayout.setBackgroundResource(R.drawable.session12nrectangularconfirm);
            holder.answererName.setTextColor(context.getResources().getColor(R.color.withcolor));
            holder.cordinatorName.setText("ویرایش توسط "+item.editorName);
            holder.confirmIcon.setImageResource(R.drawable.confirmicon);
        }
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNew nqdn = (NQuestionDetailNew) context;
                // The like is only forwarded with the answer code; the count label is not changed
                // here.
                nqdn.toggleLike(item.answerCode);
            }
        });


        holder.commentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NQuestionDetailNew nqdn = (NQuestionDetailNew) context;
                nqdn.openComments(item.answerCode , item.comments);

            }
        });
        holder.alertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NQuestionDetailNew a = (NQuestionDetailNew) context;
                a.reportAnswer(item.answerCode);
            }
        });
        holder.answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NQuestionDetailNew a = (NQuestionDetailNew) context;
                // The image tap builds its address from a different string resource than the one
                // used for loading.
                a.showFullImage(context.getString(R.string.NAnswerAdapterMy2)+item.answerImage);

            }
        });
	}


    @Override
	public AnswerMyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With a null root the XML root's layout_* attributes are not applied, and the
		// RecyclerView gives the row its layout manager's default layout params.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_detail_my,null);
		AnswerMyViewHolder holder = new AnswerMyViewHolder(v);
		return holder;
	}


	@Override
	public int getItemCount() {
		// The count reflects the shared list directly, so list changes need a notify call to reach
		// the view.
		return items.size();
	}


	/**
	 * The holder finds each view once per inflated row and keeps the defaults that every bind
	 * restores.
	 */
	public static class AnswerMyViewHolder extends RecyclerView.ViewHolder {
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
        private LinearLayout likeLayout;
        private RelativeLayout topLayout;
        private int defaultAlertVisibility;
        private Drawable defaultTopBackground;
        private CharSequence defaultCordinatorText;
        private ColorStateList defaultNameColors;
        private Drawable defaultConfirmIcon;

        public AnswerMyViewHolder(View v) {
            super(v);
            topLayout = ( RelativeLayout) v.findViewById(R.id.TopLayout);
            alertIcon = ( ImageView) v.findViewById(R.id.Alert1);
            answerImage = (ImageView) v.findViewById(R.id.AnswerImg);
            answererImage = (ImageView) v.findViewById(R.id.AnswenerImg);
            answerText = (CustomTextView) v.findViewById(R.id.AnswerTxt);
            likeNumber = (CustomTextView) v.findViewById(R.id.LikeNumber);
            answererName = (CustomTextView) v.findViewById(R.id.AnswenerName);
            commentPic = (LinearLayout)v.findViewById(R.id.CommentPic);
            likeLayout = (LinearLayout)v.findViewById(R.id.like);
            progressBar = ( ProgressBar) v.findViewById(R.id.Progressbar2);
            LinearLayout confirmAnswerLayout = ( LinearLayout) v.findViewById(R.id.ConfirmAns);
            confirmIcon = ( ImageView) v.findViewById(R.id.ConfirmIcon);
            cordinatorName = (CustomTextView) v.findViewById(R.id.CordinatorName);
            // These defaults are taken before any bind, while the views still show only their XML
            // state.
            defaultAlertVisibility = alertIcon.getVisibility();
            defaultTopBackground = topLayout.getBackground();
            defaultCordinatorText = cordinatorName.getText();
            defaultNameColors = answererName.getTextColors();
            defaultConfirmIcon = confirmIcon.getDrawable();
        }

	}


    
}
