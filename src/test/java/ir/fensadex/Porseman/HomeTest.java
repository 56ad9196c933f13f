/*
 * Robolectric tests for the home screens: the student home `NfirstTabNew`, the coordinator home
 * `NfirstTabNewCor` and the older drawer home `NFirstabs`. Each test seeds the stub server's
 * `store()` and the preferences, either starting from the launcher via the splash or building a
 * home directly. It then switches bottom-navigation tabs and checks which tagged fragment is
 * visible, and exercises the ask button, lesson and section filters, paging and the drawer.
 * Several tests hold the lock on `store()`: the stub routes here synchronise on it, so replies are
 * held back while the screen changes and arrive late, testing that stale or failing list replies
 * are ignored.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.fensadex.Porseman.newchang.FAQlimitation;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;
import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport {

    /** A student whose token the app has stored, as after sign-up. */
    private static Store.Student signedIn(String grade) {
        // The splash finds a signed-in student by this stored token; the student is returned so
        // tests can add a status, level and expiry before launching.
        Store.Student s = newStudent("Sara", "Ahmadi");
        s.grade = grade;
        prefs().edit().putString(str(R.string.CodingGet15), s.token).apply();
        return s;
    }

    /** Starts the app from its launcher and returns the screen the splash opens. */
    private static Intent fromSplash() {
        return waitForStart(launchApp());
    }

    /** A coordinator of this grade and level, started from the launcher: the coordinator home. */
    private static NfirstTabNewCor coordinatorFromSplash(String grade, String level) {
        Store.Student s = signedIn(grade);
        // The server status value is written exactly as `"Cordinator"`, and the expiry far in the
        // future keeps the role active while the test runs.
        s.status = "Cordinator";
        s.statusLevel = level;
        s.statusExpire = "2999/01/01-00:00:00";
        return open(NfirstTabNewCor.class, fromSplash());
    }

    private static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs queued main-thread work so the home's fragments and first requests settle before
        // any checks.
        shadowOf(Looper.getMainLooper()).idle();
        // the feed opens the daily-points screen on the first start of a day: not these jobs
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        return activity;
    }

    private static void select(FragmentActivity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab's first lesson chip (chip 0 is "all lessons"). */
    private static void chooseLesson(View tab, int chip) {
        RecyclerView lessons = tab.findViewById(R.id.recycler);
        // Until the list has been measured and laid out, it has created no view holders and
        // `findViewHolderForAdapterPosition` returns null; 480×100 gives room for the first chips.
        lessons.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        lessons.layout(0, 0, 480, 100);
        lessons.findViewHolderForAdapterPosition(chip).itemView.findViewById(R.id.LessonName).performClick();
    }

    /** The home's own ask button (the feed page has a button with the same id). */
    private static View askButton(FragmentActivity home) {
        // Searches only the direct children of the layout's root, so the feed page's nested view
        // with the same `fab` id is not matched.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.fab) return root.getChildAt(i);
        }
        throw new AssertionError("no ask button");
    }

    /** The tag of the one tab fragment that is shown. */
    private static String shownTab(FragmentActivity home) {
        // Expects fragments tagged "1" to "4" to all exist; it fails if more than one is visible
        // and returns null if none is.
        String shown = null;
        for (String tag : new String[]{"1", "2", "3", "4"}) {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            if (!f.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = tag;
            }
        }
        return shown;
    }

    @Test
    public void homeFromSplashSwitchesTabs() {
        signedIn("8");
        NfirstTabNew home = open(NfirstTabNew.class, fromSplash());
        // A grade-8 student is stored with grade code 1.
        assertEquals(1, prefs().getInt("GradeCode1", -1));
        assertEquals("1", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("1") instanceof QuestionListFragment);

        // The bottom items map to tags out of order: `Tab4` shows "2", `Tab1` shows "3", `Tab2`
        // shows "4", and `Tab5` returns to "1".
        select(home, R.id.Tab4);
        assertEquals("2", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("2") instanceof QuestionListFragment3);

        select(home, R.id.Tab1);
        assertEquals("3", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("3") instanceof ProfileFragment);
        // Opening the profile tab marks its tutorial as seen in the preferences.
        assertTrue(prefs().getBoolean("TutProfile", false));

        select(home, R.id.Tab2);
        assertEquals("4", shownTab(home));
        View boards = home.getSupportFragmentManager().findFragmentByTag("4").getView();
        TabLayout tabs = boards.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(str(R.string.StringTit4New), tabs.getTabAt(0).getText().toString());
        assertEquals(str(R.string.StringTit7New), tabs.getTabAt(1).getText().toString());
        assertEquals(str(R.string.StringTit5New), tabs.getTabAt(2).getText().toString());
        ((ViewPager) boards.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        boolean monthly = false;
        // The monthly board is a child fragment of tab "4", created only once the pager moves to
        // page 2.
        for (Fragment f : home.getSupportFragmentManager().findFragmentByTag("4").getChildFragmentManager().getFragments()) monthly |= f instanceof TopStudentsFragment;
        assertTrue(monthly);

        select(home, R.id.Tab5);
        assertEquals("1", shownTab(home));
    }

    @Test
    public void askOpensLessonChoiceForAStudent() {
        signedIn("9");
        NfirstTabNew home = open(NfirstTabNew.class, fromSplash());
        askButton(home).performClick();
        assertEquals(NchoosLesson.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Any restriction, even one on answering only, keeps the student from asking. */
    @Test
    public void askRefusedToRestrictedStudent() {
        Store.Student s = signedIn("8");
        // Status `"Ans"` is an answering restriction, yet asking must be refused too; the splash
        // first shows a notice dialog, which is closed before the home opens.
        s.status = "Ans";
        s.statusLevel = "2";
        s.statusExpire = "2999/01/01-00:00:00";
        SplashScreenNew splash = launchApp();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.Close).performClick();
        NfirstTabNew home = open(NfirstTabNew.class, waitForStart(splash));

        askButton(home).performClick();
        Dialog ban = ShadowDialog.getLatestDialog();
        assertTrue(ban.isShowing());
        String remain = ((TextView) ban.findViewById(R.id.Repeat)).getText().toString();
        // The ban dialog's remaining-time text must contain `SplN1` and end with `SplN2`; no
        // activity is started by the refused ask.
        assertTrue(remain, remain.contains(str(R.string.SplN1)) && remain.endsWith(str(R.string.SplN2)));
        assertNull(shadowOf(home).getNextStartedActivity());

        // The rules button closes the ban dialog and opens `FAQlimitation`.
        ban.findViewById(R.id.RestrictedRuls).performClick();
        assertFalse(ban.isShowing());
        assertEquals(FAQlimitation.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        signedIn("7");
        NfirstTabNew home = open(NfirstTabNew.class, fromSplash());
        // The first back only shows the `Getout` toast; a second one straight after finishes the
        // home.
        home.onBackPressed();
        assertEquals(str(R.string.Getout), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void coordinatorHome() {
        // Four questions and a fifth row for the ad give the five rows expected below; the flags
        // string `"1010"` has 0 as its second character.
        for (int i = 0; i < 4; i++) newQuestion(newStudent("Ali", "Karimi"), "Question " + i);
        store().others = "1010";
        NfirstTabNewCor home = coordinatorFromSplash("9", "Top");
        assertEquals("1", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("1") instanceof QuestionListFragment2);
        // the fourth row is an ad (shown when the second server flag is 0); with no ad link from the
        // server a tap opens nothing; the fourth question follows it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RecyclerView rows = shownRows(home, R.id.recycler2, 5);
        shownRow(rows, 3).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Question 0", ((TextView) shownRow(rows, 4).findViewById(R.id.QuestionText)).getText().toString());

        select(home, R.id.Tab4);
        assertEquals("2", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("2") instanceof NoAnswerFragment);
        select(home, R.id.Tab1);
        assertEquals("3", shownTab(home));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("3") instanceof ProfileTabFragment);
        select(home, R.id.Tab2);
        assertEquals("4", shownTab(home));

        askButton(home).performClick();
        assertEquals(NchoosLesson.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coordinatorFeedFiltersByLessonThenBySection() {
        prefs().edit().putInt("GradeCode1", 1).apply(); // a grade-8 coordinator, as the profile edit stores it
        // The lesson code of the first course in list 0 from `GradeCourses`, which the lesson chip
        // at position 1 stands for.
        String lesson = String.valueOf(new GradeCourses().loadCourses(0, RuntimeEnvironment.getApplication()).get(0).getValue());
        Store.Student nima = newStudent("Nima", "Sadri");
        newQuestion(nima, "Cells");
        newQuestion(nima, "Fractions").lessonCode = lesson;
        Store.Question decimals = newQuestion(nima, "Decimals");
        decimals.lessonCode = lesson;
        decimals.section = "2";
        // Three questions: one without the lesson, and two with it (`Decimals` in section "2").
        // The lesson filter leaves two rows, and the section filter leaves only `Decimals`.
        NfirstTabNewCor home = coordinatorFromSplash("8", "Top");
        View feed = home.getSupportFragmentManager().findFragmentByTag("1").getView();
        shownRows(home, R.id.recycler2, 3);
        // the lesson, then its second section; the second time round that section is the one stored
        for (int i = 0; i < 2; i++) {
            chooseLesson(feed, 1);
            shownRows(home, R.id.recycler2, 2);
            clickAndRun(feed.findViewById(R.id.filterSession));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            RecyclerView rows = shownRows(home, R.id.recycler2, 1);
            assertEquals("Decimals", ((TextView) shownRow(rows, 0).findViewById(R.id.QuestionText)).getText().toString());
        }
        // another lesson drops the section: dragged to its end, its next page holds both sections
        String second = String.valueOf(new GradeCourses().loadCourses(0, RuntimeEnvironment.getApplication()).get(1).getValue());
        // Twelve questions in the second lesson with sections alternating 1, 2, 1, 2…; choosing
        // that lesson drops the section filter, so both sections are listed.
        for (int i = 0; i < 12; i++) {
            Store.Question q = newQuestion(nima, "Cells " + i);
            q.lessonCode = second;
            q.section = String.valueOf(1 + i % 2);
        }
        chooseLesson(feed, 2);
        RecyclerView rows = shownRows(home, R.id.recycler2, 11);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 300);
        long t = SystemClock.uptimeMillis();
        // A touch down and a move before `scrollBy` make the scroll count as a user drag; reaching
        // the end then loads the next page, growing the list from 11 rows to 13.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        rows.scrollBy(0, 100_000);
        rows = shownRows(home, R.id.recycler2, 13);
        // The last row is `Cells 0`, the earliest of the twelve created.
        assertEquals("Cells 0", ((TextView) shownRow(rows, 12).findViewById(R.id.QuestionText)).getText().toString());
        // a lesson with no questions says so
        chooseLesson(feed, 3);
        waitUntil(() -> str(R.string.AlertNo9).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void coordinatorsUnansweredListShowsTheLessonChosenBeforeItArrived() {
        prefs().edit().putInt("GradeCode1", 1).apply();
        String lesson = String.valueOf(new GradeCourses().loadCourses(0, RuntimeEnvironment.getApplication()).get(0).getValue());
        Store.Student nima = newStudent("Nima", "Sadri");
        newQuestion(nima, "Cells");
        newQuestion(nima, "Fractions").lessonCode = lesson;
        NfirstTabNewCor home = coordinatorFromSplash("8", "Top");
        // While the lock is held the server cannot reply, so the tab's full-list request and the
        // lesson-filtered request are both still pending when the lesson is chosen.
        synchronized (store()) {
            // the tab asks for the whole list again; the server holds the reply while a lesson is chosen
            select(home, R.id.Tab4);
            chooseLesson(home.getSupportFragmentManager().findFragmentByTag("2").getView(), 1);
        }
        RecyclerView list = shownRows(home, R.id.recyclerNoanswer, 1);
        // Waits a full real second so the late full-list reply has also arrived; the list must
        // still hold only `Fractions`, the question in the chosen lesson.
        long bothIn = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > bothIn);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fractions", ((TextView) shownRow(list, 0).findViewById(R.id.QuestionText)).getText().toString());
    }

    /** Homes left before their lists fail: the late errors reach no screen and crash nothing. */
    @Test
    public void homesLeftBeforeTheirListsFailTakeTheErrorsQuietly() {
        Store.Student me = newStudent("Sara", "Ahmadi");
        // Preferences are written directly instead of through the splash; `AlowTopStu` set to "1"
        // makes the homes also request the top-students list.
        prefs().edit().putString("CodeStudent", me.code).putString(str(R.string.CodingArr9), "8")
                .putString(str(R.string.AlowTopStu), "1").apply();
        StubServer.Reply down = new StubServer.Reply(500, "text/plain", "down".getBytes());
        StubServer.Reply notAList = StubServer.Reply.json(Collections.singletonMap("Result", "none"));
        for (String path : new String[] {"/lists/QuestionWithAnswerList", "/lists/QuestionList", "/lists/TopStudent", "/service/profile/follows/"}) {
            // Each handler takes the store lock, so these failure replies are held back until the
            // homes below have been destroyed.
            StubServer.route(path, req -> { synchronized (store()) { return down; } });
        }
        for (String path : new String[] {"/api/lists/QuestionDataRandom", "/api/lists/QuestionData", "/api/lists/NoAnswerData"}) {
            // These routes answer with a JSON object instead of a list, so each reply that finally
            // arrives cannot be read as a list.
            StubServer.route(path, req -> { synchronized (store()) { return notAList; } });
        }
        synchronized (store()) {
            Robolectric.buildActivity(NfirstTabNew.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(NfirstTabNewCor.class).setup().pause().stop().destroy();
            ActivityController<NFirstabs> older = Robolectric.buildActivity(NFirstabs.class).setup();
            ((ViewPager) older.get().findViewById(R.id.viewpager)).setCurrentItem(1, false);
            older.pause().stop().destroy();
        }
        long allIn = System.currentTimeMillis() + 2000;
        // The test passes if the late error replies arrive during these two real seconds without
        // crashing anything.
        waitUntil(() -> System.currentTimeMillis() > allIn);
    }

    /** The coordinator's unanswered list labels no plain question as verified. */
    @Test
    public void coordinatorsUnansweredQuestionIsNotLabelledVerified() {
        newQuestion(newStudent("Ali", "Karimi"), "What is a prime?");
        NfirstTabNewCor home = coordinatorFromSplash("9", "Top");
        select(home, R.id.Tab4);
        androidx.recyclerview.widget.RecyclerView list = shownRows(home, R.id.recyclerNoanswer, 1);
        // A plain question in the unanswered list has its verified label hidden (`GONE`).
        assertEquals(View.GONE, shownRow(list, 0).findViewById(R.id.Verifyquestion).getVisibility());
    }

    /** A coordinator still on the old grade code "12" is sent to edit the profile. */
    @Test
    public void coordinatorWithOldGradeIsAskedToEditProfile() {
        // A coordinator with the old grade "12" gets an alert whose positive button, labelled
        // `NotImport14`, opens `NEditeProfile`.
        NfirstTabNewCor home = coordinatorFromSplash("12", "Medium");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        Button edit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(str(R.string.NotImport14), edit.getText().toString());
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NEditeProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderHomeWithDrawer() {
        // With grade "121" and level "2" stored, the older home shows the `Nfirsttab11` title and
        // stores grade code 10.
        prefs().edit().putString(str(R.string.CodingArr9), "121").putString(str(R.string.CodingArr10), "2")
                .putString("CodeStudent", store().addStudent().code).apply();
        NFirstabs home = Robolectric.buildActivity(NFirstabs.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(R.string.Nfirsttab11), ((TextView) home.findViewById(R.id.Level_7_app_title)).getText().toString());
        assertEquals(10, prefs().getInt("GradeCode1", -1));

        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        assertEquals(str(R.string.StringTit5), tabs.getTabAt(0).getText().toString());
        assertEquals(str(R.string.StringTit6), tabs.getTabAt(1).getText().toString());
        assertEquals(str(R.string.StringTit4), tabs.getTabAt(2).getText().toString());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer toggle is the toolbar's only `AppCompatImageButton` child; its content
        // description shows whether the drawer is open.
        View arrow = drawerButton(home.findViewById(R.id.app_bar));
        arrow.performClick();
        settle(drawer, true);
        assertEquals(str(R.string.drawer_close), arrow.getContentDescription().toString());

        // A signed-in student's profile item opens `Update_Grade`, and a guest's opens
        // `Nchoose_grade`.
        drawer.findViewById(R.id.home_drawer_profile).performClick();
        assertEquals(Update_Grade.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        prefs().edit().putBoolean(str(R.string.IsGuest), true).apply();
        drawer.findViewById(R.id.home_drawer_profile).performClick();
        assertEquals(Nchoose_grade.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        arrow.performClick();
        settle(drawer, false);
        assertEquals(str(R.string.drawer_open), arrow.getContentDescription().toString());
    }

    /** Runs the drawer's slide (the clock and the scroll steps a drawn frame would run). */
    private static void settle(DrawerLayout drawer, boolean open) {
        // Without drawn frames the drawer's slide never runs by itself, so each check advances the
        // clock 50 ms and calls `computeScroll` until the end-side drawer reaches the wanted
        // state.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) == open;
        });
    }

    private static View drawerButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = ((ViewGroup) toolbar).getChildAt(i);
            if (child instanceof AppCompatImageButton) return child;
        }
        throw new AssertionError("no drawer button");
    }

    /** The older home: its feed of answered questions and top students, the unanswered page, and the lesson filter. */
    @Test
    public void olderHomeListsFiltersAndUnanswered() {
        Store.Student me = newStudent("Sara", "Ahmadi");
        // The scores give two students for the top-students list, counted as two rows in
        // `R.id.recycler`.
        me.score = 30;
        Store.Student nima = newStudent("Nima", "Sadri");
        nima.score = 90;
        Store.Question fractions = newQuestion(nima, "Fractions");
        fractions.lessonCode = "10201";
        Store.Question cells = newQuestion(nima, "Cells");
        cells.lessonCode = "10203";
        newQuestion(nima, "Atoms").lessonCode = "10203";
        // Two questions are answered and `Atoms` is not, so the answered feed shows two rows and
        // the unanswered page one.
        newAnswer(fractions, me, "One half.");
        newAnswer(cells, me, "Units of life.");
        prefs().edit().putString(str(R.string.CodingArr9), "8").putString(str(R.string.CodingArr10), "0")
                .putString("CodeStudent", me.code).putString(str(R.string.AlowTopStu), "1").apply();
        NFirstabs home = Robolectric.buildActivity(NFirstabs.class).setup().get();
        shownRows(home, R.id.recycler2, 2);
        shownRows(home, R.id.recycler, 2);

        ViewPager pager = home.findViewById(R.id.viewpager);
        // With replies held back, the unanswered page is shown, hidden and shown again, so several
        // requests are pending when the lock is released; after a second's wait the list must
        // still hold one item.
        synchronized (store()) {
            // shown, hidden and shown again before the server replies: the unanswered page's list
            pager.setCurrentItem(1, false);
            pager.setCurrentItem(0, false);
            pager.setCurrentItem(1, false);
        }
        RecyclerView unanswered = shownRows(home, R.id.recyclerNoanswer, 1);
        long allIn = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > allIn);
        assertEquals(1, unanswered.getAdapter().getItemCount());

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(0);
        home.findViewById(R.id.Filtering).performClick();
        NFilterLesson filter = Robolectric.buildActivity(NFilterLesson.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((Spinner) filter.findViewById(R.id.spinnerFilter)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("10203", prefs().getString(str(R.string.StringSessionCode1), ""));
        Intent filtered = shadowOf(filter).getNextStartedActivity();
        shownRows(Robolectric.buildActivity(NFirstabs.class, filtered).setup().get(), R.id.recycler2, 1);
    }
}
