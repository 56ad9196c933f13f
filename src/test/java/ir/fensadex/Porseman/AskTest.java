/*
 * Drives the ask-a-question flow under Robolectric and checks what reaches the shared stub store,
 * the server feed and the stored preferences. The flow goes from lesson to section to question
 * kind, then text, formulas and a photo. Each test starts from the student prepared by the @Before
 * method. Screens are built one at a time, and each is handed the intent its predecessor asked to
 * start, so extras pass along as on a device. Formula keyboard results reach the ask screen only
 * when it resumes, and photos pass through the picker and cropper results before the send is
 * confirmed. Other tests cover refused sends, the keyboard's caret and placeholder handling, and
 * the first-visit tutorial, which needs a ViewAnimator shadow that runs the real animator code.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import ir.fensadex.Porseman.keyboard.keyboarddialog;
import ir.fensadex.Porseman.newchang.newask.ChooseQuestionKind;
import ir.fensadex.Porseman.newchang.newask.ChooseSession;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;
import ir.fensadex.Porseman.questionmodel.Question;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.ForType;

import stubserver.Store;

/** Asking a question: lesson → section → kind → text, formulas and a photo → the server. */
@RunWith(RobolectricTestRunner.class)
public class AskTest extends TestSupport {
    /**
     * Server-side record of the signed-in student; its code and score are compared with the store
     * after a send.
     */
    private Store.Student student;

