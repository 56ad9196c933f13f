/*
 * Robolectric tests that walk a user through phone sign-up, guest entry and later name, grade and
 * profile changes, run against the stub server's store. Robolectric never opens the screen an
 * intent names, so each test opens the next screen itself with open, using the intent that
 * waitForStart took from the previous one. Assertions then check both sides: the student record
 * the store holds and the values the app wrote to default shared preferences. Spinner picks and
 * server replies arrive later on the main looper, so steps that depend on them run choose, settle
 * or waitUntil first.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.fensadex.Porseman.newchang.OtpEditText;
import stubserver.Store;

/**
 * TestSupport starts the stub server once and empties its store before each test, so every test
 * builds the students and codes it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends TestSupport {
    /**
     * Eleven digits long. phoneOfWrongLengthIsRefusedWithoutSms drops the last digit to get a
     * ten-digit number that the phone page refuses.
     */
    private static final String PHONE = "09121234567";

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist and its start-up requests have been sent when this returns.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the screen with an intent that carries no extras, for screens that read what they need
     * from preferences.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Moves the main looper's clock forward 500 ms and runs every task that falls due in that
     * time, such as selection callbacks a spinner posts after layout.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Picks an entry of a spinner as a user does; the screen hears of it after layout. */
    private static void choose(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        // setSelection only records the position; the listener fires when settle runs the looper.
        spinner.setSelection(position);
        settle();
    }

    /** Waits for the screen to start another one; a spinner pick may report twice, so the last start counts. */
    private static Intent waitForLastStart(Activity from) {
        Intent last = waitForStart(from);
        // Reads every other start still queued and keeps the last one. If the picker started the
        // splash twice, the second intent is returned and the queue is left empty.
        for (Intent more; (more = shadowOf(from).getNextStartedActivity()) != null; ) last = more;
        return last;
    }

    private static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** The intro pager's phone page (page 3), reached with the intro's next button. */
    private static MainActivity phonePage(Intent intro) {
        // The intro intent must come from the splash, or a hand-made intent to MainActivity. The
        // two clicks of the next button move from the first page to the third.
        MainActivity main = open(MainActivity.class, intro);
        main.findViewById(R.id.Buttonid).performClick();
        main.findViewById(R.id.Buttonid).performClick();
        settle();
        return main;
    }

    private static void sendPhone(MainActivity main, String phone) {
        ((EditText) main.findViewById(R.id.editText)).setText(phone);
        // For an eleven-character number this opens a confirm dialog; for a number of the wrong
        // length it only shows a toast (see the next tests).
        main.findViewById(R.id.button2).performClick();
    }

    /** A registered student whose token the app holds, loaded by one start (splash → home). */
    private static Store.Student registeredAndStarted() {
        Store.Student s = store().addStudent();
        s.phone = PHONE;
        s.firstName = "Sara";
        s.lastName = "Ahmadi";
        s.grade = "8";
        s.field = "0";
        // The token saved under CodingGet15 is what the splash treats as a signed-in user, so the
        // launch below takes the registered path.
        prefs().edit().putString(str(R.string.CodingGet15), s.token).apply();
        // Waiting for the home start proves the splash has loaded the profile into preferences.
        // The home intent itself is never opened.
        assertStarted(NfirstTabNew.class, waitForStart(launchApp()));
        return s;
    }

    /** Clicks the view with this id that listens for clicks (the home screen's tabs reuse some ids). */
    private static boolean clickAny(View view, int id) {
        // A view with the id but no click listener is passed over, so a matching view in another
        // tab without a handler is not picked. The search is depth-first, the first match wins,
        // and the result of performClick is returned.
        if (view.getId() == id && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickAny(((ViewGroup) view).getChildAt(i), id)) return true;
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signUpByPhoneCodeAndFormReachesHome() {
        MainActivity main = phonePage(waitForStart(launchApp()));
        sendPhone(main, PHONE);
        // The latest dialog is the confirm dialog that sendPhone opened, and it repeats the number
        // for the user to check.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.Remain)).getText().toString().contains(PHONE));
        // Confirming sends the SMS request; the stub server records the code it sent under the
        // phone number in smsCodes.
        confirm.findViewById(R.id.AskRuls).performClick();
        Intent codeScreen = waitForStart(main);
        assertStarted(VerCode.class, codeScreen);
        String sms = store().smsCodes.get(PHONE);
        assertNotNull(sms);

        VerCode ver = open(VerCode.class, codeScreen);
        OtpEditText otp = ver.findViewById(R.id.editText2);
        otp.setText(sms);
        // The keyboard's done action submits the code, just as the submit button does.
        otp.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent formScreen = waitForStart(ver);
        assertStarted(GetInfo.class, formScreen);
        Store.Student s = store().byPhone(PHONE);
        // The code screen passes the new student's token to the form under the CodingGet extra.
        // Its length is 32 characters.
        assertEquals(s.token, formScreen.getStringExtra(str(R.string.CodingGet)));
        assertEquals(32, s.token.length());

        GetInfo form = open(GetInfo.class, formScreen);
        ((EditText) form.findViewById(R.id.editText3)).setText(" Reza ");
        ((EditText) form.findViewById(R.id.editText6)).setText("Karimi");
        // Grade position 2 and class position 5 on this form are sent as grade "111" and field
        // "2", as asserted below.
        choose(form, R.id.spinnerGrade, 2);
        choose(form, R.id.spinnerClass, 5);
        // Calls the button's layout click handler directly; the null stands for the clicked view.
        form.OnGoToSiteClick(null);
        Intent splash = waitForStart(form);
        assertStarted(SplashScreenNew.class, splash);
        assertEquals("Reza", s.firstName);
        assertEquals("Karimi", s.lastName);
        assertEquals("111", s.grade);
        assertEquals("2", s.field);
        assertEquals(s.token, prefs().getString(str(R.string.CodingGet15), ""));
        // The default is true, so the check fails unless registration has written false.
        assertFalse(prefs().getBoolean(str(R.string.IsGuest), true));

        // The splash loads the fresh profile: the student's code, first name and grade land in
        // preferences.
        assertStarted(NfirstTabNew.class, waitForStart(open(SplashScreenNew.class, splash)));
        assertEquals(s.code, prefs().getString("CodeStudent", ""));
        assertEquals("Reza", prefs().getString(str(R.string.CodingArr26), ""));
        assertEquals("111", prefs().getString(str(R.string.CodingArr9), ""));
    }

    @Test
    public void phoneOfWrongLengthIsRefusedWithoutSms() {
        // Opens MainActivity directly, without the splash, because this number must be refused
        // before any request is sent.
        MainActivity main = phonePage(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Keeps the dialog already shown on the phone page, so the check below proves that no
        // confirm dialog replaced it.
        Dialog infoDialog = ShadowDialog.getLatestDialog();
        sendPhone(main, "0912123456");
        assertEquals(str(R.string.AlertNo), ShadowToast.getTextOfLatestToast());
        assertEquals(infoDialog, ShadowDialog.getLatestDialog());
        // The looper runs first, so a request queued by the click would have had time to reach the
        // store.
        settle();
        assertTrue(store().smsCodes.isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void numberTheServerRefusesClosesTheSpinnerAndTellsTheUser() {
        MainActivity main = phonePage(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // With the hyphen this number is eleven characters long and passes the length check, but
        // the server refuses it.
        sendPhone(main, "0912-123456");
        ShadowDialog.getLatestDialog().findViewById(R.id.AskRuls).performClick();
        waitUntil(() -> str(R.string.AlertNo).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog opened for the request must be dismissed after the refusal.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shortAndWrongCodesAreRefused() {
        // Sets a known code so that the 4321 entered below is a wrong code, not a missing one.
        store().smsCodes.put(PHONE, "1234");
        // The code screen takes the phone number from the CodingMain11 extra.
        VerCode ver = open(VerCode.class, new Intent(RuntimeEnvironment.getApplication(), VerCode.class)
                .putExtra(str(R.string.CodingMain11), PHONE));
        OtpEditText otp = ver.findViewById(R.id.editText2);
        otp.setText("12");
        // Two digits are refused by the screen itself with the verCode1 toast, before any request
        // is made.
        ver.OnPhoneClick(null);
        assertEquals(str(R.string.verCode1), ShadowToast.getTextOfLatestToast());

        otp.setText("4321");
        ver.OnPhoneClick(null);
        waitUntil(() -> str(R.string.AlertNo2).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(ver).getNextStartedActivity());
        // A wrong code creates no student for the number.
        assertNull(store().byPhone(PHONE));
    }

    @Test
    public void codeCanBeSentAgainOnlyAfterTheCountdown() {
        // The code screen needs a number with a known code to check later entries against.
        store().smsCodes.put(PHONE, "1234");
        VerCode ver = open(VerCode.class, new Intent(RuntimeEnvironment.getApplication(), VerCode.class)
                .putExtra(str(R.string.CodingMain11), PHONE));
        TextView resend = ver.findViewById(R.id.textView4);
        // The resend label is still not clickable after 179 s but is after 181 s. The countdown
        // therefore ends between those two points.
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(resend.isClickable());
        assertEquals(str(R.string.CodingVer5), resend.getText().toString());

        // Clearing the codes makes the code read below one that the resend itself produced.
        store().smsCodes.clear();
        resend.performClick();
        waitUntil(() -> str(R.string.AlertNo3).equals(ShadowToast.getTextOfLatestToast()));
        // Once the resend succeeds, the screen shows the CodingGetPro90 text in textView5.
        assertEquals(str(R.string.CodingGetPro90), text(ver, R.id.textView5));
        String sms = store().smsCodes.get(PHONE);
        assertNotNull(sms);

        ((OtpEditText) ver.findViewById(R.id.editText2)).setText(sms);
        ver.OnPhoneClick(null);
        assertStarted(GetInfo.class, waitForStart(ver));
    }

    @Test
    public void registrationNeedsBothNamesAndAClass() {
        Store.Student s = store().addStudent();
        // Here the form gets its token under the CodingVer8 extra.
        GetInfo form = open(GetInfo.class, new Intent(RuntimeEnvironment.getApplication(), GetInfo.class)
                .putExtra(str(R.string.CodingVer8), s.token));
        ((EditText) form.findViewById(R.id.editText3)).setText("R ");
        ((EditText) form.findViewById(R.id.editText6)).setText("Karimi");
        form.OnGoToSiteClick(null);
        assertEquals(str(R.string.AlertNo5), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText3)).setText("Reza");
        form.OnGoToSiteClick(null);
        // With valid names but no class picked, the form answers AlertNo4.
        assertEquals(str(R.string.AlertNo4), ShadowToast.getTextOfLatestToast());
        // a class picked under another grade no longer counts once the grade changes
        choose(form, R.id.spinnerGrade, 2);
        choose(form, R.id.spinnerClass, 5);
        choose(form, R.id.spinnerGrade, 1);
        form.OnGoToSiteClick(null);
        assertEquals(str(R.string.AlertNo4), ShadowToast.getTextOfLatestToast());
        // The looper runs so that any request sent by mistake would reach the store. The first
        // name still being empty shows that none did.
        settle();
        assertEquals("", s.firstName);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void guestEntersByGradeAndIsAskedToRegister() {
        // Sets the server's flags string. Its first character controls the guest button: "1110"
        // shows it here, while "0110" hides it in the next test.
        store().others = "1110";
        MainActivity main = phonePage(waitForStart(launchApp()));
        View guestButton = main.findViewById(R.id.Gust);
        assertEquals(View.VISIBLE, guestButton.getVisibility());
        guestButton.performClick();
        // The guest click starts the grade picker synchronously, so no waiting is needed.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertStarted(Nchoose_grade.class, pick);

        Nchoose_grade chooser = open(Nchoose_grade.class, pick);
        // Grade position 1 with class position 3 gives the grade 9 guest, as asserted below.
        choose(chooser, R.id.spinnerGrade, 1);
        choose(chooser, R.id.spinnerClass, 3);
        Intent splash = waitForLastStart(chooser);
        assertStarted(SplashScreenNew.class, splash);
        // A guest's saved login is the Grade9Invite string resource rather than a personal token,
        // and IsGuest is set to true.
        assertEquals(str(R.string.Grade9Invite), prefs().getString(str(R.string.CodingGet15), ""));
        assertTrue(prefs().getBoolean(str(R.string.IsGuest), false));

        Intent homeIntent = waitForStart(open(SplashScreenNew.class, splash));
        assertStarted(NfirstTabNew.class, homeIntent);
        // After the splash, the store holds a guest student under that token, with grade "9".
        Store.Student guest = store().byToken(str(R.string.Grade9Invite));
        assertTrue(guest.guest);
        assertEquals("9", guest.grade);
        assertEquals(guest.code, prefs().getString("CodeStudent", ""));

        NfirstTabNew home = open(NfirstTabNew.class, homeIntent);
        settle();
        // Drains the screens home opens by itself, so the next start read is the one the fab click
        // causes.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home opens by itself (the daily point popup)
        }
        // clickAny is used because the home tabs repeat ids, so findViewById could return a view
        // that has no click handler.
        clickAny(home.getWindow().getDecorView(), R.id.fab);
        Intent gate = shadowOf(home).getNextStartedActivity();
        assertStarted(NAlertRegister.class, gate);
        NAlertRegister alert = open(NAlertRegister.class, gate);
        // Register on the gate sends the guest back to the phone sign-up screen.
        alert.findViewById(R.id.Register).performClick();
        assertStarted(MainActivity.class, shadowOf(alert).getNextStartedActivity());
    }

    @Test
    public void guestButtonHiddenWhenServerAllowsNoGuests() {
        store().others = "0110";
        MainActivity main = phonePage(waitForStart(launchApp()));
        assertEquals(View.GONE, main.findViewById(R.id.Gust).getVisibility());
    }

    @Test
    public void nameAndGradeChangeShowAfterNextStart() {
        // Starts from Sara Ahmadi in grade "8", with her profile loaded into preferences.
        Store.Student s = registeredAndStarted();
        Update_Grade change = open(Update_Grade.class);
        assertEquals("Sara", text(change, R.id.textView7));
        ((EditText) change.findViewById(R.id.textView7)).setText("مریم");
        ((EditText) change.findViewById(R.id.textView9)).setText("Rahimi Nia");
        // Grade position 2 and class position 7 on this screen are sent as grade "121" and field
        // "1".
        choose(change, R.id.spinnerGrade, 2);
        choose(change, R.id.spinnerClass, 7);
        change.ChangAccepted(null);
        Intent splash = waitForStart(change);
        assertStarted(SplashScreenNew.class, splash);
        assertEquals("مریم", s.firstName);
        assertEquals("Rahimi Nia", s.lastName);
        assertEquals("121", s.grade);
        assertEquals("1", s.field);

        // Preferences show the new name and grade only after the splash has loaded the profile
        // again.
        assertStarted(NfirstTabNew.class, waitForStart(open(SplashScreenNew.class, splash)));
        assertEquals("مریم", prefs().getString(str(R.string.CodingArr26), ""));
        assertEquals("121", prefs().getString(str(R.string.CodingArr9), ""));
    }

    @Test
    public void gradeChangeWithoutClassIsRefusedBeforeSending() {
        Store.Student s = registeredAndStarted();
        Update_Grade change = open(Update_Grade.class);
        // The default of -1 lets the comparison below also cover the case where the key was never
        // written.
        int grade = prefs().getInt("GradeCode1", -1);
        // a class picked under another grade no longer counts once the grade changes
        choose(change, R.id.spinnerGrade, 2);
        choose(change, R.id.spinnerClass, 5);
        choose(change, R.id.spinnerGrade, 1);
        change.ChangAccepted(null);
        assertEquals(str(R.string.CodingGetPro14), ShadowToast.getTextOfLatestToast());
        // No alert dialog at all, so no progress dialog was opened, which shows that the refusal
        // happened before anything was sent.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("8", s.grade);
        // nothing was sent, so the stored grade stays
        assertEquals(grade, prefs().getInt("GradeCode1", -1));
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void profileEditStoresNamesBioGradeAndAvatar() {
        // Sets the server flags before the start, so the splash stores them for the profile
        // screen.
        store().others = "1114";
        Store.Student s = registeredAndStarted();
        NEditeProfile edit = open(NEditeProfile.class);
        assertEquals("Sara", text(edit, R.id.textView7));
        ((EditText) edit.findViewById(R.id.textView9)).setText("Ahmadi \"Tehrani\"");
        ((EditText) edit.findViewById(R.id.BioTxt)).setText("I like maths");
        // Tapping the profile image shows the avatar chooser, and avatar3 is picked from it.
        edit.findViewById(R.id.ProfileImg2).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ChoosePhotoLayout).getVisibility());
        edit.findViewById(R.id.avatar3).performClick();
        // Grade position 2 and class position 1 on this screen are sent as grade "10" and field
        // "1".
        choose(edit, R.id.spinnerGrade, 2);
        choose(edit, R.id.spinnerClass, 1);
        edit.findViewById(R.id.button6).performClick();
        Intent splash = waitForStart(edit);
        assertStarted(SplashScreenNew.class, splash);
        // The double quotes typed into the last name come back as single quotes.
        assertEquals("Ahmadi 'Tehrani'", s.lastName);
        assertEquals("I like maths", s.bio);
        assertEquals("10", s.grade);
        assertEquals("1", s.field);
        // Picking an avatar uploads an image: the student's image name points to a non-empty file
        // in the store, and the saved URI names the avatar3 drawable.
        assertNotEquals("", s.image);
        assertTrue(store().files.get(s.image).length > 0);
        assertTrue(prefs().getString("StudentImageUri", "").endsWith("/drawable/avatar3"));

        assertStarted(NfirstTabNew.class, waitForStart(open(SplashScreenNew.class, splash)));
        assertEquals("I like maths", prefs().getString(str(R.string.BioTxt), ""));
        assertEquals("Ahmadi 'Tehrani'", prefs().getString(str(R.string.CodingArr8), ""));
    }

    @Test
    public void profileEditRefusedByServerClosesTheSpinner() {
        // Clearing the students after the start leaves the saved token unknown to the server, so
        // the save is refused.
        registeredAndStarted();
        store().students.clear();
        NEditeProfile edit = open(NEditeProfile.class);
        edit.findViewById(R.id.button6).performClick();
        waitUntil(() -> str(R.string.NEditeProfile16).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void pledgeShowsItsTextWithTheStudentsName() {
        registeredAndStarted();
        MisaghName pledge = open(MisaghName.class);
        String shown = text(pledge, R.id.MisaghTxt);
        // The pledge text puts the student's full name from preferences between the Misagh and
        // Misagh2 strings and ends with Misagh3.
        assertTrue(shown.startsWith(str(R.string.Misagh) + " Sara Ahmadi " + str(R.string.Misagh2)));
        assertTrue(shown.endsWith(str(R.string.Misagh3)));
    }
}
