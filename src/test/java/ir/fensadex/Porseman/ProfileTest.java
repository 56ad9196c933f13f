/*
 * Robolectric tests that fill the shared Store with students, questions, answers and follow pairs,
 * write the preferences a signed-in student has, then build the app's screens and check their
 * views and the intents they start. Small helpers create dated records, sign a student in, lay out
 * lists at a fixed size so rows exist, and click a view while capturing the start it causes. Order
 * matters: the Store and preferences are filled before an activity is built, because screens read
 * them during setup. Replies that arrive later are awaited with waitUntil, and the main looper is
 * idled after tab or pager changes.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.fensadex.Porseman.following.NFollowerList;
import ir.fensadex.Porseman.newchang.PersianDigitConverter;
import ir.fensadex.Porseman.newchang.questioncount;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Profiles, follows, a student's questions and the top students, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileTest extends TestSupport {

    /**
     * Sets grade, field and score on a newStudent record and returns that same object, so tests
     * can read it back later; the daily-point test expects its score to move from 80 to 81 after a
     * launch.
     */
    private Store.Student student(String first, String last, String grade, String field, int score) {
        Store.Student s = newStudent(first, last);
        s.grade = grade;
        s.field = field;
        s.score = score;
        return s;
    }

    /**
     * Subtracts whole days of 86,400,000 ms from now and formats the result in the default time
     * zone. The long literal keeps the product from overflowing int: 90 days is 7,776,000,000 ms,
     * above int's 2,147,483,647.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    /**
     * Every question gets lesson code "5" and a date the given number of days back, so the period
     * boards can place it in time.
     */
    private Store.Question question(Store.Student by, String text, int daysAgo) {
        Store.Question q = newQuestion(by, text);
        q.lessonCode = "5";
        q.date = daysAgo(daysAgo);
        return q;
    }

    /**
     * Dates the answer and sets its confirmed flag. The top-students test counts 30 points for a
     * confirmed answer and 10 for an unconfirmed one.
     */
    private Store.Answer answer(Store.Student by, Store.Question q, int daysAgo, boolean confirmed) {
        Store.Answer a = newAnswer(q, by, "answer");
        a.date = daysAgo(daysAgo);
        a.confirmed = confirmed;
        return a;
    }

    /**
     * A follow is stored as the string "who>whom" of the two codes, and the tests check the same
     * format with contains.
     */
    private static void follow(Store.Student who, Store.Student whom) {
        store().follows.add(who.code + ">" + whom.code);
    }

    /** The preferences the splash screen leaves for a signed-in student. */
    private static void signIn(Store.Student me) {
        // commit() writes synchronously, so the values are in place before the next activity is
        // built. The question and answer counts come from these fixed values, not from the Store,
        // which is why the profile tab later shows 2 and 3 for a student with no stored questions.
        prefs().edit()
                .putString("CodeStudent", me.code)
                .putString(str(R.string.MyStudentChat), me.chat)
                .putString(str(R.string.CodingArr26), me.firstName)
                .putString(str(R.string.CodingArr8), me.lastName)
                .putString(str(R.string.CodingArr9), me.grade)
                .putString(str(R.string.CodingArr10), me.field)
                .putString(str(R.string.BioTxt), me.bio)
                .putString("StudentScore", String.valueOf(me.score))
                .putString("VerifyAnsCountF", "1")
                .putString("QuestionCountF", "2")
                .putString("AnswerCountF", "3")
                .commit();
    }

    /**
     * Screens show numbers in Persian digits, so every expected number goes through the same
     * converter before it is compared.
     */
    private static String fa(Object n) {
        return PersianDigitConverter.toPersianDigits(String.valueOf(n));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each getNextStartedActivity call removes one queued start, so the empty loop empties the
     * queue. That way the intent returned after the click belongs to this click and not to an
     * earlier one.
     */
    private static Intent clickAndGetStart(Activity host, View root, int id) {
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drop what was started before
        }
        root.findViewById(id).performClick();
        return waitForStart(host);
    }

    /**
     * Measures and lays out the list at exactly 480 by 1600 px so it creates its row views and
     * getChildAt works. Only the rows that fit in that height become children.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** The home screen with the given bottom tab selected; returns the tab's fragment. */
    private static Fragment homeTab(NfirstTabNew home, int tabId, String tag) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(tabId);
        // Runs the fragment transaction that the tab change posted, so the tab's fragment can be
        // found by its tag: "3" for Tab1, "4" for Tab2.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(f);
        return f;
    }

    /** The daily login point: credited on the first start of a day only, and shown on the profile tab. */
    @Test
    public void dailyLoginPointOncePerDay() {
        // Two launches on the same day give one point (80 to 81). With the clock one day ahead,
        // the third launch gives the second point (82).
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        // The stored token lets the launched app sign the student in without going through a login
        // screen.
        prefs().edit().putString(str(R.string.CodingGet15), me.token).apply();
        waitForStart(launchApp());
        waitForStart(launchApp());
        assertEquals(81, me.score);
        // Moves the Store's clock ahead by exactly one day, making the next launch fall on a new
        // day.
        Store.clockAheadMillis = 86_400_000L;
        Intent next = waitForStart(launchApp());
        assertEquals(82, me.score);
        assertTrue(prefs().getBoolean(str(R.string.DailyPoint), false));
        NfirstTabNew home = Robolectric.buildActivity(NfirstTabNew.class, next).setup().get();
        // The home screen is built from the intent that the third launch started, and its profile
        // tab must show the new score.
        assertTrue(text(homeTab(home, R.id.Tab1, "3").getView(), R.id.Score).contains(fa(82)));
    }

    @Test
    public void myProfileTabShowsServerDataAndLinks() {
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        me.bio = "Likes maths";
        Store.Student a = student("Ali", "Rad", "9", "0", 10);
        Store.Student b = student("Bita", "Nik", "9", "0", 20);
        follow(me, b);
        follow(a, me);
        follow(b, me);
        signIn(me);

        NfirstTabNew home = Robolectric.buildActivity(NfirstTabNew.class).setup().get();
        View tab = homeTab(home, R.id.Tab1, "3").getView();

        assertEquals("Sara Karimi", text(tab, R.id.NameOfUser));
        assertEquals(str(R.string.Ntab3New9), text(tab, R.id.GradeOfUser));
        assertEquals("Likes maths", text(tab, R.id.BioTxt));
        assertTrue(text(tab, R.id.Score).contains(fa(80)));
        assertTrue(text(tab, R.id.Score).contains(str(R.string.Rank1)));
        assertEquals(fa(2), text(tab, R.id.QuestionCount));
        assertEquals(fa(3), text(tab, R.id.AnswerCount));
        // two students follow me, I follow one
        waitUntil(() -> text(tab, R.id.FollowerNumber).equals(fa(2)));
        assertEquals(fa(1), text(tab, R.id.FollowingNumber));

        // Each box on the tab opens its own screen; the follower box also passes "Follower" under
        // the "Check" extra.
        Intent followers = clickAndGetStart(home, tab, R.id.FollowerLayout);
        assertEquals(NFollowerList.class.getName(), followers.getComponent().getClassName());
        assertEquals("Follower", followers.getStringExtra("Check"));
        Intent questions = clickAndGetStart(home, tab, R.id.QuestionLayout);
        assertEquals(NstudentQuestion.class.getName(), questions.getComponent().getClassName());
        Intent answers = clickAndGetStart(home, tab, R.id.AnserLayout);
        assertEquals(questioncount.class.getName(), answers.getComponent().getClassName());
        Intent edit = clickAndGetStart(home, tab, R.id.OnPhotoChange);
        assertEquals(NEditeProfile.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void followerListsShowWhoFollowsAndAllowFollowBack() {
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        Store.Student a = student("Ali", "Rad", "9", "0", 10);
        Store.Student b = student("Bita", "Nik", "9", "0", 20);
        follow(me, b);
        follow(a, me);
        signIn(me);
        NfirstTabNew home = Robolectric.buildActivity(NfirstTabNew.class).setup().get();
        View tab = homeTab(home, R.id.Tab1, "3").getView();
        waitUntil(() -> text(tab, R.id.FollowerNumber).equals(fa(1)));

        // my followers: Ali, whom I don't follow yet
        NFollowerList followers = Robolectric.buildActivity(NFollowerList.class,
                clickAndGetStart(home, tab, R.id.FollowerLayout)).setup().get();
        RecyclerView list = laidOut(followers.findViewById(R.id.FollowersList));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Ali Rad", text(row, R.id.NameTxt));
        assertEquals(View.VISIBLE, row.findViewById(R.id.FollowedIcon).getVisibility());
        row.findViewById(R.id.FollowRequest).performClick();
        waitUntil(() -> store().follows.contains(me.code + ">" + a.code));
        // After the Store records me>Ali, one second of looper time lets the row switch to
        // FollowIcon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, row.findViewById(R.id.FollowIcon).getVisibility());

        // whom I follow: Bita, shown as followed
        NFollowerList following = Robolectric.buildActivity(NFollowerList.class,
                clickAndGetStart(home, tab, R.id.FollowingLayout)).setup().get();
        RecyclerView list2 = laidOut(following.findViewById(R.id.FollowersList));
        assertEquals(1, list2.getAdapter().getItemCount());
        assertEquals("Bita Nik", text(list2.getChildAt(0), R.id.NameTxt));
        assertEquals(View.VISIBLE, list2.getChildAt(0).findViewById(R.id.FollowIcon).getVisibility());
    }

    @Test
    public void anotherStudentsProfileFollowThenUnfollow() {
        // Reza has two questions and two confirmed answers, one of them to my question, plus one
        // follower (Nima) and no followings.
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        Store.Student other = student("Reza", "Amini", "111", "1", 600);
        Store.Student fan = student("Nima", "Sadri", "9", "0", 5);
        Store.Question q1 = question(other, "q1", 1);
        question(other, "q2", 1);
        answer(other, question(me, "mine", 1), 1, true);
        answer(other, q1, 1, true);
        follow(fan, other);
        signIn(me);
        // a question screen stores whose profile to open
        prefs().edit().putString(str(R.string.StudentChatCode), other.chat).commit();

        NProfileDialoge profile = Robolectric.buildActivity(NProfileDialoge.class).setup().get();
        View root = profile.getWindow().getDecorView();
        // This screen shows last name before first name, the opposite of the profile tab.
        waitUntil(() -> text(root, R.id.NameOfUser).equals("Amini Reza"));
        assertEquals(str(R.string.NprofileDialog8), text(root, R.id.GradeOfUser));
        assertEquals(fa(600), text(root, R.id.EmtiyazNumer));
        assertEquals(fa(2), text(root, R.id.QuestionCount));
        // Both of Reza's answers are confirmed, so the answer count and the confirmed count are
        // both 2.
        assertEquals(fa(2), text(root, R.id.AnsCount));
        assertEquals(fa(2), text(root, R.id.VerifyAnsCount));
        assertEquals(str(R.string.Rank3), text(root, R.id.BatchOfUser));
        assertEquals(fa(1), text(root, R.id.Followers));
        assertEquals(fa(0), text(root, R.id.Following));

        // OnFollowChange toggles: the first click adds me>Reza and shows Followed, so Reza's
        // follower list grows from Nima alone to two names.
        root.findViewById(R.id.OnFollowChange).performClick();
        waitUntil(() -> profile.findViewById(R.id.Followed).getVisibility() == View.VISIBLE);
        assertTrue(store().follows.contains(me.code + ">" + other.code));
        assertEquals(2, followerRows(profile, root).size());
        assertTrue(followerRows(profile, root).contains("Sara Karimi"));

        // The second click removes the pair, and only Nima is left in the list.
        root.findViewById(R.id.OnFollowChange).performClick();
        waitUntil(() -> !store().follows.contains(me.code + ">" + other.code));
        assertEquals(List.of("Nima Sadri"), followerRows(profile, root));
    }

    /** The names in the follower list the profile's follower box opens. */
    private static List<String> followerRows(NProfileDialoge profile, View root) {
        // Opens the follower list through the profile's follower box, so the list is built from
        // the intent that screen starts.
        NFollowerList list = Robolectric.buildActivity(NFollowerList.class,
                clickAndGetStart(profile, root, R.id.FollowerLayout)).setup().get();
        RecyclerView rows = list.findViewById(R.id.FollowersList);
        // The adapter is set only once the reply arrives; laying out earlier would give no rows.
        waitUntil(() -> rows.getAdapter() != null);
        laidOut(rows);
        List<String> names = new ArrayList<>();
        // Reads names only from laid-out children, which is enough for these short lists.
        for (int i = 0; i < rows.getChildCount(); i++) names.add(text(rows.getChildAt(i), R.id.NameTxt));
        return names;
    }

    @Test
    public void aStudentsQuestionsMineAndAnothers() {
        // Two questions of mine and one of Reza's: each student's list must show only that
        // student's questions.
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        Store.Student other = student("Reza", "Amini", "9", "0", 60);
        question(me, "my first", 2);
        question(me, "my second", 1);
        question(other, "his only", 1);
        signIn(me);

        NfirstTabNew home = Robolectric.buildActivity(NfirstTabNew.class).setup().get();
        View tab = homeTab(home, R.id.Tab1, "3").getView();
        NstudentQuestion mine = Robolectric.buildActivity(NstudentQuestion.class,
                clickAndGetStart(home, tab, R.id.QuestionLayout)).setup().get();
        RecyclerView myList = mine.findViewById(R.id.recyclerStu);
        waitUntil(() -> myList.getAdapter() != null);
        assertEquals(2, myList.getAdapter().getItemCount());

        prefs().edit().putString(str(R.string.StudentChatCode), other.chat).commit();
        NProfileDialoge profile = Robolectric.buildActivity(NProfileDialoge.class).setup().get();
        View root = profile.getWindow().getDecorView();
        NstudentQuestion his = Robolectric.buildActivity(NstudentQuestion.class,
                clickAndGetStart(profile, root, R.id.QuestionLayout)).setup().get();
        RecyclerView hisList = his.findViewById(R.id.recyclerStu);
        waitUntil(() -> hisList.getAdapter() != null);
        // The same screen, opened from Reza's profile, lists his single question.
        assertEquals(1, hisList.getAdapter().getItemCount());
    }

    @Test
    public void topStudentsDailyWeeklyMonthlyFollowThePeriodsScores() {
        // All answers go to one question asked 90 days ago. Totals: today Pari 30, Sina, Wali and
        // Mina 10 each; this week Wali 70, Pari 30, Sina 10, Mina 10; this month Mina 100, Wali
        // 70, Pari 30, Sina 10.
        Store.Student asker = student("Asker", "One", "9", "0", 0);
        Store.Question q = question(asker, "old", 90);
        Store.Student p = student("Pari", "Daily", "9", "0", 0);
        Store.Student w = student("Wali", "Weekly", "9", "0", 0);
        Store.Student m = student("Mina", "Monthly", "9", "0", 0);
        Store.Student s = student("Sina", "Small", "9", "0", 0);
        answer(p, q, 0, true);                           // today: 30
        answer(s, q, 0, false);                          // today: 10
        answer(w, q, 3, true);                           // this week: 60
        answer(w, q, 4, true);
        for (int i = 0; i < 3; i++) answer(m, q, 20, true); // this month: 90
        // A 60-day-old answer lies outside every period, so this student appears on no board.
        answer(student("Old", "Timer", "9", "0", 0), q, 60, true); // too old for any period
        answer(w, q, 0, false);                          // today also Wali and Mina: 10 each
        answer(m, q, 0, false);
        signIn(asker);

        ActivityController<NfirstTabNew> controller = Robolectric.buildActivity(NfirstTabNew.class).setup();
        NfirstTabNew home = controller.get();
        Fragment tabs = homeTab(home, R.id.Tab2, "4");
        ViewPager pager = tabs.getView().findViewById(R.id.viewpager);

        View daily = page(home, pager, 0);
        waitUntil(() -> text(daily, R.id.Top1Name).equals("Pari Daily"));
        // Sina, Wali and Mina tie at 10 today, and the test expects Sina second.
        assertEquals("Sina Small", text(daily, R.id.Top2Name));
        assertEquals(fa(30), text(daily, R.id.Top1Point));

        // shown, hidden and shown again before its reply: the week's board loads three times
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(0, false);
        // Wali leads the week with 70, ahead of Pari's 30 and Sina's 10.
        View weekly = page(home, pager, 1);
        waitUntil(() -> text(weekly, R.id.Top1Name).equals("Wali Weekly"));
        assertEquals("Pari Daily", text(weekly, R.id.Top2Name));
        assertEquals("Sina Small", text(weekly, R.id.Top3Name));

        // Mina's three 20-day answers plus today's give 100, the month's highest total.
        View monthly = page(home, pager, 2);
        waitUntil(() -> text(monthly, R.id.Top1Name).equals("Mina Monthly"));
        assertEquals("Wali Weekly", text(monthly, R.id.Top2Name));
        assertEquals("Pari Daily", text(monthly, R.id.Top3Name));
        RecyclerView rest = monthly.findViewById(R.id.recyclerTop1);
        waitUntil(() -> rest.getAdapter() != null);
        laidOut(rest);
        // Only the first three names get their own views; the fourth (Sina) goes into this list
        // with position 4, and Old Timer is absent.
        assertEquals(1, rest.getAdapter().getItemCount());
        assertEquals("Sina Small", text(rest.getChildAt(0), R.id.textView13));
        assertEquals(fa(4), text(rest.getChildAt(0), R.id.PositionNumber));
        // the week's board lists its fourth student once
        assertEquals(1, laidOut(weekly.findViewById(R.id.recyclerTop1)).getAdapter().getItemCount());

        // turned, the screen shows the boards again in the new tab
        NfirstTabNew turned = controller.recreate().get();
        View again = page(turned, homeTab(turned, R.id.Tab2, "4").getView().findViewById(R.id.viewpager), 0);
        waitUntil(() -> text(again, R.id.Top1Name).equals("Pari Daily"));

        // left before the boards arrive, the screen takes the late replies without harm
        p.image = "pari.jpg";
        w.image = "wali.jpg";
        // Holding the store object's monitor makes any code that synchronizes on that object wait
        // while the screen is rebuilt, moved to the weekly page and destroyed.
        synchronized (store()) {
            NfirstTabNew left = controller.recreate().get();
            ((ViewPager) homeTab(left, R.id.Tab2, "4").getView().findViewById(R.id.viewpager)).setCurrentItem(1, false);
            controller.pause().stop().destroy();
        }
        // Waits one second of wall time so the delayed replies reach the destroyed screen; the
        // test passes if nothing fails meanwhile.
        long late = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > late);
    }

    /**
     * Moves the pager without animation, then idles one second of looper time so the page
     * fragments are created and attached.
     */
    private static View page(NfirstTabNew home, ViewPager pager, int index) {
        pager.setCurrentItem(index, false);
        // the pager builds its pages on the next frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shown page is the child fragment of tag "4" whose view sits directly in the pager
        // and whose user-visible hint is set.
        for (Fragment f : home.getSupportFragmentManager().findFragmentByTag("4").getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint()) return f.getView();
        }
        // Reached when no attached page is marked visible, for example when the pager built
        // nothing for that index.
        throw new AssertionError("no page " + index);
    }

    @Test
    public void coordinatorTabShowsRankSixAndOpensMyQuestions() {
        // The coordinator home screen: its profile tab lists rank icons and opens my question
        // list.
        Store.Student me = student("Sara", "Karimi", "9", "0", 80);
        question(me, "mine", 1);
        signIn(me);
        // The rank badge is given through the "BatchCheck" preference, not worked out from the
        // score.
        prefs().edit().putString("BatchCheck", str(R.string.Rank1)).commit();

        NfirstTabNewCor home = Robolectric.buildActivity(NfirstTabNewCor.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.Tab1);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = home.getSupportFragmentManager().findFragmentByTag("3").getView();

        // Laid out so the rank rows exist; position 5 is the sixth rank, counting from zero.
        RecyclerView ranks = laidOut(tab.findViewById(R.id.recycler));
        View rankSix = null;
        for (int i = 0; i < ranks.getChildCount(); i++) {
            // Rows are matched by adapter position, not by child index, because the two need not
            // agree.
            if (ranks.getChildAdapterPosition(ranks.getChildAt(i)) == 5) rankSix = ranks.getChildAt(i);
        }
        // Tapping a rank icon opens an AlertDialog whose title and body come from that rank's
        // strings.
        rankSix.findViewById(R.id.RankImg).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.Rank6), ((TextView) dialog.findViewById(R.id.Txt1)).getText().toString());
        assertEquals(str(R.string.Rank6Desc), ((TextView) dialog.findViewById(R.id.BodyDialog)).getText().toString());
        dialog.dismiss();

        NstudentQuestion mine = Robolectric.buildActivity(NstudentQuestion.class,
                clickAndGetStart(home, tab, R.id.QuestionLayout)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerStu);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // The question screen stays open when the student has a question to list.
        assertFalse(mine.isFinishing());

        // chosen again, the tab is built again with one icon a rank
        int rankCount = ranks.getAdapter().getItemCount();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.Tab2);
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.Tab1);
        shadowOf(Looper.getMainLooper()).idle();
        View again = home.getSupportFragmentManager().findFragmentByTag("3").getView();
        // After switching away and back, the rebuilt tab's rank list must have the same count, so
        // building it again adds no icons.
        assertEquals(rankCount, ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
