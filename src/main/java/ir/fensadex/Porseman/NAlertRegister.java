/*
 * Shows an alert screen whose body text uses the bold IRANSans font and whose Register view opens
 * MainActivity. This activity is not finished on that click, so going back from MainActivity
 * returns here.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

public class NAlertRegister extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_register);


        // Typefaces load from the app's assets folder; Typeface.createFromAsset throws if a font
        // file is missing, which would stop onCreate.
        Typeface typeFaceMedium = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Typeface typeFaceUltra = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
        Typeface typeFaceLight = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface typeFaceforButtons = Typeface.createFromAsset(getAssets(), "fonts/bkoodb.ttf");

        CustomTextView boddy = (CustomTextView)findViewById(R.id.Boddy);
        boddy.setTypeface(typeFaceBold);

        CustomTextView Register = (CustomTextView)findViewById(R.id.Register);
        // Starts MainActivity without the NotImport extra, so its pager is set up and shown rather
        // than closed at once.
        Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NAlertRegister.this,MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
