/*
 * Hosts the main tabbed screen: onCreate sets up a toolbar, a ViewPager filled by
 * StudentPagerAdapter with its TabLayout, and the navigation drawer fragment, then turns the
 * stored Grade and Major preferences into a title and an index. That index is saved as GradeCode1
 * and the title as GradeOfStudent, which is how NFilterLesson later knows which lesson array to
 * show. The public methods taking a View open links from string resources, share text, show a
 * two-button dialog, or route the profile action by the IsGuest flag. onBackPressed either returns
 * to MainActivity once after registration or applies a two-press exit.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class NFirstabs extends  AppCompatActivity {
    /**
     * Title shown in the toolbar and saved as GradeOfStudent; stays null when the Grade and Major
     * pair matches no branch in onCreate.
     */
    private String gradeName;
    /**
     * Saved as GradeCode1, which NFilterLesson reads to choose among its twelve spinner arrays for
     * values 0 to 11.
     */
    private int gradeIndex;
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * True for two seconds after a back press outside the registration path; a second press inside
     * that window finishes the activity.
     */
    private boolean exitPending = false;

    /**
     * Needs titleView, which onCreate assigns, so calls must come after setContentView and the
     * lookup in onCreate.
     */
    public void setTitleText(String title){
        titleView.setText(title);
    }



    /**
     * Opens the address held in a string resource with an ACTION_VIEW intent, which the system
     * hands to an app able to handle that URI.
     */
    public void OnFifthDrowerBtnClick(View View){
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGet22)));
        startActivity(i);
    }
    public void OnFourthBtnOfDrawerClick(View View){
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.SendForGif61)));
        startActivity(i);
    }
    /**
     * A stored IsGuest of true sends the user to Nchoose_grade; false or a missing key sends them
     * to Update_Grade.
     */
    public void OnProfileClick(View View){
        if(Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.IsGuest),false))){
            Intent intent = new Intent(this,
                    Nchoose_grade.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this,
                    Update_Grade.class);
            startActivity(intent);
        }
    }

    /**
     * The share text is assembled from string resources and sent as EXTRA_SUBJECT and EXTRA_TEXT. Failures
     * are logged and nothing else happens.
     */
    public void OnSecondBtnOfDrawerClick(View v){
        try
        {

            Intent share = new Intent(Intent.ACTION_SEND);
            String shareBody = getString(R.string.SendForNotGif1)
                    + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGif5)
                    + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGif611);

            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT,shareBody);
            share.putExtra(Intent.EXTRA_TEXT,shareBody);
            // The chooser is always shown with its own title, even when only one app can receive
            // plain text.
            startActivity(Intent.createChooser(share,getString(R.string.Nfirsttab13)));
        }

        catch(Exception e)
        {
            Log.e("ShareApp", e.getMessage());

        }


    }
    public void OnSixthBtnClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGetPro621)));
        startActivity(i);
    }
    public void OnThirdBtnOfDrawerClick(View view){
        // The dialog is themed through a ContextThemeWrapper so AlertDialogCustom applies without
        // changing this activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper
                (this,R.style.AlertDialogCustom));
        TextView title  = new TextView(this);
        title.setText(getString(R.string.CodingGet18));
        title.setBackgroundColor(ContextCompat.getColor(this,R.color.alerttitle));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        // A custom title view replaces the default one, giving it the centered white text on the
        // alerttitle background set above.
        builder.setCustomTitle(title);

        // Tapping outside or pressing back closes the dialog; each button opens a different
        // address from string resources.
        builder.setCancelable(true)
                .setPositiveButton(getString(R.string.CodingGet19),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(getString(R.string.CodingGetPro60)));
                                startActivity(i);
                            }
                        })
                .setNegativeButton(getString(R.string.CodingGet20),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(getString(R.string.CodingGetPro61)));
                                startActivity(i);
                            }
                        });
        AlertDialog alertAbout = builder.create();
        alertAbout.show();
        // getButton returns null until the dialog has been shown, so both buttons are styled only
        // after show(); each gets the same colors.
        Button buttonP = alertAbout.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonP.setBackgroundColor(ContextCompat.getColor(this,R.color.alertbutton));
        buttonP.setTextColor(ContextCompat.getColor(this,R.color.alerttextbutton));


        Button buttonN = alertAbout.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonN.setBackgroundColor(ContextCompat.getColor(this,R.color.alertbutton));
        buttonN.setTextColor(ContextCompat.getColor(this,R.color.alerttextbutton));


    }
    @Override
    public void onBackPressed(){
        // Register is a string flag, compared to "true", not a boolean preference.
        String Register = PreferenceManager.getDefaultSharedPreferences(this).getString("Register",
                "false");
        if(Register.equals("true")) {
            Intent intent = new Intent(this, MainActivity.class);
            // Starts MainActivity with CLEAR_TOP and an EXIT extra; the flag is reset first so the
            // next back press takes the normal path.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Register",
                    "false").apply();
            startActivity(intent);
        } else{
            // Pending fragment transactions are popped before the exit logic runs.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0){
                super.onBackPressed();
                return;
            }

            if(exitPending){
                finish();
            }
            exitPending = true;
            Toast.makeText(this, getString(R.string.Getout), Toast.LENGTH_SHORT).show();

            // A Handler created with no arguments posts to the current thread's looper, here the
            // main thread, clearing the flag after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2_000);
        }}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfirstabs);
        // Forces left-to-right layout on the whole window regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        toolbar = (Toolbar)findViewById(R.id.app_bar);
        titleView = (TextView)findViewById(R.id.Level_7_app_title);
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new StudentPagerAdapter(this, getSupportFragmentManager()));

        TabLayout tabLayout = (TabLayout)findViewById(R.id.sliding_tabs);
        tabLayout.setTabTextColors(Color.parseColor("#727272"), Color.parseColor("#ffffff"));

        // Tab labels come from the page titles of the adapter attached just above, so the adapter
        // must be set first.
        tabLayout.setupWithViewPager(viewPager);

        // Must precede getSupportActionBar below, which would otherwise return no action bar.
        setSupportActionBar(toolbar);

        UserSession.getInstance().setLoggedIn(true);

        // The drawer fragment is declared in the layout and found by id, so it exists once
        // setContentView has run.
        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUpDrawer(R.id.fragment_navigation_drawer,(DrawerLayout)
                findViewById(R.id.drawer_layout),toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Both keys and their shared default come from string resources; the default matches none
        // of the grade values checked below.
        String Grade = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.CodingArr9), getString(R.string.CodingArr22));
        String Major = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.CodingArr10), getString(R.string.CodingArr22));


        // Grades "7", "8" and "9" map to indexes 0 to 2. For "10", "111" and "121", Major "1" to
        // "3" adds an offset: index = 3 + 3 × row + (Major − 1). For example, "121" with Major "2"
        // gives 3 + 6 + 1 = 10. Any other combination leaves gradeName null and gradeIndex
        // unchanged, which is 0 on a new instance.
        if (Grade.equals("7")) {
            gradeName = getString(R.string.Nfirsttab1);
            gradeIndex = 0;
        } else if (Grade.equals("8")) {
            gradeName = getString(R.string.Nfirsttab2);
            gradeIndex = 1;
        } else if (Grade.equals("9")) {
            gradeName = getString(R.string.Nfirsttab3);
            gradeIndex = 2;
        } else if (Grade.equals("10")) {
            if (Major.equals("1")) {
                gradeName = getString(R.string.Nfirsttab4);
                gradeIndex = 3;
            } else if (Major.equals("2")) {
                gradeName = getString(R.string.Nfirsttab5);
                gradeIndex = 4;
            } else if (Major.equals("3")) {
                gradeName = getString(R.string.Nfirsttab6);
                gradeIndex = 5;
            }
        } else if (Grade.equals("111")) {
            if (Major.equals("1")) {
                gradeName = getString(R.string.Nfirsttab7);
                gradeIndex = 6;
            } else if (Major.equals("2")) {
                gradeName = getString(R.string.Nfirsttab8);
                gradeIndex = 7;
            } else if (Major.equals("3")) {
                gradeName = getString(R.string.Nfirsttab9);
                gradeIndex = 8;
            }
        } else if (Grade.equals("121")) {
            if (Major.equals("1")) {
                gradeName = getString(R.string.Nfirsttab10);
                gradeIndex = 9;
            } else if (Major.equals("2")) {
                gradeName = getString(R.string.Nfirsttab11);
                gradeIndex = 10;
            } else if (Major.equals("3")) {
                gradeName = getString(R.string.Nfirsttab12);
                gradeIndex = 11;
            }
        }
        setTitleText(gradeName);


        // A null gradeName removes GradeOfStudent, since putString with null acts as a removal;
        // gradeIndex is always written, even when no branch matched.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("GradeCode1", gradeIndex).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("GradeOfStudent", gradeName).apply();
    }
}
