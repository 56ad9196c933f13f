/*
 * Robolectric tests for the question detail screen and the screens it leads to: the comment list,
 * the full-screen image, the report dialog, and the older detail screens that comment through a
 * dialog. Each test seeds students, questions, answers and comments straight into the stub
 * server's `store()`. It then writes the preferences a screen reads and builds the activity with
 * Robolectric. Clicks on its views follow, and the test checks toasts, started intents and the
 * changed `Store` records. Navigation is checked by `start`, which builds the next screen only
 * from the intent the previous one actually started, so each step depends on the one before it.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNew;
import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends TestSupport {

    /**
     * Same as `newStudent` but with an image name set, which lets a test give a student a picture
     * or an empty one.
     */
    private static Store.Student student(String first, String last, String image) {
        Store.Student s = newStudent(first, last);
        s.image = image;
        return s;
    }

    /** The prefs the splash leaves for a signed-in student. */
    private static Store.Student signedIn() {
        // Seeds the preference keys the detail and comment screens read for the current student
        // (code, names, chat) and sets `UserSession` to an empty first name and the last name as
        // mobile. The student is returned so tests can compare `likedBy`, `studentCode` and report
        // entries with `s.code`.
        Store.Student s = student("Sara", "Ahmadi", "");
        prefs().edit().putString("CodeStudent", s.code)
                .putString(str(R.string.CodingArr26), s.firstName)
                .putString(str(R.string.CodingArr8), s.lastName)
                .putString(str(R.string.MyStudentChat), s.chat).apply();
        UserSession.getInstance().setFirstName("");
        UserSession.getInstance().setMobile(s.lastName);
        return s;
    }

    private static Store.Question question(Store.Student asker, String text, String image) {
        Store.Question q = newQuestion(asker, text);
        q.image = image;
        return q;
    }

    private static Store.Answer answer(Store.Question q, Store.Student by, String text, String image) {
        Store.Answer a = newAnswer(q, by, text);
        a.image = image;
        return a;
    }

    /**
     * Adds a comment directly to the store with a fresh id and the current time, without going
     * through any screen. Tests use it to seed comments that already exist, for example two of the
     * three a student may write.
     */
    private static void comment(Store.Answer a, Store.Student by, String text) {
        Store.Comment c = new Store.Comment();
        c.id = store().newId();
        c.answerId = a.id;
        c.studentCode = by.code;
        c.text = text;
        c.date = Store.now();
        store().comments.add(c);
    }

    private static String text(View parent, int id) {
        // The cast means the id must name a `TextView` (or subclass) in `parent`; any other view
        // type fails the test with a `ClassCastException`.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The detail screen as the feed opens it: the feed stores the question code and section. */
    private static NQuestionDetailNew openDetail(Store.Question q, int answers) {
        // The question id is stored as a decimal string, beside its section, under the keys the
        // feed writes before opening the detail screen, so the screen loads exactly this question.
        prefs().edit().putString(str(R.string.setQuestionCode), String.valueOf(q.id))
                .putString(str(R.string.setSEctionName), q.section).apply();
        NQuestionDetailNew detail = Robolectric.buildActivity(NQuestionDetailNew.class).setup().get();
        // Waits for the given number of answer rows, so callers can click rows as soon as this
        // returns.
        shownRows(detail, R.id.RecyclerAns, answers);
        return detail;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A navigation that started some other activity fails here with both class names, instead
        // of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void openQuestionFromFeedShowsTextImageAnswersAndComments() {
        Store.Student me = signedIn();
        Store.Student asker = student("Ali", "Karimi", "ali.jpg");
        Store.Student writer = student("Reza", "Moradi", "");
        Store.Question q = question(asker, "What is 2 plus 2?", "q.jpg");
        // The question image's bytes are served from the store's file map under the same name the
        // question refers to.
        store().files.put("q.jpg", new byte[]{1, 2, 3});
        Store.Answer a = answer(q, writer, "It is four", "");
        // The signed-in student also answers, so the list holds two rows: the other student's
        // answer first, then this one.
        answer(q, me, "Four, surely", "");
        comment(a, asker, "Thanks a lot");

        NQuestionFiltered feed = Robolectric.buildActivity(NQuestionFiltered.class).setup().get();
        // One question in the store gives exactly one feed row; tapping it starts the detail
        // screen checked on the next line.
        RecyclerView list = shownRows(feed, R.id.recycler2, 1);
        shownRow(list, 0).performClick();
        NQuestionDetailNew detail = start(NQuestionDetailNew.class, waitForStart(feed));
        RecyclerView answers = shownRows(detail, R.id.RecyclerAns, 2);

        assertEquals("What is 2 plus 2?", text(detail.getWindow().getDecorView(), R.id.QuestionnTxt));
        assertEquals("Ali Karimi", text(detail.getWindow().getDecorView(), R.id.QuestionerName));
        assertEquals("Algebra", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("It is four", text(shownRow(answers, 0), R.id.AnswerTxt));
        assertEquals("Reza Moradi", text(shownRow(answers, 0), R.id.AnswenerName));
        assertEquals("Four, surely", text(shownRow(answers, 1), R.id.AnswerTxt));

        // the question image opens full screen with its address handed on to ShowFull2
        detail.findViewById(R.id.QuestionImg).performClick();
        assertEquals(ShowFull2.class.getName(), waitForStart(detail).getComponent().getClassName());
        // The full-screen address is passed through the `setString7` preference rather than the
        // intent: the `NQuestionDetail11` string, then `/files/`, then the image name, here
        // `q.jpg`.
        assertEquals(str(R.string.NQuestionDetail11) + "/files/q.jpg", prefs().getString(str(R.string.setString7), ""));

        // the first answer's comments
        shownRow(answers, 0).findViewById(R.id.CommentPic).performClick();
        // The comment screen is built from the intent the answer row's comment icon started, so it
        // opens the comments of answer `a`.
        NComment comments = start(NComment.class, waitForStart(detail));
        RecyclerView commentRows = shownRows(comments, R.id.Recycler, 1);
        assertEquals("Thanks a lot", text(shownRow(commentRows, 0), R.id.Commenttext));
        assertEquals("Ali Karimi", text(shownRow(commentRows, 0), R.id.CommentName));
    }

    /** An answer's picture opens full screen from its row and is saved to the gallery only on Yes. */
    @Test
    public void answerPictureFullScreenAndSaved() throws Exception {
        signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Draw a circle", "");
        answer(q, student("Reza", "Moradi", ""), "Like this", "circle.jpg");
        // A decodable 40×40 JPEG is served, so the full-screen view ends up with a drawable, which
        // the wait below depends on.
        store().files.put("circle.jpg", jpeg(40, 40));
        NQuestionDetailNew detail = openDetail(q, 1);
        shownRow(detail.findViewById(R.id.RecyclerAns), 0).findViewById(R.id.AnswerImg).performClick();
        ShowFull2 full = start(ShowFull2.class, waitForStart(detail));
        android.widget.ImageView photo = full.findViewById(R.id.full_image);
        waitUntil(() -> photo.getDrawable() != null);
        saveToGalleryOnlyOnYes(full);
    }

    @Test
    public void likeAnAnswerOnceThenRefused() {
        Store.Student me = signedIn();
        Store.Student asker = student("Ali", "Karimi", "");
        Store.Question q = question(asker, "Why?", "");
        Store.Answer first = answer(q, asker, "Because", "");
        Store.Answer second = answer(q, student("Reza", "Moradi", ""), "No idea", "");
        // Two answers: the first by the asker, the second by another student, so the refusal of a
        // like on a different answer can be checked.
        NQuestionDetailNew detail = openDetail(q, 2);
        RecyclerView answers = detail.findViewById(R.id.RecyclerAns);

        shownRow(answers, 0).findViewById(R.id.like).performClick();
        // The toast is awaited because it appears only after the server accepts the like; the
        // label then reads "1 " followed by the `NQuestionDetail3` text.
        waitUntil(() -> str(R.string.NQuestionDetail2).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(first.likedBy.contains(me.code));
        assertEquals("1 " + str(R.string.NQuestionDetail3), text(detail.getWindow().getDecorView(), R.id.LikeNumber));

        // the same answer again, and after one like any other answer on this screen, are refused
        shownRow(answers, 0).findViewById(R.id.like).performClick();
        // No wait here: the refusal toast is already the latest one right after the click, so it
        // is decided on the screen itself.
        assertEquals(str(R.string.NQuestionDetail12), ShadowToast.getTextOfLatestToast());
        shownRow(answers, 1).findViewById(R.id.like).performClick();
        assertEquals(str(R.string.NQuestionDetail12), ShadowToast.getTextOfLatestToast());
        // Running any queued main-thread work before the store checks makes sure a late request
        // would have been counted: still one like on the first answer and none on the second.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, first.likedBy.size());
        assertTrue(second.likedBy.isEmpty());
    }

    @Test
    public void answerLikedElsewhereIsRefusedByTheServer() {
        Store.Student me = signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        Store.Answer a = answer(q, student("Reza", "Moradi", ""), "Because", "");
        // The like is recorded only in the store, as if made elsewhere. The screen itself has no
        // record of it, so only the server can refuse it, with the `NAlertMahdodo` toast.
        a.likedBy.add(me.code);
        NQuestionDetailNew detail = openDetail(q, 1);

        shownRow(detail.findViewById(R.id.RecyclerAns), 0).findViewById(R.id.like).performClick();
        waitUntil(() -> str(R.string.NAlertMahdodo).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, a.likedBy.size());
    }

    @Test
    public void guestIsSentToRegisterInsteadOfLiking() {
        signedIn();
        // The guest flag is set on top of a signed-in student; a tap on like must then open
        // `NAlertRegister` and leave `likedBy` empty.
        prefs().edit().putBoolean(str(R.string.IsGuest), true).apply();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        Store.Answer a = answer(q, student("Reza", "Moradi", ""), "Because", "");
        NQuestionDetailNew detail = openDetail(q, 1);

        shownRow(detail.findViewById(R.id.RecyclerAns), 0).findViewById(R.id.like).performClick();
        assertEquals(NAlertRegister.class.getName(), waitForStart(detail).getComponent().getClassName());
        assertTrue(a.likedBy.isEmpty());
    }

    /** Opens the comments of the question's only answer from its detail screen. */
    private static NComment openComments(Store.Question q, int comments) {
        NQuestionDetailNew detail = openDetail(q, 1);
        // Uses the first answer row, so the question passed in must have at least one answer
        // shown.
        shownRow(detail.findViewById(R.id.RecyclerAns), 0).findViewById(R.id.CommentPic).performClick();
        NComment screen = start(NComment.class, waitForStart(detail));
        // With zero expected rows there is nothing to wait for, so the empty list is returned as
        // built.
        if (comments > 0) shownRows(screen, R.id.Recycler, comments);
        return screen;
    }

    private static void send(NComment screen, String text) {
        ((EditText) screen.findViewById(R.id.CommentTxt)).setText(text);
        screen.findViewById(R.id.SendComment).performClick();
    }

    @Test
    public void commentIsStoredAndListed() {
        Store.Student me = signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        Store.Answer a = answer(q, student("Reza", "Moradi", ""), "Because", "");
        NComment screen = openComments(q, 0);

        // The sent text holds a slash. The store receives it with an apostrophe in its place,
        // while the row added on this screen shows the typed text.
        send(screen, "Nice / clear answer");
        RecyclerView list = shownRows(screen, R.id.Recycler, 1);
        // The success toast is checked only after the new row appears, since the row waits for the
        // server's reply.
        assertEquals(str(R.string.Ncomment5), ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().comments.size());
        assertEquals(a.id, store().comments.get(0).answerId);
        assertEquals(me.code, store().comments.get(0).studentCode);
        assertEquals("Nice ' clear answer", store().comments.get(0).text);
        assertEquals("Nice / clear answer", text(shownRow(list, 0), R.id.Commenttext));
        assertEquals("Sara Ahmadi", text(shownRow(list, 0), R.id.CommentName));
        // the question commented on is kept for the 30-second rule
        assertEquals(String.valueOf(q.id), prefs().getString("CommentQuestionCode", null));

        // the next detail screen lists it with the answer
        RecyclerView again = openComments(q, 1).findViewById(R.id.Recycler);
        // This list is loaded again from the server, so it shows the stored form with the
        // apostrophe.
        assertEquals("Nice ' clear answer", text(shownRow(again, 0), R.id.Commenttext));
    }

    @Test
    public void emptyCommentIsRefused() {
        signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        answer(q, student("Reza", "Moradi", ""), "Because", "");
        NComment screen = openComments(q, 0);

        // Whitespace-only text is refused with `Ncomment4`: nothing reaches the store and the list
        // stays without rows.
        send(screen, "   ");
        waitUntil(() -> str(R.string.Ncomment4).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store().comments.isEmpty());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.Recycler)).getChildCount());
    }

    @Test
    public void commentLostToAServerErrorClosesTheSpinner() {
        signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        answer(q, student("Reza", "Moradi", ""), "Because", "");
        NComment screen = openComments(q, 0);
        // Replaces the comment route so it answers with HTTP 500; every other route keeps its stub
        // reply.
        StubServer.route("/detail/Comment", req -> new StubServer.Reply(500, "text/plain", "down".getBytes()));
        send(screen, "Nice answer");
        // Captured right after the click, while the request is still pending, so the dialog can be
        // shown open and then watched until it closes.
        android.app.Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        waitUntil(() -> !spinner.isShowing());
        assertTrue(store().comments.isEmpty());
    }

    @Test
    public void fourthCommentIsRefused() {
        Store.Student me = signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        Store.Answer a = answer(q, student("Reza", "Moradi", ""), "Because", "");
        // Two seeded comments plus the one sent below make three by this student on this answer;
        // the next send is refused at once with `Ncomment1`, and the count stays three.
        for (int i = 0; i < 2; i++) comment(a, me, "mine " + i);
        NComment screen = openComments(q, 2);
        // a comment sent from this screen counts toward the three as well
        send(screen, "mine 2");
        waitUntil(() -> store().comments.size() == 3);

        send(screen, "one more");
        assertEquals(str(R.string.Ncomment1), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, store().comments.size());
    }

    @Test
    public void commentOnAnotherQuestionWithinThirtySecondsIsRefused() {
        signedIn();
        Store.Student asker = student("Ali", "Karimi", "");
        Store.Question first = question(asker, "Why?", "");
        answer(first, asker, "Because", "");
        Store.Question second = question(asker, "How?", "");
        answer(second, asker, "Like this", "");

        // The first comment stores its question code; a comment on a different question right
        // after it is refused with `Ncomment2`, and only one comment reaches the store.
        send(openComments(first, 0), "first one");
        waitUntil(() -> store().comments.size() == 1);
        NComment other = openComments(second, 0);
        send(other, "too soon");
        assertEquals(str(R.string.Ncomment2), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, store().comments.size());
    }

    @Test
    public void reportQuestionIsRecordedAndClosesTheScreen() {
        Store.Student me = signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        answer(q, student("Reza", "Moradi", ""), "Because", "");
        NQuestionDetailNew detail = openDetail(q, 1);

        // The question's own report button opens `NReportDialoge`; the report screen closes itself
        // once the server records the report.
        detail.findViewById(R.id.Alert).performClick();
        NReportDialoge report = start(NReportDialoge.class, waitForStart(detail));
        assertEquals(str(R.string.ReportQuestion2), ((RadioButton) report.findViewById(R.id.radioButton2)).getText().toString());
        ((RadioButton) report.findViewById(R.id.radioButton2)).setChecked(true);
        report.findViewById(R.id.ReportSend).performClick();
        waitUntil(report::isFinishing);
        assertEquals(str(R.string.Nreport3), ShadowToast.getTextOfLatestToast());
        assertEquals(1, q.reports.size());
        // Each report entry is the student code, the cause string and the chosen option number,
        // joined by colons: option two with the question cause gives
        // `code:<AlertCauseQuestion>:2`.
        assertEquals(me.code + ":" + str(R.string.AlertCauseQuestion) + ":2", q.reports.get(0));
    }

    @Test
    public void secondReportOfTheSameKindIsRefused() {
        Store.Student me = signedIn();
        Store.Question q = question(student("Ali", "Karimi", ""), "Why?", "");
        answer(q, student("Reza", "Moradi", ""), "Because", "");
        // Seeds an answer report by this student with option 1. Sending the dialog unchanged from
        // the answer row is then refused with `Nreport4`, the dialog stays open and the list keeps
        // one entry.
        q.reports.add(me.code + ":" + str(R.string.AlertCauseAnswerNew) + ":1");
        NQuestionDetailNew detail = openDetail(q, 1);

        shownRow(detail.findViewById(R.id.RecyclerAns), 0).findViewById(R.id.Alert1).performClick();
        NReportDialoge report = start(NReportDialoge.class, waitForStart(detail));
        report.findViewById(R.id.ReportSend).performClick();
        waitUntil(() -> str(R.string.Nreport4).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        assertEquals(1, q.reports.size());
    }

    /** The older detail screens read the code from the same preferences the feed writes. */
    private static <T extends Activity> ActivityController<T> openOld(Class<T> type, Store.Question q, int comments) {
        // Only the question code is stored here, unlike `openDetail`, which also stores the
        // section.
        prefs().edit().putString(str(R.string.setQuestionCode), String.valueOf(q.id)).apply();
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        T screen = controller.get();
        // The answer text is filled in only after the question loads, so a non-empty `AnswerTxt`
        // marks the screen as ready before its comment rows are counted.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.AnswerTxt)).length() > 0);
        shownRows(screen, R.id.Recycler, comments);
        return controller;
    }

    /** Writes a comment in the dialog the older screens open and hands its result back. */
    private static NcommentDialog writeInDialog(Activity screen, String text) {
        screen.findViewById(R.id.CommentPic).performClick();
        // The comment icon starts `NcommentDialog` for a result; that intent is taken from the
        // screen's shadow so the same request can be answered later.
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        NcommentDialog dialog = start(NcommentDialog.class, intent);
        ((EditText) dialog.findViewById(R.id.textView16)).setText(text);
        dialog.findViewById(R.id.Btn1).performClick();
        waitUntil(dialog::isFinishing);
        // The dialog was built as a separate activity, so its result code and data are handed back
        // to the screen explicitly; the screen then reloads its comments.
        shadowOf(screen).receiveResult(intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        return dialog;
    }

    @Test
    public void olderDetailScreenLikesTheQuestionOnceAndCommentsThroughTheDialog() {
        Store.Student me = signedIn();
        Store.Student asker = student("Ali", "Karimi", "");
        Store.Question q = question(asker, "Why?", "");
        Store.Answer a = answer(q, asker, "Because", "");
        comment(a, asker, "see the book");
        NQuestionDetail screen = openOld(NQuestionDetail.class, q, 1).get();
        assertEquals("Because", text(screen.getWindow().getDecorView(), R.id.AnswerTxt));
        assertEquals("Why?", text(screen.getWindow().getDecorView(), R.id.QuestionnTxt));

        // On the older screen, like applies to the question: the first tap adds this student to
        // `q.likedBy`, and the second tap adds nothing.
        screen.findViewById(R.id.like).performClick();
        waitUntil(() -> q.likedBy.contains(me.code));
        screen.findViewById(R.id.like).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, q.likedBy.size());

        NcommentDialog dialog = writeInDialog(screen, "A good point");
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The seeded comment is index 0, so the one written in the dialog is index 1, on the shown
        // answer `a`.
        assertEquals(2, store().comments.size());
        assertEquals("A good point", store().comments.get(1).text);
        assertEquals(a.id, store().comments.get(1).answerId);
        RecyclerView list = shownRows(screen, R.id.Recycler, 2);
        assertEquals("A good point", text(shownRow(list, 1), R.id.Commenttext));
        assertEquals("Sara Ahmadi", text(shownRow(list, 1), R.id.CommentName));
    }

    @Test
    public void closingTheCommentDialogAddsNothing() {
        signedIn();
        Store.Student asker = student("Ali", "Karimi", "");
        Store.Question q = question(asker, "Why?", "");
        Store.Answer a = answer(q, asker, "Because", "");
        comment(a, asker, "see the book");
        NQuestionDetail screen = openOld(NQuestionDetail.class, q, 1).get();

        screen.findViewById(R.id.CommentPic).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        NcommentDialog dialog = start(NcommentDialog.class, intent);
        // Closing without sending gives `RESULT_CANCELED`; after that result is handed back, the
        // list still shows one row and the store holds one comment.
        dialog.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        shadowOf(screen).receiveResult(intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        shownRows(screen, R.id.Recycler, 1);
        assertEquals(1, store().comments.size());
    }

    @Test
    public void coordinatorsOlderScreenCommentsThroughTheDialog() {
        signedIn();
        Store.Student asker = student("Ali", "Karimi", "");
        Store.Question q = question(asker, "Why?", "");
        Store.Answer a = answer(q, asker, "Because", "");
        NQuestionDetailCor screen = openOld(NQuestionDetailCor.class, q, 0).get();
        // The coordinator's older screen hides the like and dislike controls, but commenting
        // through the dialog works as on the student screen.
        assertEquals(View.GONE, screen.findViewById(R.id.LIkeAndDislikeLayout).getVisibility());

        writeInDialog(screen, "Checked");
        assertEquals(1, store().comments.size());
        assertEquals(a.id, store().comments.get(0).answerId);
        RecyclerView list = shownRows(screen, R.id.Recycler, 1);
        assertEquals("Checked", text(shownRow(list, 0), R.id.Commenttext));
    }
}
