/*
 * Second step of the picker: lists the sections of the lesson chosen in NchoosLesson. Section
 * names come from SubjectListProvider, keyed by the lesson name, and SessionAdapter reports each
 * tap through the listener installed in onCreate. A tap starts ChooseQuestionKind under request
 * code 102 with the lesson extras plus the section name and its Position. When that screen returns
 * RESULT_OK, this one returns RESULT_OK and closes, so the whole chain unwinds; back or
 * OnBackClick closes it with no result set.
 */
package ir.fensadex.Porseman.newchang.newask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.SubjectListProvider;

import java.util.ArrayList;

public class ChooseSession extends AppCompatActivity{

    /**
     * Replaced in onCreate by the provider's list, which is the same object SessionAdapter keeps,
     * so a later change shows only after the adapter is notified.
     */
    ArrayList<String> mylist = new ArrayList<>();
    private RecyclerView recyclerView;
    private SessionAdapter adapter;
    private LinearLayoutManager layoutManager;

    // METHODS FOR LAYOUT & CONTENT

    public void OnBackClick(View view) {

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean _requestCode = requestCode == 102;
        boolean _resultCode = resultCode == RESULT_OK;

        // Only a successful result under request 102 closes this screen; anything else keeps the
        // section list open for another choice.
        if (_requestCode & _resultCode) {
            setResult(RESULT_OK, null);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // METHODS FOR LAYOUT & CONTENT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_session);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        recyclerView = findViewById(R.id.Recycler);

        // FETCHING DATA FROM ANOTHER ACTIVITY

        Bundle INTdata = getIntent().getExtras();
        // These keys are filled in by NchoosLesson; if the intent has no extras at all,
        // getExtras() returns null and this line throws.
        String lessonCode = INTdata.getString("LessonCode");
        String lessonImg = INTdata.getString("LessonImg");
        String lessonName = INTdata.getString("LessonName");

        // Drops the first entry, the prompt, when there is one; an empty list stays empty. Dropping
        // it shifts positions: for [A, B, C] the rows are B and C, and tapping B sends Position
        // "1".
        mylist = new SubjectListProvider().getSubjectsForGrade(lessonName, this);
        if (!mylist.isEmpty()) mylist.remove(0);

        // RECYCLER VIEW

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new SessionAdapter(this, mylist);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnSessionClickListener(new SessionAdapter.SessionClickListener() {

            @Override
            public void onSessionClick(String position, String sessionName) {
                Intent it = new Intent(ChooseSession.this, ChooseQuestionKind.class);
                it.putExtra("LessonName", lessonName);
                it.putExtra("LessonCode", lessonCode);
                it.putExtra("LessonImg", lessonImg);
                it.putExtra("SessionName", sessionName);
                it.putExtra("Position", position);
                startActivityForResult(it, 102);
            }

        });

        try {
            TextView toolbartitle = findViewById(R.id.title);
            toolbartitle.setText("انتخاب بخش " + lessonName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
