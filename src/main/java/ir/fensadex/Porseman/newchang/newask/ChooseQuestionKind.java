/*
 * Last step of the picker before the question form. It holds the lesson and section chosen on
 * earlier screens. Each of its seven Ask handlers starts NAskQuestion under request code 103 with
 * those values, a display label and a kind code. When that form returns RESULT_OK, this screen
 * returns RESULT_OK to its own caller and closes, so ChooseSession and then NchoosLesson close in
 * turn. Leaving through the back button or OnBackClick closes it without setting a result, so the
 * caller gets RESULT_CANCELED and stays open.
 */
package ir.fensadex.Porseman.newchang.newask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.fensadex.Porseman.NAskQuestion;
import ir.fensadex.Porseman.R;

public class ChooseQuestionKind extends AppCompatActivity {

    /**
     * Copied from the launching intent in onCreate and forwarded unchanged by every Ask handler;
     * each one is null if the caller did not supply that extra.
     */
    private String lessonName, lessonCode, lessonImg, sessionName, position;

    /**
     * The handlers differ only in KindName, the matching label, and Kind, the code sent as a
     * string. The codes are "3" here, "4" for AskForQuestion, "5" for AskFormoshavere, "6" for
     * AskFromBook, "2" for AskFromExam, "7" for AskFromOtherBook and "1" for AskOther.
     */
    public void AskForBooklet(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "درخواست جزوه");
        it.putExtra("Kind", "3");
        // Request code 103 is the one onActivityResult checks; starting the form under another
        // code would keep this screen open after a successful submission.
        startActivityForResult(it, 103);
    }

    public void AskForQuestion(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "درخواست نمونه سوال");
        it.putExtra("Kind", "4");
        startActivityForResult(it, 103);
    }

    public void AskFormoshavere(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "درخواست مشاوره");
        it.putExtra("Kind", "5");
        startActivityForResult(it, 103);
    }

    public void AskFromBook(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "حل تمرین کتاب");
        it.putExtra("Kind", "6");
        startActivityForResult(it, 103);
    }

    public void AskFromExam(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "حل تکلیف یا امتحان");
        it.putExtra("Kind", "2");
        startActivityForResult(it, 103);
    }

    public void AskFromOtherBook(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "حل تمرین از کمک درسی");
        it.putExtra("Kind", "7");
        startActivityForResult(it, 103);
    }

    public void AskOther(View view) {
        Intent it = new Intent(this, NAskQuestion.class);
        it.putExtra("LessonName", lessonName);
        it.putExtra("LessonCode", lessonCode);
        it.putExtra("LessonImg", lessonImg);
        it.putExtra("SessionName", sessionName);
        it.putExtra("Position", position);
        it.putExtra("KindName", "سایر");
        it.putExtra("Kind", "1");
        startActivityForResult(it, 103);
    }

    public void OnBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold. For example, RESULT_OK under request 102, or RESULT_CANCELED
        // under 103, leaves this screen open.
        boolean _requestCode = requestCode == 103;
        boolean _resultCode = resultCode == RESULT_OK;

        if (_requestCode & _resultCode) {
            // Passing RESULT_OK upward lets ChooseSession's own request-102 check close it too.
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
        setContentView(R.layout.activity_choose_question_kind);

        // Forces left-to-right layout for this window whatever the device locale is.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // FETCHING DATA FROM ANOTHER ACTIVITY

        Bundle INTdata = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with these keys set.
        lessonCode = INTdata.getString("LessonCode");
        lessonImg = INTdata.getString("LessonImg");
        lessonName = INTdata.getString("LessonName");
        sessionName = INTdata.getString("SessionName");
        position = INTdata.getString("Position");

        try {
            // If the layout has no R.id.title view, the resulting exception is caught and logged,
            // and the screen is left without a title.
            TextView toolbartitle = findViewById(R.id.title);
            toolbartitle.setText("نوع سوال رو انتخاب کنید!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
