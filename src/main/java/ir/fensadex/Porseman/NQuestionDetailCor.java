/*
 * Shows one question with its answer and comments, fetched from the server by a single GET request
 * whose URL onCreate builds from the student code and question code in the default preferences.
 * The response handler in loadQuestionDetail fills the text views and loads the question and
 * answer images with Glide, hiding their progress bars. It loads both profile photos with Picasso,
 * fills the RecyclerView with the comments and counts the current user's own comments. The click
 * handlers then work on fields that this response sets (questionCode, likeCount, answerCode, the
 * image URLs), so they see null until the detail has loaded. Comments come back from
 * NcommentDialog through onActivityResult with request code 1 and are added to the same list.
 * Likes are recorded as a JSON array of question codes under the preference key "testLike" before
 * sendLike runs.
 */
package ir.fensadex.Porseman;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.Dialog.AskPagerAdapter;
import ir.fensadex.Porseman.Dialog.CommentPagerAdapter;
import ir.fensadex.Porseman.network.VolleyManager;

public class NQuestionDetailCor extends AppCompatActivity {
    /**
     * Replaced with a new adapter over the same comments list each time that list changes, both in
     * the loader and in onActivityResult.
     */
    private CommentAdapter commentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * questionInfoUrl is set in onCreate. questionCode comes from the server response. likeUrl
     * must be set by the like click handler before sendLike reads it.
     */
    private String questionInfoUrl,commentJson, questionCode, likeUrl;
    private StringRequest detailRequest;

    /**
     * Counts comments whose name equals currentUserName, plus each comment added in this session;
     * the comment button opens the editor only while this is below 3.
     */
    private Integer ownCommentCount = 0;
    /**
     * Read in onCreate for the comment button and read again on every like click.
     */
    private Boolean isGuest;
    private CustomTextView questionerName, questionText, answererName, answerText;
    /**
     * Each SessionInfo holds comment text in first, the author's name in second and an image URL
     * or marker string in third.
     */
    List<SessionInfo> comments = new ArrayList<>();
    private RecyclerView recycler;
    private ImageView questionerImage, questionImage, answererImage, answerImage;

