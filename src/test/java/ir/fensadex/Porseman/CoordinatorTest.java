/*
 * Tests the answer-moderation screens against the shared stub store: a coordinator confirming,
 * deleting and editing answers, level-limited row buttons, a server refusal after the grant
 * expires, and an asker confirming or liking answers to their own question. seed builds one
 * question by one student with two answers by another, in that order, so answers index 0 and 1
 * follow it. coordinator and signIn write the preferences the screens read when built, so each
 * screen must be built after them. Actions go through a row button, then SendIcon in the
 * confirmation dialog, then a wait for the screen to finish or the store to change.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.fensadex.Porseman.QuestionDetail.MyQuestionDetail;
import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailMy;
import ir.fensadex.Porseman.QuestionDetail.NQuestionDetailNewCor;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorTest extends TestSupport {

    /**
     * Owner of the seeded question; signed in for the own-question tests.
     */
    private Store.Student asker;
    /**
     * Author of both seeded answers, whose score is checked after a confirm.
     */
    private Store.Student writer;
    /**
     * Read by signIn for its id, so seed must run before any sign-in.
     */
    private Store.Question question;

    /** A question with two answers by another student. */
    private void seed() {
        asker = newStudent("Ali", "Karimi");
        writer = newStudent("Reza", "Moradi");
        question = newQuestion(asker, "What is two plus two?");
        newAnswer(question, writer, "It is four.");
        newAnswer(question, writer, "Four, since 2+2=4.");
    }

    /** A coordinator as the splash leaves one: level from the stored grant, the question opened. */
    private Store.Student coordinator(String level, int appLevel) {
        Store.Student c = newStudent("Mina", "Rahimi");
        c.status = "Cordinator";
        c.statusLevel = level;
        c.statusExpire = "2999/01/01-00:00:00";
        signIn(c).putInt(str(R.string.CordinateTopLevel), appLevel).putBoolean(str(R.string.getCordinator), true).apply();
        return c;
    }

    /**
     * Returns the editor unapplied so callers can add more keys; it reads question.id, so calling
     * it before seed throws a NullPointerException.
     */
    private android.content.SharedPreferences.Editor signIn(Store.Student s) {
        return prefs().edit().putString("CodeStudent", s.code).putString(str(R.string.MyStudentChat), s.chat)
                .putString(str(R.string.setQuestionCode), String.valueOf(question.id));
    }

    /** What the unanswered list leaves for the answer screens when its question is tapped. */
    private void tappedInList() {
        // Question text, asker name and image links the list screen would leave, needed by the
        // older detail screen and the edit screen.
        prefs().edit().putString(str(R.string.CodingArr9), "8").putBoolean(str(R.string.AlertFirstAnswer), true)
                .putString(str(R.string.setStudentName), "Ali Karimi")
                .putString(str(R.string.setQuestionText), question.text)
                .putString(str(R.string.setQuestionerImg), "https://media.example/userfiles/ali.jpg")
                .putString(str(R.string.setQuestionImage), "https://media.example/userfiles/q.jpg").apply();
    }

    /**
     * Built without an intent; the screen finds the question and the user through preferences
     * only.
     */
    private NQuestionDetailNewCor openAsCoordinator() {
        return Robolectric.buildActivity(NQuestionDetailNewCor.class).setup().get();
    }

    @Test
    public void coordinatorConfirmsThenDeletesAnswers() {
        seed();
        Store.Student c = coordinator("Top", 3);
        NQuestionDetailNewCor detail = openAsCoordinator();
        // shownRows expects exactly two rows here; the first is confirmed through its dialog.
        View first = shownRow(shownRows(detail, R.id.RecyclerAns, 2), 0);
        clickAndRun(first.findViewById(R.id.ConfirmAns));
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SendIcon));
        waitUntil(detail::isFinishing);
        Store.Answer confirmed = store().answers.get(0);
        assertTrue(confirmed.confirmed);
        assertEquals(c.code, confirmed.confirmedBy);
        assertEquals(20, writer.score);
        assertEquals(str(R.string.NQuestionDetailC3), ShadowToast.getTextOfLatestToast());

        // A fresh screen shows the confirmer's name on the confirmed row and hides that row's
        // confirm button.
        detail = openAsCoordinator();
        RecyclerView rows = shownRows(detail, R.id.RecyclerAns, 2);
        TextView confirmer = shownRow(rows, 0).findViewById(R.id.CordinatorName);
        assertTrue(confirmer.getText().toString().endsWith("Mina Rahimi"));
        assertEquals(View.GONE, shownRow(rows, 0).findViewById(R.id.ConfirmAns).getVisibility());
        // The second row is deleted; one answer is left, and a third screen lists a single row.
        clickAndRun(shownRow(rows, 1).findViewById(R.id.DeleteAns));
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SendIcon));
        NQuestionDetailNewCor finishing = detail;
        waitUntil(finishing::isFinishing);
        assertEquals(1, store().answers.size());
        assertEquals(str(R.string.NQuestionDetailC8), ShadowToast.getTextOfLatestToast());
        shownRows(openAsCoordinator(), R.id.RecyclerAns, 1);
    }

    @Test
    public void levelsLimitTheActionsAndTheServerChecksTheGrant() {
        seed();
        Store.Student c = coordinator("Medium", 2);
        // At level 2 ("Medium") only the confirm button shows; delete and edit stay hidden.
        View row = shownRow(shownRows(openAsCoordinator(), R.id.RecyclerAns, 2), 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ConfirmAns).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.DeleteAns).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.EditeAns).getVisibility());

        // the grant ran out after the app read it: the server refuses, nothing changes
        c.statusExpire = "2001/01/01-00:00:00";
        NQuestionDetailNewCor detail = openAsCoordinator();
        clickAndRun(shownRow(shownRows(detail, R.id.RecyclerAns, 2), 1).findViewById(R.id.ConfirmAns));
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SendIcon));
        waitUntil(detail::isFinishing);
        // The second answer stays unconfirmed and the NQuestionDetailC2 toast reports the refusal.
        assertFalse(store().answers.get(1).confirmed);
        assertEquals(str(R.string.NQuestionDetailC2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coordinatorEditsAnAnswersTextAndImage() throws Exception {
        seed();
        Store.Student c = coordinator("Top", 3);
        tappedInList();
        // The older detail screen fills its answer text after loading, so the test waits for
        // non-empty text before pressing edit.
        NQuestionDetailCor old = Robolectric.buildActivity(NQuestionDetailCor.class).setup().get();
        waitUntil(() -> ((TextView) old.findViewById(R.id.AnswerTxt)).getText().length() > 0);
        clickAndRun(old.findViewById(R.id.EditeAns));
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SendIcon));
        Intent toEdit = shadowOf(old).getNextStartedActivity();
        Store.Answer answer = store().answers.get(0);
        // The edit intent carries the answer id as a string extra.
        assertEquals(String.valueOf(answer.id), toEdit.getStringExtra("AnswerCode"));

        // Permissions are granted before the edit screen is built, so picking the photo raises no
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NEditeAnswer edit = Robolectric.buildActivity(NEditeAnswer.class, toEdit).setup().get();
        EditText text = edit.findViewById(R.id.textView9);
        assertEquals("It is four.", text.getText().toString());
        text.setText("It is four, as 2+2=4.");
        attachPhoto(edit);
        clickAndRun(edit.findViewById(R.id.button8));
        clickAndRun(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The store sets editedBy when the edit lands, so waiting on it means text and image are
        // saved too.
        waitUntil(() -> c.code.equals(answer.editedBy));
        assertEquals("It is four, as 2+2=4.", answer.text);
        assertTrue(store().files.containsKey(answer.image));

        // A fresh coordinator screen shows the edited text and the editor's name on the first row.
        View row = shownRow(shownRows(openAsCoordinator(), R.id.RecyclerAns, 2), 0);
        assertEquals("It is four, as 2+2=4.", ((TextView) row.findViewById(R.id.AnswerTxt)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.CordinatorName)).getText().toString().endsWith("Mina Rahimi"));
    }

    @Test
    public void editRefusesShortAnswers() {
        seed();
        coordinator("Top", 3);
        tappedInList();
        // Builds the edit screen straight from an intent, the way the older detail screen would
        // start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NEditeAnswer.class)
                .putExtra("AnswerCode", String.valueOf(store().answers.get(0).id))
                .putExtra("AnswerTxt", "It is four.").putExtra("ImgUrl", "");
        NEditeAnswer edit = Robolectric.buildActivity(NEditeAnswer.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.textView9)).setText("Four");
        clickAndRun(edit.findViewById(R.id.button8));
        assertEquals(str(R.string.NediteAns1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void askerConfirmsTheBestAnswerOfOwnQuestion() {
        seed();
        // Signed in as the question's owner, so the screen shows the own-question confirm button.
        signIn(asker).apply();
        MyQuestionDetail mine = Robolectric.buildActivity(MyQuestionDetail.class).setup().get();
        RecyclerView rows = shownRows(mine, R.id.RecyclerAns, 2);
        assertEquals("It is four.", ((TextView) shownRow(rows, 0).findViewById(R.id.AnswerTxt)).getText().toString());
        clickAndRun(shownRow(rows, 1).findViewById(R.id.ConfirmMyAns));
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SendIcon));
        waitUntil(mine::isFinishing);
        assertTrue(store().answers.get(1).confirmed);
        // The confirm is recorded under the asker's code, not a coordinator's.
        assertEquals(asker.code, store().answers.get(1).confirmedBy);
    }

    @Test
    public void askerLikesAnAnswerInTheOtherOwnQuestionScreen() {
        seed();
        // The first answer is confirmed directly in the store before the screen loads.
        store().answers.get(0).confirmed = true;
        signIn(asker).apply();
        NQuestionDetailMy mine = Robolectric.buildActivity(NQuestionDetailMy.class).setup().get();
        RecyclerView rows = shownRows(mine, R.id.RecyclerAns, 2);
        assertEquals("Four, since 2+2=4.", ((TextView) shownRow(rows, 1).findViewById(R.id.AnswerTxt)).getText().toString());
        clickAndRun(shownRow(rows, 1).findViewById(R.id.like));
        waitUntil(() -> store().answers.get(1).likedBy.contains(asker.code));
        // the confirmed answer's row, reused for the other answer, can report it again
        RecyclerView.ViewHolder reused = rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.Alert1).getVisibility());
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.Alert1).getVisibility());
    }

    /** Picks a photo through the chooser and the cropper stand-in, as the image button does. */
    private static void attachPhoto(Activity screen) throws Exception {
        // A 40 by 30 JPEG in the cache directory, handed back through the picker's result as a
        // file URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answer.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        clickAndRun(screen.findViewById(R.id.imageButton));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // The cropper library's activity is built from the crop intent, and its result is relayed
        // to the screen that started it.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
