/*
 * Runs a screen with a bottom navigation bar that switches among four tab fragments. All four
 * fragments are added to one container in onCreate and then only shown or hidden. The field active
 * tracks the visible fragment, and each tab switch hides it and shows the chosen one in a single
 * transaction. Default shared preferences carry most state: the grade and major read in onCreate
 * become a numeric code stored under GradeCode1, a status string decides whether the add button
 * opens NchoosLesson or a restriction dialog, and review flags decide what the back button does.
 */
package ir.fensadex.Porseman;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import ir.fensadex.Porseman.acardion.SampleActivity;
import ir.fensadex.Porseman.newchang.FAQlimitation;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;

public class NfirstTabNew extends AppCompatActivity {

    /**
     * The bar's selection listener, set in onCreate, drives every fragment switch.
     */
    private BottomNavigationViewEx bottomNavigation;
    /**
     * The four tab fragments are created once per activity instance and reused, so each keeps its
     * state across tab switches. Tags "1" to "4" are given to them when they are added in
     * onCreate.
     */
    final Fragment tab5Fragment=new QuestionListFragment();
    final Fragment tab4Fragment=new QuestionListFragment3();
    final Fragment tab1Fragment=new ProfileFragment();
    final Fragment tab2Fragment=new TabsFragment();
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * Starts as tab5Fragment because that is the only fragment left visible after onCreate. Each
     * tab branch must update it, or the next switch would hide the wrong fragment.
     */
    Fragment active = tab5Fragment;
    private Toolbar toolbar;

