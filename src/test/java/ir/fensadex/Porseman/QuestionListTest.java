/*
 * Drives the question screens end to end under Robolectric against the stub Store. Each test seeds
 * students, questions and answers in the store, launches the app through its splash to the home
 * activity, and waits for lists to fill. It then asserts row text, the intents that taps start and
 * the values those taps write to shared preferences. The helpers chain together: home() builds the
 * activity, tab() finds a fragment's view, listed() waits for an exact row count, and listRow()
 * binds one row. started() is called once before a tap to drain older intents, so the call after
 * the tap returns only what the tap opened.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNew;
import ir.fensadex.Porseman.newchang.newAns.NAnsQuestion2;
import ir.fensadex.Porseman.newchang.questioncount;
import ir.fensadex.Porseman.newchang.questioncountother;
import stubserver.Store;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

@RunWith(RobolectricTestRunner.class)
public class QuestionListTest extends TestSupport {

    private static Store.Student student(String first, String last, String grade) {
        // Every student made here gets score 50; the grade decides which courses and feed the home
        // screen shows, and the tests use "8".
        Store.Student s = newStudent(first, last);
        s.grade = grade;
        s.score = 50;
        return s;
    }

    /** A grade-8 student whose token the app has stored, as after sign-up. */
    private static Store.Student signedIn() {
        Store.Student s = student("Sara", "Ahmadi", "8");
        // The token is stored under the key named by the CodingGet15 string resource; tests that
        // also need the student code write it themselves, as at 272 and 343.
        prefs().edit().putString(str(R.string.CodingGet15), s.token).apply();
        return s;
    }

    private static Store.Question question(Store.Student by, String lesson, String section, String text) {
        // The lesson code and section are the two fields the feed's lesson chips and section
        // dialog filter on.
        Store.Question q = newQuestion(by, text);
        q.lessonCode = lesson;
        q.section = section;
        return q;
    }

    private static void answer(Store.Student by, Store.Question q, boolean confirmed) {
        // The answer text is fixed; the confirmed flag is what VerifyAns and CountVerifyTextView
        // reflect in the tests below.
        newAnswer(q, by, "An answer").confirmed = confirmed;
    }

    /** The app from its launcher to the home screen the splash opens. */
    private static NfirstTabNew home() {
        Intent next = waitForStart(launchApp());
        // The splash must hand over to the home screen; the activity is then built from that same
        // intent so its extras reach the home screen.
        assertEquals(NfirstTabNew.class.getName(), next.getComponent().getClassName());
        NfirstTabNew home = Robolectric.buildActivity(NfirstTabNew.class, next).setup().get();
        // Fragments post their first loads and layouts, so the looper runs before any tab view is
        // looked up.
        settle();
        return home;
    }

    /** Runs the main looper, layout frames included. */
    private static void settle() {
        // idleFor advances the clock by 200 ms and runs messages due in that window, which idle()
        // alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static View tab(FragmentActivity home, String tag) {
        // Tags "1", "2" and "3" are the feed, unanswered and profile fragments' tags;
        // findFragmentByTag returns null for a tag not added, and getView then throws.
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void select(FragmentActivity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(tab);
        settle();
    }

    private static RecyclerView listed(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // The count must match exactly, so a later page or ad row arriving is what ends the wait,
        // not just a non-empty list.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    private static View listRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled into view and the layout run first.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent started(FragmentActivity from) {
        Intent last = null;
        // Drains the queue of started activities and keeps the last; returns null when nothing was
        // started since the previous drain.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    @Test
    public void feedListsQuestionsAndTapOpensDetail() {
        Store.Student me = signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        Store.Question first = question(nima, "10201", "1", "What is a prime");
        question(me, "10203", "2", "How do plants breathe");
        answer(me, first, true);

        NfirstTabNew home = home();
        // Two questions give two rows; the ad row only follows a third question, so none appears
        // here.
        RecyclerView feed = listed(tab(home, "1"), R.id.recycler2, 2);
        // Row 0 is the question created later, so the feed lists newest first.
        assertEquals("How do plants breathe", text(listRow(feed, 0), R.id.QuestionText));
        View answered = listRow(feed, 1);
        assertEquals("What is a prime", text(answered, R.id.QuestionText));
        assertEquals("Nima Sadri", text(answered, R.id.StudentName));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.VerifyAns).getVisibility());

        started(home);
        answered.performClick();
        Intent detail = started(home);
        assertEquals(NQuestionDetailNew.class.getName(), detail.getComponent().getClassName());
        // The tap stores the question id and the asker's chat value in preferences for the detail
        // screen to read.
        assertEquals(String.valueOf(first.id), prefs().getString(str(R.string.setQuestionCode), ""));
        assertEquals(nima.chat, prefs().getString(str(R.string.MyStudentChat2), ""));
    }

    @Test
    public void feedFiltersByLessonThenBySection() {
        signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        question(nima, "10201", "1", "Fractions");
        question(nima, "10201", "2", "Decimals");
        question(nima, "10203", "1", "Cells");

        NfirstTabNew home = home();
        View feedTab = tab(home, "1");
        // All three grade-8 questions show before any filter.
        listed(feedTab, R.id.recycler2, 3);
        RecyclerView lessons = feedTab.findViewById(R.id.recycler);
        // chip 0 is "all lessons", chip 1 the grade's first course, 10201
        listRow(lessons, 1).findViewById(R.id.LessonName).performClick();
        // Lesson 10201 keeps Fractions and Decimals, Decimals first as the newer.
        RecyclerView feed = listed(feedTab, R.id.recycler2, 2);
        assertEquals("Decimals", text(listRow(feed, 0), R.id.QuestionText));
        assertEquals("Fractions", text(listRow(feed, 1), R.id.QuestionText));

        feedTab.findViewById(R.id.filterSession).performClick();
        AlertDialog sections = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the section dialog picks the section Decimals was filed under, so Fractions
        // drops out.
        shadowOf(sections).clickOnItem(2);
        feed = listed(feedTab, R.id.recycler2, 1);
        assertEquals("Decimals", text(listRow(feed, 0), R.id.QuestionText));

        // the lesson again, then the same section: its question is listed once
        listRow(lessons, 1).findViewById(R.id.LessonName).performClick();
        // Choosing the lesson again resets the section filter, back to both of its questions.
        listed(feedTab, R.id.recycler2, 2);
        feedTab.findViewById(R.id.filterSession).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        feed = listed(feedTab, R.id.recycler2, 1);
        assertEquals("Decimals", text(listRow(feed, 0), R.id.QuestionText));

        // another lesson drops the section: its next page holds both sections
        for (int i = 0; i < 12; i++) question(nima, "10203", String.valueOf(1 + i % 2), "Cells " + i);
        listRow(lessons, 2).findViewById(R.id.LessonName).performClick();
        // Lesson 10203 now has 13 questions: a first page of ten plus the ad row gives 11 rows.
        feed = listed(feedTab, R.id.recycler2, 11);
        feed.scrollBy(0, 100_000);
        // The rest load on scrolling: 13 questions plus the ad row make 14, and row 13 is the
        // oldest, "Cells", in neither section 1 nor 2 only.
        feed = listed(feedTab, R.id.recycler2, 14);
        assertEquals("Cells", text(listRow(feed, 13), R.id.QuestionText));

        // a lesson with no questions says so, and the spinner goes
        listRow(lessons, 3).findViewById(R.id.LessonName).performClick();
        // The empty reply must still hide the spinner before the AlertNo9 toast is checked.
        waitUntil(() -> feedTab.findViewById(R.id.progressBar1).getVisibility() != View.VISIBLE);
        assertEquals(str(R.string.AlertNo9), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        for (int i = 0; i < 15; i++) question(nima, "10201", "1", "Question " + (char) ('a' + i));

        NfirstTabNew home = home();
        // a page of ten questions and the ad row after the third
        RecyclerView feed = listed(tab(home, "1"), R.id.recycler2, 11);
        feed.scrollBy(0, 100_000);
        // The second page adds the other five: 15 questions plus the ad row make 16, and the last
        // row is the first one created.
        feed = listed(tab(home, "1"), R.id.recycler2, 16);
        assertEquals("Question a", text(listRow(feed, 15), R.id.QuestionText));
    }

    /** A single-use tip shows once, however often the feed is swiped. */
    @Test
    public void swipingTheFeedShowsTheLessonTipOnce() {
        signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        for (int i = 0; i < 15; i++) question(nima, "10201", "1", "Question " + i);
        NfirstTabNew home = home();
        RecyclerView feed = listed(tab(home, "1"), R.id.recycler2, 11);
        for (int i = 0; i < 4; i++) {
            // Swipes alternate down and up by 300 px, each given two seconds of looper time for
            // the scroll and any tip animation.
            feed.smoothScrollBy(0, i % 2 == 0 ? 300 : -300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        ViewGroup screen = (ViewGroup) home.getWindow().getDecorView();
        int tips = 0;
        // Tips are counted as MaterialShowcaseView children of the decor view; four swipes must
        // leave exactly one.
        for (int i = 0; i < screen.getChildCount(); i++) if (screen.getChildAt(i) instanceof MaterialShowcaseView) tips++;
        assertEquals(1, tips);
    }

    @Test
    public void unansweredTapOpensTheAnswerScreen() {
        Store.Student me = signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        Store.Question open = question(nima, "10201", "3", "Who wrote this poem");
        answer(me, question(nima, "10201", "1", "Already answered"), false);

        NfirstTabNew home = home();
        select(home, R.id.Tab4);
        // Tab4 shows the fragment tagged "2"; an unconfirmed answer still takes a question off
        // this list, so only the open one remains.
        RecyclerView list = listed(tab(home, "2"), R.id.recyclerNoanswer, 1);
        View row = listRow(list, 0);
        assertEquals("Who wrote this poem", text(row, R.id.QuestionText));

        started(home);
        row.performClick();
        assertEquals(NAnsQuestion2.class.getName(), started(home).getComponent().getClassName());
        // The tap opens the answer screen and stores the question id the same way the feed tap
        // does.
        assertEquals(String.valueOf(open.id), prefs().getString(str(R.string.setQuestionCode), ""));
    }

    @Test
    public void ownQuestionCannotBeAnswered() {
        Store.Student me = signedIn();
        question(me, "10201", "3", "My own question");

        NfirstTabNew home = home();
        select(home, R.id.Tab4);
        RecyclerView list = listed(tab(home, "2"), R.id.recyclerNoanswer, 1);
        started(home);
        listRow(list, 0).performClick();
        // Tapping one's own question starts no screen and shows the NotImport66 dialog instead.
        assertNull(started(home));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refused.isShowing());
        assertEquals(str(R.string.NotImport66), shadowOf(refused).getMessage().toString());
    }

    @Test
    public void noUnansweredQuestionShowsItsText() {
        Store.Student me = signedIn();
        answer(me, question(student("Nima", "Sadri", "8"), "10201", "1", "Answered"), false);

        NfirstTabNew home = home();
        select(home, R.id.Tab4);
        TextView none = tab(home, "2").findViewById(R.id.CustomTextNoQuestion);
        // With the only question already answered, the empty-list text Ntab2New3 appears in place
        // of rows.
        waitUntil(() -> none.getText().toString().equals(str(R.string.Ntab2New3)));
    }

    /** Only the answered questions of the lesson and section. */
    @Test
    public void earlierQuestionsOfTheChosenLessonAndSection() {
        Store.Student me = signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        // Of the four questions only this one matches lesson 10201, section 2 and has an answer.
        answer(me, question(nima, "10201", "2", "Same lesson and section"), false);
        question(nima, "10201", "2", "Not answered yet");
        answer(me, question(nima, "10201", "1", "Other section"), false);
        answer(me, question(nima, "10203", "2", "Other lesson"), false);
        // The student code and grade go straight into preferences because NAskQuestion is opened
        // here without the home screen.
        prefs().edit().putString("CodeStudent", me.code).putString(str(R.string.CodingArr9), "8").apply();

        Intent ask = new Intent(RuntimeEnvironment.getApplication(), NAskQuestion.class)
                .putExtra("LessonCode", "10201").putExtra("LessonImg", String.valueOf(R.drawable.iconmath))
                .putExtra("LessonName", "Math").putExtra("SessionName", "Section 2").putExtra("Position", "2")
                .putExtra("Kind", "1").putExtra("KindName", "Exercise");
        NAskQuestion asking = Robolectric.buildActivity(NAskQuestion.class, ask).setup().get();
        started(asking);
        // The click handler is called with a null view, so it must not use its argument.
        asking.LastQuestionClick(null);
        Intent next = started(asking);
        assertEquals(NQuestionFiltered.class.getName(), next.getComponent().getClassName());

        NQuestionFiltered earlier = Robolectric.buildActivity(NQuestionFiltered.class, next).setup().get();
        View root = earlier.getWindow().getDecorView();
        RecyclerView list = listed(root, R.id.recycler2, 1);
        assertEquals("Same lesson and section", text(listRow(list, 0), R.id.QuestionText));
        // The title carries the SessionName extra given to NAskQuestion.
        assertTrue(text(root, R.id.title).contains("Section 2"));
    }

    @Test
    public void noEarlierQuestionShowsItsText() {
        Store.Student me = signedIn();
        // The list URL is built from QuestionWithAnswerList with the student, lesson 10201 and
        // section 4; nothing is seeded, so the reply is empty.
        prefs().edit().putString(str(R.string.UrlFiltered), str(R.string.QuestionWithAnswerList)
                + "?StudentCode=" + me.code + "&LessonCode=10201&SectionCode=4").apply();
        NQuestionFiltered earlier = Robolectric.buildActivity(NQuestionFiltered.class,
                new Intent().putExtra("LessonName", "Math").putExtra("SessionName", "Section 4")).setup().get();
        TextView none = earlier.findViewById(R.id.CustomTextNoQuestion);
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(str(R.string.NoanswerQuestion), none.getText().toString());
    }

    @Test
    public void myAnswersPerLessonOpenTheirQuestions() {
        Store.Student me = signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        answer(me, question(nima, "10201", "1", "One"), true);
        answer(me, question(nima, "10201", "2", "Two"), false);
        answer(nima, question(me, "10203", "1", "Three"), true);

        NfirstTabNew home = home();
        // Tab1 shows the fragment tagged "3", whose AnserLayout opens the per-lesson answer grid.
        select(home, R.id.Tab1);
        started(home);
        tab(home, "3").findViewById(R.id.AnserLayout).performClick();
        Intent next = started(home);
        assertEquals(questioncount.class.getName(), next.getComponent().getClassName());

        questioncount grid = Robolectric.buildActivity(questioncount.class, next).setup().get();
        RecyclerView lessons = grid.findViewById(R.id.recycler);
        waitUntil(() -> lessons.getAdapter().getItemCount() > 0);
        settle();
        // the grade's first course is 10201, the second 10203
        View math = listRow(lessons, 0);
        // This student answered two 10201 questions, one confirmed, so the counts read 2 and 1.
        assertEquals("2", text(math, R.id.CountAnsTextView));
        assertEquals("1", text(math, R.id.CountVerifyTextView));
        // In 10203 this student only asked, so that lesson's counts are hidden.
        assertEquals(View.GONE, listRow(lessons, 1).findViewById(R.id.CounAnsLayout).getVisibility());

        listRow(lessons, 0).performClick();
        Intent questions = started(grid);
        assertEquals(NstudentQuestion.class.getName(), questions.getComponent().getClassName());
        // The tapped lesson passes its code, "no" for another student's answers, and "Answer" as
        // the list kind.
        assertEquals("10201", questions.getStringExtra("LessonCod"));
        assertEquals("no", questions.getStringExtra("others"));
        assertEquals("Answer", questions.getStringExtra("Question"));
    }

    @Test
    public void anotherStudentsAnswersPerLesson() {
        Store.Student me = signedIn();
        Store.Student nima = student("Nima", "Sadri", "8");
        answer(nima, question(me, "10203", "1", "Cells"), false);
        answer(me, question(nima, "10201", "1", "Mine, not his"), true);
        // as the home screen leaves them (grade 8 is course table 1) and a list row stores whose profile opens
        prefs().edit().putString("CodeStudent", me.code).putInt("GradeCode1", 1)
                .putString(str(R.string.StudentChatCode), nima.chat).apply();

        NProfileDialoge profile = Robolectric.buildActivity(NProfileDialoge.class).setup().get();
        started(profile);
        profile.findViewById(R.id.AnserLayout).performClick();
        Intent next = started(profile);
        assertEquals(questioncountother.class.getName(), next.getComponent().getClassName());

        questioncountother grid = Robolectric.buildActivity(questioncountother.class, next).setup().get();
        RecyclerView lessons = grid.findViewById(R.id.recycler);
        waitUntil(() -> lessons.getAdapter().getItemCount() > 0);
        settle();
        // Nima answered nothing in 10201, so that row's counts are hidden even though this student
        // answered there.
        assertEquals(View.GONE, listRow(lessons, 0).findViewById(R.id.CounAnsLayout).getVisibility());
        View science = listRow(lessons, 1);
        // The one answer in 10203 is shown as U+06F1, the Extended Arabic-Indic digit one, unlike
        // the "2" in the own-answers grid.
        assertEquals("\u06f1", text(science, R.id.CountAnsTextView));

        science.performClick();
        Intent questions = started(grid);
        assertEquals(NstudentQuestion.class.getName(), questions.getComponent().getClassName());
        assertEquals("10203", questions.getStringExtra("LessonCod"));
        assertEquals("yes", questions.getStringExtra("others"));
        // For another student the list gets "yes" and the chat value read from StudentChatCode.
        assertEquals(nima.chat, questions.getStringExtra("studentchat"));
    }
}
