/*
 * Shows one question with its answers. onCreate reads the student and question codes from default
 * shared preferences, wires views and click handlers, builds the request URL and calls
 * loadQuestion. loadQuestion sends one GET through Volley and parses the JSON reply into question
 * text, images and a list of AnswerItem objects, which it hands to an AnswerAdapter on the answers
 * RecyclerView. Several response fields feed later clicks, so the profile and full-image screens
 * use whatever the last response set, or null before one arrives. onDestroy cancels the request
 * and stops the queue.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NProfileDialoge;
import ir.fensadex.Porseman.NReportDialoge;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.ShowFull2;
import ir.fensadex.Porseman.UserSession;
import ir.fensadex.Porseman.AnswerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MyQuestionDetail extends NQuestionDetailNew {

    private RecyclerView answersRecycler;
    private LinearLayoutManager layoutManager;


    private StringRequest answersRequest;
    private RequestQueue requestQueue;
    /**
     * Built in onCreate before loadQuestion runs. loadQuestion reads this field instead of taking
     * a parameter, so it must be set first.
     */
    private String questionUrl;
    private String questionCode;
    private String studentCode;
    /**
     * Holds either the full URL after the base prefix is added or the raw placeholder path when
     * there is no picture. It is null until the first response.
     */
    private String questionImageUrl;
    private String answerImageUrl;
    private String answerLike;
    /**
     * Shared scratch value for the answer loop. It is reset to "0" before each answer's comments
     * are counted, so one answer's count does not carry into the next.
     */
    private String commentCount = "0";

    private CustomTextView questionnTxt;
    private CustomTextView questionerName;
    private CustomTextView adsTextView;
    private ImageView questionerImg,questionImg,adsImg;
    private ProgressBar progressBar;
    /**
     * The questioner's StudentChat value from the response. It stays null until loadQuestion
     * succeeds, and the profile click stores it as it is.
     */
    private String studentChat;

    /**
     * The same list instance is handed to every AnswerAdapter built here. loadQuestion appends to
     * it, and nothing in this class clears it.
     */
    List<AnswerItem> answers =new ArrayList<>();

    private AnswerAdapter answerAdapter;

    /**
     * Creates a fresh RequestQueue on each call and sends a single GET to questionUrl. Volley
     * delivers the results to the listeners below on the main thread, and they update views
     * directly.
     */
    private void loadQuestion(){
        requestQueue= Volley.newRequestQueue(this);
        answersRequest=new StringRequest(Request.Method.GET, questionUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONTokener tokener=new JSONTokener(response);
                    // Expects the body to be a JSON object. Any other top-level value makes this
                    // cast throw, which the outer catch turns into the AlertNet1 toast.
                    JSONObject object= (JSONObject) tokener.nextValue();
                    JSONArray jsonArray=object.getJSONArray("Result");
                    // Each Result element is handled as a question, and its answers are appended
                    // to the shared list. The adapter is rebuilt at the end of every iteration, so
                    // an empty Result changes no view.
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject mq=jsonArray.getJSONObject(i);
                        Map<String,String> question=new HashMap<>();
                        String quesTxt=mq.getString("QuestionText");
                        // Every "@" becomes a space, so "how@to" is shown as "how to".
                        quesTxt=quesTxt.replaceAll("@"," ");

                        questionCode=mq.getString("QuestionCode");
                        String quesdate=mq.getString("QuestionDate");
                        String secName=mq.getString("SectionName");
                        String StudentImg=mq.getString("StudentImg");
                        String StudentName=mq.getString("StudentName");
                        String questionImg=mq.getString("QuestionImage");
                        studentChat=mq.getString("StudentChat");
                        // The questioner's StudentChat goes to three places: the field used by the
                        // profile click, the session's avatar slot and the MyStudentChat2
                        // preference.
                        UserSession.getInstance().setAvatar(mq.getString("StudentChat"));
                        PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).edit().putString(MyQuestionDetail.this.getString(R.string.MyStudentChat2),mq.getString("StudentChat")).apply();
                        // The plus sign is escaped because replaceAll takes a regular expression,
                        // so "first+last" becomes "first last".
                        StudentName=StudentName.replaceAll("\\+"," ");
                        questionImageUrl=questionImg;
                        // These two paths mean there is no real picture. Any other value is
                        // treated as relative and prefixed with the NQuestionDetail11 string, so
                        // "/files/q.jpg" becomes that base followed by "/files/q.jpg".
                        if (!questionImg.equals("/themes/base/images/nopicture.png") && !questionImg.equals("/files/[QuestionImg]")){
                            questionImg=getString(R.string.NQuestionDetail11)+questionImg;
                            questionImageUrl=questionImg;
                            RequestBuilder<Drawable> drawableRequestBuilder= Glide.with(MyQuestionDetail.this).load(questionImg);
                            // Both callbacks hide the progress bar, so it disappears whether the
                            // image loads or fails. Returning false lets Glide still set the
                            // image, or its failure handling, on the view.
                            drawableRequestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            // Targets the ImageView field, not the local String of the same name
                            // declared above.
                            drawableRequestBuilder.into(MyQuestionDetail.this.questionImg);
                        }else {
                            progressBar.setVisibility(View.GONE);
                        }

                        // "[StudentImg]" marks a missing avatar, and questionerImg then keeps its
                        // layout image. Otherwise the path gets the NQuestionDetailN1 prefix, and
                        // Picasso falls back to the unknown drawable on error.
                        if (!StudentImg.equals("[StudentImg]")){

                            StudentImg=getString(R.string.NQuestionDetailN1)+StudentImg;
                            RequestCreator x=Picasso.with(MyQuestionDetail.this).load(StudentImg);
                            x.transform(new ImageLoadListener());
                            x.error(R.drawable.unknown);
                            x.into(questionerImg);
                        }

                        questionnTxt.setText(quesTxt);
                        questionerName.setText(StudentName);
                        JSONArray alowArr=mq.getJSONArray("Answers");
                        for (int y=0;y<alowArr.length();y++){
                            JSONObject answerObj=alowArr.getJSONObject(y);
                            AnswerItem ansr=new AnswerItem();
                            String answerName=answerObj.getString("StudentAnswerName");
                            answerName=answerName.replaceAll("\\+"," ");
                            ansr.answererName=answerName;
                            answerLike=answerObj.getString("AnswerLike");
                            ansr.likeCount=answerLike;
                            String answerText=answerObj.getString("AnswerText");
                            answerText=answerText.replaceAll("@"," ");
                            ansr.answerText=answerText;
                            String answerDate=answerObj.getString("AnswerDate");
                            String answerImg=answerObj.getString("AnswerImage");
                            ansr.answerCode=answerObj.getString("AnswerCode");
                            ansr.answererCode=answerObj.getString("StudentChat");
                            answerImageUrl=answerImg;
                            ansr.answerImage=answerImg;
                            ansr.answererImage=answerObj.getString("StudentAnswerImage");
                            String oksetting=answerObj.getString("AnswerConfirm");
                            ansr.answerConfirm=oksetting;
                            // The confirmer's name is read only when AnswerConfirm is exactly "1";
                            // otherwise confirmerName is never assigned. The same rule holds for
                            // AnswerEdit and the editor's name below.
                            if (oksetting.equals("1")){
                                String answerconfirm=answerObj.getString("StudentConfirmName");
                                ansr.confirmerName=answerconfirm;
                            }
                            String etAns=answerObj.getString("AnswerEdit");
                            ansr.answerEdit=etAns;
                            if (etAns.equals("1")){
                                String answeredit=answerObj.getString("StudentEditName");
                                ansr.editorName=answeredit;
                            }
                            // Comments are parsed in their own try so that an answer without a
                            // "Comments" array is still added. For such an answer comments and
                            // commentCount stay unset.
                            try{
                                // Counts comments by walking the array. With 3 comments, locali
                                // goes 1, 2, 3 and commentCount ends as "3"; with an empty array
                                // the loop never runs and the reset value "0" stays.
                                JSONArray jarr=answerObj.getJSONArray("Comments");
                                ansr.comments=jarr;
                                int locali=0;
                                commentCount="0";
                                for (int i2=0;i2<jarr.length();i2++){
                                    locali=i2+1;
                                    commentCount=String.valueOf(locali);
                                }
                                ansr.commentCount=commentCount;
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.d("CommentPars", "onResponse: " + e.toString());
                            }
                            answers.add(ansr);


                        }
                        // A new adapter is created over the shared list each time, replacing the
                        // empty one set in onCreate.
                        answerAdapter = new AnswerAdapter(MyQuestionDetail.this, answers);
                        answersRecycler.setLayoutManager(layoutManager);
                        answersRecycler.setAdapter(answerAdapter);
                    }
                }catch (Exception e){
                   e.printStackTrace();
                   progressBar.setVisibility(View.GONE);
                   Toast.makeText(MyQuestionDetail.this, MyQuestionDetail.this.getString(R.string.AlertNet1), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden first so that every error ends the loading state, including error types
                // that no branch below matches; those show no message.
                progressBar.setVisibility(View.GONE);
                // Error types map to three messages: network, connection and auth failures to
                // AlertNet, server and parse failures to AlertNet1, and timeouts to AlertNet2.
                if (error instanceof NetworkError) {
                    String alert2 = MyQuestionDetail.this.getString(R.string.AlertNet);
                    Toast.makeText(MyQuestionDetail.this, alert2, Toast.LENGTH_LONG).show();
                } else if (error instanceof ServerError) {
                    String alert3 = MyQuestionDetail.this.getString(R.string.AlertNet1);
                    Toast.makeText(MyQuestionDetail.this, alert3, Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                    String alert3 = MyQuestionDetail.this.getString(R.string.AlertNet);
                    Toast.makeText(MyQuestionDetail.this, alert3, Toast.LENGTH_LONG).show();
                } else if (error instanceof ParseError) {
                    String alert3 = MyQuestionDetail.this.getString(R.string.AlertNet1);
                    Toast.makeText(MyQuestionDetail.this, alert3, Toast.LENGTH_LONG).show();
                } else if (error instanceof NoConnectionError) {
                    String alert2 = MyQuestionDetail.this.getString(R.string.AlertNet);
                    Toast.makeText(MyQuestionDetail.this, alert2, Toast.LENGTH_LONG).show();
                } else if (error instanceof TimeoutError) {
                    String alert3 = MyQuestionDetail.this.getString(R.string.AlertNet2);
                    Toast.makeText(MyQuestionDetail.this, alert3, Toast.LENGTH_LONG).show();
                }
            }
        });
        // A 120000 ms timeout with 0 retries gives one attempt that may wait two minutes before a
        // TimeoutError reaches the listener.
        answersRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(answersRequest);
    }

    /**
     * Passes the URL to ShowFull2 through both the session's phone slot and the setString7
     * preference, then starts it. The URL is not put on the Intent.
     */
    public void openImage(String url){
        Intent intent1 = new Intent(MyQuestionDetail.this, ShowFull2.class);
        UserSession.getInstance().setPhone(url);
        PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).edit().putString(getString(R.string.setString7), url).apply();
        startActivity(intent1);
    }
    public void OnBackClick(View view){
        finish();
    }
    @Override
    protected void onDestroy() {
        // Cancelling keeps Volley from delivering the response to listeners that would touch views
        // of a destroyed activity. Each load creates its own queue, so it is stopped here as well.
        if (answersRequest != null) {
            answersRequest.cancel();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_detail_new);
        Window window=getWindow();
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Falls back to "Nothing" when no student code is stored, and that text is then sent as
        // the StudentCode parameter.
        studentCode = PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString("CodeStudent", "Nothing");
        PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getBoolean(MyQuestionDetail.this.getString(R.string.IsGuest),false);
        // The question to show is read from the setQuestionCode preference rather than from the
        // Intent, and is empty when absent.
        String nCode=PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(getString(R.string.setQuestionCode),"");

        questionerName =(CustomTextView) findViewById(R.id.QuestionerName);
        questionnTxt=(CustomTextView) findViewById(R.id.QuestionnTxt);
        CardView adlayout=(CardView)findViewById(R.id.AdsLayout);
        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.Recycler);
        answersRecycler=(RecyclerView)findViewById(R.id.RecyclerAns);
        adsImg=(ImageView)findViewById(R.id.AdsImage);
        questionerImg=(ImageView)findViewById(R.id.QuestionerImg);
        questionerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the questioner's chat code for NProfileDialoge before starting it. Before
                // a response arrives, this value is null.
                PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).edit().putString(MyQuestionDetail.this.getString(R.string.StudentChatCode),studentChat).apply();
                Intent intent = new Intent(MyQuestionDetail.this, NProfileDialoge.class);
                startActivity(intent);
            }
        });
        questionImg=(ImageView)findViewById(R.id.QuestionImg);
        questionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses whatever questionImageUrl the last response set, which can be a placeholder
                // path when the question has no picture.
                openImage(questionImageUrl);
            }
        });
        adsTextView=(CustomTextView)findViewById(R.id.ADsText);
        adsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ad link from the urlads preference in any app that handles
                // ACTION_VIEW. If none does, the exception is caught and the tap does nothing.
                String urls=PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(MyQuestionDetail.this.getString(R.string.urlads),"");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));
                try {
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // An AlowTopStu value of "0", which is also the default, shows the ad card with its
            // image and text. Any other value hides the card with INVISIBLE, which keeps its space
            // in the layout.
            String alowTop = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AlowTopStu), "0");
            if (alowTop.equals("0")){
                try{
                    Typeface iranSans=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile.ttf");
                    String AdsImageUrl=getString(R.string.AdsImage);
                    // The ad image is always the file 3.png under the AdsImage base string.
                    String finalImgaUrl=AdsImageUrl+"3.png";
                    RequestCreator x=Picasso.with(this).load(finalImgaUrl);
                    x.error(R.drawable.unknown);
                    x.into(adsImg);
                    String AdsTexts=PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(getString(R.string.AdsText),"");
                    adsTextView.setTypeface(iranSans);
                    adsTextView.setText(AdsTexts);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                adlayout.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String codeSTr1 = PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(getString(R.string.CodingArr26), "");
        String codeStr2 = PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(getString(R.string.CodingArr8), "");
        String completCode = codeSTr1 + " " + codeStr2;
        progressBar=(ProgressBar) findViewById(R.id.Progressbar);
        final ProgressBar progressBar2=(ProgressBar) findViewById(R.id.Progressbar2) ;
        String sectionName = PreferenceManager.getDefaultSharedPreferences(MyQuestionDetail.this).getString(getString(R.string.setSEctionName), "");
        CustomTextView sectionTextView = (CustomTextView) findViewById(R.id.title);
        sectionTextView.setText(sectionName);
        Typeface iranSans=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile_Medium.ttf");
        Typeface iranSansLight=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile_UltraLight.ttf");
        Typeface iranSansLightNumber=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile_Light.ttf");
        Typeface iransansBold=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile_Bold.ttf");
        Typeface iransans2=Typeface.createFromAsset(this.getAssets(),"fonts/IRANSansMobile.ttf");
        Typeface iransans3=Typeface.createFromAsset(this.getAssets(),"fonts/bkoodb.ttf");
        questionerName.setTypeface(iranSansLight);
        questionnTxt.setTypeface(iranSans);
        new LinearLayoutManager(MyQuestionDetail.this,RecyclerView.VERTICAL,false);
        // Built before loadQuestion because the response handler sets it on the RecyclerView when
        // it attaches the new adapter.
        layoutManager=new LinearLayoutManager(MyQuestionDetail.this,RecyclerView.VERTICAL,false);
        // For example, studentCode "12" and question code "34" give the QuestionInfo string
        // followed by "?StudentCode=12&QuestionCode=34".
        questionUrl=getString(R.string.QuestionInfo)+"?StudentCode=" + studentCode + "&QuestionCode=" + nCode;
        loadQuestion();
        ImageView Alert=(ImageView)findViewById(R.id.Alert);
        Alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent( MyQuestionDetail.this , NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause),getString(R.string.AlertCauseAnswerNew));
                startActivity(intent);
            }
        });

        // Runs after loadQuestion returns but before its response is delivered. The list therefore
        // starts empty, and this adapter is replaced once the answers are parsed.
        answerAdapter = new AnswerAdapter(MyQuestionDetail.this, answers);
        answersRecycler.setLayoutManager(layoutManager);
        answersRecycler.setAdapter(answerAdapter);
    }


}