    /**
     * Back has two modes. When the review dialog's conditions hold, the dialog decides whether the
     * screen closes. Otherwise two presses within 2000 ms are needed to leave.
     */
    @Override
    public void onBackPressed() {
        try {
            // The review dialog shows only when three things hold: ReviewSendN is false,
            // ReviewSendNew is true, and the Statues preference is empty. For example, once the
            // Review button has set ReviewSendN to true, this branch is skipped and the
            // double-press logic runs instead.
            if (!PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).getBoolean("ReviewSendN", false)
                    && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ReviewSendNew", false)
                    && PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).getString(getString(R.string.Statues), "").isEmpty()) {
                final Dialog dialog5 = new Dialog(NfirstTabNew.this);
                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog5.setContentView(R.layout.exitdialog);
                dialog5.setCanceledOnTouchOutside(true);
                Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                CustomTextView Portitle = (CustomTextView) dialog5.findViewById(R.id.title);
                Portitle.setTypeface(typeface2);
                Button btn = (Button) dialog5.findViewById(R.id.Review);

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is saved before the store page is launched, so the dialog stops
                        // appearing even if no app can handle the link.
                        PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).edit().putBoolean("ReviewSendN", true).apply();
                        try {
                            // Builds the store listing URL from this app's package name. Without a
                            // matching activity the exception is printed, and the dialog stays
                            // open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            anfe.printStackTrace();
                        }
                    }
                });
                Button btn2 = (Button) dialog5.findViewById(R.id.Exit);
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog5.dismiss();
                        // NfirstTabNew.super is needed here because a plain super call inside the
                        // anonymous listener would refer to the listener's superclass. Calling the
                        // activity's own onBackPressed instead would re-enter this dialog logic.
                        NfirstTabNew.super.onBackPressed();
                    }
                });

                dialog5.show();
                // Returning here keeps the double-press logic below from also arming while the
                // dialog is up.
                return;
            }
        } catch (Exception e) {
            // Any failure while building the dialog, for example a missing view in the layout,
            // falls through to the double-press logic rather than blocking Back.
            e.printStackTrace();
        }
        // A second back press within two seconds leaves the screen
        if (exitArmed){
            super.onBackPressed();
            return;
        }
        exitArmed = true;

        // The first press only arms the exit and shows a toast. The Handler is created on the main
        // thread, so the reset below runs there too.
        Toast.makeText(this,getString(R.string.Getout) , Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // After 2000 ms the arm is cleared. A later press then counts as a first press
                // again.
                exitArmed = false;
            }
        }, 2000);

    }
    /**
     * Read and written only on the main thread, by onBackPressed and by its delayed reset.
     */
    private boolean exitArmed=false;
    /**
     * These public handlers take a View, the signature that an XML onClick attribute requires.
     * Each one only starts an activity or shows a dialog.
     */
    public void OnFifthDrowerBtnClick(View Ev)
    {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGet22)));
        startActivity(i);
    }
    public void OnFourthBtnOfDrawerClick(View Ev)
    {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.porsan.app/?act=showcmspage&ObjectDetailId=1426"));
        startActivity(i);
    }
    /**
     * Shares plain text through a chooser. The same text, joined from string resources with
     * separator lines between parts, is used as both the subject and the body.
     */
    public void OnSecondBtnOfDrawerClick(View Ev)
    {
        try {
            Intent i1 = new Intent(android.content.Intent.ACTION_SEND);
            String contactText= getString(R.string.SendForNotGif1)+getString(R.string.SendForGifLine) +getString(R.string.SendForGifLine)+getString(R.string.SendForGifLine)+ getString(R.string.SendForGif5)+ getString(R.string.SendForGifLine) +getString(R.string.SendForGifLine)+ getString(R.string.SendForGif61);
            i1.setType("text/plain");
            i1.putExtra(android.content.Intent.EXTRA_SUBJECT,contactText);
            i1.putExtra(android.content.Intent.EXTRA_TEXT,contactText);
            startActivity(Intent.createChooser(i1, getString(R.string.NfirsttabN30)));
        } catch (Exception e) {
            // A failure while building or starting the chooser is only logged, so nothing is shown
            // to the user.
            Log.e("ShareApp", e.getMessage());
        }
    }
    /**
     * Shows a dialog with two buttons: one opens SampleActivity and the other opens a URL from a
     * string resource. Neither button dismisses the dialog, so it is still open when the user
     * comes back.
     */
    public void OnThirdBtnOfDrawerClick(View Ev)
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogcontactus);
        dialog.setCanceledOnTouchOutside(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Button btn = (Button) dialog.findViewById(R.id.AnsRuls);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NfirstTabNew.this, SampleActivity.class);
                startActivity(intent);
            }
        });
        Button btn2 = (Button) dialog.findViewById(R.id.contactele);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGetPro60)));
                startActivity(i);
            }
        });
        dialog.show();
    }
    /**
     * Both fields are set together by the grade and major chain in onCreate. When nothing matches,
     * gradeCode keeps its default 0 and gradeTitle stays null.
     */
    private int gradeCode;
    private String gradeTitle = null;


    /**
     * Called from the add button when the Statues preference is non-empty. It shows the remaining
     * restriction time and offers a close action and a link to FAQlimitation.
     */
    private void showRestrictionDialog() {
        try {
            final Dialog dialog4 = new Dialog(this);
            dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window background is made transparent so only the layout's own background is
            // drawn.
            dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog4.setContentView(R.layout.banfirstalernew);
            dialog4.setCanceledOnTouchOutside(true);
            Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
            TextView Rbtn = (TextView) dialog4.findViewById(R.id.Close);
            TextView Rls = (TextView) dialog4.findViewById(R.id.RestrictedRuls);
            TextView Rpeat = (TextView) dialog4.findViewById(R.id.Repeat);
            // The text joins RemainDay, SplN1, RemainHour and SplN2 in that order. Missing
            // preferences add nothing, because their default is the empty string.
            Rpeat.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.RemainDay), "") + getString(R.string.SplN1) + PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.RemainHour), "") + getString(R.string.SplN2));
            Rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog4.dismiss();
                    // Closing the dialog also sets BlockCheck1 to true. Opening the rules link
                    // does not.
                    PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).edit().putBoolean("BlockCheck1", true).apply();


                }
            });
            Rls.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog4.dismiss();
                    Intent intent = new Intent(NfirstTabNew.this, FAQlimitation.class);
                    startActivity(intent);
                }
            });
            dialog4.show();
        }
        catch (Exception e)
        {
            // Any failure here only means the dialog is not shown. The add button does nothing
            // further in that case.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfirst_tab_new);
        // Forces a left-to-right layout for the whole window, whatever the device locale would
        // choose.
        this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        CustomTextView LLLL=(CustomTextView) findViewById(R.id.Level_7_app_title);

        setSupportActionBar(this.toolbar);
        UserSession.getInstance().setLoggedIn(true);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        // ReviewSendNew is reset to false each time the screen is created. The back-button dialog
        // therefore needs it set to true again before it can appear.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("ReviewSendNew", false).apply();

        bottomNavigation = (BottomNavigationViewEx) findViewById(R.id.bnve);
        bottomNavigation.enableAnimation(true);

        bottomNavigation.enableShiftingMode(false);
        bottomNavigation.enableItemShiftingMode(false);
        // The selection is set before the listener is attached, so no fragment transaction runs
        // for this first selection.
        bottomNavigation.setSelectedItemId(R.id.Tab5);
        bottomNavigation.setTypeface(typeface1);

        // After a recreation the fragment manager restores the old fragments under tags "1" to
        // "4", while new instances are added below. Removing the old ones first prevents
        // duplicates stacked in the container. commitNow finishes the removal before the new
        // additions are queued.
        if (savedInstanceState != null) {
            FragmentTransaction restored=fm.beginTransaction();
            for (String tag : new String[]{"1", "2", "3", "4"}) {
                Fragment old=fm.findFragmentByTag(tag);
                if (old != null) {
                    restored.remove(old);
                }
            }
            // commitNow runs synchronously, unlike the commit calls that follow.
            restored.commitNow();
        }
        // All tab fragments are added up front; only the question list starts visible
        FragmentTransaction transaction10=fm.beginTransaction();
        // Tag "3" goes to tab1Fragment, "2" to tab4Fragment, "4" to tab2Fragment and "1" to
        // tab5Fragment. These must match the tags removed above.
        transaction10.add(R.id.container, tab1Fragment,"3");
        transaction10.hide(tab1Fragment);
        transaction10.commit();
        FragmentTransaction transaction7=fm.beginTransaction();
        transaction7.add(R.id.container, tab4Fragment,"2");
        transaction7.hide(tab4Fragment);
        transaction7.commit();

        FragmentTransaction transaction4=fm.beginTransaction();
        transaction4.add(R.id.container, tab2Fragment,"4");
        transaction4.hide(tab2Fragment);
        transaction4.commit();


        FragmentTransaction transaction1=fm.beginTransaction();
        transaction1.add(R.id.container, tab5Fragment,"1");
        transaction1.commit();


        bottomNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        FragmentTransaction transaction1=null;
                        switch (item.getItemId())
                        {
                            // For Tab1 and Tab4 the fragment is detached and reattached in the
                            // same transaction. This destroys and rebuilds its view, so its
                            // content is redrawn on each visit. Tab2 and Tab5 are only shown and
                            // keep their existing views.
                            case R.id.Tab1:
                                // Selecting Tab1 records TutProfile as true each time.
                                PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).edit().putBoolean("TutProfile", true).apply();
                                transaction1=fm.beginTransaction();
                                transaction1.hide(active);
                                transaction1.detach(tab1Fragment);
                                transaction1.attach(tab1Fragment);
                                transaction1.show(tab1Fragment);
                                transaction1.commit();
                                active=tab1Fragment;
                                return true;
                            case R.id.Tab2:

                                transaction1=fm.beginTransaction();

                                transaction1.hide(active);
                                transaction1.show(tab2Fragment);
                                transaction1.commit();
                                active=tab2Fragment;
                                return true;
                            case R.id.Tab5:

                                transaction1=fm.beginTransaction();
                                transaction1.hide(active);
                                transaction1.show(tab5Fragment);
                                transaction1.commit();
                                active=tab5Fragment;

                                return true;
                            case R.id.Tab4:
                                transaction1=fm.beginTransaction();
                                transaction1.hide(active);
                                transaction1.detach(tab4Fragment);
                                transaction1.attach(tab4Fragment);
                                transaction1.show(tab4Fragment);
                                transaction1.commit();
                                active=tab4Fragment;

                                return true;

                        }

                        // An unknown item id is still accepted as the selection, but the visible
                        // fragment does not change.
                        return true;
                    }
                });
        // Both preferences default to "0", which matches no branch below, so gradeCode stays 0.
        String Grade2 = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr9), "0");
        String Majorl = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr10), "0");

        // The grade alone sets the code for "7", "8" and "9" (0 to 2). For "10", "111" and "121"
        // the major ("1" to "3") picks codes 3 to 11. For example, grade "111" with major "2"
        // gives gradeCode 7. A grade with an unmatched major leaves both fields unchanged.
        if (Grade2.equals("7")) {

            gradeTitle = getString(R.string.NfirsttabN1);
            getString(R.string.NfirsttabN27);
            gradeCode = 0;
        } else if (Grade2.equals("8")) {

            gradeTitle = getString(R.string.NfirsttabN2);
            getString(R.string.NfirsttabN26);
            gradeCode = 1;
        } else if (Grade2.equals("9")) {

            gradeTitle = getString(R.string.NfirsttabN3);
            getString(R.string.NfirsttabN25);
            gradeCode = 2;
        } else if (Grade2.equals("10")) {
            if (Majorl.equals("1")) {
                gradeTitle = getString(R.string.NfirsttabN4);
                getString(R.string.NfirsttabN24);
                gradeCode = 3;

            } else if (Majorl.equals("2")) {
                gradeTitle = getString(R.string.NfirsttabN5);
                getString(R.string.NfirsttabN23);
                gradeCode = 4;
            } else if (Majorl.equals("3")) {
                gradeTitle = getString(R.string.NfirsttabN6);
                getString(R.string.NfirsttabN22);
                gradeCode = 5;

            }
        } else if (Grade2.equals("111")) {
            if (Majorl.equals("1")) {

                gradeTitle = getString(R.string.NfirsttabN7);
                getString(R.string.NfirsttabN21);
                gradeCode = 6;
            } else if (Majorl.equals("2")) {
                gradeTitle = getString(R.string.NfirsttabN8);
                getString(R.string.NfirsttabN20);
                gradeCode = 7;

            } else if (Majorl.equals("3")) {
                gradeTitle = getString(R.string.NfirsttabN12);
                getString(R.string.NfirsttabN19);
                gradeCode = 8;

            }
        } else if (Grade2.equals("121")) {
            if (Majorl.equals("1")) {

                gradeTitle = getString(R.string.NfirsttabN13);
                getString(R.string.NfirsttabN18);
                gradeCode = 9;
            } else if (Majorl.equals("2")) {
                gradeTitle = getString(R.string.NfirsttabN14);
                getString(R.string.NfirsttabN17);
                gradeCode = 10;

            } else if (Majorl.equals("3")) {

                gradeTitle = getString(R.string.NfirsttabN15);
                getString(R.string.NfirsttabN16);
                gradeCode = 11;


            }
        }
        // gradeTitle is passed to the session singleton through setEmail. It may be null when no
        // branch matched.
        UserSession.getInstance().setEmail(gradeTitle);
        // The code is written on every creation. An unmatched grade therefore stores 0, the same
        // value as grade "7".
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("GradeCode1", gradeCode).apply();

        ImageView Add = (ImageView) findViewById(R.id.fab);

        Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Guests (IsGuest true) are sent to NAlertRegister. Other users are checked
                // against the Statues preference: a non-empty value shows the restriction dialog,
                // and an empty value opens NchoosLesson.
                boolean Log_In2 = PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).getBoolean(getString(R.string.IsGuest), false);
                if (Log_In2) {
                    Intent intent = new Intent(NfirstTabNew.this, NAlertRegister.class);
                    startActivity(intent);
                } else {
                    String block=PreferenceManager.getDefaultSharedPreferences(NfirstTabNew.this).getString(getString(R.string.Statues),"");
                    if (!block.isEmpty())
                    {
                        showRestrictionDialog();

                    }
                    else {
                        Intent intent = new Intent(NfirstTabNew.this, NchoosLesson.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
