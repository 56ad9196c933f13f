package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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

    /**
     * Runs the main looper until the condition holds (replies arrive on it), for at most 10 s. The
     * condition is read under the server's lock, so it never sees a request half handled.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (store()) {
                if (condition.getAsBoolean()) return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** The app as its launcher starts it: the splash screen. */
    protected static SplashScreenNew launchApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashScreenNew.class, launcher).setup().get();
    }

    /** A stored student with a name (the store gives each its own chat code). */
    protected static Store.Student newStudent(String first, String last) {
        Store.Student s = store().addStudent();
        s.firstName = first;
        s.lastName = last;
        return s;
    }

    protected static Store.Question newQuestion(Store.Student asker, String text) {
        Store.Question q = new Store.Question();
        q.id = store().newId();
        q.studentCode = asker.code;
        q.lessonCode = "1";
        q.section = "Algebra";
        q.text = text;
        q.date = Store.now();
        store().questions.add(q);
        return q;
    }

    protected static Store.Answer newAnswer(Store.Question q, Store.Student by, String text) {
        Store.Answer a = new Store.Answer();
        a.id = store().newId();
        a.questionId = q.id;
        a.studentCode = by.code;
        a.text = text;
        a.date = Store.now();
        store().answers.add(a);
        return a;
    }

    /** Waits until the list shows this many rows, laid out, and returns it. */
    protected static RecyclerView shownRows(Activity activity, int id, int count) {
        RecyclerView rv = activity.findViewById(id);
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return rv;
    }

    protected static View shownRow(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks and lets the main looper run what the click posted (dialog buttons post theirs). */
    protected static void clickAndRun(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A black JPEG of this size. */
    protected static byte[] jpeg(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * Save in a full-screen viewer, storage allowed: No stores nothing, Yes one image in the gallery.
     * Returns the stored image.
     */
    protected static BufferedImage saveToGalleryOnlyOnYes(Activity viewer) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver gallery = shadowOf(viewer.getContentResolver());
        gallery.setNextDatabaseIdForInserts(1);
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertTrue(gallery.getInsertStatements().isEmpty());
            viewer.findViewById(R.id.fullSave).performClick();
            clickAndRun(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        }
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertTrue(gallery.getDeletedUris().isEmpty());
        return ImageIO.read(viewer.getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
