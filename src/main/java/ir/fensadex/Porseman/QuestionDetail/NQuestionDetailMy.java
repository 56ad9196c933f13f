/*
 * Shows one question and its answers as a subclass of NQuestionDetailNew. onCreate reads the
 * student code, question code and section name from default SharedPreferences, builds the GET URL,
 * wires the two report icons and attaches an AnswerMyAdapter over the answers list. It then calls
 * loadQuestionDetail, which fetches the question with Volley. The response handler fills the
 * header views from the "Result" array, turns each entry's "Answers" into AnswerItem objects
 * appended to that same list, and installs a fresh adapter. onDestroy cancels the request and
 * stops the queue so no callback arrives after teardown.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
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

import ir.fensadex.Porseman.AnswerItem;
import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NReportDialoge;
import ir.fensadex.Porseman.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NQuestionDetailMy extends NQuestionDetailNew {
    private CustomTextView questionerNameView;
    private ImageView questionerImageView;
    private CustomTextView questionTextView;
    private ImageView questionImageView;
    private String questionImageUrl;
    private RecyclerView answersRecycler;
    private AnswerMyAdapter adapter;
    private StringRequest request;
    private RequestQueue requestQueue;
    /**
     * questionCode, lastAnswerImage and answerLike are overwritten for each parsed item, so after
     * parsing they hold the values of the last one.
     */
    private String studentCode, url, questionCode, lastAnswerImage, answerLike;
    private ProgressBar progressBar;
    /**
     * The response handler fills this list. The initial adapter and each later adapter are all
     * built over this same instance.
     */
    List<AnswerItem> answers = new ArrayList<>();
    /**
     * Reset to "0" for each answer, so one answer's count never carries over to the next.
     */
    private String commentCount = "0";
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView here sets this screen's layout after the superclass's onCreate has run.
        setContentView(R.layout.activity_nquestion_detail_new);
        View decorView = getWindow().getDecorView();
        // Forces a left-to-right layout for the whole window, whatever the device locale.
        decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Falls back to "Nothing" when no student code is stored, and that value is then sent in
        // the URL.
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        boolean isGuest =  PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest),false);
        String mQuestionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode),"");

        questionerNameView = findViewById(R.id.QuestionerName);
        questionTextView = findViewById(R.id.QuestionnTxt);
        RecyclerView questionRecycler = findViewById(R.id.Recycler);
        answersRecycler = findViewById(R.id.RecyclerAns);
        questionerImageView = findViewById(R.id.QuestionerImg);
        questionImageView = findViewById(R.id.QuestionImg);
        String questionerNameString = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "")+" "+ PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8), "");
        progressBar = findViewById(R.id.Progressbar);
        ProgressBar progressBar2 = findViewById(R.id.Progressbar2);
        String sectionName = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName), "");
        CustomTextView title = findViewById(R.id.title);
        title.setText(sectionName);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface face3 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface face4 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface face5 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface face6 = Typeface.createFromAsset(getAssets(), "fonts/bkoodb.ttf");
        // The name uses the UltraLight face and the question text uses the Medium face.
        questionerNameView.setTypeface(face2);
        questionTextView.setTypeface(face);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // StudentCode and QuestionCode are appended as raw query values to the QuestionInfo base
        // from resources.
        url = getString(R.string.QuestionInfo) + "?StudentCode=" + studentCode + "&QuestionCode=" + mQuestionCode;
        Log.d("getlistUrl", url);
        // The url, progressBar, answersRecycler and layoutManager are all assigned above, as the
        // request and its callbacks need them. Volley delivers the response on the main thread
        // after onCreate has finished.
        loadQuestionDetail();
        ImageView alert = findViewById(R.id.Alert);
        alert.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Both report icons open NReportDialoge. They differ only in the AlertCause extra,
                // which marks a question report or a comment report.
                Intent intent = new Intent(NQuestionDetailMy.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause),getString(R.string.AlertCauseQuestion));
                startActivity(intent);
            }
        });
        ImageView alert2 = findViewById(R.id.Alert2);
        alert2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(NQuestionDetailMy.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause),getString(R.string.AlertCauseComment));
                startActivity(intent);
            }
        });
        // Attaches an adapter over the still-empty list, so the RecyclerView has an adapter before
        // any data arrives.
        adapter = new AnswerMyAdapter( this, answers);
        answersRecycler.setLayoutManager(layoutManager);
        answersRecycler.setAdapter(adapter);
    }


    private void loadQuestionDetail() {
        // A new request queue is created for each call, and onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        request = new StringRequest(StringRequest.Method.GET, url,
                response -> {
                    try {
                        // Convert String to json object
                        JSONObject json = (JSONObject) new JSONTokener(response).nextValue();
                        // Get JsonArray from JsonObject
                        JSONArray result = json.getJSONArray("Result");

                        // Pars answers from JsonArray
                        for (int i = 0; i < result.length(); i++) {
                            // Every entry in "Result" rewrites the same header views, so with
                            // several entries the last one is what stays on screen.
                            JSONObject jsonObject = result.getJSONObject(i);
                            HashMap<String, String> map=new HashMap<String, String>();

                            String questionText = jsonObject.getString("QuestionText").replaceAll("@", " ");
                            questionCode = jsonObject.getString("QuestionCode");
                            String questionDate= jsonObject.getString("QuestionDate");
                            String sectionName= jsonObject.getString("SectionName");

                            String questionerImage = jsonObject.getString("StudentImg");
                            // The regex escapes "+" because a bare "+" is a quantifier. Each
                            // literal "+" in the name becomes a space.
                            String questionerName = jsonObject.getString("StudentName").replaceAll("\\+", " ");
                            String imageUrl = jsonObject.getString("QuestionImage");
                            questionImageUrl = imageUrl;
                            // Either of these two placeholder paths means the question has no
                            // image, so the spinner is hidden at once and no load starts.
                            if (imageUrl.equals("/themes/base/images/nopicture.png") || imageUrl.equals("/files/[QuestionImg]")){
                                progressBar.setVisibility(View.GONE);
                            }else{
                              // A relative image path is made absolute with the NQuestionMyDeatail
                              // base string from resources.
                              imageUrl = getString(R.string.NQuestionMyDeatail) +imageUrl;
                                questionImageUrl = imageUrl;
                                RequestBuilder<Drawable> requestBuilder = Glide.with(NQuestionDetailMy.this).load(imageUrl);
                                requestBuilder.listener(new RequestListener<Drawable>()
                                {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                                    {
                                        progressBar.setVisibility(View.GONE);
                                        // Returning false lets Glide still put the drawable into
                                        // the view. Success and failure both hide the spinner.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                                    {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(questionImageView);
                            }

                            // The "[StudentImg]" token means no avatar, and then the view keeps
                            // whatever its layout gives it. Otherwise Picasso loads the image and
                            // falls back to the unknown drawable on error.
                            if(!questionerImage.equals("[StudentImg]")){
                                String s2 = getString(R.string.NQuestionDetailMy2) +questionerImage;
                                RequestCreator load = Picasso.with(this).load(s2);
                                load.transform(new ImageLoadListener());
                                load.error(R.drawable.unknown);
                                load.into(questionerImageView);

                                }
                              questionTextView.setText(questionText);
                              questionerNameView.setText(questionerName);

                            // getJSONArray throws when "Answers" is absent, which skips the rest
                            // of this entry and any later ones through the outer catch.
                            JSONArray answersjson = jsonObject.getJSONArray("Answers");

                            for (int j = 0; j < answersjson.length(); j++) {
                                // Get JSONObject from jsonarray
                                JSONObject answerjson = answersjson.getJSONObject(j);
                                AnswerItem answerItem = new AnswerItem();

                                // Set Answerer name
                                String answererName = answerjson.getString("StudentAnswerName").replaceAll("\\+", " ");
                                // Set like number
                                answerLike = answerjson.getString("AnswerLike");
                                answerItem.likeCount = answerLike;
                                // Set answer text
                                String answerText = answerjson.getString("AnswerText").replaceAll("@", " ");
                                // Set date
                                String questionDate2 = answerjson.getString("AnswerDate");
                                // Set answer image url
                                String answerImageUrl = answerjson.getString("AnswerImage");
                                String answerCode = answerjson.getString("AnswerCode");
                                lastAnswerImage = answerImageUrl;
                                // Set answerer image url
                                String answererImage = answerjson.getString("StudentAnswerImage");

                                answerItem.answererName = answererName;
                                answerItem.text = answerText;
                                answerItem.answerImage = answerImageUrl;
                                answerItem.answerCode = answerCode;
                                answerItem.answererImage = answererImage;
                                answerItem.confirmed = answerjson.getString("AnswerConfirm");
                                // The confirmer name is read only when AnswerConfirm is "1", and
                                // the editor name only when AnswerEdit is "1". Otherwise these
                                // fields stay unset.
                                if(answerItem.confirmed.equals("1"))
                                    answerItem.confirmerName = answerjson.getString("StudentConfirmName");
                                answerItem.edited = answerjson.getString("AnswerEdit");
                                if(answerItem.edited.equals("1"))
                                    answerItem.editorName = answerjson.getString("StudentEditName");
                                try{
                                    // Comments are optional for each answer. If they are missing
                                    // or are not an array, the error is logged, comments and
                                    // commentCount stay unset, and the answer is still added.
                                    JSONArray commentsArr = answerjson.getJSONArray("Comments");
                                    answerItem.comments = commentsArr;
                                    // Count restarts for every answer
                                    commentCount = "0";
                                    // The loop leaves commentCount at the array length as a
                                    // string, so 3 comments give "3" and none leaves "0".
                                    for (int k = 0; k <commentsArr.length(); k++) {
                                        commentCount = String.valueOf(k+1);
                                    }
                                    answerItem.commentCount = commentCount;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Log.d("CommentPars", "onResponse: "+String.valueOf(e));
                                }
                                // Answers are appended to the shared list and are never cleared
                                // here, so items from any earlier response stay in front of them.
                                answers.add(answerItem);
                    }

                    // A new adapter is built over the same list for each "Result" entry, which
                    // redraws the RecyclerView with every answer parsed so far.
                    adapter = new AnswerMyAdapter(NQuestionDetailMy.this, answers);
                    answersRecycler.setLayoutManager(layoutManager);
                    answersRecycler.setAdapter(adapter);
                    }
        }

        catch(Exception e)
        {
            e.printStackTrace();
        }
    },
                error -> {
        // Handle error
        progressBar.setVisibility(View.GONE);
        // Volley's NoConnectionError is a subclass of NetworkError, so it is caught by this first
        // branch. Network, auth and connection errors show AlertNet, server and parse errors show
        // AlertNet1, timeouts show AlertNet2, and any other error only hides the spinner.
        if ( error instanceof NetworkError) {
        Toast.makeText(this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
        } else if ( error instanceof ServerError) {
        Toast.makeText(this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
        } else if ( error instanceof AuthFailureError) {
        Toast.makeText(this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
        } else if ( error instanceof ParseError) {
        Toast.makeText(this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
        } else if ( error instanceof NoConnectionError) {
        Toast.makeText(this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
        } else if ( error instanceof TimeoutError) {
        Toast.makeText(this, getString(R.string.AlertNet2), Toast.LENGTH_SHORT).show();
        }
        });
        // The arguments are timeout, retry count and backoff multiplier. The request gets a
        // 120-second timeout and zero retries, so a slow server fails once with a TimeoutError.
        int MY_SOCKET_TIMEOUT_MS=120000;

        request.setRetryPolicy(new DefaultRetryPolicy(
        MY_SOCKET_TIMEOUT_MS,
        0,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
    /**
     * The public method with a single View parameter matches the signature android:onClick needs,
     * and it closes the screen.
     */
    public void OnBackClick(View view) { finish(); }

    @Override
    protected void onDestroy() {
        // Cancelling stops Volley from delivering the response or error to this destroyed
        // activity. Stopping the queue halts its dispatcher threads.
        if (request != null) request.cancel();
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }
}