    private String questionImageUrl; // برای ذخیره آدرس تصویر پرسش
    private String answerImageUrl;   // برای ذخیره آدرس تصویر پاسخ
    private String answerCode, answerTextValue; // handed on to NEditeAnswer
    /**
     * Built in onCreate as "<CodingArr26 preference> <mobile>", the same format onActivityResult
     * gives to new comments, so both count as the user's own.
     */
    private String currentUserName;
    /**
     * Kept as the server's strings. sendLike parses likeCount with Integer.valueOf, and a
     * non-numeric value ends in that method's catch.
     */
    private String likeCount, dislikeCount;
    /**
     * canLike is set true only in onCreate. Once it is cleared by a stored match or an "OK" reply,
     * later like clicks in this activity send nothing.
     */
    private boolean likeFlag, canLike;
    private ProgressBar progressQuestion, progressAnswer;
    /**
     * Assigned again on every like click and used to rewrite the "testLike" list.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Question code read from preferences in onCreate; it goes into the detail URL and into the
     * comment time check.
     */
    private String savedQuestionCode;
    /**
     * Starting list for the first like, when "testLike" is missing; this entry is stored together
     * with the first liked code.
     */
    private ArrayList<String> createDefaultLikeList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("Example 1");
        return list;
    }

    /**
     * Opens a title-less dialog whose ViewPager pages come from AnswerPagerAdapter;
     * setupWithViewPager links the TabLayout dots to the pages. It is reached from the rules
     * buttons in the ban dialog.
     */
    private void showAnswerRules() {
        final Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.answerdialogbase);
        AnswerPagerAdapter answerPagerAdapter = new AnswerPagerAdapter(this);
        ViewPager viewPager = (ViewPager) mBottomSheetDialog.findViewById(R.id.viewpager);
        viewPager.setAdapter(answerPagerAdapter);
        TabLayout tabLayout = mBottomSheetDialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(viewPager);
        mBottomSheetDialog.show();

    }
    /**
     * Sends the like as a GET to likeUrl, which the like click handler builds just before calling
     * this; replies are read from the JSON field "Result".
     */
    private void sendLike(){
        String url = getString(R.string.CommentUrl);
        StringRequest jsonObjRequest = new StringRequest(Request.Method.GET, likeUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String result = obj.getString("Result");
                            // "ERROR" only shows a toast. "OK" clears canLike so this screen sends
                            // no second like.
                            if (result.equals("ERROR")) {
                                Toast.makeText(NQuestionDetailCor.this, getString(R.string.NAlertMahdodo), Toast.LENGTH_LONG).show();
                            }
                            if (result.equals("OK")) {
                                // For example, likeCount "12" gives like 13 and the string "+13".
                                // A null or non-numeric likeCount throws, and the catch below
                                // handles it.
                                int like = Integer.valueOf(likeCount) + 1;
                                String dislike = "+" + like;
                                canLike = false;
                            }
                        } catch (Exception e) {
                            // Covers a reply that is not JSON or has no "Result" field; the stack
                            // trace is printed and the user sees nothing.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String Err = null;
                // Volley's NoConnectionError extends NetworkError, so both reach this first
                // branch.
                if (error instanceof NoConnectionError || error instanceof NetworkError) {
                    Err = getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    Err = getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    // An AuthFailureError shows the literal text "2" rather than a string
                    // resource.
                    Err = "2";
                } else if (error instanceof ParseError) {
                    Err = getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    Err = "3";
                } else if (error instanceof TimeoutError) {
                    Err = getString(R.string.AlertNet2);
                }
                Toast.makeText(NQuestionDetailCor.this, Err, Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            public Priority getPriority() {
                // Volley takes HIGH priority requests from its queue ahead of NORMAL and LOW ones.
                return Priority.HIGH;
            }
        };
        // 120-second timeout and zero retries, so a failed like is reported once and not sent
        // again.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));

        VolleyManager.getInstance().addToRequestQueue(jsonObjRequest);

    }

    /**
     * Same pager-dialog pattern as showAnswerRules, built from the askdialogbase layout and
     * AskPagerAdapter.
     */
    private void showAskRules() {
        Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.askdialogbase);
        AskPagerAdapter customPagerAdapter = new AskPagerAdapter(this);
        ViewPager viewPager = (ViewPager) mBottomSheetDialog.findViewById(R.id.viewpager);
        viewPager.setAdapter(customPagerAdapter);
        TabLayout tabLayout = mBottomSheetDialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(viewPager);
        mBottomSheetDialog.show();

    }

    /**
     * Branches on the Statues preference. "Comment" and "All" both show the banalert dialog and
     * differ only in its main text. Any other value opens the comment editor, just as the comment
     * button does.
     */
    private void showBanDialog() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The comment button calls this only when Statues is non-empty, so the else branch
            // below handles non-empty values other than these two.
            String check = preferences.getString(getString(R.string.Statues), "");
            if (check.equals("Comment")){
                final Dialog MyDialog = new Dialog(NQuestionDetailCor.this);
                MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyDialog.setContentView(R.layout.banalert);
                MyDialog.setCanceledOnTouchOutside(true);
                CustomTextView mainText = MyDialog.findViewById(R.id.MainText);
                CustomTextView remainText = MyDialog.findViewById(R.id.Remain);
                CustomTextView repeatTime = MyDialog.findViewById(R.id.Repeat);
                mainText.setText(getString(R.string.BanCommentText));
                // Each of the three rules buttons opens its own pager dialog on top of this one;
                // the ban dialog stays open.
                Button buttonRuls = MyDialog.findViewById(R.id.AnsRuls);
                buttonRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRules();
                    }
                });
                Button buttonRuls2 = MyDialog.findViewById(R.id.AskRuls);
                buttonRuls2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRules();
                    }
                });
                Button buttonRuls3 = MyDialog.findViewById(R.id.CommentRuls);
                buttonRuls3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRules();
                    }
                });
                MyDialog.show();
            } else if (check.equals("All")){
                // Same dialog as the "Comment" case, with BanTotalText as its message.
                final Dialog MyDialog = new Dialog(NQuestionDetailCor.this);
                MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyDialog.setContentView(R.layout.banalert);
                MyDialog.setCanceledOnTouchOutside(true);
                CustomTextView mainText = MyDialog.findViewById(R.id.MainText);
                CustomTextView remainText = MyDialog.findViewById(R.id.Remain);
                CustomTextView repeatTime = MyDialog.findViewById(R.id.Repeat);
                mainText.setText(getString(R.string.BanTotalText));
                Button buttonRuls = MyDialog.findViewById(R.id.AnsRuls);
                buttonRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRules();
                    }
                });
                Button buttonRuls2 = MyDialog.findViewById(R.id.AskRuls);
                buttonRuls2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRules();
                    }
                });
                Button buttonRuls3 = MyDialog.findViewById(R.id.CommentRuls);
                buttonRuls3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRules();
                    }
                });
                MyDialog.show();
            } else {
                // Request code 1 is the code onActivityResult checks before appending the returned
                // comment.
                Intent dialogIntent = new Intent(this, NcommentDialog.class);
                startActivityForResult(dialogIntent, 1);
            }
        }catch (Exception e){
            // Any exception here, such as a view missing from banalert, is only printed, and no
            // dialog appears.
            e.printStackTrace();
        }

    }

    /**
     * Same pager-dialog pattern, built from coment_dialog_base and CommentPagerAdapter.
     */
    private void showCommentRules() {
        final Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.coment_dialog_base);
        CommentPagerAdapter commentPagerAdapter = new CommentPagerAdapter(this);
        ViewPager viewPager = (ViewPager) mBottomSheetDialog.findViewById(R.id.viewpager);
        viewPager.setAdapter(commentPagerAdapter);
        TabLayout tabLayout = mBottomSheetDialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(viewPager);
        mBottomSheetDialog.show();
    }

    /**
     * Fills the shared dialogcordinataction layout with the confirm icon and strings; both buttons
     * just dismiss it.
     */
    private void showConfirmDialog() {
        final Dialog MyDialog = new Dialog(NQuestionDetailCor.this);
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyDialog.setContentView(R.layout.dialogcordinataction);
        MyDialog.setCanceledOnTouchOutside(true);
        // The font is loaded from assets again on every call and applied only to the title.
        Typeface mediumFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        TextView dialogTitle = MyDialog.findViewById(R.id.TitleText);
        TextView mainText = MyDialog.findViewById(R.id.MainText);
        ImageView dialogImage = MyDialog.findViewById(R.id.TitleImg);
        Button accept = MyDialog.findViewById(R.id.SendIcon);
        Button delete = MyDialog.findViewById(R.id.RefuseIcon);
        dialogImage.setImageResource(R.drawable.king);
        dialogTitle.setText(R.string.CordinateConfirmTitle);
        mainText.setText(R.string.CordinateConfirmRulse);
        accept.setText(R.string.CordinateConfirmBtn);
        delete.setText(R.string.CordinateConfirmBtn2);
        dialogTitle.setTypeface(mediumFont);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.dismiss();
            }
        });
        MyDialog.show();
    }

    /**
     * Same layout and structure as showConfirmDialog, with the delete icon and strings; both
     * buttons dismiss the dialog.
     */
    private void showDeleteDialog() {
        final Dialog MyDialog = new Dialog(NQuestionDetailCor.this);
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyDialog.setContentView(R.layout.dialogcordinataction);
        MyDialog.setCanceledOnTouchOutside(true);
        Typeface mediumFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        TextView dialogTitle = MyDialog.findViewById(R.id.TitleText);
        TextView mainText = MyDialog.findViewById(R.id.MainText);
        ImageView dialogImage = MyDialog.findViewById(R.id.TitleImg);
        Button accept = MyDialog.findViewById(R.id.SendIcon);
        Button delete = MyDialog.findViewById(R.id.RefuseIcon);
        dialogImage.setImageResource(R.drawable.correct10);
        dialogTitle.setText(R.string.CordinateDeleteTitle);
        mainText.setText(R.string.CordinateDeleteRulse);
        accept.setText(R.string.CordinateDeleteBtn);
        delete.setText(R.string.CordinateDeleteBtn2);
        dialogTitle.setTypeface(mediumFont);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.dismiss();
            }
        });
        MyDialog.show();
    }

    /**
     * Accepting opens NEditeAnswer with the answer's code, text and image URL, then closes the
     * dialog.
     */
    private void showEditDialog() {
        final Dialog MyDialog = new Dialog(NQuestionDetailCor.this);
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyDialog.setContentView(R.layout.dialogcordinataction);
        MyDialog.setCanceledOnTouchOutside(true);
        Typeface mediumFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        TextView dialogTitle = MyDialog.findViewById(R.id.TitleText);
        TextView mainText = MyDialog.findViewById(R.id.MainText);
        ImageView dialogImage = MyDialog.findViewById(R.id.TitleImg);
        Button accept = MyDialog.findViewById(R.id.SendIcon);
        Button delete = MyDialog.findViewById(R.id.RefuseIcon);
        dialogImage.setImageResource(R.drawable.editicon);
        dialogTitle.setText(R.string.CordinateEditeTitle);
        mainText.setText(R.string.CordinateEditeRulse);
        accept.setText(R.string.CordinateEditeBtn);
        delete.setText(R.string.CordinateEditeBtn2);
        dialogTitle.setTypeface(mediumFont);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answerCode, answerTextValue and answerImageUrl are set by loadQuestionDetail, so
                // opening this before the detail has loaded passes nulls.
                Intent Edite = new Intent(NQuestionDetailCor.this, NEditeAnswer.class);
                Edite.putExtra("AnswerCode", answerCode);
                Edite.putExtra("AnswerTxt", answerTextValue);
                Edite.putExtra("ImgUrl", answerImageUrl);
                startActivity(Edite);

                MyDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.dismiss();
            }
        });
        MyDialog.show();
    }

    // تابع برای بارگذاری اطلاعات پرسش و تصاویر
    private void loadQuestionDetail() {
        // تنظیم درخواست برای بارگذاری جزئیات پرسش
        detailRequest = new StringRequest(Request.Method.GET, questionInfoUrl,
                response -> {
                    try {
                        // پردازش JSON دریافت شده از سرور
                        JSONObject jsonObject = (JSONObject) new JSONTokener(response).nextValue();
                        // Each entry overwrites the fields and text views, so the last entry's
                        // values remain, while the comments of every entry pile up in comments.
                        JSONArray jsonArray = jsonObject.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            // Texts swap "@" for spaces. Names swap "+" for spaces, and "\\+" is
                            // escaped because "+" is a regex quantifier, so "Ali+Reza" becomes
                            // "Ali Reza".
                            String questionText = object.getString("QuestionText").replaceAll("@", " ");
                            // Read by the like handler for the stored like list and the like URL.
                            questionCode = object.getString("QuestionCode");
                            String questionDate = object.getString("QuestionDate");
                            String sectionName = object.getString("SectionName");
                            String answerName = object.getString("StudentAnswerName").replaceAll("\\+", " ");
                            String questionName = object.getString("StudentName").replaceAll("\\+", " ");
                            String questionLog = object.getString("QuestionLog");
                            likeCount = object.getString("QuestionLike");
                            dislikeCount = object.getString("QuestionDisLike");
                            String answerText = object.getString("AnswerText").replaceAll("@", " ");
                            // Passed to NEditeAnswer after the "@" replacement.
                            answerTextValue = answerText;
                            answerCode = object.getString("AnswerCode");
                            String answerDate = object.getString("AnswerDate");

                            String questionImage = object.getString("QuestionImage");
                            // Holds the raw server path at first; it is replaced by the full URL
                            // below only when a real image exists.
                            questionImageUrl = questionImage;
                            String answerImage = object.getString("AnswerImage");
                            answerImageUrl = answerImage;
                            String answererPhoto = object.getString("StudentAnswerImage"); // پاسخگو
                            String questionerPhoto = object.getString("StudentImg"); // پرسشگر

                            // بارگذاری تصویر پرسش
                            if (!questionImage.equals("/themes/base/images/nopicture.png")
                                    && !questionImage.equals("/files/[QuestionImg]")) {
                                // The full URL is the string resource prefix plus the server path.
                                // The URL is also stored in UserSession through setBirthDate.
                                String getUrlQuestionImg = getString(R.string.NQuestionDetailC13) + questionImage;
                                questionImageUrl = getUrlQuestionImg;
                                UserSession.getInstance().setBirthDate(questionImageUrl);

                                RequestBuilder<Drawable> imageRequest = Glide.with(NQuestionDetailCor.this).load(getUrlQuestionImg);
                                imageRequest.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide still put the drawable into
                                        // the target view. The progress bar is hidden on
                                        // success and also when loading fails.
                                        progressQuestion.setVisibility(View.GONE); // حذف ProgressBar
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressQuestion.setVisibility(View.GONE);
                                        return false;
                                    }

                                });
                                // Qualified with NQuestionDetailCor.this because the local String
                                // questionImage hides the ImageView field of the same name.
                                imageRequest.into(NQuestionDetailCor.this.questionImage); // تنظیم تصویر
                            } else {
                                // No image is to be loaded, so the spinner is hidden at once or it
                                // would never stop.
                                progressQuestion.setVisibility(View.GONE);
                            }

                            // بارگذاری تصویر پاسخ
                            if (!answerImage.equals("/themes/base/images/nopicture.png")
                                    && !answerImage.equals("/files/[AnswerImage]")) {
                                // Uses a different prefix resource than the question image; the
                                // URL is also stored through setToken.
                                String getUrlAnswerImg = getString(R.string.NQustionDetailCor2) + answerImage;
                                answerImageUrl = getUrlAnswerImg;
                                UserSession.getInstance().setToken(answerImageUrl);

                                RequestBuilder<Drawable> imageRequest = Glide.with(NQuestionDetailCor.this).load(getUrlAnswerImg);
                                imageRequest.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressAnswer.setVisibility(View.GONE); // حذف ProgressBar
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressAnswer.setVisibility(View.GONE);
                                        return false;
                                    }
                                });
                                // Qualified for the same reason as the question image: the local
                                // String answerImage hides the field.
                                imageRequest.into(NQuestionDetailCor.this.answerImage); // تنظیم تصویر
                            } else {
                                // No answer image is loaded, so its spinner is hidden at once.
                                progressAnswer.setVisibility(View.GONE);
                            }

                            // بارگذاری عکس پاسخگو
                            if (!answererPhoto.equals("[StudentImg]")) {
                                // "[StudentImg]" means there is no photo to load, and the view
                                // keeps whatever its layout sets. Inside the lambda, this is still
                                // the activity, which Picasso.with needs.
                                String getAnswererImage = getString(R.string.NQuestionDeatalC14) + answererPhoto;
                                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(this).load(getAnswererImage);
                                request.transform(new ImageLoadListener());
                                // On a failed load, Picasso shows the unknown drawable.
                                request.error(R.drawable.unknown);
                                request.into(answererImage);
                            }


                            // بارگذاری عکس پرسشگر
                            if (!questionerPhoto.equals("[StudentImg]")) {
                                // Same steps as the answerer photo, with a different URL prefix
                                // resource.
                                String getQuestionerImage = getString(R.string.NQuestionDetailCore2) + questionerPhoto;
                                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(this).load(getQuestionerImage);
                                request.transform(new ImageLoadListener());
                                request.error(R.drawable.unknown);
                                request.into(questionerImage);
                            }

                            // بارگذاری کامنت‌ها
                            commentJson = object.getString("Comment");
                            // The "Comment" field is kept as raw text above and read here again as
                            // a JSON array.
                            JSONArray commentArray = object.getJSONArray("Comment");
                            for (int j = 0; j < commentArray.length(); j++) {
                                JSONObject commentObject = commentArray.getJSONObject(j);
                                SessionInfo commentInfo = new SessionInfo();
                                // The text gets the same "@" replacement as the question; the name
                                // is kept as is so it can match currentUserName.
                                commentInfo.first = commentObject.getString("CommentText").replaceAll("@", " ");
                                commentInfo.second = commentObject.getString("StudentCommentName");
                                String commentImage = commentObject.getString("StudentCommentImage");
                                String commentDate = commentObject.getString("CommentDate");

                                // The match relies on the "code mobile" format built in onCreate
                                // at currentUserName. Comments added in onActivityResult raise
                                // this count too.
                                if (commentInfo.second.equals(currentUserName))
                                    ownCommentCount++;

                                // The single & evaluates both comparisons; the result matches &&.
                                // A real path becomes prefix plus path, and the two placeholder
                                // paths become the marker "/themes/base".
                                if (!commentImage.equals("/themes/base/images/nopicture.png")
                                        & !commentImage.equals("/files/[StudentImage]"))
                                    commentInfo.third = getString(R.string.NQuestionDetailC15) + commentImage;
                                else
                                    commentInfo.third = "/themes/base";

                                comments.add(commentInfo);
                            }

                            // تنظیم RecyclerView برای نمایش کامنت‌ها
                            commentAdapter = new CommentAdapter(NQuestionDetailCor.this, comments);
                            recycler.setLayoutManager(layoutManager);
                            recycler.setAdapter(commentAdapter);

                            // تنظیم متن‌های اطلاعات پرسش
                            answererName.setText(answerName);
                            // Qualified because the local Strings answerText and questionText hide
                            // the view fields.
                            NQuestionDetailCor.this.answerText.setText(answerText);
                            NQuestionDetailCor.this.questionText.setText(questionText);
                            questionerName.setText(questionName);

                            // ذخیره اطلاعات در سشن
                            UserSession.getInstance().setPassword(answerText);
                            UserSession.getInstance().setAddress(questionText);
                        }
                        // Runs only when parsing finished without an exception.
                        onDetailLoaded();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // مدیریت خطاها
                    String Err = null;
                    // NetworkError is checked first, and NoConnectionError, its subclass, is
                    // handled here too. AuthFailureError gets the same network message.
                    if (error instanceof NetworkError) {
                        // خطا در شبکه
                        Err = getString(R.string.AlertNet);
                    } else if (error instanceof ServerError) {
                        // خطا در سرور
                        Err = getString(R.string.AlertNet1);
                    } else if (error instanceof AuthFailureError) {
                        // خطا در احراز هویت
                        Err = getString(R.string.AlertNet);
                    } else if (error instanceof ParseError) {
                        // خطا در پردازش داده‌ها
                        Err = getString(R.string.AlertNet1);
                    } else if (error instanceof NoConnectionError) {
                        // خطا در عدم اتصال به اینترنت
                        Err = getString(R.string.AlertNet);
                    } else if (error instanceof TimeoutError) {
                        // خطا در زمان انتظار
                        Err = getString(R.string.AlertNet2);
                    }
                    // Both spinners are hidden on any failure, because no image request will ever
                    // end them.
                    progressQuestion.setVisibility(View.GONE);
                    progressAnswer.setVisibility(View.GONE);
                    Toast.makeText(NQuestionDetailCor.this, Err, Toast.LENGTH_LONG).show();
                });

        // تنظیم تنظیمات درخواست (مدت زمان و تعداد تلاش‌های مجدد)
        detailRequest.setRetryPolicy(new DefaultRetryPolicy(
                120000, // زمان انتظار
                0, // تعداد تلاش‌های مجدد
                1.0F // ضریب تاخیر
        ));

        // اضافه کردن درخواست به صف Volley
        VolleyManager.getInstance().addToRequestQueue(detailRequest);
    }
    /**
     * Closes the screen; its public (View) signature is the form android:onClick handlers take.
     */
    public void OnBackClick(View view){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK appends a comment; any other result leaves the list
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                String result = data.getStringExtra("CommentText");
                String name = UserSession.getInstance().getFirstName();
                // The same preference key and mobile number as currentUserName, so info.second
                // matches the user's own-comment format.
                String codeSrudent = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "");
                String mobile = UserSession.getInstance().getMobile();
                SessionInfo info = new SessionInfo();
                info.first = result;
                info.second = codeSrudent + " " + mobile;
                // Unlike server comments, third is set here only when the first name differs from
                // the NQuestionDeatailC1 string, and then to a resource prefix plus that name.
                if (!name.equals(getString(R.string.NQuestionDeatailC1))) {
                    String name2 = getString(R.string.NQuestionDeatail1) + name;
                    info.third = name2;
                }
                comments.add(info);
                // Counted here because the detail is not fetched again after a new comment.
                ownCommentCount++;
                // The whole adapter is rebuilt rather than notified of a single insert.
                commentAdapter = new CommentAdapter(this, comments);
                recycler.setLayoutManager(layoutManager);
                recycler.setAdapter(commentAdapter);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_detail_cor);
        View view = this.getWindow().getDecorView();
        // Forces the whole window to lay out left to right.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A missing student code becomes "Nothing" and goes into the detail URL as it is.
        String code = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        isGuest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest), false);
        savedQuestionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");
        Log.d("cheshmak_banner",savedQuestionCode);
        questionerName = (CustomTextView) findViewById(R.id.QuestionerName);
        questionText = (CustomTextView) findViewById(R.id.QuestionnTxt);
        answererName = (CustomTextView) findViewById(R.id.AnswenerName);
        answerText = (CustomTextView) findViewById(R.id.AnswerTxt);
        recycler = (RecyclerView) findViewById(R.id.Recycler);
        questionerImage = (ImageView) findViewById(R.id.QuestionerImg);
        questionImage = (ImageView)findViewById(R.id.QuestionImg);
        answererImage = (ImageView) findViewById(R.id.AnswenerImg);
        answerImage = (ImageView)findViewById(R.id.AnswerImg);
        CustomTextView likeTxt = findViewById(R.id.LikeNumber);

        String firstname = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getString(getString(R.string.CodingArr26), "");
        String mobile = UserSession.getInstance().getMobile();
        // For example, CodingArr26 "123" and mobile "0912" give "123 0912".
        currentUserName = firstname + " " + mobile;
        progressQuestion = (ProgressBar) findViewById(R.id.Progressbar);
        progressAnswer = (ProgressBar) findViewById(R.id.Progressbar2);
        String section = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName), "");
        CustomTextView title = findViewById(R.id.title);
        title.setText(section);
        Typeface MediumFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface UltraLightFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface LightFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface BoldFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface DescriptionFont = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface DescriptionFont2 = Typeface.createFromAsset(this.getAssets(), "fonts/bkoodb.ttf");

        questionerName.setTypeface(LightFont);
        questionText.setTypeface(BoldFont);
        answererName.setTypeface(LightFont);
        answerText.setTypeface(BoldFont);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // For example, code "123" and question "45" give prefix +
        // "?StudentCode=123&QuestionCode=45". Neither value is URL-encoded.
        questionInfoUrl = getString(R.string.QuestionInfo) + "?StudentCode=" + code + "&QuestionCode=" + savedQuestionCode;

        Log.d("QuestionDetaialCor", questionInfoUrl);
        loadQuestionDetail();
        LinearLayout commentPic = (LinearLayout) findViewById(R.id.CommentPic);
        commentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: a guest is sent to registration, and any non-empty
                // Statues goes to showBanDialog. After that come the three-comment limit and the
                // 30-second time check.
                if (isGuest) {
                    Intent intent = new Intent(NQuestionDetailCor.this, NAlertRegister.class);
                    startActivity(intent);
                } else if (!PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getString(getString(R.string.Statues), "").isEmpty()) {
                    showBanDialog();
                }
                else if(ownCommentCount < 3){
                    Long timeComment = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getLong("TimeComment", 0);
                    // With no stored code, the default is the current question, so the time check
                    // cannot block.
                    String commentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getString("CommentQuestionCode", savedQuestionCode);

                    Long currentTime = System.currentTimeMillis();
                    // 30 * 1000 = 30000 ms. For example, a comment stored 10000 ms ago on another
                    // question gives timeFlag true, and the click does nothing; a stored time of 0
                    // gives false.
                    boolean timeFlag = currentTime - timeComment < 30 * 1000;

                    // a comment on another question within the last 30 seconds blocks a new one
                    if (!commentCode.equals(savedQuestionCode) & timeFlag)
                    {

                    } else {
                        // The result comes back to onActivityResult as request code 1.
                        Intent dialogIntent = new Intent(NQuestionDetailCor.this, NcommentDialog.class);
                        startActivityForResult(dialogIntent, 1);
                    }
                }
            }
        });
        LinearLayout heart = (LinearLayout) findViewById(R.id.like);
        canLike = true;
        heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An initial capacity of 20 does not limit the size; the list is replaced if no
                // stored list exists.
                ArrayList<String> list = new ArrayList<>(20);
                int flag = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getInt("CheckLike", 0);
                prefs = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this);

                //Use prefEditor to change the values of SharedPreferences

                prefsEditor = prefs.edit();
                String likeval = prefs.getString("testLike", "NOPREFSAVED"); //"testLike" is the key, "NOPREFSAVED" is the default value if it is not found

                // A malformed stored array leaves the list with the entries read before the error,
                // and the exception is ignored.
                if (!likeval.equals("NOPREFSAVED")) {
                    //setting up list from existing Shared pref
                    try {
                        JSONArray jsonArray = new JSONArray(likeval);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(jsonArray.getString(i));
                        }
                    } catch (JSONException e) {
                    }
                } else {
                    list = createDefaultLikeList(); //condition for First time
                }
                //check like
                for (int i = 0; i < list.size(); i++) {
                    // questionCode comes from the loaded detail; any match means this question was
                    // already liked on this device.
                    if (list.get(i).equals(questionCode)) {
                        canLike = false;
                        likeFlag = false;
                    }
                }
                // Read again here instead of using the value from onCreate.
                isGuest = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getBoolean(getString(R.string.IsGuest), false);
                if (isGuest) {
                    Intent intent = new Intent(NQuestionDetailCor.this, NAlertRegister.class);
                    startActivity(intent);
                } else if (canLike & PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).getString(getString(R.string.Statues), "").isEmpty()) {
                    // The code is saved to "testLike" before the request is sent, so it stays
                    // recorded even when sendLike fails.
                    list.add(questionCode);
                    likeUrl = getString(R.string.LikeUrl) + code + "&QuestionCode=" + questionCode;
                    JSONArray jsonArray = new JSONArray(list);
                    prefsEditor.remove("testLike");
                    prefsEditor.putString("testLike", jsonArray.toString());
                    // commit writes synchronously; the list is on disk before the request is
                    // queued.
                    prefsEditor.commit(); //commit make the changes, to be applied to sharedpref.
                    sendLike();
                }
            }
        });

        // The three report buttons differ only in the AlertCause extra: question, answer or
        // comment.
        ImageView alert = (ImageView) findViewById(R.id.Alert);
        alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NQuestionDetailCor.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseQuestion));
                startActivity(intent);
            }
        });

        ImageView alert1 = (ImageView) findViewById(R.id.Alert1);
        alert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NQuestionDetailCor.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseAnswer));
                startActivity(intent);

            }
        });

        ImageView alert2 = (ImageView) findViewById(R.id.Alert2);
        alert2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NQuestionDetailCor.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseComment));
                startActivity(intent);
            }
        });

        // q image
        questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NQuestionDetailCor.this, ShowFull2.class);
                // The image URL reaches ShowFull2 through preferences (setString7), not the Intent.
                // Before the detail loads it is null.
                UserSession.getInstance().setPhone(questionImageUrl);
                // apply updates the in-memory preferences at once, so ShowFull2 can read
                // setString7 in this process even if the disk write is still pending.
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).edit().putString(getString(R.string.setString7), questionImageUrl).apply();
                startActivity(intent);
            }
        });
        answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NQuestionDetailCor.this, ShowFull2.class);
                // Same hand-off as the question image, with answerImageUrl, which is null before
                // the detail loads.
                UserSession.getInstance().setPhone(answerImageUrl);
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailCor.this).edit().putString(getString(R.string.setString7), answerImageUrl).apply();
                startActivity(intent);
            }
        });

        LinearLayout LIkeLayout = findViewById(R.id.LIkeAndDislikeLayout);
        // The like and dislike row is hidden when the screen starts.
        LIkeLayout.setVisibility(View.GONE);

        LinearLayout delete = findViewById(R.id.DeleteAns);
        // The delete, edit and confirm buttons only open their dialogs; each dialog's own buttons
        // decide what happens next.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }


        });
        LinearLayout edite = findViewById(R.id.EditeAns);
        edite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });
        LinearLayout accept = findViewById(R.id.ConfirmAns);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }


        });

    }

    /**
     * Empty hook that runs after each successful parse of the detail response; the class is not
     * final, so a subclass can override it.
     */
    public void onDetailLoaded() {
    }

}
