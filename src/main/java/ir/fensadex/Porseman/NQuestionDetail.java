/*
 * Shows one question with its answer, images and comments, loaded from a server, and lets the user
 * like it, add a comment, report it or open its images full screen. onCreate reads the student
 * code, guest flag and selected question code from default shared preferences, wires the views and
 * click handlers, and then calls loadQuestion. loadQuestion fetches the question JSON through a
 * Volley queue that is created on first use, fills the views and the comments list, and sets
 * questionCode, likeCount and the image URLs. The like handler needs questionCode, which stays
 * null until that response is parsed, so liking is refused before then. New comments come back
 * from NcommentDialog through onActivityResult under request code 1 and join the same list, and
 * onDestroy stops the queue.
 */
package ir.fensadex.Porseman;

import android.app.Dialog;
import android.content.Context;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.Dialog.AskPagerAdapter;
import ir.fensadex.Porseman.Dialog.CommentPagerAdapter;

public class NQuestionDetail extends AppCompatActivity {

    /**
     * savedQuestionCode comes from preferences at start, while questionCode is the code returned
     * by the server and stays null until loadQuestion parses a response. studentId is the
     * preference name, a space and the mobile number, and is used to spot the user's own comments.
     * questionImageUrl and answerImageUrl hold a full URL, or the raw server path when the image
     * is a placeholder. likeUrl is built by the like handler just before sendLike reads it.
     */
    private String questionUrl, likeUrl, commentsJson, studentId, savedQuestionCode, dislikeCount, questionCode, questionImageUrl, answerImageUrl;
    private StringRequest questionRequest;
    private RequestQueue requestQueue;
    private RecyclerView commentsRecycler;
    private LinearLayoutManager layoutManager;
    private CommentAdapter commentAdapter;
    private ProgressBar questionProgressBar, answerProgressBar;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * canLike is set true in onCreate. It turns false after a successful like, or when the
     * question code is found in the stored liked list, and nothing in this activity sets it back.
     */
    private boolean alreadyLiked, canLike;
    /**
     * Shared by loadQuestion and onActivityResult. Both append to it and then rebuild
     * CommentAdapter over the whole list.
     */
    List<SessionInfo> comments = new ArrayList<>();
    private CustomTextView questionerNameView, questionTextView, answererNameView, answerTextView;
    private ImageView questionerImageView, questionImageView, answererImageView, answerImageView;
    /**
     * Counts comments from the server whose author name equals studentId. Comments added in
     * onActivityResult raise it too.
     */
    private Integer OwnCommentCount = 0;
    /**
     * Raw string from the server's QuestionLike field, parsed as an integer by sendLike when a
     * like succeeds.
     */
    private String likeCount;
    private Boolean isGuest;

    /**
     * Returns a new list holding one fixed entry. The like handler uses it as the starting list
     * when no liked codes are stored yet, so that entry is saved together with the first liked
     * code.
     */
    private ArrayList<String> getCheckedIdsAsArray() {
        ArrayList<String> strlist = new ArrayList<String>();
        strlist.add("Example 1");
        return strlist;
    }

