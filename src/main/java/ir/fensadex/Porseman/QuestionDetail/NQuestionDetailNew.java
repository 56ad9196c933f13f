/*
 * Shows one question with its answers and lets the student like, confirm, comment on or report
 * them. onCreate reads the student and question codes from default SharedPreferences and binds the
 * views. It then fires a Volley GET whose JSON fills in the question text (plain text, or text
 * plus a MathView formula), the two images and the answers list behind the answer RecyclerView.
 * Likes are kept in the "testLike" preference as a JSON array of answer codes; each new code is
 * written before the Retrofit call and removed again if the call fails. That stored list and the
 * canLike flag together block repeat likes. Confirming an answer or the question uses Retrofit
 * behind a non-cancelable progress dialog and closes the screen after a successful response or a
 * failed call.
 */
package ir.fensadex.Porseman.QuestionDetail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.AnswerItem;
import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NAlertRegister;
import ir.fensadex.Porseman.NComment;
import ir.fensadex.Porseman.NProfileDialoge;
import ir.fensadex.Porseman.NReportDialoge;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.ShowFull2;
import ir.fensadex.Porseman.UserSession;
import ir.fensadex.Porseman.response.MessageResponse;
import ir.fensadex.Porseman.response.ResultResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NQuestionDetailNew extends AppCompatActivity {

    private TextView questionerName, questionnValue, likeCountText, adsText;
    private ImageView questionerImage, question_image, AdsImage;
    /**
     * questionCode is read from preferences once in onCreate. latestQuestionCode is overwritten by
     * each parsed result and read again from preferences by confirmQuestion. likeCount ends as the
     * last parsed answer's count. studentChat is the questioner's StudentChat value, saved for the
     * profile screen when the questioner image is tapped.
     */
    private String detailUrl, questionCode, latestQuestionCode, studentCode, likeUrl, likeCount, commentCount = "0", answerImageUrl, questionImageUrl, studentChat;
    private LinearLayoutManager layoutManager;
    private ProgressDialog progressDialog;
    private StringRequest questionRequest;
    private RequestQueue requestQueue;
    /**
     * Both are assigned only in toggleLike, which writes the liked-answer list through
     * prefsEditor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private Boolean isGuest;
    /**
     * The same list object goes to the adapter built in onCreate and to each adapter built after
     * parsing. loadQuestionDetail only appends to it, and sendLikeRequest searches it for an
     * answer's like count.
     */
    List<AnswerItem> answers = new ArrayList<>();
    private RecyclerView recyclerViewAns;
    private AnswerAdapter answerAdapter;
    private MathView mathView;
    private ProgressBar RefreshImg;
    /**
     * Set to true only in onCreate. toggleLike clears it when the answer code is already stored,
     * and sendLikeRequest clears it after a successful like. After either, no further like is sent
     * from this activity instance.
     */
    private boolean canLike;
    private RelativeLayout QuestionConfirm;

    /**
     * Sends the answer confirmation with the student code from preferences, default "Nothing". A
     * server message of "ERROR" or of the NQuestionDetailC4 string shows a matching toast. Any
     * other message closes the screen with no toast.
     */
    private void confirmAnswer(final String answerCode) {
        progressDialog = new ProgressDialog(NQuestionDetailNew.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // This is read again here rather than taken from the field, so it always uses the current
        // stored value.
        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + questionCode);
        Retrofit retrofit = ApiClient.getClient(NQuestionDetailNew.this);
        APIInterface apiInterface = retrofit.create(APIInterface.class);
        Call<MessageResponse> call = apiInterface.ConfirmAnswer(studentCode, answerCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    Log.i("RetrofitTab11113", response.raw().request().url().toString());
                    // The body's message decides which toast is shown. Every successful response
                    // then ends in finish().
                    String result = response.body().getMessage();
                    try {
                        if (result.equals("ERROR")) {
                            progressDialog.dismiss();
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                        } else if (result.equals(getString(R.string.NQuestionDetailC4))) {
                            progressDialog.dismiss();
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                        }
                        // Runs after either branch as well, so the dialog is dismissed even when
                        // no branch matched. Calling dismiss on a dialog that is already dismissed
                        // has no effect.
                        progressDialog.dismiss();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        finish();
                    }
                } else {
                    // A non-2xx response only hides the dialog and leaves the screen open, unlike
                    // onFailure, which also closes it.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                progressDialog.dismiss();
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Confirms the question, using the question code stored under the setQuestionCode preference
     * key. onCreate reads that same key into questionCode. The value parsed from the server into
     * latestQuestionCode is replaced here before the call is made.
     */
    private void confirmQuestion() {
        progressDialog = new ProgressDialog(NQuestionDetailNew.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
        progressDialog.setCancelable(false);
        progressDialog.show();
        latestQuestionCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.setQuestionCode), "");
        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + latestQuestionCode);
        Retrofit retrofit = ApiClient.getClient(NQuestionDetailNew.this);
        APIInterface apiInterface = retrofit.create(APIInterface.class);
        Call<MessageResponse> call = apiInterface.ConfirmQuestion(studentCode, latestQuestionCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    Log.i("RetrofitTab11113", response.raw().request().url().toString());
                    // Unlike confirmAnswer, the dialog is dismissed before the message is checked,
                    // so the catch below only needs to finish.
                    progressDialog.dismiss();
                    String result = response.body().getMessage();
                    try {
                        if (result.equals("ERROR")) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                        } else if (result.equals(getString(R.string.NQuestionDetailC4))) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                progressDialog.dismiss();
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Builds the detail request from detailUrl, which onCreate has already set. On a response it
     * parses every element of "Result": it fills the question views, loads the question and
     * questioner images, and appends one AnswerItem per element of that result's "Answers". After
     * each result it installs a new AnswerAdapter over the shared list.
     */
    private void loadQuestionDetail() {
        // A new queue is created on each call. The field keeps the latest one so that onDestroy
        // can stop it.
        requestQueue = Volley.newRequestQueue(this);
        questionRequest = new StringRequest(Request.Method.GET, detailUrl,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The cast throws if the top-level JSON value is not an object. The
                            // outer catch swallows that, and no views change.
                            JSONObject obj = (JSONObject) new JSONTokener(response).nextValue();
                            JSONArray jsonArray = obj.getJSONArray("Result");

                            // A missing key or a wrong type in any getString or getJSONArray below
                            // aborts the rest of the parsing. Answers already appended stay in the
                            // list.
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(k);
                                HashMap<String, String> map = new HashMap<>();
                                // Every "@" in the question text becomes a space, and the "+"
                                // signs in the name below do as well. The "+" is escaped because
                                // replaceAll takes a regular expression.
                                String qText = jsonObject1.getString("QuestionText").replaceAll("@", " ");
                                latestQuestionCode = jsonObject1.getString("QuestionCode");
                                String qValue = jsonObject1.getString("QuestionDate");
                                String qAmount = jsonObject1.getString("SectionName");
                                String qPersian = jsonObject1.getString("StudentImg");
                                String qAvtar = jsonObject1.getString("StudentName").replaceAll("\\+", " ");
                                String qNewAnIMAGE = jsonObject1.getString("QuestionImage");
                                String qPREV = jsonObject1.getString("QuestionConfirm");
                                studentChat = jsonObject1.getString("StudentChat");
                                // The questioner's StudentChat value goes to the field, the
                                // UserSession avatar and the MyStudentChat2 preference key, so
                                // other screens can read it.
                                UserSession.getInstance().setAvatar(jsonObject1.getString("StudentChat"));
                                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putString(getString(R.string.MyStudentChat2), jsonObject1.getString("StudentChat")).apply();
                                questionImageUrl = qNewAnIMAGE;
                                // The raw QuestionConfirm value is stored first. The image check
                                // below may overwrite it with "1".
                                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putString("QuestionConfirmCheck", qPREV).apply();
                                // The confirm layout starts GONE in onCreate and is shown only for
                                // "1". Nothing here hides it again.
                                if (qPREV.equals("1")) {
                                    QuestionConfirm.setVisibility(View.VISIBLE);
                                }
                                // For either of these two fixed paths no image is requested and
                                // the spinner is hidden at once. QuestionConfirmCheck is also
                                // forced to "1".
                                if (qNewAnIMAGE.equals("/themes/base/images/nopicture.png") || qNewAnIMAGE.equals("/files/[QuestionImg]")) {
                                    if (!qPREV.equals("1")) {
                                        PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putString("QuestionConfirmCheck", "1").apply();
                                    }
                                    RefreshImg.setVisibility(View.GONE);
                                } else {
                                    // Any other value is treated as a path on the server.
                                    // Prefixing it with the NQuestionDetail11 string also replaces
                                    // questionImageUrl, so a tap opens the full URL.
                                    String QPServer = getString(R.string.NQuestionDetail11) + qNewAnIMAGE;
                                    questionImageUrl = QPServer;
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(NQuestionDetailNew.this).load(QPServer);
                                    // Returning false lets Glide still put the drawable into the
                                    // view. Either callback hides the progress bar.
                                    requestBuilder.listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            RefreshImg.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            RefreshImg.setVisibility(View.GONE);
                                            return false;
                                        }
                                    });
                                    requestBuilder.into(question_image);
                                }

                                // "[StudentImg]" or an empty value shows the bundled unknown
                                // drawable. Any other value is fetched from the NQuestionDetailN1
                                // prefix plus the path, and falls back to the same drawable on
                                // error.
                                if (qPersian.equals("[StudentImg]") || qPersian.equals("")) {
                                    RequestCreator creator = Picasso.with(NQuestionDetailNew.this).load(R.drawable.unknown);
                                    creator.transform(new ImageLoadListener());
                                    creator.into(questionerImage);
                                } else {
                                    String QPServer2 = getString(R.string.NQuestionDetailN1) + qPersian;
                                    RequestCreator creator = Picasso.with(NQuestionDetailNew.this).load(QPServer2);
                                    creator.transform(new ImageLoadListener());
                                    creator.error(R.drawable.unknown);
                                    creator.into(questionerImage);
                                }
                                // A single "$" anywhere routes the text to showFormulaText. That
                                // method falls back to plain text when no "$$" is present.
                                if (qText.contains("$")) {
                                    showFormulaText(qText);
                                } else {
                                    questionnValue.setText(qText);
                                }
                                questionerName.setText(qAvtar);

                                // Each answer becomes an AnswerItem holding its text, codes, image
                                // paths, like count and comments. The "+" and "@" replacements
                                // match those applied to the question.
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("Answers");

                                for (int l = 0; l < jsonArray1.length(); l++) {
                                    JSONObject jsonObject2 = jsonArray1.getJSONObject(l);
                                    AnswerItem item = new AnswerItem();
                                    String qAvatar2 = jsonObject2.getString("StudentAnswerName").replaceAll("\\+", " ");
                                    item.answererName = qAvatar2;
                                    String qAmount2 = jsonObject2.getString("AnswerLike");
                                    // Overwritten for each answer, so it ends with the last
                                    // answer's like count. sendLikeRequest uses this value
                                    // only when the liked answer is not in the list.
                                    likeCount = qAmount2;
                                    item.likeCount = qAmount2;
                                    String qText2 = jsonObject2.getString("AnswerText").replaceAll("@", " ");
                                    item.answerText = qText2;
                                    String qValue2 = jsonObject2.getString("AnswerDate");
                                    String qNewAnIMAGE2 = jsonObject2.getString("AnswerImage");
                                    String aCode = jsonObject2.getString("AnswerCode");
                                    item.answerCode = aCode;
                                    item.answererCode = jsonObject2.getString("StudentChat");
                                    answerImageUrl = qNewAnIMAGE2;
                                    item.answerImage = qNewAnIMAGE2;
                                    String qPersian2 = jsonObject2.getString("StudentAnswerImage");
                                    item.answererImage = qPersian2;
                                    item.answerConfirm = jsonObject2.getString("AnswerConfirm");
                                    // StudentConfirmName is read only when AnswerConfirm is "1".
                                    // Otherwise confirmerName keeps whatever AnswerItem starts with.
                                    if (item.answerConfirm.equals("1")) {
                                        item.confirmerName = jsonObject2.getString("StudentConfirmName");
                                    }

                                    // Same pattern as the confirm check: StudentEditName is read
                                    // only when AnswerEdit is "1".
                                    item.answerEdit = jsonObject2.getString("AnswerEdit");
                                    if (item.answerEdit.equals("1")) {
                                        item.editorName = jsonObject2.getString("StudentEditName");
                                    }

                                    // The nested try keeps an answer with no usable "Comments"
                                    // array in the list, with commentCount "0" and comments left
                                    // as AnswerItem starts them.
                                    try {
                                        JSONArray jsonArray2 = jsonObject2.getJSONArray("Comments");
                                        item.comments = jsonArray2;
                                        // count only this answer's comments
                                        commentCount = "0";
                                        // The loop leaves commentCount equal to the array length
                                        // as a string. With 3 comments it ends at "3", and with an
                                        // empty array it stays "0".
                                        for (int m = 0; m < jsonArray2.length(); m++) {
                                            String ass = String.valueOf(m + 1);
                                            commentCount = ass;
                                        }
                                        item.commentCount = commentCount;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("CommentPars", "onResponse: " + e.toString());
                                        item.commentCount = "0";
                                    }
                                    answers.add(item);
                                }
                                // Setting a fresh adapter makes the RecyclerView bind the list
                                // again, including answers appended after the adapter from
                                // onCreate was set.
                                answerAdapter = new AnswerAdapter(NQuestionDetailNew.this, answers);
                                recyclerViewAns.setLayoutManager(layoutManager);
                                recyclerViewAns.setAdapter(answerAdapter);
                            }

                        } catch (Exception e) {
                            // Parse failures are only logged. The progress bar is hidden only by
                            // the image callbacks, by the placeholder-path branch or by the error
                            // listener.
                            e.printStackTrace();
                        }


                    }
                },

                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The spinner is hidden on every error type. NetworkError,
                        // AuthFailureError and NoConnectionError show AlertNet, ServerError and
                        // ParseError show AlertNet1, and TimeoutError shows AlertNet2. Any other
                        // error type shows no toast.
                        RefreshImg.setVisibility(View.GONE);
                        if (error instanceof NetworkError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet1), Toast.LENGTH_LONG).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet1), Toast.LENGTH_LONG).show();

                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
                        } else if (error instanceof TimeoutError) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.AlertNet2), Toast.LENGTH_LONG).show();
                        }

                    }
                }
        );
        // In Volley's DefaultRetryPolicy these arguments are a 120000 ms (two-minute) socket
        // timeout, zero retries and a backoff multiplier of 1, so a slow server fails once, after
        // two minutes.
        questionRequest.setRetryPolicy(new DefaultRetryPolicy(
                120000, 0, 1));
        requestQueue.add(questionRequest);
    }

    /**
     * Used by toggleLike only when no "testLike" preference exists yet. Its single entry "Example
     * 1" is saved together with the first liked code.
     */
    private ArrayList<String> defaultLikeList() {
        ArrayList<String> listDefualt = new ArrayList<>();
        listDefualt.add("Example 1");
        return listDefualt;
    }

    /**
     * Rewrites "testLike" without any entry equal to answerCode, so duplicates are removed too.
     * For example ["A","B","A"] with "A" becomes ["B"]. A missing preference reads as "[]", and
     * unparsable JSON leaves the stored value unchanged.
     */
    private void forgetLike(String answerCode) {
        SharedPreferences likePrefs = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this);
        try {
            JSONArray stored = new JSONArray(likePrefs.getString("testLike", "[]"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < stored.length(); i++) {
                if (!answerCode.equals(stored.getString(i))) {
                    kept.put(stored.getString(i));
                }
            }
            likePrefs.edit().putString("testLike", kept.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the question into a plain prefix, shown in the text view, and everything from the
     * first "$$" onward, shown in the MathView. Any exception, including the one that substring
     * throws when "$$" is absent, shows the whole slash-converted text as plain text.
     */
    private void showFormulaText(String qText) {
        try {
            // Slashes become backslashes, so the server can send LaTeX commands written with
            // forward slashes. "//" becomes two backslashes and "/" becomes one.
            qText = qText.replace("//", "\\\\");
            qText = qText.replace("/", "\\");
            questionnValue.setText(qText.substring(0, qText.indexOf("$$")));
            Log.d("QuestionText", "onCreate: " + qText);
            // Replacing "$$" with a marker and splitting on it yields pieces between delimiters.
            // The leading empty piece, and trailing ones that split drops, are skipped by the
            // length check below. A literal "matho" in the text would split as well.
            String mathText = qText.substring(qText.indexOf("$$"));
            mathText = mathText.replace("$$", "matho");
            String x[] = mathText.split("matho");
            System.out.println(Arrays.toString(x));
            String mathAns = "";
            mathView.setEngine(1);
            for (int i = 0; i < x.length; i++) {
                String part = x[i];
                if (part.length() > 0) {
                    try {
                        part = part.replaceAll("//", "\\");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each non-empty piece is put after the previous ones, followed by two
                    // backslashes, so pieces keep their order. For example, "a $$x$$ b
                    // $$y$$" shows "a " as text and "$$x\\ b \\y\\$$" as the formula.
                    mathAns = mathAns + part + "\\\\";
                    Log.d("QuestionText", "onCreate: " + mathAns);
                }
            }
            // All pieces are joined into one display-math block, so text between formulas is
            // typeset inside the MathView rather than in the text view.
            mathView.setText("$$" + mathAns + "$$");
        } catch (Exception e) {
            questionnValue.setText(qText);
            e.printStackTrace();
        }

    }

    /**
     * Sends the like for one answer using the student code read in onCreate. On a network failure
     * the answer is removed from the liked list again, without feedback.
     */
    private void sendLikeRequest(final String answerCode) {

        // Sends a like with the studentCode field read in onCreate. The liked answer's code is
        // already stored in "testLike" by toggleLike.
        Retrofit retrofit = ApiClient.getClient(this);
        APIInterface apiInterface = retrofit.create(APIInterface.class);
        Call<ResultResponse> call = apiInterface.LikeAnswer(studentCode, answerCode);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    // Only "ERROR" and the NQuestionDetail1 string are acted on. Any other result,
                    // and any non-2xx response, leaves the stored like in place and shows nothing.
                    String result = response.body().getResult();
                    try {
                        if (result.equals("ERROR")) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NAlertMahdodo), Toast.LENGTH_LONG).show();
                        } else if (result.equals(getString(R.string.NQuestionDetail1))) {
                            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetail2), Toast.LENGTH_LONG).show();
                            // likeCount is the fallback for a code not found in answers. If the
                            // code appears more than once, the last match wins.
                            String answerLikes = likeCount;
                            for (AnswerItem item : answers) {
                                if (answerCode.equals(item.answerCode)) {
                                    answerLikes = item.likeCount;
                                }
                            }
                            // Integer.valueOf throws on a non-numeric count, and the catch
                            // below swallows it. The label shows the liked answer's count plus
                            // one.
                            int qAmount5 = (Integer.valueOf(answerLikes)) + 1;
                            likeCountText.setText(qAmount5 + " " + getString(R.string.NQuestionDetail3));
                            // This blocks further likes until the activity is recreated, because
                            // only onCreate sets the flag back to true.
                            canLike = false;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // A failed call removes the code from "testLike" again, so the answer can be liked
                // on a later try once canLike allows it.
                forgetLike(answerCode);
            }
        });
    }

    /**
     * The comments array is passed as its JSON text under "Comment", next to the answer code under
     * "AnswerCode", for NComment to read.
     */
    public void openComments(String answerCode, JSONArray comments) {
        Intent intent = new Intent(NQuestionDetailNew.this, NComment.class);
        intent.putExtra("AnswerCode", answerCode);
        intent.putExtra("Comment", comments.toString());
        Log.d("Comment", "ComentSend: " + comments.toString());
        startActivity(intent);
    }

    /**
     * Asks for confirmation before confirmAnswer runs. Reject only closes the dialog, and tapping
     * outside cancels it the same way.
     */
    public void showConfirmAnswerDialog(final String answerCode) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogcordinataction);
        dialog.setCanceledOnTouchOutside(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        CustomTextView TitleText = dialog.findViewById(R.id.TitleText);
        CustomTextView MainText = dialog.findViewById(R.id.MainText);
        ImageView titleimage = dialog.findViewById(R.id.TitleImg);
        Button confirm = dialog.findViewById(R.id.SendIcon);
        Button reject = dialog.findViewById(R.id.RefuseIcon);
        titleimage.setImageResource(R.drawable.king);
        TitleText.setText(R.string.UserConfirmTitle);
        MainText.setText(R.string.UserConfirmRulse);
        confirm.setText(R.string.CordinateConfirmBtn);
        reject.setText(R.string.CordinateConfirmBtn2);
        TitleText.setTypeface(typeface);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ReviewSendNew flag is written before the request starts, so it stays true
                // even if the confirmation fails.
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putBoolean("ReviewSendNew", true).apply();
                confirmAnswer(answerCode);
                dialog.dismiss();
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * This has the single View parameter that a handler named in a layout's onClick attribute must
     * have.
     */
    public void OnBackClick(View view) {
        finish();
    }

    /**
     * The dialog's button dismisses it. confirmQuestion shows its own progress dialog and
     * then closes the screen.
     */
    public void showConfirmQuestionDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window's own background is made transparent, so only the layout's content is
            // visible around the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.bestquestiondialogcordinat);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            TextView confirmBtn = dialog.findViewById(R.id.ExitDialogBtn);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The info dialog is dismissed first, and then confirmQuestion opens its
                    // non-cancelable progress dialog.
                    confirmQuestion();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL goes to ShowFull2 through the UserSession phone field and the setString7 preference
     * key, not as an intent extra.
     */
    public void showFullImage(String IMGURL) {
        Intent intent = new Intent(NQuestionDetailNew.this, ShowFull2.class);
        UserSession.getInstance().setPhone(IMGURL);
        PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putString(getString(R.string.setString7), IMGURL).apply();
        startActivity(intent);
    }

    /**
     * Blocks the like when the answer code is already in "testLike" or when canLike is false.
     * Guests are sent to NAlertRegister, and a non-empty Statues preference also blocks the like.
     * Example: stored ["A1","B2"] and code "B2" gives the toast. Code "C3", with canLike true and
     * Statues empty, stores ["A1","B2","C3"] and sends the request.
     */
    public void toggleLike(final String answerCode) {
        ArrayList<String> storedPrefs = new ArrayList<>(20);
        int show = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getInt("CheckLike", 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this);
        prefsEditor = prefs.edit();
        String defValue = "NOPREFSAVED";
        // The sentinel tells a missing preference apart from an empty stored array. Only a missing
        // one gets the default list.
        String jsonText = prefs.getString("testLike", defValue);
        if (jsonText.equals(defValue)) {
            storedPrefs = defaultLikeList();
        } else {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(jsonText);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A JSONException part-way through keeps the codes read so far and is silently
                    // ignored.
                    storedPrefs.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
            }
        }

        // This only ever clears canLike. A code that is not found does not set it back to true.
        for (int i = 0; i < storedPrefs.size(); i++) {
            if (storedPrefs.get(i).equals(answerCode)) {
                canLike = false;
            }
        }

        // The guest check comes first, so a guest is redirected even for an answer they could
        // otherwise like.
        isGuest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest), false);
        if (isGuest) {
            Intent guestIntent = new Intent(NQuestionDetailNew.this, NAlertRegister.class);
            startActivity(guestIntent);
        } else if (canLike & PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.Statues), "").isEmpty()) {
            // The code is saved with commit(), synchronously, before the request is sent. A
            // request whose call fails has the code removed again by sendLikeRequest.
            storedPrefs.add(answerCode);
            likeUrl = getString(R.string.NQuestionDetailNew1) + studentCode + "&AnswerCode=" + answerCode;
            Log.d("LIkeUrl", likeUrl);
            JSONArray jsonArrayz = new JSONArray(storedPrefs);
            prefsEditor.remove("testLike");
            prefsEditor.putString("testLike", jsonArrayz.toString());
            // commit() writes synchronously, so the code is persisted before sendLikeRequest can
            // call forgetLike on failure.
            prefsEditor.commit();
            sendLikeRequest(answerCode);
        } else {
            // The same toast covers an already-liked answer, a like made earlier in this session
            // and a non-empty Statues preference.
            Toast.makeText(NQuestionDetailNew.this, getString(R.string.NQuestionDetail12), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the report screen with the answer cause. The answer code argument is not put into the
     * intent.
     */
    public void reportAnswer(String AnsC) {
        Intent intent = new Intent(NQuestionDetailNew.this, NReportDialoge.class);
        intent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseAnswerNew));
        startActivity(intent);
    }

    /**
     * Reads the stored codes and binds views before loadQuestionDetail, because the response
     * listeners use RefreshImg, QuestionConfirm, mathView and the question views. Then it wires
     * the click handlers for the profile, image, ad, report and info views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_detail_new);
        // The decor view is forced left-to-right whatever the locale's layout direction.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        studentCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString("CodeStudent", "Nothing");
        isGuest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest), false);
        // An empty default yields a request with an empty QuestionCode parameter rather than no
        // request.
        questionCode = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.setQuestionCode), "");
        questionerName = findViewById(R.id.QuestionerName);
        questionnValue = findViewById(R.id.QuestionnTxt);
        likeCountText = findViewById(R.id.LikeNumber);
        RecyclerView recyclerView = findViewById(R.id.Recycler);
        recyclerViewAns = findViewById(R.id.RecyclerAns);
        QuestionConfirm = findViewById(R.id.QuestionConfirmLayout);
        QuestionConfirm.setVisibility(View.GONE);
        mathView = findViewById(R.id.formula_two);
        AdsImage = findViewById(R.id.AdsImage);
        questionerImage = findViewById(R.id.QuestionerImg);
        questionerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // studentChat stays null until the detail response sets it, so a tap before then
                // stores null.
                PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).edit().putString(getString(R.string.StudentChatCode), studentChat).apply();
                Intent intent = new Intent(NQuestionDetailNew.this, NProfileDialoge.class);
                startActivity(intent);
            }
        });
        question_image = findViewById(R.id.QuestionImg);
        question_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // questionImageUrl is null until the response arrives. Afterwards it holds the raw
                // path for the two fixed no-image paths, and the full URL otherwise.
                showFullImage(questionImageUrl);
            }
        });
        adsText = findViewById(R.id.ADsText);
        adsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link comes from the urlads preference, and an empty value makes the tap do
                // nothing.
                String url = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.urlads), "");
                if (url.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        try {
            // The ad image and text load only when AlowTopStu is "0", which is also the default
            // when the key is missing.
            String ShowAds = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AlowTopStu), "0");
            if (ShowAds.equals("0")) {
                try {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
                    String featurePath = getString(R.string.AdsImage);
                    // The image is the AdsImage string with "3.png" appended. A failed load shows
                    // the unknown drawable.
                    String ImageValue = featurePath + "3.png";
                    RequestCreator creator = Picasso.with(this).load(ImageValue);
                    creator.error(R.drawable.unknown);
                    creator.into(AdsImage);
                    String adsT = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AdsText), "");
                    adsText.setTypeface(typeface);
                    adsText.setText(adsT);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String CodingArr25 = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.CodingArr26), "");
        String CodingArr258 = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.CodingArr8), "");
        String persianize = CodingArr25 + " " + CodingArr258;
        // Every new activity instance starts able to like. See toggleLike and sendLikeRequest for
        // where the flag is cleared.
        canLike = true;

        RefreshImg = (ProgressBar) findViewById(R.id.Progressbar);
        ProgressBar RefreshImg2 = (ProgressBar) findViewById(R.id.Progressbar2);
        String sectionName = PreferenceManager.getDefaultSharedPreferences(NQuestionDetailNew.this).getString(getString(R.string.setSEctionName), "");
        TextView title_head = findViewById(R.id.title);
        title_head.setText(sectionName);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager = new LinearLayoutManager(NQuestionDetailNew.this, LinearLayoutManager.VERTICAL, false);
        // The question URL is the QuestionInfo string with the student and question codes appended
        // as query parameters. loadQuestionDetail must run after this line, because it reads
        // detailUrl.
        detailUrl = getString(R.string.QuestionInfo) + "?StudentCode=" + studentCode + "&QuestionCode=" + questionCode;
        Log.d("urlchevch", "onCreate: " + detailUrl);
        loadQuestionDetail();
        ImageView Alert = findViewById(R.id.Alert);
        Alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent serviceIntent = new Intent(NQuestionDetailNew.this, NReportDialoge.class);
                serviceIntent.putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseQuestion));
                startActivity(serviceIntent);

            }
        });

        // This runs before the async response arrives, so the list starts out empty. It is bound
        // again when parsing finishes.
        answerAdapter = new AnswerAdapter(NQuestionDetailNew.this, answers);
        recyclerViewAns.setLayoutManager(layoutManager);
        recyclerViewAns.setAdapter(answerAdapter);
        ImageView BestPop = findViewById(R.id.bestquestioninfo);
        BestPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This dialog is only informational: its button just dismisses it, unlike
                    // showConfirmQuestionDialog.
                    final Dialog dialog = new Dialog(NQuestionDetailNew.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.bestquestiondialog);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView confirmBtn = dialog.findViewById(R.id.ExitDialogBtn);
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stopping the latest queue halts its dispatchers, so requests still queued are not
        // processed after the activity is gone. The queue is null only if loadQuestionDetail never
        // ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
