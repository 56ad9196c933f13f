/*
 * Exercises the settings screen, the FAQ accordions, the package purchase flow, the points dialog,
 * the tutorial pagers, the custom keyboard service and several demo screens under Robolectric.
 * Each test builds an activity directly, clicks its views, and checks what follows through
 * ShadowDialog, ShadowToast, the queue of started activities and the stub Store's records.
 * Purchase tests seed the store before the screen is built and read its purchases after the reply.
 * idle() runs only messages already due, so tests needing timed work advance the looper clock
 * themselves.
 */
package ir.fensadex.Porseman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.github.kexanie.library.MathView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ir.fensadex.Porseman.Dialog.AskQuestionDialog;
import ir.fensadex.Porseman.acardion.CollapsedViewHolder;
import ir.fensadex.Porseman.acardion.ExpandedViewHolder;
import ir.fensadex.Porseman.acardion.SampleActivity;
import ir.fensadex.Porseman.acardion.sampleactivityN;
import ir.fensadex.Porseman.keyboard.NextActivity;
import ir.fensadex.Porseman.keyboard.TextInputLayout.TextInputLayoutcustome;
import ir.fensadex.Porseman.keyboard.recyclertest.RecyclerTest;
import ir.fensadex.Porseman.newchang.FAQlimitation;
import ir.fensadex.Porseman.newchang.NSettingActivity;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestSupport {

    private static void idle() {
        // Runs only messages due now; the clock does not advance, so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // ---- settings ----

    @Test
    public void settingsShowRulesShareSupportAndFaq() {
        NSettingActivity a = Robolectric.buildActivity(NSettingActivity.class).setup().get();

        a.findViewById(R.id.settingsRules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.ExitDialogBtn).performClick();
        assertFalse(rules.isShowing());

        a.findViewById(R.id.settingsShare).performClick();
        // getNextStartedActivity pops from the queue, so each click's intent is read in click
        // order.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps an ACTION_SEND intent in a chooser titled NfirsttabN30, whose subject
        // begins with SendForNotGif1.
        assertEquals(str(R.string.NfirsttabN30), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(str(R.string.SendForNotGif1)));

        a.findViewById(R.id.settingsSupport).performClick();
        // The support dialog's contactele view opens the CodingGetPro60 link with ACTION_VIEW.
        ShadowDialog.getLatestDialog().findViewById(R.id.contactele).performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(str(R.string.CodingGetPro60), link.getDataString());

        a.findViewById(R.id.settingsFaq).performClick();
        assertEquals(SampleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.settingsBack).performClick();
        assertTrue(a.isFinishing());
    }

    // ---- FAQs ----

    private static RecyclerView.ViewHolder faqRow(RecyclerView list, int position) {
        // Idles first so rebinding after a click has run; a row not laid out yields null and fails
        // the instanceof checks below.
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Checks a list's row count, that the first six rows start collapsed, that row 2 expands with
     * the given title and text, that opening row 4 collapses row 2, and that closing row 4 leaves
     * all six collapsed.
     */
    private static void assertExpandsAndCollapses(Activity a, int rows, String question2, String answer2) {
        RecyclerView list = a.findViewById(R.id.fancy_accordion_view);
        assertEquals(rows, list.getAdapter().getItemCount());
        // Only six rows are checked because the two shorter lists have six.
        for (int i = 0; i < 6; i++) assertTrue(faqRow(list, i) instanceof CollapsedViewHolder);

        faqRow(list, 2).itemView.performClick();
        RecyclerView.ViewHolder open = faqRow(list, 2);
        assertTrue(open instanceof ExpandedViewHolder);
        assertEquals(question2, text(open.itemView, R.id.sample_layout_expanded_title));
        assertEquals(answer2, text(open.itemView, R.id.sample_layout_expanded_description));

        // one row open at a time
        faqRow(list, 4).itemView.performClick();
        assertTrue(faqRow(list, 4) instanceof ExpandedViewHolder);
        assertTrue(faqRow(list, 2) instanceof CollapsedViewHolder);
        assertEquals(question2, text(faqRow(list, 2).itemView, R.id.sample_layout_collapsed_title));

        faqRow(list, 4).itemView.performClick();
        for (int i = 0; i < 6; i++) assertTrue(faqRow(list, i) instanceof CollapsedViewHolder);
    }

    @Test
    public void generalFaqItemsExpandAndCollapse() {
        SampleActivity a = Robolectric.buildActivity(SampleActivity.class).setup().get();
        // The general list has eight rows; row 2 holds the FAQ3 pair.
        assertExpandsAndCollapses(a, 8, str(R.string.FAQ3), str(R.string.FAns3));
    }

    @Test
    public void coordinatorFaqItemsExpandAndCollapse() {
        sampleactivityN a = Robolectric.buildActivity(sampleactivityN.class, new Intent().putExtra("Question", "Answer"))
                .setup().get();
        assertExpandsAndCollapses(a, 6, str(R.string.FAQ3Cor), str(R.string.FAns3Cor));
    }

    @Test
    public void restrictionFaqItemsExpandAndCollapse() {
        FAQlimitation a = Robolectric.buildActivity(FAQlimitation.class).setup().get();
        assertExpandsAndCollapses(a, 6, str(R.string.FAQLimit3), str(R.string.FAQLimitAns3));
        a.findViewById(R.id.BackPressed).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void restrictionFaqOpenedFromTheSplashGoesHomeOnBack() {
        // FirstPage "Yes" marks a screen opened from the splash.
        FAQlimitation a = Robolectric.buildActivity(FAQlimitation.class, new Intent().putExtra("FirstPage", "Yes"))
                .setup().get();
        a.findViewById(R.id.BackPressed).performClick();
        assertEquals(NfirstTabNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.onBackPressed();
        assertEquals(NfirstTabNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Both the back button and system back start the home screen here, and neither finishes
        // the activity.
        assertFalse(a.isFinishing());
    }

    @Test
    public void openFaqRowSurvivesRecreation() {
        ActivityController<SampleActivity> c = Robolectric.buildActivity(SampleActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.fancy_accordion_view);
        faqRow(list, 1).itemView.performClick();
        idle();
        Bundle saved = new Bundle();
        // The expanded row is saved into the Bundle, and a fresh activity set up from it must
        // reopen row 1 with row 0 still collapsed.
        c.saveInstanceState(saved);
        SampleActivity again = Robolectric.buildActivity(SampleActivity.class).setup(saved).get();
        RecyclerView list2 = again.findViewById(R.id.fancy_accordion_view);
        assertTrue(faqRow(list2, 1) instanceof ExpandedViewHolder);
        assertTrue(faqRow(list2, 0) instanceof CollapsedViewHolder);
    }

    // ---- purchase ----

    private Kart_Soal_Choose purchaseScreen() {
        // Each purchase screen gets a new student whose code is stored under CodeStudent.
        Store.Student s = store().addStudent();
        prefs().edit().putString("CodeStudent", s.code).apply();
        return Robolectric.buildActivity(Kart_Soal_Choose.class).setup().get();
    }

    @Test
    public void buyingAPackageOpensTheUnpaidPaymentPage() throws Exception {
        // The store accepts SPRING as a 20 discount; an unknown code gets an error reply.
        store().discountCodes.put("SPRING", 20);
        Kart_Soal_Choose a = purchaseScreen();
        ((RadioButton) a.findViewById(R.id.radioButton3)).setChecked(true); // second child: six months
        ((EditText) a.findViewById(R.id.InputDiscountCode)).setText("SPRING");
        a.findViewById(R.id.kartPay).performClick();

        Intent next = waitForStart(a);
        assertEquals(FistWebView.class.getName(), next.getComponent().getClassName());
        // The payment link reaches FistWebView under the extra named by CodingGetPro31.
        String link = next.getStringExtra(str(R.string.CodingGetPro31));
        Store.Purchase order = store().purchases.get(0);
        // The six-month button is recorded as plan 2 along with the discount code.
        assertEquals(2, order.plan);
        assertEquals("SPRING", order.discount);
        // The progress dialog is closed before the page opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        FistWebView page = Robolectric.buildActivity(FistWebView.class, next).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // The link is fetched from the test itself, so it must point at the stub server, whose
        // page reports plan 2 and an unpaid status.
        try (InputStream in = new URL(link).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("plan 2"));
            assertTrue(html.contains("Status: unpaid"));
        }
    }

    @Test
    public void errorReplyOpensNoPaymentPage() {
        Kart_Soal_Choose a = purchaseScreen();
        ((RadioButton) a.findViewById(R.id.radioButton)).setChecked(true);
        ((EditText) a.findViewById(R.id.InputDiscountCode)).setText("NOSUCHCODE");
        a.findViewById(R.id.kartPay).performClick();
        // The progress dialog shows while the request runs and is dismissed when the reply comes.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        waitUntil(() -> !spinner.isShowing());
        // the code shows nothing for an "ERROR" reply: the spinner goes, no page opens
        assertNull(shadowOf(a).getNextStartedActivity());
        // An error reply starts no screen and records no purchase.
        assertTrue(store().purchases.isEmpty());
    }

    @Test
    public void payingWithoutAPlanAsksForOne() {
        Kart_Soal_Choose a = purchaseScreen();
        a.findViewById(R.id.kartPay).performClick();
        // With no plan checked, only the CodingGetPro35 toast appears and no dialog is shown.
        assertEquals(str(R.string.CodingGetPro35), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- daily points dialog and tutorial pagers ----

    @Test
    public void prizeDialogShowsTheNewRankAndClosesItself() {
        NgetPointDialoge a = Robolectric.buildActivity(NgetPointDialoge.class,
                new Intent().putExtra("CheckPrize", "True").putExtra("NewLevel", "Gold")).setup().get();
        // CheckPrize "True" builds the text from NgetPoint1, the new level and NgetPoint2, spaced
        // apart.
        assertEquals(str(R.string.NgetPoint1) + " Gold " + str(R.string.NgetPoint2), text(a.getWindow().getDecorView(), R.id.CarmaTxt));
        // Four seconds of looper time let the dialog's delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(a.isFinishing());
    }

    @Test
    public void dailyPointDialogShowsTheDailyPoint() {
        NgetPointDialoge a = Robolectric.buildActivity(NgetPointDialoge.class,
                new Intent().putExtra("CheckPrize", "False").putExtra("NewLevel", "")).setup().get();
        // CheckPrize "False" shows the daily point text NgetPoint3 and ignores the empty level.
        assertEquals(str(R.string.NgetPoint3), text(a.getWindow().getDecorView(), R.id.CarmaTxt));
    }

    /** Pages through the rules pager the dialog shows; returns its page count. */
    private static int pageThrough(Dialog dialog) {
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Moving without smooth scroll lets a single idle settle each page before it is
            // checked.
            pager.setCurrentItem(i, false);
            idle();
            assertEquals(i, pager.getCurrentItem());
        }
        return pager.getAdapter().getCount();
    }

    /** The rules pagers of a restricted coordinator's ask button, and the points pager of the profile tab. */
    @Test
    public void tutorialPagersPageThroughTheirPages() {
        // The "Ask" status and grade 9 set up the coordinator home whose ask button opens the
        // restriction dialog.
        prefs().edit().putString(str(R.string.Statues), "Ask").putString(str(R.string.CodingArr9), "9").apply();
        NfirstTabNewCor home = Robolectric.buildActivity(NfirstTabNewCor.class).setup().get();
        idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            // The fab is looked up among the content root's direct children and clicked there.
            if (root.getChildAt(i).getId() == R.id.fab) root.getChildAt(i).performClick();
        }
        Dialog ban = ShadowDialog.getLatestDialog();
        ban.findViewById(R.id.AnsRuls).performClick();
        assertEquals(3, pageThrough(ShadowDialog.getLatestDialog()));
        // Opening the answer rules sets AlertFirstAnswer, and the ask rules set AlertFirstAsk;
        // both show three pages.
        assertTrue(prefs().getBoolean(str(R.string.AlertFirstAnswer), false));
        ban.findViewById(R.id.AskRuls).performClick();
        assertEquals(3, pageThrough(ShadowDialog.getLatestDialog()));
        assertTrue(prefs().getBoolean(str(R.string.AlertFirstAsk), false));
        ban.findViewById(R.id.CommentRuls).performClick();
        // The comment rules pager has two pages; the restriction dialog stays open throughout, so
        // its buttons can be clicked in turn.
        assertEquals(2, pageThrough(ShadowDialog.getLatestDialog()));

        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.Tab1);
        idle();
        home.findViewById(R.id.EmtiyazClick).performClick();
        // The profile tab's EmtiyazClick opens a seven-page points pager.
        assertEquals(7, pageThrough(ShadowDialog.getLatestDialog()));
    }

    // ---- the keyboard service ----

    @Test
    public void keyboardServiceTypesShiftsAndDeletes() {
        Activity host = Robolectric.buildActivity(TextInputLayoutcustome.class).setup().get();
        EditText field = host.findViewById(R.id.edittext);
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        // The service's input connection field is set to the field's own connection, so key
        // presses edit that EditText without a bound input session.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(new EditorInfo()));

        Keyboard keys = new Keyboard(ime, R.xml.qwerty);
        type(ime, keys, "h");
        type(ime, keys, "Shift");
        // After Shift the i comes out capital; the second Shift turns it off, so a stays lower
        // case: "h" + "I" + "1" + "a" gives "hI1a".
        type(ime, keys, "i");
        type(ime, keys, "1");
        type(ime, keys, "Shift");
        type(ime, keys, "a");
        assertEquals("hI1a", field.getText().toString());
        // Del removes the last character and Space adds one, so "hI1a" becomes "hI1 ".
        type(ime, keys, "Del");
        type(ime, keys, "Space");
        assertEquals("hI1 ", field.getText().toString());
    }

    private static void type(SimpleIME ime, Keyboard keys, String label) {
        for (Keyboard.Key k : keys.getKeys()) {
            // The first key whose label equals the text is pressed with its first code, as the
            // keyboard view would report it.
            if (label.contentEquals(k.label)) {
                ime.onKey(k.codes[0], k.codes);
                return;
            }
        }
        // An unknown label fails the test instead of typing nothing.
        throw new AssertionError("no key " + label);
    }

    // ---- demo screens ----

    @Test
    public void demoListInsertsARowAndTheNextScreenListsTheRows() {
        ir.fensadex.Porseman.keyboard.MainActivity a =
                Robolectric.buildActivity(ir.fensadex.Porseman.keyboard.MainActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        a.findViewById(R.id.insertrow).performClick();
        idle();
        // The inserted row goes to position 0 and shows "3", one more than the starting count of
        // 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.editid));
        ((EditText) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.editid)).setText("one");

        a.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        NextActivity n = Robolectric.buildActivity(NextActivity.class, next).setup().get();
        String nl = System.getProperty("line.separator");
        // Each row is listed with a leading space and a line separator, in list order: " 3", " 0",
        // " one".
        assertEquals(" 3" + nl + " 0" + nl + " one" + nl, text(n.getWindow().getDecorView(), R.id.tv));
    }

    @Test
    public void demoImageGoesIntoTheTextAtTheCaret() {
        TextInputLayoutcustome a = Robolectric.buildActivity(TextInputLayoutcustome.class).setup().get();
        EditText field = a.findViewById(R.id.edittext);
        field.setText("ab");
        field.setSelection(1);
        a.findViewById(R.id.image).performClick();
        // With the caret between a and b, the image inserts one placeholder character there,
        // giving "a.b".
        assertEquals("a.b", field.getText().toString());
        ImageSpan[] spans = field.getText().getSpans(0, 3, ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, field.getText().getSpanStart(spans[0]));
        // The ImageSpan covers that character at index 1, and the caret moves past it to 2.
        assertEquals(2, field.getSelectionStart());
    }

    @Test
    public void demoRecyclerAddsAndDeletesRows() {
        RecyclerTest a = Robolectric.buildActivity(RecyclerTest.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvAnimals);
        assertEquals(5, list.getAdapter().getItemCount());
        a.findViewById(R.id.addrow).performClick();
        idle();
        // The added row raises the list from five to six rows.
        assertEquals(6, list.getAdapter().getItemCount());
        // the last row moved down by the insert; deleting it removes that row, not its old index
        shownRow(shownRows(a, R.id.rvAnimals, 6), 5).performClick();
        // Confirming in the dialog deletes the row that was clicked.
        clickAndRun(ShadowDialog.getLatestDialog().findViewById(R.id.SecondTxt));
        assertEquals(5, list.getAdapter().getItemCount());
        idle();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 5; i++) names.append(((MathView) shownRow(list, i).findViewById(R.id.formula_two)).getText()).append(' ');
        // The five remaining rows keep their original names and order.
        assertEquals("Horse Cow Pig Camel Sheep ", names.toString());
    }

    @Test
    public void demoTabsAndPagersOpen() {
        Main2Activity m = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TabLayout tabs = m.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // The second of the three tabs is labelled "SECTION 2".
        assertEquals("SECTION 2", tabs.getTabAt(1).getText().toString());
        idle();
        // The first page's label is section_format with its number argument set to 1.
        assertEquals(str(R.string.section_format).replace("%1$d", "1"),
                text(m.findViewById(R.id.container), R.id.section_label));

        AskQuestionDialog d = Robolectric.buildActivity(AskQuestionDialog.class).setup().get();
        assertEquals(3, ((ViewPager) d.findViewById(R.id.viewPager)).getAdapter().getCount());
        AskQuestionDialog closed = Robolectric.buildActivity(AskQuestionDialog.class,
                new Intent().putExtra(str(R.string.NotImport), true)).setup().get();
        // With the NotImport extra set, the dialog activity finishes as soon as it is set up.
        assertTrue(closed.isFinishing());

        NEmtiyaz e = Robolectric.buildActivity(NEmtiyaz.class).setup().get();
        // The points screen's title is the settings_points_title string.
        assertEquals(str(R.string.settings_points_title), text(e.getWindow().getDecorView(), R.id.Title));
    }
}