    /**
     * Writes the student to the store under its lock, then mirrors the same code and a score of 20
     * into preferences so app and store agree before any send.
     */
    @Before
    public void signedInStudent() {
        // Reads and writes of the store hold its lock, so they cannot interleave with other code
        // that locks the same object.
        synchronized (store()) {
            student = store().addStudent();
            student.grade = "7";
            student.score = 20;
        }
        // AskingAlert set to true means the tutorial is not started; only the tutorial test clears
        // it. Granting storage and camera up front keeps permission prompts out of the photo
        // steps.
        prefs().edit().putString("CodeStudent", student.code).putString("StudentScore", "20")
                .putInt("GradeCode1", 0).putBoolean(str(R.string.AskingAlert), true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void askChainStoresTheQuestionWithFormulaAndPhoto() throws Exception {
        // The lesson screen is built alone; its next started-for-result intent is what the section
        // screen receives.
        NchoosLesson lessons = Robolectric.buildActivity(NchoosLesson.class).setup().get();
        // Row 0 must be the lesson named by R.string.grade7riazi, which the store later records as
        // lesson code 10101.
        clickRow(lessons.findViewById(R.id.lessonChoos), 0);
        ShadowActivity.IntentForResult toSession = shadowOf(lessons).getNextStartedActivityForResult();
        assertEquals(str(R.string.grade7riazi), toSession.intent.getStringExtra("LessonName"));

        ChooseSession sessions = Robolectric.buildActivity(ChooseSession.class, toSession.intent).setup().get();
        // Position 2 is the third section, checked as StringSession3 here and stored as section
        // "3" at the end.
        clickRow(sessions.findViewById(R.id.Recycler), 2);
        ShadowActivity.IntentForResult toKind = shadowOf(sessions).getNextStartedActivityForResult();
        assertEquals(str(R.string.StringSession3), toKind.intent.getStringExtra("SessionName"));

        ChooseQuestionKind kinds = Robolectric.buildActivity(ChooseQuestionKind.class, toKind.intent).setup().get();
        // The kind is chosen by button label; the store later records this kind as "6".
        withText(kinds, "Textbook exercise").performClick();
        ShadowActivity.IntentForResult toAsk = shadowOf(kinds).getNextStartedActivityForResult();

        // The controller is kept so the ask screen can be paused and resumed around each keyboard
        // visit.
        ActivityController<NAskQuestion> askCtl = Robolectric.buildActivity(NAskQuestion.class, toAsk.intent).setup();
        NAskQuestion ask = askCtl.get();
        ((EditText) ask.findViewById(R.id.textView9)).setText("Simplify the \"sum\" below:");
        RecyclerView formulas = ask.findViewById(R.id.rvAnimals);

        // a new formula from the keyboard, which lies over the ask screen (paused, not stopped)
        ask.findViewById(R.id.imageButton2).performClick();
        // openKeyboard pauses the ask screen before building the keyboard from the intent the ask
        // screen started.
        keyboarddialog kb = openKeyboard(askCtl, shadowOf(ask).getNextStartedActivity());
        press(kb, "x", "÷", "1");
        kb.findViewById(R.id.sendfurmola).performClick();
        // Resuming is when the ask screen takes in the sent formula, so the list only grows to 1
        // after this call.
        askCtl.resume();
        assertEquals(1, formulas.getAdapter().getItemCount());

        // edit it: the row's dialog reopens the keyboard with the formula
        clickRow(formulas, 0);
        // FirstTxt in the row's dialog reopens the keyboard on the tapped formula rather than a
        // blank one.
        ShadowDialog.getLatestDialog().findViewById(R.id.FirstTxt).performClick();
        kb = openKeyboard(askCtl, shadowOf(ask).getNextStartedActivity());
        // Two backspaces and a 2 change the trailing 1 to 2, as the stored text "x /div 2"
        // confirms.
        press(kb, "⌫", "⌫", "2");
        kb.findViewById(R.id.sendfurmola).performClick();
        // The edited formula replaces its row: after one more formula is added the count is 2, not
        // 3.
        askCtl.resume();

        // a second formula, then delete it from its row's dialog
        ask.findViewById(R.id.imageButton2).performClick();
        kb = openKeyboard(askCtl, shadowOf(ask).getNextStartedActivity());
        press(kb, "y");
        kb.findViewById(R.id.sendfurmola).performClick();
        askCtl.resume();
        assertEquals(2, formulas.getAdapter().getItemCount());
        clickRow(formulas, 1);
        // SecondTxt in the row's dialog removes that row without opening the keyboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.SecondTxt).performClick();
        assertEquals(1, formulas.getAdapter().getItemCount());
        askCtl.pause().resume(); // a later pause (e.g. a permission dialog) adds nothing again
        assertEquals(1, formulas.getAdapter().getItemCount());

        // a photo: tip, picker, cropper stand-in
        ask.findViewById(R.id.imageButton).performClick();
        // AskRuls in the tip dialog opens the picker, expected under request code 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.AskRuls).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(3, picker.requestCode);
        // The picker's result carries the JPEG's file URI, and the ask screen answers by starting
        // the cropper.
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        ShadowActivity.IntentForResult crop = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // The cropper library's own activity is built from the crop intent, and its result code
        // and intent are relayed back unchanged.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(ask).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The cropped photo is kept in preferences as Base64 under setString9, which is what gets
        // uploaded.
        String photoBase64 = prefs().getString(str(R.string.setString9), "");
        assertFalse(photoBase64.isEmpty());

        // confirm and send
        ask.findViewById(R.id.button8).performClick();
        // The positive button confirms the send; the reply arrives later, so the test waits until
        // a showing dialog holds EmtiyazTxt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shownDialogWith(R.id.EmtiyazTxt) != null);
        Dialog sent = shownDialogWith(R.id.EmtiyazTxt);
        // The shown score is 15, five below the 20 the student started with.
        assertEquals("15", ((TextView) sent.findViewById(R.id.EmtiyazTxt)).getText().toString());
        // Leaving the success dialog finishes the ask screen with RESULT_OK, which the chain
        // unwinding below relies on.
        sent.findViewById(R.id.ExitDialogBtn).performClick();
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());

        synchronized (store()) {
            assertEquals(1, store().questions.size());
            Store.Question q = store().questions.get(0);
            assertEquals(student.code, q.studentCode);
            assertEquals("10101", q.lessonCode);
            assertEquals("3", q.section);
            assertEquals("6", q.kind);
            // Double quotes in the typed text arrive as single quotes, and the formula follows the
            // text between $$ markers.
            assertEquals("Simplify the 'sum' below:$$  x /div 2 $$", q.text);
            // The MIME decoder tolerates line breaks in the Base64 text; the decoded bytes must
            // equal the stored file named by q.image.
            assertTrue(java.util.Arrays.equals(Base64.getMimeDecoder().decode(photoBase64), store().files.get(q.image)));
            assertEquals(15, student.score);
        }
        // the feed (home's first list) shows it
        List<Question> feed = ApiClient.getClient(ask).create(APIInterface.class)
                .GetQuestionData(student.code, "0", "10101", "3").execute().body().getResult();
        assertEquals("Simplify the 'sum' below:$$  x /div 2 $$", feed.get(0).getText());
        assertEquals("15", prefs().getString("StudentScore", ""));
        assertTrue(prefs().getLong("TimeSavesd", 0) > 0);

        // the chain unwinds
        shadowOf(kinds).receiveResult(toAsk.intent, Activity.RESULT_OK, null);
        shadowOf(sessions).receiveResult(toKind.intent, Activity.RESULT_OK, null);
        shadowOf(lessons).receiveResult(toSession.intent, Activity.RESULT_OK, null);
        assertTrue(kinds.isFinishing() && sessions.isFinishing() && lessons.isFinishing());
    }

    @Test
    public void tooShortAndTooSoonAreRefused() {
        // Starts straight at the ask screen with lesson 10101 and kind "1", skipping the chooser
        // screens.
        NAskQuestion ask = startAsk();
        ((EditText) ask.findViewById(R.id.textView9)).setText("Too short");
        // The nine-character text is refused with the Nask4 toast before any confirmation dialog
        // opens.
        ask.findViewById(R.id.button8).performClick();
        assertEquals(str(R.string.Nask4), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ((EditText) ask.findViewById(R.id.textView9)).setText("What is a prime number?");
        ask.findViewById(R.id.button8).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the success dialog makes sure the first question is stored before the second
        // attempt.
        waitUntil(() -> shownDialogWith(R.id.EmtiyazTxt) != null);

        NAskQuestion again = startAsk();
        ((EditText) again.findViewById(R.id.textView9)).setText("And what is a composite number?");
        // A second send right after the first is refused with an Nask6 alert and no confirmation
        // step.
        again.findViewById(R.id.button8).performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.Nask6), shadowOf(refusal).getMessage().toString());
        // Idling runs any posted work before the store is checked, so a late send would still be
        // counted; the count stays 1.
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (store()) {
            assertEquals(1, store().questions.size());
        }
    }

