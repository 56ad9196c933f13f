/*
 * Shows the grade's lessons in a three-column grid with their question and confirmed-answer
 * counts, using the adapter that shows Persian digits and passes the chat code on tap. onCreate
 * attaches an empty OtherQuestionGridAdapter. It then chooses the other-code or the student count
 * request from the "others" extra, with a code read from shared preferences. On a successful
 * response both maps are filled by lesson code, and populateAdapter then builds one item per
 * course and installs a new adapter. The count maps and the items list are fields shared by the
 * callbacks and populateAdapter. Either request failing is logged and shown as a short toast.
 */
package ir.fensadex.Porseman.newchang;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.GradeCourses;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.SubjectIconResolver;
import ir.fensadex.Porseman.UserSession;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class questioncountother extends AppCompatActivity {
    private RecyclerView recyclerView;
    private List<ItemData> items = new ArrayList<>();
    private OtherQuestionGridAdapter adapter;
    /**
     * Maps a lesson code to its question count, written by the response callbacks and read by
     * populateAdapter.
     */
    HashMap<String,String> dataAnsCount = new HashMap<>() ;
    /**
     * Maps a lesson code to its confirmed-answer count, which becomes each cell's verify badge.
     */
    HashMap<String,String> dataVerifyCount = new HashMap<>() ;

    private void populateAdapter() {
        List<Map.Entry<String, Integer>> courses;
        GradeCourses grades = new GradeCourses();
        // Course entries pair a display name with an integer code; the code's string form is the
        // lookup key into both maps.
        courses = grades.loadCourses(0, this);
        for (Map.Entry<String, Integer> entry :
                courses) {
            ItemData item = new ItemData();
            item.text = entry.getKey();
            // A course with no match in the response yields null, which the adapter treats as no
            // badge. For example, code 4 with nothing under "4" stays grey.
            item.label = dataAnsCount.get(String.valueOf(entry.getValue()));
            item.description = dataVerifyCount.get(String.valueOf(entry.getValue()));
            item.count = entry.getValue();
            try {


                // If this throws, value is left unset and the adapter clears the icon for that
                // cell.
                item.value = new SubjectIconResolver().getSubjectIcon(entry.getKey(), this);
            } catch ( Exception e) {

                e.printStackTrace();

            }



            // Appended to the field list that the onCreate placeholder adapter also references.
            items.add(item);
        }

        // A new adapter and layout manager replace the placeholder so the filled list is drawn.
        adapter = new OtherQuestionGridAdapter(this, items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void loadAnswerCounts(String StudentCode) {
        APIInterface apiService = ApiClient.getClient(this).create(APIInterface.class);
        Call<LessonResult> call;


        call = apiService.AnswerCount(StudentCode);

        call.enqueue(new Callback<LessonResult> () {
            @Override
            public void onResponse(Call<LessonResult> call, Response<LessonResult> response) {
                // Only a 2xx response is processed; any other status leaves the grid unchanged and
                // shows no toast.
                if (response.isSuccessful()) {
                    for (LessonItem item :
                            response.body().getResults()) {

                        Log.i("QuestionCount", item.getQuestionCount());
                        ItemData count = new ItemData();

                        count.label = item.getQuestionCount();
                        // A lesson code that appears twice keeps the last values received.
                        dataAnsCount.put(item.getLessonCode(),item.getQuestionCount());
                        dataVerifyCount.put(item.getLessonCode(),item.getAnswerConfirm());
                     }

                   // Runs after the loop, so every cell is built from the complete maps.
                   populateAdapter();

                }

            }

            @Override
            public void onFailure(Call<LessonResult> call, Throwable t) {
                Log.e("QuestionCount", "AnswerCount request failed", t);
                // A short toast reports the connection failure, and the log keeps the exception.
                Toast.makeText(questioncountother.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadOtherAnswerCounts(String Code) {
        APIInterface apiService = ApiClient.getClient(this).create(APIInterface.class);
        // Uses the same response handling as loadAnswerCounts, but calls AnswerCountOther with the
        // supplied code.
        Call<LessonResult> call = apiService.AnswerCountOther(Code);

        call.enqueue(new Callback<LessonResult> () {
            @Override
            public void onResponse(Call<LessonResult> call, Response<LessonResult> response) {
                if (response.isSuccessful()) {
                    for (LessonItem item :
                            response.body().getResults()) {

                        Log.i("QuestionCount", item.getQuestionCount());
                        ItemData count = new ItemData();

                        count.label = item.getQuestionCount();
                        dataAnsCount.put(item.getLessonCode(),item.getQuestionCount());
                        dataVerifyCount.put(item.getLessonCode(),item.getAnswerConfirm());
                    }

                    // Built only once all results are stored in the maps.
                    populateAdapter();


                }

            }

            @Override
            public void onFailure(Call<LessonResult> call, Throwable t) {
                Log.e("QuestionCount", "AnswerCountOther request failed", t);
                // Reports the failure the same way as the student request, with its own log
                // message.
                Toast.makeText(questioncountother.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Finishes the activity and returns to the previous screen in the back stack.
     */
    public void OnBackClick(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questioncount);
        // Forces a left-to-right layout for the window, independent of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        Bundle myExtras = getIntent().getExtras();
        // Only the exact value "true" chooses the other-code request; anything else chooses the
        // student request.
        String others = myExtras.getString("others");
        myExtras.getString("studentchat");

        recyclerView = findViewById(R.id.recycler);
        // The empty placeholder keeps the grid valid until the asynchronous response arrives.
        adapter = new OtherQuestionGridAdapter(this, items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The other-code mode reads the chat-code preference (default empty); the student mode
        // reads "CodeStudent" (default "Nothing").
        if (others.equals("true"))
            loadOtherAnswerCounts(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.StudentChatCode), ""));
        else
            loadAnswerCounts(PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing"));
        // The title is the fixed prefix followed by the session's email; any exception here is
        // printed and the screen continues without it.
        try {
            TextView tv = findViewById(R.id.title);
            tv.setText("جوابهای مقطع " + UserSession.getInstance().getEmail());
        }catch (Exception e){e.printStackTrace();}

    }
}
