/*
 * Robolectric tests of answering questions end to end against the stub server. A student signs in
 * through the launcher, opens the unanswered tab, taps a row, opens the answer screen and sends,
 * and the checks then read the server's Store. The helpers chain in that order. answerScreen and
 * attach read the activities the previous tap started, so each must run right after that tap.
 * Coordinator cases cover the register and ban prompts, confirm and delete rights by level, and
 * failed sends; the remaining cases cover the send limits, full-screen pictures and the tutorial.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import chat.message.model.ChatMessage;
import ir.fensadex.Porseman.keyboard.keyboarddialog;
import ir.fensadex.Porseman.newchang.newAns.NAnsQuestion2;
import io.github.kexanie.library.MathView;
import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerTest extends TestSupport {

    /**
     * A server-side student built by newStudent, with grade set to "9".
     */
    private static Store.Student student(String first, String last) {
        Store.Student s = newStudent(first, last);
        s.grade = "9";
        return s;
    }

    /** A question as the server holds it once asked; with a 60x30 picture if asked. */
    private static Store.Question asked(Store.Student asker, String text, boolean picture) throws Exception {
        Store.Question q = newQuestion(asker, text);
        q.lessonCode = "10101";
        q.section = "1";
        q.kind = "1";
        if (picture) {
            // The file name follows the question id, so id 7 gives question7.jpg. The JPEG bytes
            // go into the store's file map under that name, from which the server can serve them.
            q.image = "question" + q.id + ".jpg";
            store().files.put(q.image, jpeg(60, 30));
        }
        return q;
    }

    /**
     * Counter that gives each gallery picture its own content URI, so no two pictures share a size
     * hint.
     */
    private static int pictures;

    /**
     * A picture in the gallery, as the picker hands it back. The app reads it through
     * MediaStore.Images.Media.getBitmap, which Robolectric sizes from the hint for its URI.
     */
    private static Uri galleryPicture(int width, int height) {
        // Pre-increment: the first call yields .../media/1.
        Uri uri = Uri.parse("content://media/external/images/media/" + (++pictures));
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, width, height);
        return uri;
    }

    /** Signs in through the launcher as a student of the server; returns the screen the splash opens. */
    private static Intent signIn(Store.Student s) {
        // Stores the student's token and sets AnswerAlert true, which keeps the answer tutorial
        // from opening. The intent returned is the screen the splash starts.
        prefs().edit().putString(str(R.string.CodingGet15), s.token).putBoolean(str(R.string.AnswerAlert), true).apply();
        return waitForStart(launchApp());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent must target the expected class before anything is built, so a wrong
        // navigation fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper runs posted work before the test reads the screen, including
        // Retrofit replies, which ApiClient delivers through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The unanswered tab of a home screen, its rows loaded from the server. */
    private static RecyclerView unanswered(FragmentActivity home, int rows) {
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.Tab4);
        // Idling lets the tab switch finish, so that the fragment tagged "2" with the unanswered
        // list exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.recyclerNoanswer);
        // Polls until an adapter is attached and holds exactly the expected number of rows, so a
        // partial load does not pass.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Taps the row of the list showing the question text and returns the screen it opens. */
    private static Intent tapRow(FragmentActivity home, RecyclerView list, String question) {
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The earlier started activities were just drained, so the one returned belongs to this
        // tap. The list is then measured and laid out by hand at 1080 by 20000 pixels, which gives
        // every row a child view to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches a substring of the QuestionText view, so the search phrase can be any part
            // of the question.
            if (((android.widget.TextView) row.findViewById(R.id.QuestionText)).getText().toString().contains(question)) {
                row.performClick();
                // Null when the tap started nothing, as when the ban dialog shows instead.
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + question);
    }

    /** The intent of the last answer screen started for a result, and its request code. */
    private static ShadowActivity.IntentForResult answerStart;

    /** "Answer" on the question screen: the answer screen it starts for a result. */
    private static ActivityController<NanswerQuestionN> answerScreen(NAnsQuestion2 view) {
        view.findViewById(R.id.AnsQuestion).performClick();
        // The answer screen is started for a result with request code 10. The started intent is
        // kept in answerStart so that a test can later feed a result back to the question screen.
        answerStart = shadowOf(view).getNextStartedActivityForResult();
        assertEquals(10, answerStart.requestCode);
        assertEquals(NanswerQuestionN.class.getName(), answerStart.intent.getComponent().getClassName());
        // The screen is built from the started intent, and the controller is returned so that a
        // test can pause and resume it around the formula keyboard.
        ActivityController<NanswerQuestionN> c = Robolectric.buildActivity(NanswerQuestionN.class, answerStart.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Taps a photo button, picks a gallery picture and lets the cropper hand it back. */
    private static void attach(Activity screen, int button, Uri picture) {
        // The photo button starts a chooser for a result, and the gallery URI comes back as its
        // data. The screen then starts the cropper with request code 203.
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // Only create() runs on the cropper; the result code and intent it holds at that point are
        // handed back to the screen as its result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Taps yes in the latest alert dialog; its listener runs on the main looper. */
    private static void yes() {
        // Acts on the newest alert only, so each yes answers the dialog shown most recently.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both answer screens use R.id.textView9 as their answer text field.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.textView9)).setText(text);
    }

    /** Send, then yes in the confirm dialog. */
    private static void sendAndConfirm(Activity screen) {
        screen.findViewById(R.id.button8).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog must be showing; a refused send (too short, or too soon) shows a
        // toast instead.
        assertTrue(confirm.isShowing());
        yes();
    }

    /** Waits for the reward dialog after a send and closes it. */
    private static void closeReward(NanswerQuestionN screen) {
        // The reward dialog comes only after the server's reply. The helper therefore polls for a
        // dialog holding ExitDialogBtn rather than taking the latest dialog at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ExitDialogBtn) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        reward.findViewById(R.id.ExitDialogBtn).performClick();
        assertFalse(reward.isShowing());
        // Closing the reward must finish the answer screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Opens the row of the home's unanswered list and answers it with text only. */
    private static void answerRow(FragmentActivity home, RecyclerView list, String question, String text) {
        // The full text-only path: question screen, answer screen, typing, send with confirm, then
        // closing the reward.
        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, list, question));
        NanswerQuestionN screen = answerScreen(view).get();
        type(screen, text);
        sendAndConfirm(screen);
        closeReward(screen);
    }

    private static String get(String url) throws Exception {
        // Reads the whole reply body from the given URL as UTF-8 text.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void answerFromTheUnansweredList() throws Exception {
        Store.Student asker = student("Reza", "Karimi");
        // A question with two formulas and a 60x30 picture.
        Store.Question q = asked(asker, "How much is a half of one? $$/frac{1}{2}$$ or $$0.5$$", true);
        Store.Student me = student("Sara", "Ahmadi");
        FragmentActivity home = open(NfirstTabNew.class, signIn(me));
        RecyclerView list = unanswered(home, 1);

        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, list, "a half of one"));
        String formulas = ((MathView) view.findViewById(R.id.formula_two)).getText();
        assertTrue(formulas, formulas.indexOf("frac") < formulas.indexOf("0.5")); // in the asker's order
        // A plain student sees neither the delete control nor the confirm control.
        assertEquals(View.GONE, view.findViewById(R.id.DeleteQuestion).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ChoosebestImageLayout).getVisibility());
        ActivityController<NanswerQuestionN> controller = answerScreen(view);
        NanswerQuestionN screen = controller.get();

        // a formula from the keyboard, which draws over the answer screen
        screen.findViewById(R.id.furmula).performClick();
        // The formula keyboard is a separate activity. The answer screen is paused while it is up
        // and resumed afterwards, as on a device, and after the resume the list holds the one
        // formula.
        Intent keyboard = shadowOf(screen).getNextStartedActivity();
        controller.pause();
        keyboarddialog kb = Robolectric.buildActivity(keyboarddialog.class, keyboard).setup().get();
        ((EditText) kb.findViewById(R.id.typing)).setText("x^2");
        kb.findViewById(R.id.sendfurmola).performClick();
        controller.resume();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvAnimals)).getAdapter().getItemCount());

        // two photos, the second merged to the right of the first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Storage and camera permissions are granted first, so the photo buttons go on to the
        // chooser.
        attach(screen, R.id.imageButton, galleryPicture(40, 30));
        attach(screen, R.id.imageButton2, galleryPicture(60, 50));
        Bitmap merged = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageButton)).getDrawable()).getBitmap();
        // Worked numbers: 40x30 and 60x50 placed side by side give a width of 40+60=100 and a
        // height of max(30,50)=50.
        assertEquals(100, merged.getWidth());
        assertEquals(50, merged.getHeight());

        type(screen, "It is one half.");
        sendAndConfirm(screen);
        closeReward(screen);

        // On the server there must be exactly one answer: from this student, starting with the
        // typed text, containing the formula, and with a non-empty stored picture.
        List<Store.Answer> answers = store().answersOf(q.id);
        assertEquals(1, answers.size());
        Store.Answer a = answers.get(0);
        assertEquals(me.code, a.studentCode);
        assertTrue(a.text, a.text.startsWith("It is one half.") && a.text.contains("x^2"));
        assertTrue(store().files.get(a.image).length > 0);
        assertEquals(1 + 10, me.score); // the start's daily login point and the answer's points
        // The question's detail reply must list the new answer, by its id, under
        // Result[0].Answers.
        org.json.JSONArray listed = new org.json.JSONObject(get(str(R.string.QuestionInfo) + "?QuestionCode=" + q.id))
                .getJSONArray("Result").getJSONObject(0).getJSONArray("Answers");
        assertEquals(1, listed.length());
        assertEquals(String.valueOf(a.id), listed.getJSONObject(0).getString("AnswerCode"));

        // Feeding RESULT_OK back for the request-code-10 intent must finish the question screen
        // and set BackAnswer in preferences.
        shadowOf(view).receiveResult(answerStart.intent, Activity.RESULT_OK, null);
        assertTrue(view.isFinishing());
        assertTrue(prefs().getBoolean("BackAnswer", false));
    }

    /** With no verified count stored, the reward dialog can still be closed. */
    @Test
    public void rewardDialogClosesWithoutAStoredCount() throws Exception {
        asked(student("Reza", "Karimi"), "What is the capital of Iran?", false);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        RecyclerView list = unanswered(home, 1);
        // The stored verified-answer count is removed after sign-in, so the reward dialog meets a
        // missing value.
        prefs().edit().remove("VerifyAnsCountF").apply();
        answerRow(home, list, "capital of Iran", "Tehran is the capital.");
        assertEquals(1, store().answers.size());
    }

    @Test
    public void tooShortAnswerIsRefused() throws Exception {
        asked(student("Reza", "Karimi"), "What is the capital of Iran?", false);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, unanswered(home, 1), "capital of Iran"));
        NanswerQuestionN screen = answerScreen(view).get();
        // "Tehran" alone is too short: the screen toasts Nanswer1, opens no confirm dialog and
        // sends nothing.
        type(screen, "Tehran");
        screen.findViewById(R.id.button8).performClick();
        assertEquals(str(R.string.Nanswer1), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(store().answers.isEmpty());
    }

    /** 30 s between answers; at most two answers in a row to the same asker. */
    @Test
    public void cooldownAndTwoInARowRefuse() throws Exception {
        Store.Student asker = student("Reza", "Karimi");
        // Three questions from one asker, numbered 1 to 3.
        for (int i = 1; i <= 3; i++) asked(asker, "Question number " + i + " of Reza", false);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        RecyclerView list = unanswered(home, 3);

        answerRow(home, list, "number 1 of", "First answer to Reza.");
        NanswerQuestionN screen = answerScreen(open(NAnsQuestion2.class, tapRow(home, list, "number 2 of"))).get();
        type(screen, "Second answer to Reza.");
        // A second answer right after the first hits the 30 s wait: a Nanswer2 toast, and nothing
        // is sent.
        screen.findViewById(R.id.button8).performClick();
        assertEquals(str(R.string.Nanswer2), ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().answers.size());

        // Once the last answer's time has moved back, the same open screen can send.
        thirtyOneSecondsPass();
        sendAndConfirm(screen);
        closeReward(screen);
        assertEquals(2, store().answers.size());

        thirtyOneSecondsPass();
        // Clearing the older dialogs means the null check below shows that none opened for the
        // third answer.
        ShadowAlertDialog.reset();
        screen = answerScreen(open(NAnsQuestion2.class, tapRow(home, list, "number 3 of"))).get();
        type(screen, "Third answer to Reza.");
        // This would be the third answer in a row to the same asker, so it is refused without any
        // confirm dialog.
        screen.findViewById(R.id.button8).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, store().answers.size());
    }

    /** The last answer's time moves 31 s back, as if that much time had passed. */
    private static void thirtyOneSecondsPass() {
        // TimeAnswerSavesd holds the last answer's time in milliseconds, and subtracting 31000
        // moves it past the 30 s limit. A missing value reads as 0.
        prefs().edit().putLong("TimeAnswerSavesd", prefs().getLong("TimeAnswerSavesd", 0) - 31_000).apply();
    }

    private static Store.Student coordinator(String level) {
        Store.Student s = student("Mina", "Rahimi");
        // Status "Cordinator" with the given level, and an expiry far in the future.
        s.status = "Cordinator";
        s.statusLevel = level;
        s.statusExpire = "2999/01/01-00:00:00";
        return s;
    }

    /** The coordinator list: a guest registers, a banned student sees why, anyone else answers. */
    @Test
    public void coordinatorListAnswerPaths() throws Exception {
        Store.Question q = asked(student("Reza", "Karimi"), "Why is the sky blue?", false);
        FragmentActivity home = open(NfirstTabNewCor.class, signIn(coordinator("Top")));
        RecyclerView list = unanswered(home, 1);

        prefs().edit().putBoolean(str(R.string.IsGuest), true).apply();
        // As a guest, the tap opens NAlertRegister instead of an answer screen.
        assertEquals(NAlertRegister.class.getName(), tapRow(home, list, "sky blue").getComponent().getClassName());
        prefs().edit().putBoolean(str(R.string.IsGuest), false).putString(str(R.string.Statues), "Ans").apply();
        // With Statues set to "Ans", the tap starts nothing and a dialog holding AnsRuls shows
        // instead.
        assertNull(tapRow(home, list, "sky blue"));
        Dialog ban = ShadowDialog.getLatestDialog();
        assertTrue(ban.isShowing());
        assertNotNull(ban.findViewById(R.id.AnsRuls));
        ban.dismiss();
        prefs().edit().putString(str(R.string.Statues), "").apply();

        // With the status cleared, the tap opens the coordinator answer screen directly, without
        // the question screen.
        NanswerQuestionNCor screen = open(NanswerQuestionNCor.class, tapRow(home, list, "sky blue"));
        type(screen, "Light scatters more at short wavelengths.");
        screen.findViewById(R.id.button8).performClick();
        // With no picture attached, the first dialog asks with the NanswerC3 message before going
        // on.
        assertEquals(str(R.string.NanswerC3), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        yes(); // no picture: go on
        yes(); // send
        // Success arrives as a further alert with the NanswerC12 message after the server's reply,
        // and yes on it finishes the screen.
        waitUntil(() -> str(R.string.NanswerC12).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(1, store().answersOf(q.id).size());
        yes();
        assertTrue(screen.isFinishing());
    }

    /** A question gone before the coordinator's answer arrives: refused, and the spinner closes. */
    @Test
    public void coordinatorAnswerToAGoneQuestionIsRefused() throws Exception {
        Store.Question q = asked(student("Reza", "Karimi"), "Why is the sky blue?", false);
        FragmentActivity home = open(NfirstTabNewCor.class, signIn(coordinator("Top")));
        NanswerQuestionNCor screen = open(NanswerQuestionNCor.class, tapRow(home, unanswered(home, 1), "sky blue"));
        // The question leaves the server after the screen has opened, so the send targets a
        // question that no longer exists.
        store().questions.remove(q);
        type(screen, "Light scatters more at short wavelengths.");
        screen.findViewById(R.id.button8).performClick();
        yes();
        yes();
        // Right after the second yes, the latest dialog is the progress spinner.
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> str(R.string.NanswerC10).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isShowing());
        assertFalse(screen.isFinishing());
        assertTrue(store().answers.isEmpty());
    }

    @Test
    public void coordinatorAnswerLostToAServerErrorClosesTheSpinner() throws Exception {
        asked(student("Reza", "Karimi"), "Why is the sky blue?", false);
        FragmentActivity home = open(NfirstTabNewCor.class, signIn(coordinator("Top")));
        NanswerQuestionNCor screen = open(NanswerQuestionNCor.class, tapRow(home, unanswered(home, 1), "sky blue"));
        // Routes the send endpoint to a 500 plain-text reply, so the request fails.
        StubServer.route("/api/answer/SendAnswer", req -> new StubServer.Reply(500, "text/plain", "down".getBytes()));
        type(screen, "Light scatters more at short wavelengths.");
        screen.findViewById(R.id.button8).performClick();
        yes();
        yes();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing());
        assertTrue(store().answers.isEmpty());
    }

    /** A top coordinator confirms one question and deletes another from the question screen. */
    @Test
    public void coordinatorConfirmsAndDeletesQuestions() throws Exception {
        Store.Student asker = student("Reza", "Karimi");
        Store.Question first = asked(asker, "Why is the sky blue?", false);
        Store.Question second = asked(asker, "Why is the grass green?", true);
        signIn(coordinator("Top"));
        // Signing in as a coordinator sets getCordinator. The regular home NfirstTabNew is then
        // built directly rather than from the splash's intent.
        assertTrue(prefs().getBoolean(str(R.string.getCordinator), false));
        FragmentActivity home = Robolectric.buildActivity(NfirstTabNew.class).setup().get();
        RecyclerView list = unanswered(home, 2);

        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, list, "sky blue"));
        // At the top level the delete control is visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.DeleteQuestion).getVisibility());
        view.findViewById(R.id.ChoosebestImageLayout).performClick();
        // ChoosebestImageLayout opens a dialog, and its ExitDialogBtn goes ahead with the confirm;
        // the question screen then finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ExitDialogBtn).performClick();
        waitUntil(view::isFinishing);
        assertTrue(first.confirmed);
        assertEquals(str(R.string.NQuestionDetailC3), ShadowToast.getTextOfLatestToast());

        view = open(NAnsQuestion2.class, tapRow(home, list, "grass green"));
        view.findViewById(R.id.DeleteQuestion).performClick();
        // ExitDialogBtn2 goes ahead with the delete. The question and its picture leave the store,
        // while the confirmed first question stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.ExitDialogBtn2).performClick();
        waitUntil(view::isFinishing);
        assertNull(store().question(second.id));
        assertNull(store().files.get(second.image));
        assertTrue(store().questions.contains(first));
    }

    /** A coordinator below the top level may confirm a question but not delete it. */
    @Test
    public void aMediumCoordinatorConfirmsButCannotDelete() throws Exception {
        Store.Question q = asked(student("Reza", "Karimi"), "Why is the sky blue?", false);
        signIn(coordinator("Medium"));
        FragmentActivity home = Robolectric.buildActivity(NfirstTabNew.class).setup().get();
        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, unanswered(home, 1), "sky blue"));
        // At the medium level delete stays hidden; confirm is reached here through iconhelpblack.
        assertEquals(View.GONE, view.findViewById(R.id.DeleteQuestion).getVisibility());
        view.findViewById(R.id.iconhelpblack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ExitDialogBtn).performClick();
        waitUntil(view::isFinishing);
        assertTrue(q.confirmed);
    }

    /** Whether the drawable is shown w:h (to a pixel). */
    private static boolean shape(Drawable d, int w, int h) {
        // Cross-multiplies to compare aspect ratios without division, with a tolerance of max(w,h)
        // in the products. Example: 240x120 against 2:1 gives |240*1 - 120*2| = 0.
        return d != null && d.getIntrinsicWidth() > 0
                && Math.abs(d.getIntrinsicWidth() * h - d.getIntrinsicHeight() * w) <= Math.max(w, h);
    }

    /** The question picture full screen and rotated; a chat picture. */
    @Test
    public void fullScreenImages() throws Exception {
        asked(student("Reza", "Karimi"), "What is in this picture?", true);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        NAnsQuestion2 view = open(NAnsQuestion2.class, tapRow(home, unanswered(home, 1), "this picture"));

        view.findViewById(R.id.QuestionImage).performClick();
        ShowFull2 full = open(ShowFull2.class, shadowOf(view).getNextStartedActivity());
        ImageView photo = full.findViewById(R.id.full_image);
        // Glide scales the 60x30 picture to the view; its shape shows which way up it is.
        waitUntil(() -> shape(photo.getDrawable(), 2, 1));
        Drawable before = photo.getDrawable();
        full.findViewById(R.id.fullRotate).performClick();
        waitUntil(() -> photo.getDrawable() != before && shape(photo.getDrawable(), 1, 2));

        NanswerQuestionN screen = answerScreen(view).get();
        // A 20x10 JPEG as Base64 text, the content form a picture ChatMessage carries.
        String picture = android.util.Base64.encodeToString(jpeg(20, 10), android.util.Base64.DEFAULT);
        // One incoming text message and one outgoing picture message.
        ChatAdapter chat = new ChatAdapter(screen, Arrays.asList(
                new ChatMessage("Hello", "10:00", true, true), new ChatMessage(picture, "10:01", false, false)));
        ListView parent = new ListView(screen);
        chat.getView(0, null, parent);
        View row = chat.getView(1, null, parent);
        Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageViewChat)).getDrawable()).getBitmap();
        // ShowfullChat is opened with the extra "Bitmap". assertSame requires the very Bitmap
        // instance the chat row shows, not a fresh decode.
        ShowfullChat viewer = Robolectric.buildActivity(ShowfullChat.class,
                new Intent(screen, ShowfullChat.class).putExtra("Bitmap", 1)).setup().get();
        assertSame(shown, ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.full_image)).getDrawable()).getBitmap());
    }

    /** One's own picked picture full screen, saved to the gallery only on Yes. */
    @Test
    public void ownPictureFullScreenAndSaved() throws Exception {
        asked(student("Reza", "Karimi"), "What is in this picture?", false);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        NanswerQuestionN screen = answerScreen(open(NAnsQuestion2.class, tapRow(home, unanswered(home, 1), "this picture"))).get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        attach(screen, R.id.imageButton, galleryPicture(40, 30));
        screen.findViewById(R.id.imageButton).performClick();
        // Tapping one's own attached photo opens show_full.
        show_full own = open(show_full.class, shadowOf(screen).getNextStartedActivity());
        ImageView photo = own.findViewById(R.id.full_image);
        Drawable picked = photo.getDrawable();
        own.findViewById(R.id.fullRotate).performClick();
        waitUntil(() -> photo.getDrawable() != picked && photo.getDrawable() != null);
        Bitmap ownPicture = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The shown bitmap must keep width to height at 40:30, checked by cross-multiplying.
        assertEquals(40 * ownPicture.getHeight(), 30 * ownPicture.getWidth());
        // The inherited helper saves only on Yes and returns the saved image, whose size must
        // match the shown bitmap.
        BufferedImage saved = saveToGalleryOnlyOnYes(own);
        assertEquals(ownPicture.getWidth(), saved.getWidth());
        assertEquals(ownPicture.getHeight(), saved.getHeight());
    }

    private static String current(Activity screen, int switcher) {
        // The text of the view the TextSwitcher currently shows.
        return ((android.widget.TextView) ((android.widget.TextSwitcher) screen.findViewById(switcher)).getCurrentView()).getText().toString();
    }

    /**
     * Runs with AskTest.DeviceViewAnimator as the shadow for view animators.
     */
    @Test
    @Config(shadows = AskTest.DeviceViewAnimator.class)
    public void answerTutorialOnFirstVisitCanBeFinished() throws Exception {
        asked(student("Reza", "Karimi"), "What is the capital of Iran?", false);
        FragmentActivity home = open(NfirstTabNew.class, signIn(student("Sara", "Ahmadi")));
        // Setting AnswerAlert false after sign-in makes the answer screen start the tutorial.
        prefs().edit().putBoolean(str(R.string.AnswerAlert), false).apply();
        NanswerQuestionN screen = answerScreen(open(NAnsQuestion2.class, tapRow(home, unanswered(home, 1), "capital of Iran"))).get();
        NanswerTutorial tutorial = open(NanswerTutorial.class, shadowOf(screen).getNextStartedActivity());
        // Each layout tap advances one step. Only the third tap finishes the tutorial and sets
        // AnswerAlert true, so the tutorial does not start again.
        tutorial.findViewById(R.id.Layout1).performClick();
        assertEquals(str(R.string.AnsTut7), current(tutorial, R.id.textSwitcher2));
        tutorial.findViewById(R.id.Layout2).performClick();
        assertEquals(str(R.string.AnsTut13), current(tutorial, R.id.textSwitcher3));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(tutorial.isFinishing());
        tutorial.findViewById(R.id.Layout3).performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(prefs().getBoolean(str(R.string.AnswerAlert), false));
    }
}