    /**
     * Sends one GET to likeUrl, which the like handler must set first. The Result field of the
     * JSON reply decides the outcome: ERROR shows a limit notice, OK shows the count one above the
     * loaded likeCount and blocks further likes, and any other value changes nothing. Parse
     * failures, including a non-numeric likeCount, are caught and only printed.
     */
    private void sendLike() {
        Context context = this;
        RequestQueue queue = getRequestQueue();
        final String url = context.getString(R.string.CommentUrl);
        StringRequest commentRequest = new StringRequest(Request.Method.GET, likeUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            String stParsClientName = jsonobject.getString("Result");
                            if (stParsClientName.equals("ERROR")) {
                                Toast.makeText(NQuestionDetail.this, getString(R.string.NAlertMahdodo), Toast.LENGTH_LONG).show();
                            } else if (stParsClientName.equals("OK")) {
                                // likeCount itself is not changed, so the label always shows the
                                // loaded count plus one. For example, a loaded "7" becomes "+8".
                                String newLikeCount = "+" + (Integer.valueOf(likeCount) + 1);
                                ((CustomTextView) findViewById(R.id.LikeNumber)).setText(newLikeCount);
                                canLike = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The instanceof checks run in order and the first matching type wins.
                        // They map to three messages: connection-type failures, server or parse
                        // failures, and timeouts.
                        String errorMessage = null;
                        if (error instanceof NetworkError) {
                            errorMessage = getString(R.string.AlertNet);
                        } else if (error instanceof ServerError) {
                            errorMessage = getString(R.string.AlertNet1);
                        } else if (error instanceof AuthFailureError) {
                            errorMessage = getString(R.string.AlertNet);
                        } else if (error instanceof ParseError) {
                            errorMessage = getString(R.string.AlertNet1);
                        } else if (error instanceof NoConnectionError) {
                            errorMessage = getString(R.string.AlertNet);
                        } else if (error instanceof TimeoutError) {
                            errorMessage = getString(R.string.AlertNet2);
                        }
                        Toast.makeText(NQuestionDetail.this, errorMessage, Toast.LENGTH_LONG).show();

                    }
                }) {
            @Override
            public Priority getPriority() {
                return Priority.HIGH;
            }
        };

