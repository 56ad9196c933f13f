/*
 * Runs a three-step guided tour whose panels must be tapped in the order third, second, first.
 * Each panel's listener compares the text in one TextSwitcher with a string resource. On a match
 * it advances the switchers, the three top labels or the icon; otherwise it shows a hint toast.
 * onCreate ends by setting the hint to asktut4, the value the third panel checks, so that panel
 * opens the tour. Its branch writes asktut20 into the detail switcher that the second panel
 * checks. The first panel's success stores a preference flag and closes the screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

public class NaskTutorial extends Activity {

    private TextSwitcher titleSwitcher;
    private TextSwitcher subtitleSwitcher;
    private TextSwitcher detailSwitcher;
    private TextSwitcher hintSwitcher;
    private TextSwitcher ruleSwitcher;
    /**
     * Kept as fields because the second panel's branch rewrites them; the casts below succeed only
     * if the layout declares these views as CustomTextView.
     */
    private CustomTextView topText1;
    private CustomTextView topText2;
    private CustomTextView topText3;
    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout thirdLayout;
    /**
     * Starts true and is read only by onBackPressed, so Back does nothing while it stays set.
     */
    private boolean backBlocked = true;
    /**
     * The third panel switches this icon to iconasktut2 and the second to iconasktut3 as the tour
     * advances.
     */
    ImageView iconImage;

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
        topText1 = (CustomTextView) findViewById(R.id.TopTxt1);
        topText2 = (CustomTextView) findViewById(R.id.TopTxt2);
        topText3 = (CustomTextView) findViewById(R.id.TopTxt3);
        iconImage=(ImageView)findViewById(R.id.iconasktut1);


        final Typeface lightTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        final Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        ruleSwitcher = (TextSwitcher) findViewById(R.id.textSwitcherRulse);

        // Outside touches do not close the activity; here only the first panel's success branch
        // calls finish.
        this.setFinishOnTouchOutside(false);
        firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView currentText = (TextView) subtitleSwitcher.getCurrentView();
                // Final step: the subtitle is rewritten beforehand only by the second panel's
                // branch.
                if (currentText.getText().toString().equals(getString(R.string.asktut16))) {
                    // Stores true under the AskingAlert key in the default shared preferences;
                    // apply is asynchronous, so finish follows without waiting.
                    PreferenceManager.getDefaultSharedPreferences(NaskTutorial.this).edit().putBoolean(getString(R.string.AskingAlert), true).apply();
                    finish();

                    Toast.makeText(getApplicationContext(), getString(R.string.asktut17), Toast.LENGTH_LONG).show();
                } else {

                    Toast.makeText(getApplicationContext(), getString(R.string.asktut18), Toast.LENGTH_LONG).show();
                }
            }
        });

        secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView currentText = (TextView) detailSwitcher.getCurrentView();
                // Middle step: the third panel's branch writes asktut20 into the detail switcher,
                // and this check then matches it.
                if (currentText.getText().toString().equals(getString(R.string.asktut20))) {
                    ruleSwitcher.setText(getString(R.string.asktut8));
                    hintSwitcher.setText(getString(R.string.asktut9));
                    // The top labels are plain views, so setText changes them in place, without
                    // the switcher's second child.
                    topText3.setText(getString(R.string.asktut10));
                    detailSwitcher.setText(getString(R.string.asktut11));
                    topText2.setText(getString(R.string.asktut12));
                    subtitleSwitcher.setText(getString(R.string.asktut13));
                    topText1.setText(getString(R.string.asktut14));
                    iconImage.setImageDrawable(getResources().getDrawable(R.drawable.iconasktut3));


                } else {

                    Toast.makeText(getApplicationContext(), getString(R.string.asktut15), Toast.LENGTH_LONG).show();
                }
            }
        });

        thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView currentText = (TextView) hintSwitcher.getCurrentView();
                if (currentText.getText().toString().equals(getString(R.string.asktut4))) {
                    // setCurrentText replaces the visible child directly; the listeners read
                    // getCurrentView, so they see these texts the same as after setText.
                    subtitleSwitcher.setCurrentText(getString(R.string.asktut21));
                    detailSwitcher.setCurrentText(getString(R.string.asktut20));
                    hintSwitcher.setCurrentText(getString(R.string.asktut22));
                    ruleSwitcher.setCurrentText(getString(R.string.asktut23));
                    iconImage.setImageDrawable(getResources().getDrawable(R.drawable.iconasktut2));

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.asktut6), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The factories must be set before the texts at the end of onCreate, because setText and
        // setCurrentText fill the children these create.
        titleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NaskTutorial.this);
                myText.setGravity(Gravity.CENTER);

                myText.setTypeface(boldTypeface);
                myText.setTextSize(13);

                myText.setTextColor(Color.BLACK);
                return myText;
            }
        });
        subtitleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new CustomTextView(NaskTutorial.this);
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
                TextView myText = new CustomTextView(NaskTutorial.this);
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
                TextView myText = new CustomTextView(NaskTutorial.this);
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
                TextView myText = new CustomTextView(NaskTutorial.this);
                myText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(13);
                myText.setTypeface(boldTypeface);
                myText.setTextColor(Color.BLUE);

                return myText;
            }
        });




        // The title is placed directly; the other four go through setText, and hint's asktut4 is
        // what the third panel checks first.
        titleSwitcher.setCurrentText(getString(R.string.asktut19));
        ruleSwitcher.setText(getString(R.string.asktut2));
        subtitleSwitcher.setText(getString(R.string.asktut3));
        detailSwitcher.setText(getString(R.string.asktut5));
        hintSwitcher.setText(getString(R.string.asktut4));

    }
}
