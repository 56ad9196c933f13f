/*
 * Runs a three-step guided tour in which three panels respond only to taps made in the expected
 * order. Each panel's click listener compares the text shown in one TextSwitcher with a string
 * resource. On a match it moves the switchers to the next step's texts; otherwise it shows a hint
 * toast. The first panel's branch changes the detail text that the second panel tests, and the
 * second's changes the hint text that the third tests. The third panel's success stores a
 * preference flag and closes the screen.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

public class NanswerTutorial extends Activity {

    private TextSwitcher titleSwitcher;
    private TextSwitcher subtitleSwitcher;
    private TextSwitcher detailSwitcher;
    private TextSwitcher hintSwitcher;
    private TextSwitcher ruleSwitcher;
    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout thirdLayout;
    /**
     * Starts true and is read only by onBackPressed, so the Back key does nothing while it stays
     * set.
     */
    private boolean backBlocked = true;

    @Override
    public void onBackPressed() {
        if (!backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nask_tutorial);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);
        subtitleSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
        detailSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher2);
        hintSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher3);
        firstLayout = (RelativeLayout) findViewById(R.id.Layout1);
        secondLayout = (RelativeLayout) findViewById(R.id.Layout2);
        thirdLayout = (RelativeLayout) findViewById(R.id.Layout3);
        TextView topText1 = (TextView) findViewById(R.id.TopTxt1);
        TextView topText2 = (TextView) findViewById(R.id.TopTxt2);
        TextView topText3 = (TextView) findViewById(R.id.TopTxt3);


        // Final because the view factories below capture them: the light face styles the subtitle,
        // detail and hint switchers, and the bold face styles the title and rule switchers.
        final Typeface lightTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        final Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        ruleSwitcher = (TextSwitcher) findViewById(R.id.textSwitcherRulse);

        // Touches outside the window do not finish the activity; within this class only the third
        // panel's success branch calls finish.
        this.setFinishOnTouchOutside(false);
        firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current view is the child last filled by setText or setCurrentText, so this
                // exact string comparison tells which step the tour has reached.
                TextView currentText = (TextView) subtitleSwitcher.getCurrentView();
                if (currentText.getText().toString().equals(getString(R.string.AnsTut1))) {
                    // setText fills the switcher's other child view and shows it, so the next
                    // getCurrentView in any listener sees these new texts.
                    ruleSwitcher.setText(getString(R.string.AnsTut2));
                    subtitleSwitcher.setText(getString(R.string.AnsTut3));
                    detailSwitcher.setText(getString(R.string.AnsTut4));
                    hintSwitcher.setText(getString(R.string.AnsTut5));

                } else {
                    // A tap out of order leaves every text unchanged and only shows a toast.
                    Toast.makeText(getApplicationContext(), getString(R.string.AnsTut6), Toast.LENGTH_LONG).show();
                }
            }
        });
        secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView currentText = (TextView) detailSwitcher.getCurrentView();
                // The first panel's branch is the only code here that changes the detail text
                // before this check.
                if (currentText.getText().toString().equals(getString(R.string.AnsTut7))) {
                    ruleSwitcher.setText(getString(R.string.AnsTut8));
                    subtitleSwitcher.setText(getString(R.string.AnsTut9));
                    hintSwitcher.setText(getString(R.string.AnsTut10));
                    detailSwitcher.setText(getString(R.string.AnsTut11));

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.AnsTut12), Toast.LENGTH_LONG).show();
                }
            }
        });
        thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView currentText = (TextView) hintSwitcher.getCurrentView();
                if (currentText.getText().toString().equals(getString(R.string.AnsTut13))) {
                    // Saves true under the key named by the AnswerAlert resource in the default
                    // shared preferences; apply writes asynchronously, so finish can follow at
                    // once.
                    PreferenceManager.getDefaultSharedPreferences(NanswerTutorial.this).edit().putBoolean(getString(R.string.AnswerAlert), true).apply();
                    finish();
                    // Built on the application context, so the toast still appears after finish
                    // has started closing this activity.
                    Toast.makeText(getApplicationContext(), getString(R.string.AnsTut14), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.AnsTut15), Toast.LENGTH_LONG).show();

                }

            }
        });


        // Each factory creates the two child views its switcher alternates between; setFactory
        // must run before the setCurrentText calls at the end of onCreate, because those calls
        // fill these children.
        titleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NanswerTutorial.this);
                myText.setGravity(Gravity.CENTER);
                // setTextSize without a unit means scaled pixels: 11 sp here, 13 sp for subtitle,
                // detail and rule, 14 sp for the hint.
                myText.setTextSize(11);
                myText.setTypeface(boldTypeface);
                myText.setTextColor(Color.BLACK);
                return myText;
            }
        });
        subtitleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NanswerTutorial.this);
                myText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                myText.setTextSize(13);
                myText.setTypeface(lightTypeface);
                myText.setTextColor(Color.BLACK);

                return myText;
            }
        });
        detailSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NanswerTutorial.this);
                myText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                myText.setTextSize(13);
                myText.setTypeface(lightTypeface);
                myText.setTextColor(Color.BLACK);

                return myText;
            }
        });
        hintSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NanswerTutorial.this);
                myText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                myText.setTextSize(14);
                myText.setTypeface(lightTypeface);
                myText.setTextColor(Color.BLACK);
                return myText;
            }
        });
        ruleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NanswerTutorial.this);
                myText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(13);
                myText.setTypeface(boldTypeface);
                // Only the rule switcher is blue and top-centred, which sets it apart from the
                // black, right-aligned body switchers.
                myText.setTextColor(Color.BLUE);
                return myText;
            }
        });


        // setCurrentText fills the visible child without switching, so the screen opens directly
        // on these five texts; the first panel then compares against the subtitle set here.
        titleSwitcher.setCurrentText(getString(R.string.AnsTut16));
        subtitleSwitcher.setCurrentText(getString(R.string.AnsTut17));
        detailSwitcher.setCurrentText(getString(R.string.AnsTut18));
        hintSwitcher.setCurrentText(getString(R.string.AnsTut19));
        ruleSwitcher.setCurrentText(getString(R.string.AnsTut20));

    }
}