        // Two-minute timeout, zero retries and a backoff multiplier of 1, so the like is attempted
        // once and no retry can send it twice.
        commentRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1f));

        queue.add(commentRequest);

    }

    /**
     * Shows a title-less dialog whose ViewPager pages come from AnswerPagerAdapter, with the
     * TabLayout bound to the pager so it follows the current page.
     */
    private void showAnswerRules() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.answerdialogbase);
        AnswerPagerAdapter adapter = new AnswerPagerAdapter(this);
        ViewPager mViewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
        mViewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(mViewPager);
        dialog.show();

    }

    /**
     * Same construction as showAnswerRules, but uses the ask-rules layout and AskPagerAdapter.
     */
    private void showAskRules() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.askdialogbase);
        AskPagerAdapter adapter = new AskPagerAdapter(this);
        ViewPager mViewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
        mViewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(mViewPager);
        dialog.show();

    }

    /**
     * Branches on the ban status stored under the Statues key. "Comment" and "All" show the same
     * ban layout with a different main text, and its three buttons open the answer, ask and
     * comment rule dialogs. Any other value opens NcommentDialog with request code 1, whose result
     * onActivityResult handles. Any exception is caught and printed, so the click then has no
     * visible effect.
     */
    private void showCommentGate() {
        final Dialog dialog;
        try {
            if (PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.Statues), "").equals("Comment")) {
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.banalert);
                // The ban dialog can be dismissed by touching outside it.
                dialog.setCanceledOnTouchOutside(true);
                CustomTextView Maintxt, Remain, Repeat;
                Maintxt = (CustomTextView) dialog.findViewById(R.id.MainText);
                Remain = (CustomTextView) dialog.findViewById(R.id.Remain);
                Repeat = (CustomTextView) dialog.findViewById(R.id.Repeat);
                Maintxt.setText(getString(R.string.BanCommentText));
                Button AnswerRuls, QuestionRuls, CommentRuls;
                AnswerRuls = (Button) dialog.findViewById(R.id.AnsRuls);
                QuestionRuls = (Button) dialog.findViewById(R.id.AskRuls);
                CommentRuls = (Button) dialog.findViewById(R.id.CommentRuls);
                AnswerRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRules();
                    }
                });
                QuestionRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRules();
                    }
                });
                CommentRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRules();
                    }
                });
                dialog.show();

            } else if (PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.Statues), "").equals("All")) {
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.banalert);
                dialog.setCanceledOnTouchOutside(true);
                CustomTextView Maintxt, Remain, Repeat;
                Maintxt = (CustomTextView) dialog.findViewById(R.id.MainText);
                Remain = (CustomTextView) dialog.findViewById(R.id.Remain);
                Repeat = (CustomTextView) dialog.findViewById(R.id.Repeat);
                Maintxt.setText(getString(R.string.BanTotalText));
                Button AnswerRuls, QuestionRuls, CommentRuls;
                AnswerRuls = (Button) dialog.findViewById(R.id.AnsRuls);
                QuestionRuls = (Button) dialog.findViewById(R.id.AskRuls);
                CommentRuls = (Button) dialog.findViewById(R.id.CommentRuls);
                AnswerRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAnswerRules();
                    }
                });
                QuestionRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAskRules();
                    }
                });
                CommentRuls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentRules();
                    }
                });
                dialog.show();
            } else {
                // Called from the CommentPic handler, this branch is reached only for a non-empty
                // status other than "Comment" or "All".
                startActivityForResult(new Intent(this, NcommentDialog.class), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same construction as the other rule dialogs, using coment_dialog_base and
     * CommentPagerAdapter.
     */
    private void showCommentRules() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.coment_dialog_base);
        CommentPagerAdapter adapter = new CommentPagerAdapter(this);
        ViewPager mViewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
        mViewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
        tabLayout.setupWithViewPager(mViewPager);
        dialog.show();

    }

    /**
     * Finishes the activity. Its View parameter fits an android:onClick handler signature.
     */
    public void OnBackClick(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String CommentText = data.getStringExtra("CommentText");
                String StudentName = UserSession.getInstance().getFirstName();
                String stdname = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "");
                String stdnum = UserSession.getInstance().getMobile();
                SessionInfo comment = new SessionInfo();
                comment.first = CommentText;

                // The author is built as name, space and mobile, the same form as studentId in
                // onCreate, so this entry matches the own-comment test used in loadQuestion.
                comment.second = stdname + " " + stdnum;
                // The avatar URL is set only when the first name differs from the
                // NQuestionDetail15 string; otherwise third is left unset here.
                if (!StudentName.equals(getString(R.string.NQuestionDetail15))) {
                    String studentImageUrl = "https://media.example" + StudentName;
                    comment.third = studentImageUrl;
                }
                comments.add(comment);
                // Counting here too makes the three-comment limit in the CommentPic handler
                // include comments posted during this visit.
                OwnCommentCount++;
                // A new adapter over the full list replaces the old one, so the recycler redraws
                // every comment, with the new one last.
                commentAdapter = new CommentAdapter(NQuestionDetail.this, comments);
                commentsRecycler.setLayoutManager(layoutManager);
                commentsRecycler.setAdapter(commentAdapter);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_detail);
        // Forces left-to-right layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The student code falls back to the literal "Nothing", and savedQuestionCode falls back
        // to an empty string. Both go into the request URL unchanged.
        String studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        isGuest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest), false);
        savedQuestionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");
        questionerNameView = (CustomTextView) findViewById(R.id.QuestionerName);
        questionTextView = (CustomTextView) findViewById(R.id.QuestionnTxt);
        answererNameView = (CustomTextView) findViewById(R.id.AnswenerName);
        answerTextView = (CustomTextView) findViewById(R.id.AnswerTxt);
        commentsRecycler = findViewById(R.id.Recycler);
        questionerImageView = (ImageView) findViewById(R.id.QuestionerImg);
        questionImageView = (ImageView) findViewById(R.id.QuestionImg);
        answererImageView = (ImageView) findViewById(R.id.AnswenerImg);
        answerImageView = (ImageView) findViewById(R.id.AnswerImg);
        CustomTextView likeCountTextView = (CustomTextView) findViewById(R.id.LikeNumber);
        // Same name-space-mobile form that onActivityResult uses for new comments, so both
        // own-comment checks compare like with like.
        studentId = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "") + " " + UserSession.getInstance().getMobile();
        questionProgressBar = (ProgressBar) findViewById(R.id.Progressbar);
        answerProgressBar = (ProgressBar) findViewById(R.id.Progressbar2);


        String sectionName = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName), "");
        CustomTextView title = (CustomTextView) findViewById(R.id.title);
        title.setText(sectionName);
        // Each typeface is built from an APK asset file every time the activity is created.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface AnsFont = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface QuestionFont = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface NickNamQuestion = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface AnswerNick = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface ComentFont = Typeface.createFromAsset(getAssets(), "fonts/bkoodb.ttf");
        questionerNameView.setTypeface(AnsFont);
        questionTextView.setTypeface(font2);
        answererNameView.setTypeface(QuestionFont);
        answerTextView.setTypeface(NickNamQuestion);

        // One vertical layout manager is kept and reassigned each time the comment adapter is
        // rebuilt.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Example: with student code S1 and saved question code Q9, the URL is the QuestionInfo
        // string followed by "?StudentCode=S1&QuestionCode=Q9".
        questionUrl = getString(R.string.QuestionInfo) + "?StudentCode=" + studentCode + "&QuestionCode=" + savedQuestionCode;
        Log.d("getlistUrl", questionUrl);
        // The request is asynchronous, so the handlers below are wired before any response
        // arrives.
        loadQuestion();

        LinearLayout CommentPic = findViewById(R.id.CommentPic);
        CommentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the guest flag read in onCreate, while the like handler reads it again on
                // each click.
                if (isGuest) {
                    Intent i = new Intent(NQuestionDetail.this, NAlertRegister.class);
                    NQuestionDetail.this.startActivity(i);
                } else {
                    // Any non-empty ban status goes to showCommentGate, which either shows the ban
                    // dialog or, for other values, opens the comment dialog without the limits
                    // below.
                    if (!(PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getString(getString(R.string.Statues), "").isEmpty())) {
                        showCommentGate();
                    }else {
                        // At most three own comments per question
                        if (OwnCommentCount < 3) {

                            // TimeComment defaults to 0, which makes the elapsed time very large
                            // and moreThan30sec false. CommentQuestionCode defaults to the current
                            // question's code, which makes the codes equal.
                            Long previous_answer_send_time = PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getLong("TimeComment", 0);
                            String QuestionCode_Temp = PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getString("CommentQuestionCode", savedQuestionCode);
                            boolean moreThan30sec = (System.currentTimeMillis() - previous_answer_send_time) < 30000;
                            // The dialog is blocked only when the stored code differs from this
                            // question and fewer than 30000 ms have passed. Example: a comment 10
                            // s ago on another question gives true & true, so nothing opens. The
                            // same question, or a gap of 40 s, opens the dialog.
                            if (!(!QuestionCode_Temp.equals(savedQuestionCode) & moreThan30sec)) {
                                startActivityForResult(new Intent(NQuestionDetail.this, NcommentDialog.class), 1);
                            }
                        }
                    }
                }
            }
        });

        LinearLayout Like = findViewById(R.id.like);
        canLike = true;
        Like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 20 is only the initial capacity, not a size limit.
                ArrayList<String> userList = new ArrayList<>(20);
                Integer FlagCheckLike = PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getInt("CheckLike", 0);
                prefs = PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this);
                prefsEditor = prefs.edit();
                // Codes of already liked questions are kept as a JSON array
                String json = prefs.getString("testLike", "NOPREFSAVED");
                // The NOPREFSAVED default marks that no list has been stored yet.
                if (json.equals("NOPREFSAVED")) {
                    userList = getCheckedIdsAsArray();
                } else {
                    // A malformed stored value is ignored, and the list keeps whatever entries
                    // were added before the exception.
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            userList.add(jsonArray.getString(i));
                        }
                    } catch (JSONException e) {
                    }
                }

                // Exact string comparison against the server's questionCode. While questionCode is
                // null, equals never matches.
                for (int k = 0; k < userList.size(); k++) {

                    if (userList.get(k).equals(questionCode)) {
                        canLike = false;
                        alreadyLiked = false;
                    }
                }
                // Reading the flag again on each click means a change to guest status made
                // elsewhere applies without recreating the activity.
                isGuest = PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getBoolean(getString(R.string.IsGuest), false);
                if (isGuest) {
                    Intent i = new Intent(NQuestionDetail.this, NAlertRegister.class);
                    NQuestionDetail.this.startActivity(i);
                } else {
                    // Liking needs canLike, a loaded questionCode and an empty ban status. The
                    // non-short-circuit & evaluates all operands.
                    if ((canLike) & questionCode != null & PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).getString(getString(R.string.Statues), "").isEmpty()) {
                        // The code is stored as liked before the server replies, so on this device
                        // the question counts as liked even if the request fails or the reply is
                        // ERROR.
                        userList.add(questionCode);

                        // The LikeUrl string is joined directly with the student code, then
                        // "&QuestionCode=" and the server's question code.
                        likeUrl = getString(R.string.LikeUrl) + studentCode + "&QuestionCode=" + questionCode;
                        JSONArray jsonArray = new JSONArray(userList);
                        prefsEditor.remove("testLike");
                        prefsEditor.putString("testLike", jsonArray.toString());
                        // commit writes synchronously, so the list is on disk before the request
                        // is queued.
                        prefsEditor.commit();
                        sendLike();
                    }
                }
            }
        });


        // The three report buttons all open NReportDialoge and differ only in the AlertCause
        // extra, whose value names the question, answer or comment resource string.
        ImageView reportQuestion = findViewById(R.id.Alert);
        reportQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionIntent = new Intent(NQuestionDetail.this, NReportDialoge.class);
                questionIntent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseQuestion));
                startActivity(questionIntent);
            }
        });
        ImageView reportAnswer = findViewById(R.id.Alert1);
        reportAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionIntent = new Intent(NQuestionDetail.this, NReportDialoge.class);
                questionIntent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseAnswer));
                startActivity(questionIntent);
            }
        });
        ImageView reportComment = findViewById(R.id.Alert2);
        reportComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionIntent = new Intent(NQuestionDetail.this, NReportDialoge.class);
                questionIntent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseComment));
                startActivity(questionIntent);
            }
        });

        questionImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent viewImageIntent = new Intent(NQuestionDetail.this, ShowFull2.class);
                UserSession session = UserSession.getInstance();
                // The image URL is handed over through preferences (setString7, which ShowFull2
                // reads) rather than as an Intent extra. It holds the raw server path when the
                // image was a placeholder.
                session.setPhone(questionImageUrl);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // ShowFull2 sees the new value when it starts.
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).edit().putString(getString(R.string.setString7), questionImageUrl).apply();
                startActivity(viewImageIntent);
            }
        });


        // Mirrors the question image handler. answerImageUrl is null before loading and is the raw
        // placeholder path when there is no answer image.
        answerImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent viewImageIntent = new Intent(NQuestionDetail.this, ShowFull2.class);
                UserSession session = UserSession.getInstance();
                session.setPhone(answerImageUrl);
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetail.this).edit().putString(getString(R.string.setString7), answerImageUrl).apply();
                startActivity(viewImageIntent);
            }
        });
    }

    /**
     * Fetches the question with one GET to questionUrl and expects an object whose Result array
     * holds question objects. Each object overwrites questionCode, likeCount, dislikeCount and
     * both image URLs, sets the four text views and appends its comments. With several objects,
     * the last one's values stay on screen. A missing key throws JSONException, which stops the
     * loop part way and skips onQuestionLoaded.
     */
    private void loadQuestion() {
        Context context = this;
        RequestQueue queue = getRequestQueue();
        questionRequest = new StringRequest(Request.Method.GET, questionUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // nextValue returns whatever JSON value the body starts with. A body
                            // that is not an object fails the cast, and the catch below handles
                            // it.
                            JSONObject jsonObject1 = (JSONObject) new JSONTokener(response).nextValue();
                            JSONArray jsonarr = jsonObject1.getJSONArray("Result");

                            for (int i = 0; i < jsonarr.length(); i++) {
                                JSONObject questionObject = jsonarr.getJSONObject(i);
                                Map<String, String> questionDetail = new HashMap<String, String>();

                                // Question and answer texts have every "@" replaced by a space.
                                String questionText = questionObject.getString("QuestionText").replaceAll("@"
                                        , " ");
                                questionCode = questionObject.getString("QuestionCode");

                                String questionDate = questionObject.getString("QuestionDate");

                                String sectionName = questionObject.getString("SectionName");

                                // The "+" is escaped because replaceAll takes a regular
                                // expression, in which a bare + is a quantifier. Each "+" in a
                                // name becomes a space.
                                String answererName = questionObject.getString("StudentAnswerName").replaceAll("\\+", " ");
                                String questionerName = questionObject.getString("StudentName").replaceAll("\\+", " ");

                                String QuestionLog = questionObject.getString("QuestionLog");

                                likeCount = questionObject.getString("QuestionLike");
                                dislikeCount = questionObject.getString("QuestionDisLike");

                                String answerText = questionObject.getString("AnswerText").replaceAll("@", " ");

                                String answerDate = questionObject.getString("AnswerDate");

                                String QuestionImage = questionObject.getString("QuestionImage");
                                questionImageUrl = QuestionImage;
                                String AnswerImage = questionObject.getString("AnswerImage");
                                answerImageUrl = AnswerImage;
                                String StudentAnswerImage = questionObject.getString("StudentAnswerImage");
                                String StudentImg = questionObject.getString("StudentImg");

                                // Two placeholder paths mean there is no question image: the bar
                                // is hidden and questionImageUrl keeps the raw path. Any other
                                // path gets the NQuestionDeatail14 string as a prefix and is
                                // loaded with Glide.
                                if (!(QuestionImage.equals("/themes/base/images/nopicture.png") || QuestionImage.equals("/files/[QuestionImg]"))) {
                                    QuestionImage = getString(R.string.NQuestionDeatail14) + QuestionImage;
                                    questionImageUrl = QuestionImage;
                                    RequestBuilder<Drawable> request = Glide.with(NQuestionDetail.this)
                                            .load(QuestionImage);
                                    request.addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // The bar is hidden on success and failure. Returning false
                                            // in both callbacks lets Glide still apply its normal
                                            // handling to the target.
                                            questionProgressBar.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            questionProgressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });

                                    request.into(questionImageView);
                                } else {
                                    questionProgressBar.setVisibility(View.GONE);
                                }

                                // Only one placeholder path is checked for the answer. Any other
                                // path is prefixed with the media host and loaded with Glide into
                                // answerImageView.
                                if (!AnswerImage.equals("/themes/base/images/nopicture.png")) {
                                    AnswerImage = "https://media.example" + AnswerImage;
                                    answerImageUrl = AnswerImage;
                                    RequestBuilder<Drawable> request = Glide.with(NQuestionDetail.this)
                                            .load(AnswerImage);

                                    request.addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            answerProgressBar.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            answerProgressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });
                                    request.into(answerImageView);

                                } else {
                                    answerProgressBar.setVisibility(View.GONE);
                                }

                                // "[StudentImg]" means the answerer has no avatar, so the view
                                // keeps its layout image. Otherwise Picasso loads the prefixed
                                // path, passes the bitmap through the ImageLoadListener
                                // transformation, and shows the unknown drawable if loading fails.
                                if (!(StudentAnswerImage.equals("[StudentImg]"))) {
                                    StudentAnswerImage = getString(R.string.NQuestionDeatail15) + StudentAnswerImage;
                                    com.squareup.picasso.RequestCreator request2 = com.squareup.picasso.Picasso.with(NQuestionDetail.this).load(StudentAnswerImage);
                                    request2.transform(new ImageLoadListener());
                                    request2.error(R.drawable.unknown);
                                    request2.into(answererImageView);

                                }
                                // Same rule for the questioner's avatar, which is loaded from the
                                // userfiles path on the media host.
                                if (!(StudentImg.equals("[StudentImg]"))) {
                                    StudentImg = "https://media.example/userfiles" + StudentImg;
                                    com.squareup.picasso.RequestCreator request2 = com.squareup.picasso.Picasso.with(NQuestionDetail.this).load(StudentImg);
                                    request2.transform(new ImageLoadListener());
                                    request2.error(R.drawable.unknown);
                                    request2.into(questionerImageView);

                                }

                                String COMMENT_CHILD = "Comment";
                                // getString on an array value returns its JSON text, kept in
                                // commentsJson, while getJSONArray parses the same key for the
                                // loop below.
                                commentsJson = questionObject.getString(COMMENT_CHILD);
                                JSONArray filejsonarray = questionObject.getJSONArray(COMMENT_CHILD);

                                for (int j = 0; j < filejsonarray.length(); j++) {
                                    JSONObject fileJsonObject = filejsonarray.getJSONObject(j);
                                    SessionInfo comment = new SessionInfo();

                                    comment.first = fileJsonObject.getString("CommentText").replaceAll("@"
                                            , " ");
                                    comment.second = fileJsonObject.getString("StudentCommentName");
                                    String StudentCommentImage = fileJsonObject.getString("StudentCommentImage");
                                    String CommentDate = fileJsonObject.getString("CommentDate");
                                    // Only an exact match with studentId counts toward the limit
                                    // of three own comments.
                                    if (comment.second.equals(studentId)) {
                                        OwnCommentCount++;
                                    }


                                    // Both placeholder paths store "/themes/base" in third instead
                                    // of a full URL. The single | evaluates both equals calls.
                                    if (StudentCommentImage.equals("/themes/base/images/nopicture.png") | StudentCommentImage.equals("/files/[StudentImage]")) {
                                        comment.third = "/themes/base";
                                    } else {
                                        comment.third = "https://media.example" + StudentCommentImage;

                                    }

                                    // The list is appended to and never cleared, so each question
                                    // object adds to the comments already listed.
                                    comments.add(comment);

                                }

                                // The adapter is rebuilt for each question object, and the text
                                // views are set only after images and comments have been handled.
                                commentAdapter = new CommentAdapter(NQuestionDetail.this, comments);
                                commentsRecycler.setLayoutManager(layoutManager);
                                commentsRecycler.setAdapter(commentAdapter);
                                answererNameView.setText(answererName);
                                answerTextView.setText(answerText);
                                questionTextView.setText(questionText);
                                questionerNameView.setText(questionerName);

                            }
                            // Runs only if the whole Result array was parsed without an exception.
                            onQuestionLoaded();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Uses the same error-to-message mapping as sendLike, and also hides both progress
                // bars because no image load will start.
                String errorMessage = null;
                if (error instanceof NetworkError) {
                    errorMessage = getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    errorMessage = getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    errorMessage = getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    errorMessage = getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    errorMessage = getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    errorMessage = getString(R.string.AlertNet2);
                }
                questionProgressBar.setVisibility(View.GONE);
                answerProgressBar.setVisibility(View.GONE);
                Toast.makeText(NQuestionDetail.this, errorMessage, Toast.LENGTH_LONG).show();
            }

        });

        // A single attempt with a two-minute timeout, with no retries.
        questionRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1f));

        queue.add(questionRequest);

    }

    // Called once the question response has been processed
    public void onQuestionLoaded() {

    }

    /**
     * Creates the queue on first use from the application context rather than the activity, and
     * later calls reuse it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // stop halts the queue's dispatchers. Clearing the field means any later getRequestQueue
        // call builds a new queue instead of reusing the stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
