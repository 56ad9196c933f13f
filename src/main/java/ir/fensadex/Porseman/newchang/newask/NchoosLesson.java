/*
 * First step of the picker: builds one row per course returned by GradeCourses.loadCourses(0,
 * this), each with an icon from SubjectIconResolver, and shows them through LessonAdapter. A tap
 * starts ChooseSession under request code 101 with the lesson name, code and icon. onCreate must
 * set recyclerView and layoutManager before loadLessons, which uses both, and must install the
 * click listener after it, since loadLessons creates the adapter. A RESULT_OK returned under 101
 * is passed on to this screen's caller and closes it.
 */
package ir.fensadex.Porseman.newchang.newask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.GradeCourses;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.SubjectIconResolver;
import ir.fensadex.Porseman.TaggedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NchoosLesson extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LessonAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<TaggedValue> lessons = new ArrayList<>();

    // METHODS FOR LRECYCLERVIEW

    private void loadLessons() {

        // Each entry's key is the course name and its value the code; rows follow the order in
        // which loadCourses returns the entries.
        for (Map.Entry<String, Integer> item : new GradeCourses().loadCourses(0, this)) {

            TaggedValue _item = new TaggedValue();
            _item.text = item.getKey();
            _item.number = item.getValue();

            try {

                // If the resolver throws, or returns something other than a String so the cast
                // fails, the error is logged and payload is left unset for this row.
                String lessonIcon = (String) new SubjectIconResolver().getSubjectIcon(item.getKey(), this);
                _item.payload = lessonIcon;
            } catch (Exception e) {
                e.printStackTrace();
            }

            lessons.add(_item);
        }

        adapter = new LessonAdapter(this, lessons);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    // METHODS FOR LAYOUT & CONTENT

    public void OnBackClick(View view) {

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean _requestCode = requestCode == 101;
        boolean _resultCode = resultCode == RESULT_OK;

        // Both checks must pass; a cancelled ChooseSession leaves the lesson list open.
        if (_requestCode & _resultCode) {
            setResult(RESULT_OK, null);
            finish();
        }
    }

    // METHODS FOR LAYOUT & CONTENT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nchoos_lesson);

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        recyclerView = findViewById(R.id.lessonChoos);

        layoutManager = new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false);

        loadLessons();

        adapter.setOnLessonClickListener(new LessonAdapter.LessonClickListener() {

            @Override
            public void onLessonClick(String lessonName, String lessonCode, String lessonImg) {

                Intent it = new Intent(NchoosLesson.this, ChooseSession.class);
                it.putExtra("LessonName", lessonName);
                it.putExtra("LessonCode", lessonCode);
                it.putExtra("LessonImg", lessonImg);
                startActivityForResult(it, 101);
            }
        });

        try {
            TextView toolbartitle = findViewById(R.id.title);
            toolbartitle.setText("انتخاب درس!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
