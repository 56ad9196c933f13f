/*
 * Shows one question with its answers and lets the user confirm or delete the question and
 * confirm, delete, edit, comment on or report its answers. onCreate reads the student code and the
 * selected question code from default shared preferences, wires the views and the ad card, builds
 * the request URL and calls loadQuestionDetail. loadQuestionDetail fetches the JSON with Volley,
 * fills the header views and turns each answer into an AnswerItem appended to items, which
 * AnswerCorAdapter shows. The action methods open a dialog, then call a Retrofit endpoint from
 * APIInterface, show a toast chosen by the server's message and, in most outcomes, finish the
 * activity. questionCode, set only while parsing the response, is what the question actions send,
 * and the progressDialog field is shared by every call that shows one.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.AnswerItem;
import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NComment;
import ir.fensadex.Porseman.NEditeAnswer;
import ir.fensadex.Porseman.NReportDialoge;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.ShowFull2;
import ir.fensadex.Porseman.UserSession;
import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.response.MessageResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NQuestionDetailNewCor extends AppCompatActivity {
    /**
     * Answers parsed from the detail response. The same list instance is passed to every
     * AnswerCorAdapter this activity creates, and the code here only appends to it, never clears
     * it.
     */
    List<AnswerItem> items = new ArrayList<>();

    /**
     * GET target for loadQuestionDetail, assigned in onCreate just before that call.
     */
    private String questionUrl;
    private AnswerCorAdapter adapter;
    private ProgressBar questionProgress;
    private LinearLayoutManager layoutManager;
    private RecyclerView answersRecycler;
    /**
     * Starts as the raw image path from the response and is replaced by the full URL when an image
     * exists; the question image's click handler passes it to openFullImage, and it is null until
     * the response has been parsed.
     */
    private String questionImageUrl;
    /**
     * Overwritten for every parsed answer, so after parsing it holds the last answer's image path.
     */
    private String answerImageUrl;
    private TextView questionerNameText;
    private TextView questionText;
    private TextView adsText;
    /**
     * Server code of the loaded question, assigned only while parsing the detail response;
     * confirmQuestion and the delete-question dialog send it, so they rely on the load having
     * finished.
     */
    private String questionCode;
    /**
     * Like answerImageUrl, overwritten per answer and left holding the last answer's like count.
     */
    private String answerLike;
    private ImageView questionerImage;
    private ImageView questionImage;
    private ImageView adsImage;
    /**
     * Scratch value reset to "0" for each answer before its comments are counted, then copied into
     * that answer's item.
     */
    private String commentCount="0";
    /**
     * Question code chosen before this screen opened, read from preferences in onCreate and sent
     * in the request URL; unlike questionCode it is available before any response arrives.
     */
    private String selectedQuestionCode;
    /**
     * Re-read from preferences by each server call; holds "Nothing" when no code is stored.
     */
    private String studentCode;
    /**
     * Shared by confirmAnswer, deleteAnswer and the delete-question flow; each replaces the field,
     * and their callbacks dismiss whatever dialog the field holds when they run.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout questionConfirmLayout;
    private MathView formulaView;
    private StringRequest questionRequest;

    /**
     * Confirms one answer on the server. The progress dialog cannot be cancelled; it is dismissed
     * as soon as the server answers or the call fails.
     */
    private void confirmAnswer(String AnsCode) {
        Log.d("Result", "test");
        progressDialog = new ProgressDialog(NQuestionDetailNewCor.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Read at call time, so a code stored after onCreate is still picked up.
        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + selectedQuestionCode);
        APIInterface apiService = ApiClient.getClient(NQuestionDetailNewCor.this).create(APIInterface.class);
        // Only the student code and the answer code are sent; the question code plays no part in
        // this request.
        Call<MessageResponse> call = apiService.ConfirmAnswer(studentCode, AnsCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // Dismissed before the success check, so a non-2xx response closes the dialog and
                // does nothing else, leaving the activity open.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    String Msg = (response.body().getMessage());
                    try {
                        // "ERROR" shows the NQuestionDetailC2 toast and finishes; a message equal
                        // to the NQuestionDetailC4 string resource shows NQuestionDetailC3 and
                        // finishes; any other message leaves the activity open with no toast.
                        if (Msg.equals("ERROR")) {
                            progressDialog.dismiss();
                            finish();
                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();

                        } else if (Msg.equals(getString(R.string.NQuestionDetailC4))) {
                            progressDialog.dismiss();
                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                            finish();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // A network or conversion failure closes the activity without telling the user.
                progressDialog.dismiss();
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });

    }
    /**
     * Unlike confirmAnswer, shows no progress dialog; it sends the student code with questionCode
     * from the loaded response.
     */
    private void confirmQuestion() {

        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + questionCode);
        APIInterface apiService = ApiClient.getClient(NQuestionDetailNewCor.this).create(APIInterface.class);
        Call<MessageResponse> call = apiService.ConfirmQuestion(studentCode, questionCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // Only 2xx responses are handled; any other status leaves the activity open.
                if (response.isSuccessful()) {
                    Log.i("RetrofitTab11113", response.raw().request().url().toString());
                    String Msg = (response.body().getMessage());
                    try {
                        if (Msg.equals("ERROR")) {

                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                        } else if (Msg.equals(getString(R.string.NQuestionDetailC4))) {

                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                        }
                        // Runs after either branch and also when the message matches neither, so
                        // every successful response finishes the activity and only the toast
                        // depends on the message.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // Any failure to reach the server also closes the activity, without a message.
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());

            }
        });

    }
    /**
     * Expects a JSON object whose "Result" array holds question entries, each with a nested
     * "Answers" array; the header views are filled from each entry and its answers are appended to
     * items.
     */
    private void loadQuestionDetail() {
        questionRequest = new StringRequest(Request.Method.GET, questionUrl, new com.android.volley.Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    // nextValue returns whatever top-level value the text holds; if it is not an
                    // object, the cast throws and the outer catch only prints it, leaving the
                    // screen empty.
                    JSONObject jsonObject = (JSONObject) new JSONTokener(response).nextValue();
                    JSONArray results = jsonObject.getJSONArray("Result");
                    // Each entry overwrites the header views and rebuilds the adapter, so with
                    // several entries the last entry's header is shown while the answers from all
                    // of them accumulate in items.
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject c = results.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<>();
                        String rawQuestionText = c.getString("QuestionText");
                        // "@" stands in for spaces in question text, and answer text is treated
                        // the same way further down.
                        String displayedText = rawQuestionText.replaceAll("@", " ");
                        questionCode= (c.getString("QuestionCode"));
                        String AskDate = (c.getString("QuestionDate"));
                        String SectionName = (c.getString("SectionName"));
                        String StuImg = (c.getString("StudentImg"));
                        // The regex escapes "+" because it is a quantifier; every "+" in the name
                        // becomes a space, for example "Ali+Reza" shows as "Ali Reza".
                        String StuName = (c.getString("StudentName")).replaceAll("\\+", " ");
                        String QuestionImg=c.getString("QuestionImage");
                        String QuestionConfirm=c.getString("QuestionConfirm");
                        questionImageUrl=QuestionImg;
                        Log.d("QuestionConfirm", "onResponse: "+QuestionConfirm);

                        // The raw QuestionConfirm value is saved to default preferences under
                        // "QuestionConfirmCheck"; only the value "1" makes the confirm layout,
                        // hidden in onCreate, visible.
                        PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).edit().putString("QuestionConfirmCheck", QuestionConfirm).apply();
                        if (QuestionConfirm.equals("1")){
                            questionConfirmLayout.setVisibility(View.VISIBLE);
                            Log.d("QuestionConfirm2", "onResponse: "+QuestionConfirm);

                        }
                        // These two paths are treated as no image: the spinner is hidden, nothing
                        // is loaded into questionImage, and questionImageUrl keeps the raw path.
                        if (QuestionImg.equals("/themes/base/images/nopicture.png")||QuestionImg.equals("/files/[QuestionImg]")) {


                            questionProgress.setVisibility(View.GONE);

                        }else {
                            // The full URL is the NQuestionDeatailC5 string resource followed by
                            // the path; storing it makes a tap on the image open this same URL.
                            final String url2 = (getString(R.string.NQuestionDeatailC5) + QuestionImg);
                            questionImageUrl=url2;
                            RequestBuilder<Drawable> requestBuilder = Glide.with(NQuestionDetailNewCor.this)
                                    .load(url2);

                            // Both callbacks return false, so Glide still delivers the image, or
                            // its failure handling, to questionImage; the listener only hides the
                            // spinner.
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    // The spinner is hidden on success and in onLoadFailed.
                                    questionProgress.setVisibility(View.GONE);

                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    questionProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(questionImage);
                        }

                        // "[StudentImg]" means no avatar, so the view keeps its layout default;
                        // otherwise a fixed base plus the path is loaded with Picasso, with the
                        // unknown drawable shown if loading fails.
                        if (!StuImg.equals("[StudentImg]")) {
                            String url1 = ("https://services.example/files" + StuImg);
                            RequestCreator Loadimage = Picasso.with(NQuestionDetailNewCor.this).load(url1);
                            Loadimage.transform(new ImageLoadListener());
                            Loadimage.error(R.drawable.unknown);
                            Loadimage.into(questionerImage);
                        }

                        // Any "$" sends the text through showFormula, which splits on "$$"; text
                        // with only single "$" signs makes showFormula fall into its catch, so it
                        // is shown as plain text after its slash-to-backslash conversion.
                        if(displayedText.contains("$"))
                        {
                            showFormula(displayedText);
                        }else {
                            questionText.setText(displayedText);
                        }
                        questionerNameText.setText(StuName);
                        // A missing key in any answer throws out to the outer catch, which stops
                        // parsing at that answer; answers appended before it stay in items.
                        JSONArray answers = c.getJSONArray("Answers");
                        for (int j = 0; j < answers.length(); j++) {
                            JSONObject object = answers.getJSONObject(j);
                            AnswerItem item = new AnswerItem();
                            String StuAnName = (object.getString("StudentAnswerName")).replaceAll("\\+", " ");
                            item.answererName = StuAnName;
                            String AnswerLikeS = (object.getString("AnswerLike"));
                            // Kept in both the shared field and the item; only the item's copy
                            // belongs to this answer.
                            answerLike=AnswerLikeS;
                            item.likeCount = AnswerLikeS;
                            String AnswerTextS = (object.getString("AnswerText")).replaceAll("@", " ");
                            String AnswerDate = (object.getString("AnswerDate"));
                            String Image = (object.getString("AnswerImage"));


                            item.answerCode = object.getString("AnswerCode");
                            item.studentCode = object.getString("StudentChat");

                            answerImageUrl=Image;
                            item.answerImage = Image;
                            item.answererImage = object.getString("StudentAnswerImage");
                            item.confirmed = object.getString("AnswerConfirm");
                            // The confirmer name is read only when AnswerConfirm is "1", so the
                            // key may be absent on unconfirmed answers; the editor name below
                            // follows the same rule with AnswerEdit.
                            if (item.confirmed.equals("1"))
                            {
                                item.confirmerName = object.getString("StudentConfirmName");
                            }
                            item.edited = object.getString("AnswerEdit");
                            if (item.edited.equals("1"))
                            {
                                item.editorName = object.getString("StudentEditName");
                            }
                            item.text = AnswerTextS;
                            // Comments are parsed in their own try, so a missing or malformed
                            // "Comments" key leaves comments and commentCount unset on this item
                            // and the item is still added.
                            try {
                                JSONArray comment = object.getJSONArray("Comments");
                                item.comments = comment;

                                // Count of this answer's comments
                                commentCount = "0";
                                // Leaves commentCount equal to the array length as a string: with
                                // 3 comments it is set to "1", "2", then "3"; with an empty array
                                // the loop does not run and it stays "0".
                                for (int e=0;e<comment.length();e++){

                                    commentCount = String.valueOf(e+1);

                                }
                                item.commentCount = commentCount;


                            }catch (Exception e){
                                e.printStackTrace();
                                Log.d("CommentPars", "onResponse: " + e.toString());
                            }

                            items.add(item);

                        }

                        // Replaces the empty adapter attached in onCreate with one built on the
                        // same items list, so the recycler shows the parsed answers.
                        adapter = new AnswerCorAdapter(NQuestionDetailNewCor.this, items);
                        answersRecycler.setLayoutManager(layoutManager);
                        answersRecycler.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinner is hidden for every error type, including ones that show no toast.
                questionProgress.setVisibility(View.GONE);
                // The toast follows the Volley error subclass: AlertNet for network, auth and
                // no-connection errors, AlertNet1 for server and parse errors, AlertNet2 for
                // timeouts; any other error shows nothing.
                if (error instanceof NetworkError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet1), Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet1), Toast.LENGTH_LONG).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.AlertNet2), Toast.LENGTH_LONG).show();
                }

            }
        });
        // A 120000 ms (two-minute) timeout with 0 retries, so a slow server gets a single attempt
        // and yields a TimeoutError after two minutes.
        questionRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers the response on the main thread after onCreate has returned, so the
        // listener can touch the views directly.
        VolleyManager.getInstance().addToRequestQueue(questionRequest);

    }

    /**
     * Deletes one answer. The progress dialog is not cancelable and is dismissed on any response
     * or failure.
     */
    private void deleteAnswer(String AnsCode) {
        progressDialog = new ProgressDialog(NQuestionDetailNewCor.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC5));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String QuestionCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("LessonAskCode", "Nothing");

        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + selectedQuestionCode + " "+AnsCode );
        APIInterface apiService = ApiClient.getClient(NQuestionDetailNewCor.this).create(APIInterface.class);
        // The answer is identified only by the student code and the answer code.
        Call<MessageResponse> call = apiService.DeleteAnswer(studentCode, AnsCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // The URL is logged before the status is checked, so it also appears for non-2xx
                // responses.
                Log.i("RetrofitTab11112", response.raw().request().url().toString());
                progressDialog.dismiss();
                // For a non-2xx status the dialog is already dismissed and the activity stays
                // open.
                if (response.isSuccessful()) {
                    String Msg = (response.body().getMessage());
                    try {
                        // "ERROR" shows NQuestionDetailC6; a message matching the
                        // NQuestionDetailC7 resource shows NQuestionDetailC8; any other message
                        // shows no toast.
                        if (Msg.equals("ERROR")) {
                            progressDialog.dismiss();

                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC6), Toast.LENGTH_LONG).show();
                        } else if (Msg.equals(getString(R.string.NQuestionDetailC7))) {
                            progressDialog.dismiss();
                            Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC8), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (Exception e) {
                    }

                    // Runs for every successful response whatever the message, and also after an
                    // exception in the checks above, which is swallowed.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // A failure closes the activity without showing a message.
                progressDialog.dismiss();
                finish();

            }
        });

    }
    // Text before the first "$$" goes to the question text view, the "$$" parts are shown in the formula view
    private void showFormula(String htmlBody) {
        try {
            // Every slash becomes a backslash, so text typed with "/" reaches the TeX renderer
            // with "\"; for example "/frac{1}{2}" becomes "\frac{1}{2}".
            htmlBody= htmlBody.replace("//","\\\\");
            htmlBody= htmlBody.replace("/","\\");
            // Only the text before the first "$$" stays in questionText; without any "$$", indexOf
            // returns -1, substring throws, and the catch below takes over.
            questionText.setText(htmlBody.substring(0,htmlBody.indexOf("$$")));
            Log.d("QuestionText", "onCreate: " + htmlBody);
            // formulaText starts at the first "$$", so after the replacement it begins with
            // "matho" and its first token is always empty, while split drops trailing empty
            // tokens.
            String formulaText=htmlBody.substring(htmlBody.indexOf("$$"));
            formulaText=formulaText.replace("$$","matho");
            String[] tokens = formulaText.split("matho");
            System.out.println(Arrays.toString(tokens));
            String formula="";
            for (int i=0;i<tokens.length;i++){
                String condition = tokens[i];
                // Empty tokens, such as the first one or one between adjacent "$$$$" markers, are
                // skipped, but i still counts them, so the parity that separates formula from
                // plain text stays correct.
                if(condition.length()>0)
                {
                    try{
                        condition = condition.replaceAll("//","\\");
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    // Each piece is appended with two backslashes after it, keeping the original
                    // order. Odd tokens lie between a pair of "$$"; text between formulas is
                    // wrapped in \text{} so it is not typeset as math. For "Q $$a$$ and $$b$$" the
                    // tokens are "", "a", " and ", "b", and formula becomes "a\\\text{ and }\\b\\".
                    formula=formula+(i%2==0?"\\text{"+condition+"}":condition)+"\\\\";
                    Log.d("QuestionText", "onCreate: " + formula);
                }
            }
            // The whole result is wrapped in one "$$" pair, so MathView renders every piece as one
            // display block, one piece per line.
            formulaView.setText("$$"+formula+"$$");
        }catch (Exception e){
            // On any exception the converted text goes to questionText and formulaView is left
            // unchanged.
            questionText.setText(htmlBody);
            e.printStackTrace();
        }

    }
    /**
     * Starts NComment with the answer code and the comments array serialized to a JSON string,
     * since an Intent extra cannot carry a JSONArray directly.
     */
    public void openComments(String AnswerCode,JSONArray comment){
        Intent go = new Intent(NQuestionDetailNewCor.this, NComment.class);
        go.putExtra("AnswerCode", AnswerCode);
        go.putExtra("Comment", comment.toString());
        Log.d("Comment", "ComentSend: "+comment.toString());
        startActivity(go);
    }
    /**
     * The transparent window background lets the layout's own shape show; only the Continue button
     * is wired, and tapping outside cancels without a request.
     */
    public void showDeleteQuestionDialog() {
        try {
            final Dialog dialog_like = new Dialog(NQuestionDetailNewCor.this);
            dialog_like.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_like.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog_like.setContentView(R.layout.dialogdeletcordinat);
            dialog_like.setCanceledOnTouchOutside(true);
            dialog_like.show();


            final TextView Continue = (TextView) dialog_like.findViewById(R.id.ExitDialogBtn2);

            Continue.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog_like.dismiss();
                    // Replaces the shared progressDialog field before the delete call, so this
                    // flow's callbacks dismiss this dialog.
                    progressDialog = new ProgressDialog(NQuestionDetailNewCor.this);
                    progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("CodeStudent", "Nothing");
                    Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + questionCode);
                    APIInterface apiService = ApiClient.getClient(NQuestionDetailNewCor.this).create(APIInterface.class);
                    // Deletes the question by questionCode from the loaded response, not by
                    // selectedQuestionCode from preferences.
                    Call<MessageResponse> call = apiService.DeleteQuestion(studentCode, questionCode);
                    call.enqueue(new Callback<MessageResponse>() {
                        @Override
                        public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                            progressDialog.dismiss();
                            // For a non-2xx status the dialog has already been dismissed and the
                            // activity stays open.
                            if (response.isSuccessful()) {
                                Log.i("RetrofitTab11113", response.raw().request().url().toString());
                                String Msg = (response.body().getMessage());
                                try {
                                    if (Msg.equals("ERROR")) {

                                        Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                                    } else if (Msg.equals(getString(R.string.NQuestionDetailC4))) {

                                        Toast.makeText(NQuestionDetailNewCor.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                                    }
                                    // Every successful response reaches finish whatever the
                                    // message; only the toast depends on it.
                                    progressDialog.dismiss();
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageResponse> call, Throwable t) {
                            // A failure closes both the dialog and the activity without showing a
                            // message.
                            progressDialog.dismiss();
                            finish();
                            Log.d("RetrofitFail", "onFailure: " + t.toString());

                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Takes a View parameter, which is the form a layout's onClick attribute requires; it only
     * finishes the activity.
     */
    public void OnBackClick(View view) {
        finish();
    }
    /**
     * Builds the dialogcordinataction layout that the delete and edit dialogs also use; they
     * differ only in icon, strings and what the send button does.
     */
    public void showConfirmAnswerDialog(final String AnsCode) {
        final Dialog dialogReport = new Dialog(NQuestionDetailNewCor.this);
        dialogReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReport.setContentView(R.layout.dialogcordinataction);
        dialogReport.setCanceledOnTouchOutside(true);
        final Typeface IRsans = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        final CustomTextView TitleText = (CustomTextView) dialogReport.findViewById(R.id.TitleText);
        final CustomTextView MainText = (CustomTextView) dialogReport.findViewById(R.id.MainText);
        final ImageView TitleImg = (ImageView) dialogReport.findViewById(R.id.TitleImg);
        final Button SendIcon = (Button) dialogReport.findViewById(R.id.SendIcon);
        final Button RefuseIcon = (Button) dialogReport.findViewById(R.id.RefuseIcon);
        TitleImg.setImageResource(R.drawable.king);
        TitleText.setText(R.string.CordinateConfirmTitle);
        MainText.setText(R.string.CordinateConfirmRulse);
        SendIcon.setText(R.string.CordinateConfirmBtn);
        RefuseIcon.setText(R.string.CordinateConfirmBtn2);
        TitleText.setTypeface(IRsans);

        SendIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // confirmAnswer shows its own non-cancelable progress dialog right away, so this
                // dialog is dismissed under it.
                confirmAnswer(AnsCode);
                dialogReport.dismiss();
            }

        });
        RefuseIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialogReport.dismiss();
            }

        });
        dialogReport.show();

    }
    /**
     * Same layout as the confirm dialog; the send button runs deleteAnswer for the given answer
     * code.
     */
    public void showDeleteAnswerDialog(final String AnsCode) {
        final Dialog dialogReport = new Dialog(NQuestionDetailNewCor.this);
        dialogReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReport.setContentView(R.layout.dialogcordinataction);
        dialogReport.setCanceledOnTouchOutside(true);
        final Typeface IRsans = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        final CustomTextView TitleText = (CustomTextView) dialogReport.findViewById(R.id.TitleText);
        final CustomTextView MainText = (CustomTextView) dialogReport.findViewById(R.id.MainText);
        final ImageView TitleImg = (ImageView) dialogReport.findViewById(R.id.TitleImg);
        final Button SendIcon = (Button) dialogReport.findViewById(R.id.SendIcon);
        final Button RefuseIcon = (Button) dialogReport.findViewById(R.id.RefuseIcon);
        TitleImg.setImageResource(R.drawable.correct10);
        TitleText.setText(R.string.CordinateDeleteTitle);
        MainText.setText(R.string.CordinateDeleteRulse);
        SendIcon.setText(R.string.CordinateDeleteBtn);
        RefuseIcon.setText(R.string.CordinateDeleteBtn2);
        TitleText.setTypeface(IRsans);
        Log.d("StudentCode6", AnsCode);


        SendIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // deleteAnswer shows its own progress dialog before this one is dismissed.
                deleteAnswer(AnsCode);
                dialogReport.dismiss();
            }

        });
        RefuseIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialogReport.dismiss();
            }

        });


        dialogReport.show();

    }
    /**
     * No server call is made here: the send button opens NEditeAnswer with the answer's code, text
     * and image URL, and this activity is not finished.
     */
    public void showEditAnswerDialog(final String AnsCode, String AnsTxt, final String AnsImgUrl) {
        final Dialog dialogReport = new Dialog(NQuestionDetailNewCor.this);
        dialogReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReport.setContentView(R.layout.dialogcordinataction);
        dialogReport.setCanceledOnTouchOutside(true);
        final Typeface IRsans = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        final CustomTextView TitleText = (CustomTextView) dialogReport.findViewById(R.id.TitleText);
        final CustomTextView MainText = (CustomTextView) dialogReport.findViewById(R.id.MainText);
        final ImageView TitleImg = (ImageView) dialogReport.findViewById(R.id.TitleImg);
        final Button SendIcon = (Button) dialogReport.findViewById(R.id.SendIcon);
        final Button RefuseIcon = (Button) dialogReport.findViewById(R.id.RefuseIcon);
        TitleImg.setImageResource(R.drawable.editicon);
        TitleText.setText(R.string.CordinateEditeTitle);
        MainText.setText(R.string.CordinateEditeRulse);
        SendIcon.setText(R.string.CordinateEditeBtn);
        RefuseIcon.setText(R.string.CordinateEditeBtn2);
        TitleText.setTypeface(IRsans);

        SendIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The extras are keyed "AnswerCode", "AnswerTxt" and "ImgUrl", so the receiving
                // screen must read those keys.
                Intent go = new Intent(NQuestionDetailNewCor.this, NEditeAnswer.class);
                go.putExtra("AnswerCode", AnsCode);
                go.putExtra("AnswerTxt", AnsTxt);
                go.putExtra("ImgUrl", AnsImgUrl);
                startActivity(go);
                dialogReport.dismiss();
            }

        });
        RefuseIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialogReport.dismiss();
            }

        });
        dialogReport.show();

    }
    /**
     * Continue dismisses this dialog before confirmQuestion finishes the activity.
     */
    public void showConfirmQuestionDialog() {
        try {
            final Dialog dialog_like = new Dialog(NQuestionDetailNewCor.this);
            dialog_like.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_like.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Only the button with id ExitDialogBtn is wired; tapping outside cancels without a
            // request.
            dialog_like.setContentView(R.layout.bestquestiondialogcordinat);
            dialog_like.setCanceledOnTouchOutside(true);
            dialog_like.show();

            final TextView Continue = (TextView) dialog_like.findViewById(R.id.ExitDialogBtn);
            Continue.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                  dialog_like.dismiss();
                  confirmQuestion();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Passes the URL to ShowFull2 through UserSession and a preference entry keyed by the
     * setString7 string rather than through an Intent extra.
     */
    public void openFullImage(String url) {
        Intent go = new Intent(NQuestionDetailNewCor.this, ShowFull2.class);
        UserSession.getInstance().setPhone(url);
        PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).edit().putString(getString(R.string.setString7), url).apply();
        startActivity(go);
    }
    /**
     * Opens NReportDialoge with the AlertCauseAnswerCor cause under the AlertCause key, matching
     * the question report in onCreate except for the cause.
     */
    public void reportAnswer(String AnswerCode) {
        Intent go = new Intent(NQuestionDetailNewCor.this, NReportDialoge.class);
        go.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseAnswerCor));
        startActivity(go);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_detail_new);
        View decorView = getWindow().getDecorView();
        // Forces a left-to-right layout for the whole window whatever the device locale.
        decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString("CodeStudent", "Nothing");
        Boolean guest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest), false);
        // Key comes from a string resource; an empty default means no question code is sent in the
        // URL.
        selectedQuestionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");

        questionerNameText = (TextView) findViewById(R.id.QuestionerName);
        questionText = (TextView) findViewById(R.id.QuestionnTxt);
        RecyclerView r = (RecyclerView) findViewById(R.id.Recycler);

        answersRecycler = (RecyclerView) findViewById(R.id.RecyclerAns);
        CardView adslayout = (CardView) findViewById(R.id.AdsLayout);
        questionConfirmLayout=(RelativeLayout)findViewById(R.id.QuestionConfirmLayout);
        // Hidden until the detail response reports QuestionConfirm "1".
        questionConfirmLayout.setVisibility(View.GONE);
        formulaView=(MathView)findViewById(R.id.formula_two);
        adsImage = (ImageView) findViewById(R.id.AdsImage);
        adsText = (TextView) findViewById(R.id.ADsText);
        questionerImage = (ImageView) findViewById(R.id.QuestionerImg);
        questionImage = (ImageView) findViewById(R.id.QuestionImg);

        // Before the response arrives questionImageUrl is null, and that null is what
        // openFullImage receives.
        questionImage.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        openFullImage(questionImageUrl);
                    }
                });
        adsText=(TextView)findViewById(R.id.ADsText);

        // Opens the ad URL stored in preferences in whatever app handles ACTION_VIEW; if none
        // exists, ActivityNotFoundException is caught and nothing happens.
        adsText.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        String url1 = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString(getString(R.string.urlads), "");

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                        try {
                            startActivity(intent);
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
        try {
            // Ads are shown only when the AlowTopStu preference is "0", which is also the default
            // when it is missing; any other value hides the ad card.
            String checkads = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString(getString(R.string.AlowTopStu), "0");
            if (checkads.equals("0")) {
                try {
                    Typeface IRsans = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile.ttf");
                    final String url = getString(R.string.AdsImage);
                    // The ad image URL is the AdsImage string resource with "3.png" appended; a
                    // failed load shows the unknown drawable.
                    RequestCreator Loadimage = Picasso.with(this).load(url + "3.png");
                    Loadimage.error(R.drawable.unknown);
                    Loadimage.into(adsImage);
                    String AdsTxt = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AdsText), "");
                    adsText.setTypeface(IRsans);
                    adsText.setText(AdsTxt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                adslayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String Math = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "");
        String Literature = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8), "");

        final String ActiveFild = Math + " " + Literature;
        TextView txt = (TextView) findViewById(R.id.title);
        questionProgress = (ProgressBar) findViewById(R.id.Progressbar);
        ProgressBar as = (ProgressBar) findViewById(R.id.Progressbar2);
        String SectionName = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNewCor.this).getString(getString(R.string.setSEctionName), "");

        // The header title is the section name saved in preferences, not the SectionName field of
        // the response.
        txt.setText(SectionName);

        Typeface IRsans = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface iransmobile_light = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface iransmobile_extrablack = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface iransmobile_measium = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface IRsansLight = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface IRsansbook = Typeface.createFromAsset(this.getAssets(), "fonts/bkoodb.ttf");
        questionerNameText.setTypeface(iransmobile_light);
        questionText.setTypeface(IRsans);

        new LinearLayoutManager(NQuestionDetailNewCor.this, LinearLayoutManager.VERTICAL, false);

        // Kept in a field because loadQuestionDetail attaches it again when it replaces the
        // adapter.
        layoutManager = new LinearLayoutManager(NQuestionDetailNewCor.this, LinearLayoutManager.VERTICAL, false);
        // Values are appended without URL encoding; for student code 12 and question code 45 the
        // URL ends with "?StudentCode=12&QuestionCode=45".
        String listUrl = getString(R.string.QuestionInfo) + "?StudentCode=" + studentCode + "&QuestionCode=" + selectedQuestionCode;
        Log.d("getlistUrl321", listUrl);
        questionUrl=listUrl;
        // The request is asynchronous, so the adapter attached below is in place first and is
        // replaced when the response is parsed.
        loadQuestionDetail();
        final ImageView op = (ImageView) findViewById(R.id.Alert);
        // Reports the question itself, using the AlertCauseQuestionCor cause.
        op.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent go = new Intent(NQuestionDetailNewCor.this, NReportDialoge.class);
                go.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseQuestionCor));
                startActivity(go);
            }
        });
        // Gives the recycler an adapter over the still-empty items list before any data arrives.
        adapter = new AnswerCorAdapter(NQuestionDetailNewCor.this, items);
        answersRecycler.setLayoutManager(layoutManager);
        answersRecycler.setAdapter(adapter);
        final ImageView op8 = (ImageView) findViewById(R.id.bestquestioninfo);
        // Opens an information dialog whose only wired button closes it; it sends nothing to the
        // server.
        op8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    final Dialog dialog_like = new Dialog(NQuestionDetailNewCor.this);
                    dialog_like.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_like.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_like.setContentView(R.layout.bestquestiondialog);
                    dialog_like.setCanceledOnTouchOutside(true);
                    dialog_like.show();

                    final TextView Continue = (TextView) dialog_like.findViewById(R.id.ExitDialogBtn);

                    Continue.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            dialog_like.dismiss();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