    @Test
    public void tooFewPointsIsRefused() {
        // Only the preference drops to 5; the store still holds 20 for this student.
        prefs().edit().putString("StudentScore", "5").commit();
        NAskQuestion ask = startAsk();
        ((EditText) ask.findViewById(R.id.textView9)).setText("What is a prime number?");
        ask.findViewById(R.id.button8).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper alone, with no wait, is enough for the refusal dialog to show.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog noPoints = ShadowDialog.getLatestDialog();
        noPoints.findViewById(R.id.ExitDialogBtn).performClick();
        assertTrue(ask.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (store()) {
            assertTrue(store().questions.isEmpty());
        }
    }

    @Test
    public void formulaKeyboardBuildsTheFormulaForItsCaller() {
        // The keyboard is built with no caller intent, so it is not editing an existing formula.
        keyboarddialog kb = Robolectric.buildActivity(keyboarddialog.class).setup().get();
        EditText field = kb.findViewById(R.id.typing);
        press(kb, "x", "1");
        kb.findViewById(R.id.leftside).performClick();   // caret between x and 1
        press(kb, "+");                                  // "x + 1": a longer insert puts the caret at the end
        press(kb, "⌫", "2");                             // "x + 2"
        press(kb, "a/b", "1");                           // the first placeholder is selected and filled
        kb.findViewById(R.id.rightside).performClick();  // selects the next placeholder
        press(kb, "3");
        // The fraction key inserts \frac{}{} with its first placeholder selected; "1" fills it
        // and, after rightside, "3" fills the second.
        assertEquals("x + 2 \\frac{1}{3} ", field.getText().toString());
        // Two steps left and one right leave the caret one place left of where it started.
        int caret = field.getSelectionStart();
        kb.findViewById(R.id.leftside).performClick();
        kb.findViewById(R.id.leftside).performClick();
        kb.findViewById(R.id.rightside).performClick();
        assertEquals(caret - 1, field.getSelectionStart());

        // Sending finishes the keyboard and leaves its result in preferences.
        kb.findViewById(R.id.sendfurmola).performClick();
        assertTrue(kb.isFinishing());
        assertEquals("1", prefs().getString("FlagKeyboard", ""));
        assertEquals("", prefs().getString("updateposition", "0"));
        // The field text, trailing space included, is wrapped as "$$ " + text + " $$", giving two
        // spaces before the closing marker.
        assertEquals("$$ x + 2 \\frac{1}{3}  $$", prefs().getString("SrtingKeyborad", ""));
    }

    /**
     * Robolectric's own ViewAnimator shadow keeps the shown child apart from the real field that
     * TextSwitcher.setText reads, so the texts the tutorial compares never show. This one lets the
     * real ViewAnimator code run, as on a device.
     */
    @Implements(ViewAnimator.class)
    public static class DeviceViewAnimator extends ShadowViewGroup {
        /**
         * The animator instance this shadow is attached to, the target of every forwarded call.
         */
        @RealObject
        private ViewAnimator real;

        /**
         * Forwards to the framework method itself, so the displayed child changes in the real view
         * tree.
         */
        @Implementation
        protected void setDisplayedChild(int whichChild) {
            reflector(Direct.class, real).setDisplayedChild(whichChild);
        }

        @Implementation
        protected int getDisplayedChild() {
            return reflector(Direct.class, real).getDisplayedChild();
        }

        @Implementation
        protected View getCurrentView() {
            return reflector(Direct.class, real).getCurrentView();
        }

        /**
         * direct = true sends reflector calls to the original framework code rather than back into
         * this shadow, which would otherwise call itself without end.
         */
        @ForType(value = ViewAnimator.class, direct = true)
        interface Direct {
            void setDisplayedChild(int whichChild);

            int getDisplayedChild();

            View getCurrentView();
        }
    }

    @Test
    @Config(shadows = DeviceViewAnimator.class)
    public void askTutorialShowsOnFirstVisitAndFinishes() {
        // Clearing AskingAlert makes the ask screen start the tutorial as soon as it opens.
        prefs().edit().putBoolean(str(R.string.AskingAlert), false).commit();
        NAskQuestion ask = startAsk();
        Intent toTutorial = shadowOf(ask).getNextStartedActivity();
        assertEquals(NaskTutorial.class.getName(), toTutorial.getComponent().getClassName());

        NaskTutorial tutorial = Robolectric.buildActivity(NaskTutorial.class, toTutorial).setup().get();
        tutorial.findViewById(R.id.Layout1).performClick(); // out of order: refused
        assertEquals(str(R.string.asktut18), ShadowToast.getTextOfLatestToast());
        // Back is ignored while the tutorial is unfinished.
        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        // Tapping the layouts in the order 3, 2, 1 completes the tutorial; it finishes and sets
        // AskingAlert back to true.
        tutorial.findViewById(R.id.Layout3).performClick();
        tutorial.findViewById(R.id.Layout2).performClick();
        tutorial.findViewById(R.id.Layout1).performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(prefs().getBoolean(str(R.string.AskingAlert), false));
    }

    /**
     * Supplies the extras the chooser chain would pass (lesson, section position "1", kind "1"),
     * so refusal tests start at the ask screen.
     */
    private NAskQuestion startAsk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAskQuestion.class)
                .putExtra("LessonCode", "10101").putExtra("LessonName", str(R.string.grade7riazi))
                .putExtra("LessonImg", String.valueOf(R.drawable.iconmath))
                .putExtra("SessionName", str(R.string.StringSession1)).putExtra("Position", "1")
                .putExtra("KindName", "Other").putExtra("Kind", "1");
        return Robolectric.buildActivity(NAskQuestion.class, intent).setup().get();
    }

    /**
     * Checks that the started intent targets the keyboard, then pauses the caller so its later
     * resume takes in the result.
     */
    private static keyboarddialog openKeyboard(ActivityController<NAskQuestion> caller, Intent intent) {
        assertEquals(keyboarddialog.class.getName(), intent.getComponent().getClassName());
        caller.pause();
        return Robolectric.buildActivity(keyboarddialog.class, intent).setup().get();
    }

    /** Taps the shown keyboard keys with these labels. */
    private static void press(Activity keyboard, String... labels) {
        // Labels are tapped in the order given; a label with no shown button fails the test in
        // withText.
        for (String label : labels) withText(keyboard, label).performClick();
    }

    /**
     * Searches the whole window from the decor view, so buttons in any part of the layout are
     * found.
     */
    private static View withText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown view reads " + text, v);
        return v;
    }

    /**
     * Depth-first; a hidden view prunes its whole subtree, and only a Button whose text equals the
     * label exactly is returned, the first one met.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling then idling lets the RecyclerView lay the row out; an unlaid row has no
        // ViewHolder and fails the assertion.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        row.itemView.performClick();
    }

    /**
     * Looks at the latest dialog only; an older dialog that is still showing is never returned.
     */
    private static Dialog shownDialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** A portrait JPEG in the app's files, as a gallery pick hands it over. */
    private static File photo() throws Exception {
        // The cache directory needs no storage permission; 60 by 90 makes the image portrait, and
        // one set pixel keeps it from being uniform.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.jpg");
        BufferedImage img = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        img.setRGB(10, 10, 0xFF0000);
        ImageIO.write(img, "jpg", f);
        return f;
    }
}
