/*
 * Robolectric tests of the splash screen's start: what it stores from the server's version reply
 * and which screen it opens next. The possible outcomes are the intro for a new user, home or
 * coordinator home for a saved token, an update dialog, or a message that keeps it in place. Each
 * test sets store fields or a route before launchApp and then reads the intent the splash started
 * or the dialog it showed.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    /**
     * Saves the new student's token as the app's login, so the next launch loads this student.
     */
    private static Store.Student signedIn() {
        Store.Student s = newStudent("Sara", "Ahmadi");
        s.grade = "8";
        prefs().edit().putString(str(R.string.CodingGet15), s.token).apply();
        return s;
    }

    /** Also the start command (README): prints the screen the app reached. */
    @Test
    public void firstStartStoresServerFlagsAndOpensIntro() {
        // Given "1021", the splash stores "1" under AlowGuest, "0" under AlowTopStu and "1" under
        // FeatureEnable, as asserted below. No token is saved, so it opens the intro.
        store().others = "1021";
        store().adsText = "Exam week";
        Intent next = waitForStart(launchApp());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", prefs().getString(str(R.string.AlowGuest), ""));
        assertEquals("0", prefs().getString(str(R.string.AlowTopStu), ""));
        assertEquals("1", prefs().getString(str(R.string.FeatureEnable), ""));
        assertEquals("Exam week", prefs().getString(str(R.string.AdsText), ""));
        // Opens the intro so that the printed line names the screen that was actually reached.
        Activity intro = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Screen reached: " + intro.getClass().getSimpleName());
    }

    @Test
    public void storedTokenLoadsProfileAndOpensHome() {
        Store.Student s = signedIn();
        // One question by this student gives a QuestionCountF of "1".
        store().questions.add(new Store.Question());
        store().questions.get(0).studentCode = s.code;
        Intent next = waitForStart(launchApp());
        assertEquals(NfirstTabNew.class.getName(), next.getComponent().getClassName());
        assertEquals(s.code, prefs().getString("CodeStudent", ""));
        assertEquals("Sara", prefs().getString(str(R.string.CodingArr26), ""));
        assertEquals("8", prefs().getString(str(R.string.CodingArr9), ""));
        assertEquals("1", prefs().getString("QuestionCountF", ""));
        // The default is true, so the check fails unless the splash wrote false for a plain
        // student.
        assertFalse(prefs().getBoolean(str(R.string.getCordinator), true));
    }

    @Test
    public void coordinatorRightsHoldOnlyUntilTheyExpire() {
        Store.Student s = signedIn();
        // A Top coordinator with a far-off expiry opens the coordinator home and is stored with
        // level 3.
        s.status = "Cordinator";
        s.statusLevel = "Top";
        s.statusExpire = "2999/01/01-00:00:00";
        assertEquals(NfirstTabNewCor.class.getName(), waitForStart(launchApp()).getComponent().getClassName());
        assertTrue(prefs().getBoolean(str(R.string.getCordinator), false));
        assertEquals(3, prefs().getInt(str(R.string.CordinateTopLevel), 0));

        // The same student with an expiry in the past: the second launch opens the plain home and
        // clears the coordinator flag that the first launch set.
        s.statusExpire = "2001/01/01-00:00:00";
        assertEquals(NfirstTabNew.class.getName(), waitForStart(launchApp()).getComponent().getClassName());
        assertFalse(prefs().getBoolean(str(R.string.getCordinator), true));
    }

    @Test
    public void updateDialogWhenServerNamesThisVersion() {
        signedIn();
        // The F suffix gives an update dialog that can be skipped; the T suffix in the next test
        // hides the skip button.
        store().version = "100F";
        SplashScreenNew splash = launchApp();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog buttons post their action, so the looper must run before the started intent can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store().updateUrl, view.getDataString());
        // The negative button lets the start continue to home.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(NfirstTabNew.class.getName(), waitForStart(splash).getComponent().getClassName());
    }

    @Test
    public void forcedUpdateOffersNoWayOn() {
        store().version = "100T";
        launchApp();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(android.view.View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void serverReportedErrorShowsItsMessageAndStays() {
        // With the Errr version, the splash shows updateUrl's text as the dialog message and opens
        // no screen.
        store().version = "Errr";
        store().updateUrl = "Down for maintenance";
        SplashScreenNew splash = launchApp();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Down for maintenance", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverErrorShowsToastAndStays() {
        // A 500 reply on the version route gives the AlertNet1 toast, and the splash stays where
        // it is.
        StubServer.route("/service/version/", req -> new StubServer.Reply(500, "text/plain",
                "down".getBytes(StandardCharsets.UTF_8)));
        SplashScreenNew splash = launchApp();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(str(R.string.AlertNet1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
