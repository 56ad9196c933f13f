/*
 * Shows a vertical list of questions or answers that a server returns for one student. onCreate
 * reads the intent extras to pick the endpoint and the student id, which comes from the extras or
 * from default shared preferences, and stores the address in url before it calls loadQuestions.
 * loadQuestions sends one GET through a Volley queue that it creates. It parses the Result array
 * of the JSON reply into QuestionItem2 objects, appends them to questions, and only then attaches
 * a QuestionAdapter and the layout manager to the RecyclerView. Request or parse failures hide the
 * progress bar and show a toast, and onDestroy stops the queue.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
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

public class NstudentQuestion extends AppCompatActivity {

    /**
     * Request address chosen in onCreate; loadQuestions reads it, so it must be assigned before
     * that call.
     */
    private String url;
    private RecyclerView recyclerView;
    private StringRequest stringRequest;
    private QuestionAdapter adapter;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private RequestQueue queue;
    /**
     * Parsed items are appended here in server order and handed to the adapter once the whole
     * array has been read.
     */
    List<QuestionItem2> questions = new ArrayList<>();

    /**
     * Builds and queues one GET for url; both listeners run later on the main thread, so views can
     * be touched inside them.
     */
    private void loadQuestions() {

        // A fresh queue per call; keeping it in a field lets onDestroy stop it.
        queue = Volley.newRequestQueue(this);

        stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Hidden before parsing, so the spinner goes away even when the parse
                            // below throws.
                            progressBar.setVisibility(View.INVISIBLE);

                            String str = response;
                            JSONTokener tokener = new JSONTokener(str);
                            // The cast assumes the top-level value is a JSON object; any other
                            // shape throws ClassCastException, which the outer catch turns into a
                            // toast.
                            JSONObject finalResult = (JSONObject) tokener.nextValue();

                            JSONArray jsonArray;
                            // getJSONArray throws when Result is missing or is not an array; an
                            // empty array leaves questions empty, but the adapter is still
                            // attached.
                            jsonArray = finalResult.getJSONArray("Result");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject;
                                jObject = jsonArray.getJSONObject(i);
                                HashMap hashMap = new HashMap();

                                QuestionItem2 item = new QuestionItem2();

                                // First every slash becomes a backslash, then each backslash-quote
                                // pair becomes a plain quote; for example x/"y becomes x\"y and
                                // then x"y, while a/b ends as a\b.
                                item.text = jObject.getString("QuestionText").replaceAll("/","\\\\").replaceAll("\\\\\"","\"");
                                item.code = jObject.getString("QuestionCode");
                                String date = jObject.getString("QuestionDate");
                                item.session = jObject.getString("SectionName");
                                String Lesson = jObject.getString("LessonName");
                                // The pattern matches a literal plus, so each + becomes a space;
                                // first+last becomes first last.
                                item.student = jObject.getString("StudentName").replaceAll("\\+"," ");
                                String questionLog = jObject.getString("QuestionLog");
                                String Like = jObject.getString("QuestionLike");
                                String DisLike = jObject.getString("QuestionDisLike");

                                // The two confirm fields have their own try, so a missing key
                                // skips only them and the item is still added; if AnswerConfirm is
                                // missing, QuestionConfirm is not read either.
                                try {
                                    String Answer = jObject.getString("AnswerConfirm");
                                    item.verify_answer = Answer;
                                    String Question = jObject.getString("QuestionConfirm");
                                    item.verify_question = Question;
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                                // getString throws when StudentImg is absent, and that aborts the
                                // parse of the whole reply, not only this item.
                                Log.d("getlist321",jObject.getString("StudentImg"));

                                String stdImage = jObject.getString("QuestionImage");
                                // Keeps the part after the last slash; with no slash, lastIndexOf
                                // gives -1 and the whole string is kept, so /a/b/nopicture.png
                                // gives nopicture.png.
                                String qstImage = stdImage.substring(stdImage.lastIndexOf("/") + 1);
                                String stdImg = jObject.getString("StudentImg");
                                String qstImPic = jObject.getString("StudentImg");

                                // Only a real picture gets a URL: a string-resource prefix plus
                                // the full server path. Otherwise question_image_url is not
                                // assigned here.
                                if (!qstImage.equals("nopicture.png")) {
                                    item.question_image_url = getString(R.string.NStudentQuestion1) + stdImage;
                                }

                                // This check compares the whole path, unlike the file-name check
                                // above; the placeholder path is stored as it is, without the
                                // prefix.
                                if (!qstImPic.equals("/themes/base/images/nopicture.png")) {
                                    item.student_avatar_url = getString(R.string.NStudentQuestion3) + stdImg;
                                }else {
                                    item.student_avatar_url=qstImPic;
                                }

                                questions.add(item);

                                Log.d("getlist",jObject.getString("QuestionText"));
                            }

                            // Attached once, after the loop, so the list appears only if every
                            // item parsed; an exception partway through leaves the RecyclerView
                            // without an adapter.
                            adapter = new QuestionAdapter(NstudentQuestion.this,questions);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Every parse failure shows the same message.
                            Toast.makeText(NstudentQuestion.this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message starts as the AlertNet text; only ServerError and ParseError switch
                // it to AlertNet1 and TimeoutError to AlertNet2.
                progressBar.setVisibility(View.INVISIBLE);
                String message = getString(R.string.AlertNet);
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
                Toast.makeText(NstudentQuestion.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Timeout of 2 * 60 * 1000 = 120000 ms with zero retries, so the backoff multiplier of 1.0
        // never takes effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(2 * 60 * 1000, 0, 1.0f));

        // Lets Volley keep the response in its cache.
        stringRequest.setShouldCache(true);
        queue.add(stringRequest);
    }

    /**
     * Takes a View, so it fits an onClick handler set in the layout; it closes the screen.
     */
    public void OnBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The queue exists only after loadQuestions has run; stop halts its dispatchers so that no
        // more requests are dispatched.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstudent_question);
        Window window = getWindow();
        // Forces a left-to-right layout for the whole window, whatever the locale.
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerStu);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        progressBar.setBackgroundResource(R.drawable.circlebackground);
        // 0x550000FF is an ARGB color (alpha 0x55, blue) that MULTIPLY blends into the spinner
        // drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(0x550000FF, PorterDuff.Mode.MULTIPLY);

        Intent intent = getIntent();
        // Extras: Question selects Question or Answer mode, others equal to yes means the student
        // id comes from studentchat, and LessonCod is sent only in Answer mode.
        Bundle bundle = intent.getExtras();

        String getData = bundle.getString("Question");
        String getSection = bundle.getString("LessonCod");
        String getOthers = bundle.getString("others");
        String getStudentChat = bundle.getString("studentchat");

        // The four branches cross others being yes or not with the two modes; Answer endpoints add
        // LessonCode, while Question endpoints send only the student id.
        if (getOthers.equals("yes") && getData.equals("Question")) {
            url = "https://api.quizapp.example/service/student/Question/?Studentchat=" + getStudentChat ;
            Log.d("url_question",url);
            TextView title = findViewById(R.id.title);
            title.setText(getString(R.string.NstudentQuestion1));
        } else if(getOthers.equals("yes") && getData.equals("Answer")) {
            url = "https://api.quizapp.example/service/student/Answer/?Studentchat=" + getStudentChat + "&LessonCode=" + getSection;
            Log.d("url_question",url);
            TextView title = findViewById(R.id.title);
            title.setText(getString(R.string.NstudentQuestion2));
        } else if (!getOthers.equals("yes") && getData.equals("Question")) {
            String MyStudentChat=null;
            SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(NstudentQuestion.this);
            // The user's own id from preferences; when the key is absent, the literal Nothing goes
            // into the query string.
            MyStudentChat = SP.getString(getString(R.string.MyStudentChat),"Nothing");
            url = "https://api.quizapp.example/service/student/Question/?Studentchat=" + MyStudentChat;
            Log.d("url_question",url);
            TextView title = findViewById(R.id.title);
            title.setText(getString(R.string.NstudentQuestion1));
        } else if (!getOthers.equals("yes") && getData.equals("Answer")) {
            String MyStudentChat=null;
            SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(NstudentQuestion.this);
            MyStudentChat = SP.getString(getString(R.string.MyStudentChat),"Nothing");
            url = "https://api.quizapp.example/service/student/Answer/?Studentchat=" + MyStudentChat + "&LessonCode=" + getSection;
            Log.d("url_question123",url);
            TextView title = findViewById(R.id.title);
            title.setText(getString(R.string.NstudentQuestion2));
        }

        // Runs after url is set; the request is asynchronous, so the title code below runs before
        // any reply arrives.
        loadQuestions();

        try {
            // Answer mode shows a fixed prefix followed by the Name extra, and any other mode a
            // fixed title; an exception here is only logged.
            if (getData.equals("Answer")) {
                TextView title2=findViewById(R.id.title);
                title2.setText("\u062c\u0648\u0627\u0628\u0647\u0627\u06cc \u062f\u0631\u0633 " + bundle.getString("Name"));

            } else {
                TextView title2=findViewById(R.id.title);
                title2.setText("\u0633\u0648\u0627\u0644\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u062f\u0627\u0646\u0634 \u0622\u0645\u0648\u0632");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
