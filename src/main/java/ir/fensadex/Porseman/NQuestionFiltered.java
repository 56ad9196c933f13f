/*
 * Fetches a filtered list of questions from a URL kept in shared preferences and shows it in a
 * vertical RecyclerView. onCreate binds the views and sets the title from intent extras, then
 * starts loadQuestions, which queues one Volley GET request. The success listener turns each
 * element of the "Result" array into a QuestionItem2, fills the shared questions list and attaches
 * a QuestionAdapter; parse failures and network errors instead hide the spinner and show a message
 * in noQuestionText. onDestroy cancels and stops the queue so no callback reaches the views after
 * the activity is gone.
 */
package ir.fensadex.Porseman;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NQuestionFiltered extends AppCompatActivity {
    private StringRequest request;
    private RequestQueue queue;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private QuestionAdapter adapter;
    private CustomTextView noQuestionText;
    /**
     * Filled by the response listener and handed to every QuestionAdapter this activity builds, so
     * the adapter and the activity share one list.
     */
    List<QuestionItem2> questions = new ArrayList<>();




    private void loadQuestions() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(NQuestionFiltered.this);
        // The URL is read when the request is built, so a preference written before this activity
        // starts decides which filter is used; without it the fallback string resource is
        // requested.
        String GetQuestionFiltered = preferences.getString(getString(R.string.UrlFiltered),getString(R.string.UrlFilteredNothing));
        // A new request queue is created on every call and stopped when the activity is destroyed.
        queue = Volley.newRequestQueue(this);
        request = new StringRequest(Request.Method.GET, GetQuestionFiltered, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    progressBar.setVisibility(View.INVISIBLE);
                    // The top-level value is cast to JSONObject, so a response that is an array or
                    // plain text throws ClassCastException and lands in the outer catch, as does a
                    // missing "Result" key.
                    JSONObject jsonObject = (JSONObject) new JSONTokener(response).nextValue();
                    JSONArray jsonArray = jsonObject.getJSONArray("Result");
                    // Any missing key in one element aborts the whole loop: items added so far
                    // stay in questions, but no adapter is attached and the no-question text
                    // appears instead.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        new HashMap<>();
                        QuestionItem2 questionItem = new QuestionItem2();
                        // Each "/" first becomes a backslash, then every backslash-quote pair
                        // collapses to a quote, so "a/b" ends as "a\b" and "x/\"y" ends as "x\"y"
                        // after step one and "x"y" after step two.
                        String QuestionText = jsonObject1.getString("QuestionText").replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");
                        questionItem.text = QuestionText;
                        String questioncode = jsonObject1.getString("QuestionCode");
                        questionItem.code = questioncode;
                        jsonObject1.getString("QuestionDate");
                        String SectionName = jsonObject1.getString("SectionName");
                        questionItem.session = SectionName;
                        jsonObject1.getString("LessonName");
                        // Plus signs stand for spaces in the received name, so "First+Last" is
                        // shown as "First Last".
                        String StudentName = jsonObject1.getString("StudentName").replaceAll("\\+"," ");
                        questionItem.student = StudentName;
                        String AnswerConfirm = jsonObject1.getString("AnswerConfirm");
                        questionItem.verify_answer = AnswerConfirm;
                        String QuestionConfirm = jsonObject1.getString("QuestionConfirm");
                        questionItem.verify_question = QuestionConfirm;
                        String StudentChat = jsonObject1.getString("StudentChat");
                        questionItem.student_chat_code = StudentChat;
                        jsonObject1.getString("QuestionLog");
                        // Count parsing has its own catch, so a missing or non-numeric like or
                        // dislike value only logs a stack trace and the item is still added.
                        try {
                            String QuestionLike = jsonObject1.getString("QuestionLike");
                            String QuestionDisLike = jsonObject1.getString("QuestionDisLike");
                            int like = Integer.valueOf(QuestionLike);
                            int dislike = Integer.valueOf(QuestionDisLike);
                            int sum = like - dislike;
                            String.valueOf(sum);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String QuestionImage = jsonObject1.getString("QuestionImage");
                        // Takes the text after the last slash; with no slash lastIndexOf gives -1
                        // and the whole string is kept, so both "nopicture.png" and
                        // "img/nopicture.png" mean no image.
                        String CheckQuestionImage = QuestionImage.substring(QuestionImage.lastIndexOf('/') + 1);
                        String StudentImage = jsonObject1.getString("StudentImg");
                        String CheckStudentImage = jsonObject1.getString("StudentImg");

                        if (!CheckQuestionImage.equals("nopicture.png")) {
                            // The full received path, not just the file name, is appended to the
                            // base string resource.
                            questionItem.question_image_url = getString(R.string.NQuestionFilter1) + QuestionImage;
                        }
                        // The student image is compared whole against the literal placeholder;
                        // only a different value sets an avatar URL, otherwise the field stays
                        // unset.
                        if (!CheckStudentImage.equals("[StudentImg]")) {
                            questionItem.student_avatar_url = getString(R.string.NQuestionFilteer1) + StudentImage;
                        }
                        questions.add(questionItem);
                        Log.d("getlist", jsonObject1.getString("QuestionText"));
                    }
                    // The adapter is built once after the loop, so the list appears all at once
                    // rather than item by item.
                    adapter = new QuestionAdapter(NQuestionFiltered.this, questions);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                    noQuestionText.setVisibility(View.VISIBLE);
                    noQuestionText.setText(getString(R.string.NoanswerQuestion));
                }


            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stays null for any error type not listed below, in which case the generic
                // no-question text is shown.
                String message = null;
                if (error instanceof NetworkError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    message = getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    message = getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    message = getString(R.string.AlertNet2);
                }
                progressBar.setVisibility(View.INVISIBLE);
                noQuestionText.setVisibility(View.VISIBLE);
                noQuestionText.setText(message != null ? message : getString(R.string.NoanswerQuestion));
            }
        });
        // A 120000 ms timeout with zero retries means a single attempt that may wait up to two
        // minutes before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Lets Volley store this GET response in its cache and reuse it as the server's cache
        // headers permit.
        request.setShouldCache(true);
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (queue != null) {
            // The filter accepts every request, so everything still pending is cancelled and its
            // listeners are not invoked after the views are gone.
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> r) {
                    return true;
                }
            });
            queue.stop();
        }
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler named in the layout.
     */
    public void OnBackClick(View view) {
        //Back button
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nquestion_filtered);
        // Forces left-to-right layout for the whole window whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        progressBar = findViewById(R.id.progressBar1);
        progressBar.setBackgroundResource(R.drawable.circlebackground);
        progressBar.getIndeterminateDrawable().setColorFilter(0x550000FF, PorterDuff.Mode.MULTIPLY);

        noQuestionText = (CustomTextView) findViewById(R.id.CustomTextNoQuestion);
        noQuestionText.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recycler2);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        TextView title = findViewById(R.id.title);
        // Missing extras make bundle null and the exception is caught, leaving the layout's own
        // title; missing keys yield "null" inside the text.
        try {
            Bundle bundle = getIntent().getExtras();
            String LessonName = bundle.getString("LessonName");
            String SessionName = bundle.getString("SessionName");
            // The title is a fixed prefix, then the session name, two spaces and the lesson name.
            title.setText("سوالات " + SessionName + "  " + LessonName);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Loads from the network when no adapter has been built yet; otherwise the existing
        // questions list is attached to a new adapter without another request.
        if(adapter == null ) {
            loadQuestions();
        }else{
            adapter = new QuestionAdapter(NQuestionFiltered.this, questions);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

    }

}
