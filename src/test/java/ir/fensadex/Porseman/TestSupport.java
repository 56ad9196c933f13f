package ir.fensadex.Porseman;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.Store;
import stubserver.StubServer;

/**
 * What every test of the app shares: the server stand-in, started once and emptied before each
 * test, and waiting for network replies while the main looper runs.
 */
public abstract class TestSupport {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void emptyServer() {
        StubServer.reset();
    }

    protected static Store store() {
        return StubServer.store();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main looper until the condition holds (replies arrive on it), for at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
