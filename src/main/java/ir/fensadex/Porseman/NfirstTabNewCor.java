/*
 * Runs the main screen, where a bottom navigation bar switches among four fragments. All four are
 * added to one container in onCreate, and tab switches only hide, show or re-attach them, with
 * currentFragment tracking the visible one. Default shared preferences drive the rest of the
 * screen. A stored level and branch code pick the title and subtitle, a guest flag and a status
 * string decide what the floating button opens, and a review flag decides whether back opens an
 * exit dialog or needs a second press. The status dialog opens rule dialogs, each a ViewPager
 * paired with a dot TabLayout, and the public On...Click(View) methods open links, a share chooser
 * or a contact dialog.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.Dialog.AskPagerAdapter;
import ir.fensadex.Porseman.Dialog.CommentPagerAdapter;
import ir.fensadex.Porseman.acardion.SampleActivity;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;

public class NfirstTabNewCor extends AppCompatActivity {
    private BottomNavigationViewEx bottomNavView;
    private Toolbar toolbar;
    /**
     * Both stay null when the stored level and branch code match none of the branches in onCreate.
     */
    private String title;
    private String subtitle;
    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; a back press
     * while it is true leaves the activity.
     */
    private boolean backPressedOnce = false;


    /**
     * Created once, when the activity is constructed, so every tab switch reuses these same
     * instances; onCreate tags them "1" (tab5), "2" (tab4), "3" (tab1) and "4" (tab2).
     */
    final Fragment tab5Fragment = new QuestionListFragment2();
    final Fragment tab4Fragment = new NoAnswerFragment();
    final Fragment tab1Fragment = new ProfileTabFragment();
    final Fragment tab2Fragment = new TabsFragment();
    /**
     * Shared by the restore cleanup, the initial adds and the navigation listener, so all of their
     * transactions go to the same manager.
     */
    final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Starts as tab5Fragment because that is the only fragment added unhidden and the item
     * selected first; the listener hides whatever this holds before showing the chosen tab.
     */
    Fragment currentFragment = tab5Fragment;

    /**
     * Opens a title-less dialog from answerdialogbase whose ViewPager pages come from
     * AnswerPagerAdapter; showAskDialog and showCommentDialog repeat these steps with their own
     * layout and adapter.
     */
    private void showAnswerDialog() {
        final Dialog dialog1 = new Dialog(NfirstTabNewCor.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.answerdialogbase);

        AnswerPagerAdapter AnswerPagerAdapter = new AnswerPagerAdapter(NfirstTabNewCor.this);
        ViewPager viewPager1 = (ViewPager) dialog1.findViewById(R.id.viewpager);
        viewPager1.setAdapter(AnswerPagerAdapter);
        final TabLayout tabDots1 = (TabLayout) dialog1.findViewById(R.id.tabDots);
        // Builds one tab per adapter page, so the TabLayout acts as the page-dot indicator and
        // follows swipes.
        tabDots1.setupWithViewPager(viewPager1);

        dialog1.show();
    }

    /**
     * Same steps as showAnswerDialog, using askdialogbase and AskPagerAdapter.
     */
    private void showAskDialog(){
        final Dialog dialog1 = new Dialog(NfirstTabNewCor.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.askdialogbase);

        AskPagerAdapter AskPagerAdapter = new AskPagerAdapter(NfirstTabNewCor.this);
        ViewPager viewPager1 = (ViewPager) dialog1.findViewById(R.id.viewpager);
        viewPager1.setAdapter(AskPagerAdapter);
        final TabLayout tabDots1 = (TabLayout) dialog1.findViewById(R.id.tabDots);
        tabDots1.setupWithViewPager(viewPager1);

        dialog1.show();
    }

    /**
     * Reads the Statues preference and branches on its exact value: "Ask" and "All" both fill the
     * banalert dialog from the RemainDay, RemainHour, Repeat and Reason preferences, and any other
     * value opens NchoosLesson instead. An exception in any of these steps is caught and printed,
     * which leaves neither a dialog nor a new screen.
     */
    private void showStatusDialog() {
        try{
            // A missing key reads as the empty string, which equals neither "Ask" nor "All" and so
            // falls to the NchoosLesson branch.
            String Statues=PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Statues),"");
                if (Statues.equals("Ask")){
                    final Dialog dialog = new Dialog(NfirstTabNewCor.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.banalert);
                    dialog.setCanceledOnTouchOutside(true);
                    // Only this branch applies the medium font, to four of the text views; the
                    // "All" branch keeps the layout's typefaces.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    CustomTextView sim=(CustomTextView) dialog.findViewById(R.id.MainText);
                    CustomTextView sim1=(CustomTextView) dialog.findViewById(R.id.Remain);
                    CustomTextView sim2=(CustomTextView) dialog.findViewById(R.id.Repeat);
                    CustomTextView sim3=(CustomTextView) dialog.findViewById(R.id.ReapeatRulse);
                    sim.setTypeface(tf);
                    sim1.setText(getString(R.string.BanAskText));
                    // The text is RemainDay + SplN1 + RemainHour + SplN2. For example, a stored
                    // "3" and "5" give "3" + SplN1 + "5" + SplN2; missing keys add empty strings.
                    sim2.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.RemainDay), "") + getString(R.string.SplN1) + PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.RemainHour), "") + getString(R.string.SplN2));
                    sim2.setTypeface(tf);
                    sim3.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Repeat), "") + getString(R.string.SplN3));
                    sim3.setTypeface(tf);
                    CustomTextView sim5 = (CustomTextView) dialog.findViewById(R.id.ReasonRulse);
                    sim5.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Reason), ""));
                    sim5.setTypeface(tf);

                    // Each rule button opens its rule dialog on top of this one, which stays open
                    // underneath.
                    Button ansruls = (Button) dialog.findViewById(R.id.AnsRuls);
                    ansruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAnswerDialog();
                        }
                    });
                    Button askruls = (Button) dialog.findViewById(R.id.AskRuls);
                    askruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAskDialog();
                        }
                    });
                    Button commentruls = (Button) dialog.findViewById(R.id.CommentRuls);
                    commentruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCommentDialog();
                        }
                    });
                    dialog.show();
                }
                else if (Statues.equals("All")) {
                    final Dialog dialog = new Dialog(NfirstTabNewCor.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.banalert);
                    dialog.setCanceledOnTouchOutside(true);
                    CustomTextView sim=(CustomTextView) dialog.findViewById(R.id.MainText);
                    CustomTextView sim1=(CustomTextView) dialog.findViewById(R.id.Remain);
                    CustomTextView sim2=(CustomTextView) dialog.findViewById(R.id.Repeat);
                    CustomTextView sim3=(CustomTextView) dialog.findViewById(R.id.ReapeatRulse);
                    sim.setText("123");
                    sim1.setText(getString(R.string.BanAskText));
                    sim2.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.RemainDay), "") + getString(R.string.SplN1) + PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.RemainHour), "") + getString(R.string.SplN2));
                    sim3.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Repeat), "") + getString(R.string.SplN3));
                    CustomTextView sim5 = (CustomTextView) dialog.findViewById(R.id.ReasonRulse);
                    sim5.setText(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Reason), ""));

                    Button ansruls = (Button) dialog.findViewById(R.id.AnsRuls);
                    ansruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAnswerDialog();
                        }
                    });
                    Button askruls = (Button) dialog.findViewById(R.id.AskRuls);
                    askruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAskDialog();
                        }
                    });
                    Button commentruls = (Button) dialog.findViewById(R.id.CommentRuls);
                    commentruls.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCommentDialog();
                        }
                    });

                    dialog.show();
                }
                else{
                    // Reached for any Statues value other than "Ask" or "All".
                    Intent intent=new Intent(NfirstTabNewCor.this,NchoosLesson.class);
                    startActivity(intent);
                }
        }catch (Exception ex){
                ex.printStackTrace();
        }
    }

    /**
     * Same steps as showAnswerDialog, using coment_dialog_base and CommentPagerAdapter.
     */
    private void showCommentDialog() {
        final Dialog dialog1 = new Dialog(NfirstTabNewCor.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.coment_dialog_base);

        CommentPagerAdapter CommentPagerAdapter = new CommentPagerAdapter(NfirstTabNewCor.this);
        ViewPager viewPager1 = (ViewPager) dialog1.findViewById(R.id.viewpager);
        viewPager1.setAdapter(CommentPagerAdapter);
        final TabLayout tabDots1 = (TabLayout) dialog1.findViewById(R.id.tabDots);
        tabDots1.setupWithViewPager(viewPager1);

        dialog1.show();
    }

    /**
     * Opens the address held in the CodingGet22 string resource with ACTION_VIEW. No exception is
     * caught around startActivity here.
     */
    public void OnFifthDrowerBtnClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGet22)));
        startActivity(intent);
    }
    /**
     * Opens a fixed web page with ACTION_VIEW, again without a catch.
     */
    public void OnFourthBtnOfDrawerClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/?act=showcmspage&ObjectDetailId=1426"));
        startActivity(intent);
    }
        /**
         * Builds one invite text from string resources, with SendForGifLine separators: three
         * after SendForNotGif1, then SendForGif5, then two more before SendForGif611. It is sent
         * as both subject and body of a text/plain SEND intent. Any exception is logged under the
         * "ShareApp" tag instead of reaching the caller.
         */
        public void OnSecondBtnOfDrawerClick(View view) {
        try {

            Intent s_iti = new Intent("android.intent.action.SEND");

            String InviteMEssage = getString(R.string.SendForNotGif1) +
                    getString(R.string.SendForGifLine) + getString(R.string.SendForGifLine) + getString(R.string.SendForGifLine) +
                    getString(R.string.SendForGif5) +
                    getString(R.string.SendForGifLine) +
                    getString(R.string.SendForGifLine) +
                    getString(R.string.SendForGif611);

            s_iti.setType("text/plain");
            s_iti.putExtra("android.intent.extra.SUBJECT", InviteMEssage);
            s_iti.putExtra(Intent.EXTRA_TEXT, InviteMEssage);
            // A chooser titled by NfirsttabC25 lets the user pick the target app on every share.
            startActivity(Intent.createChooser(s_iti, getString(R.string.NfirsttabC25)));
        } catch (Exception e) {
            Log.e("ShareApp", e.getMessage());
        }

    }

    public void setSubtitle(String mainTitle) {

    }
    /**
     * Shows the contactus dialog with two buttons: AnsRuls starts SampleActivity, and contactele
     * opens the CodingGetPro60 address. The dialog stays open behind whichever screen starts.
     */
    public void OnThirdBtnOfDrawerClick(View view) {

        final Dialog dialog = new Dialog(NfirstTabNewCor.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogcontactus);
        dialog.setCanceledOnTouchOutside(true);
        Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");

        Button ansruls = (Button) dialog.findViewById(R.id.AnsRuls);
        ansruls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NfirstTabNewCor.this, SampleActivity.class);
                startActivity(intent);
            }
        });

        Button viddeo = (Button) dialog.findViewById(R.id.contactele);
        viddeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGetPro60)));
                startActivity(intent);
            }
        });


        dialog.show();


    }

    /**
     * Has two paths. While ReviewSendN is false, an exit dialog replaces the press and the method
     * returns. When the flag is true, or when building the dialog throws, the two-press rule below
     * decides whether to leave.
     */
    @Override
    public void onBackPressed() {
        try {
            // The exit dialog is offered only while ReviewSendN is not stored as true. Once it is
            // true, the method goes straight to the double-press check below.
            if (!PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getBoolean("ReviewSendN", false)) {
                if (!PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getBoolean("ReviewSendN", false)) {
                    final Dialog dialog = new Dialog(NfirstTabNewCor.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.exitdialog);
                    dialog.setCanceledOnTouchOutside(true);
                    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    CustomTextView sim = (CustomTextView) dialog.findViewById(R.id.title);
                    sim.setTypeface(tf);

                    Button review = (Button) dialog.findViewById(R.id.Review);
                    review.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The flag is stored before the store page opens, so from the next
                            // back press on the exit dialog is skipped whether or not the user
                            // finishes a review.
                            PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).edit().putBoolean("ReviewSendN", true).apply();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            }
                        }
                    });

                    Button exit = (Button) dialog.findViewById(R.id.Exit);
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // NfirstTabNewCor.super runs the inherited back handling directly,
                            // bypassing this override so the dialog is not shown again.
                            NfirstTabNewCor.super.onBackPressed();
                        }
                    });
                    dialog.show();
                    // Ends this press here so the two-press logic below does not also run and show
                    // the toast.
                    return;
                }
            }
        }catch (Exception ex){
            // A failure while building the exit dialog falls through to the two-press path, so
            // back still works.
            ex.printStackTrace();
        }

        // A second back press within two seconds leaves the activity
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        backPressedOnce = true;
        // The first press only arms the flag and shows the Getout toast; nothing closes yet.
        Toast.makeText(this, getString(R.string.Getout), Toast.LENGTH_SHORT).show();

        // Example: presses at 0 s and 1.5 s leave the activity, while presses at 0 s and 2.5 s
        // just show the toast again, because the flag was cleared at 2 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Runs in order: layout and toolbar, session flag, bottom bar setup, cleanup of restored
     * fragments, adding the four tabs, the tab listener, the level alert and titles, and finally
     * the floating button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfirst_tab_new);
        // Forces left-to-right layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);


        // Sets the shared UserSession to logged-in each time the activity is created.
        UserSession.getInstance().setLoggedIn(true);

        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");

        bottomNavView = (BottomNavigationViewEx) findViewById(R.id.bnve);
        bottomNavView.enableAnimation(true);
        bottomNavView.enableShiftingMode(false);
        bottomNavView.enableItemShiftingMode(false);
        // Selecting Tab5 here, before the listener is attached further down, runs no transaction;
        // the matching fragment state comes from the adds that follow.
        bottomNavView.setSelectedItemId(R.id.Tab5);
        bottomNavView.setTypeface(tf);

        // After recreation the fragment manager brings back the old fragments under tags "1" to
        // "4". Removing them keeps the new field instances, which are added below with the same
        // tags, from stacking on top of them in the container.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = fragmentManager.beginTransaction();
            for (String tag : new String[]{"1", "2", "3", "4"}) {
                Fragment restored = fragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    restoredTransaction.remove(restored);
                }
            }
            // Committed before the add transactions, so the removals run first when the queued
            // transactions execute in order.
            restoredTransaction.commit();
        }

        // All tab fragments are added once; the non-initial ones start hidden
        FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        // The tags do not follow the field numbers: tab1Fragment is "3", tab4Fragment "2",
        // tab2Fragment "4" and tab5Fragment "1". The restore loop above depends on exactly these
        // four tags.
        transaction1.add(R.id.container, tab1Fragment, "3");
        transaction1.hide(tab1Fragment);
        transaction1.commit();

        FragmentTransaction transaction4 = fragmentManager.beginTransaction();
        transaction4.add(R.id.container, tab4Fragment, "2");
        transaction4.hide(tab4Fragment);
        transaction4.commit();

        FragmentTransaction transaction2 = fragmentManager.beginTransaction();
        transaction2.add(R.id.container, tab2Fragment, "4");
        transaction2.hide(tab2Fragment);
        transaction2.commit();

        FragmentTransaction transaction5 = fragmentManager.beginTransaction();
        // tab5Fragment is left visible, which matches the initial currentFragment and the selected
        // Tab5 item.
        transaction5.add(R.id.container, tab5Fragment, "1");
        transaction5.commit();

        bottomNavView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Each case hides currentFragment, shows the target and records it in one
                        // transaction. Tab1 and Tab4 also detach and re-attach their fragment,
                        // which rebuilds its view on every visit, while Tab2 and Tab5 keep their
                        // existing views. Reselecting the visible tab hides and shows the same
                        // fragment, so it stays visible.
                        switch (item.getItemId()) {
                            case R.id.Tab1:
                                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                                transaction1.hide(currentFragment);
                                transaction1.detach(tab1Fragment);
                                transaction1.attach(tab1Fragment);
                                transaction1.show(tab1Fragment);
                                transaction1.commit();
                                currentFragment = tab1Fragment;
                                break;
                            case R.id.Tab2:
                                FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                                transaction2.hide(currentFragment);
                                transaction2.show(tab2Fragment);
                                transaction2.commit();
                                currentFragment = tab2Fragment;
                                break;
                            case R.id.Tab4:
                                FragmentTransaction transaction4 = fragmentManager.beginTransaction();
                                transaction4.hide(currentFragment);
                                transaction4.detach(tab4Fragment);
                                transaction4.attach(tab4Fragment);
                                transaction4.show(tab4Fragment);
                                transaction4.commit();
                                currentFragment = tab4Fragment;
                                break;
                            case R.id.Tab5:
                                FragmentTransaction transaction5 = fragmentManager.beginTransaction();
                                transaction5.hide(currentFragment);
                                transaction5.show(tab5Fragment);
                                transaction5.commit();
                                currentFragment = tab5Fragment;
                                break;
                        }
                        // Returning true for every item, including IDs not in the switch, makes
                        // the bar mark the tapped item as selected; unknown IDs change no
                        // fragments.
                        return true;
                    }
                });



        // Both values are read as strings with a default of "0", which matches none of the level
        // branches below.
        String Level = PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.CodingArr9), "0");
        String BranchCode = PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.CodingArr10), "0");

        Log.d("Level", Level);

        // For level "12", shows a non-cancelable alert whose single button opens NEditeProfile.
        // Any exception while building it is ignored, and the level branches below still run.
        if (Level.equals("12")) {
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(
                        NfirstTabNewCor.this).create();
                alertDialog.setTitle(getString(R.string.NotImport5));
                alertDialog.setCancelable(false);
                alertDialog.setMessage(getString(R.string.NotImport13));
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                alertDialog.setButton(getString(R.string.NotImport14), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(NfirstTabNewCor.this, NEditeProfile.class);
                        startActivity(intent);

                    }
                });
                alertDialog.show();
            } catch (Exception e) {
            }
        }

        // Levels "7", "8" and "9" pick a title and subtitle directly, while "10", "111" and "121"
        // also need branch code "1", "2" or "3". For example, level "111" with branch "2" gives
        // NfirsttabC8 and NfirsttabC17. Title resources run upward from C1 while subtitle
        // resources run downward from C24.
        if (Level.equals("7")) {
            title = getString(R.string.NfirsttabC1);
            subtitle = getString(R.string.NfirsttabC24);
        } else if (Level.equals("8")) {
            title = getString(R.string.NfirsttabC2);
            subtitle = getString(R.string.NfirsttabC23);
        } else if (Level.equals("9")) {
            title = getString(R.string.NfirsttabC3);
            subtitle = getString(R.string.NfirsttabC22);
        } else if (Level.equals("10")) {
            if (BranchCode.equals("1")) {
                title = getString(R.string.NfirsttabC4);
                subtitle = getString(R.string.NfirsttabC21);
            } else if (BranchCode.equals("2")) {
                title = getString(R.string.NfirsttabC5);
                subtitle = getString(R.string.NfirsttabC20);
            } else if (BranchCode.equals("3")) {
                title = getString(R.string.NfirsttabC6);
                subtitle = getString(R.string.NfirsttabC19);
            }
        } else if (Level.equals("111")) {
            if (BranchCode.equals("1")) {
                title = getString(R.string.NfirsttabC7);
                subtitle = getString(R.string.NfirsttabC18);
            } else if (BranchCode.equals("2")) {
                title = getString(R.string.NfirsttabC8);
                subtitle = getString(R.string.NfirsttabC17);
            } else if (BranchCode.equals("3")) {
                title = getString(R.string.NfirsttabC9);
                subtitle = getString(R.string.NfirsttabC16);
            }
        } else if (Level.equals("121")) {
            if (BranchCode.equals("1")) {
                title = getString(R.string.NfirsttabC10);
                subtitle = getString(R.string.NfirsttabC15);
            } else if (BranchCode.equals("2")) {
                title = getString(R.string.NfirsttabC11);
                subtitle = getString(R.string.NfirsttabC14);
            } else if (BranchCode.equals("3")) {
                title = getString(R.string.NfirsttabC12);
                subtitle = getString(R.string.NfirsttabC13);
            }
        }

        // The title is handed to UserSession through setEmail and may be null when no branch
        // matched.
        UserSession.getInstance().setEmail(title);
        setSubtitle(subtitle);

        // A guest goes to NAlertRegister. Any other user goes to showStatusDialog when Statues is
        // non-empty, or straight to NchoosLesson when it is empty.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean IsGuest=Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getBoolean(getString(R.string.IsGuest),false));
                if (IsGuest) {
                    Intent intent = new Intent(NfirstTabNewCor.this, NAlertRegister.class);
                    startActivity(intent);
                } else {
                    String Statues = PreferenceManager.getDefaultSharedPreferences(NfirstTabNewCor.this).getString(getString(R.string.Statues), "");
                    // A non-empty value other than "Ask" or "All" still reaches NchoosLesson
                    // through showStatusDialog's last branch, so only those two values stop the
                    // user.
                    if (!Statues.isEmpty()) {
                        showStatusDialog();
                    } else {
                            Intent intent = new Intent(NfirstTabNewCor.this, NchoosLesson.class);
                            startActivity(intent);
                    }
                }
            }
        });
    }
}
