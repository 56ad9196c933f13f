/*
 * Shows the nemtiyaz layout as a title-less activity with a fixed left-to-right layout, and sets
 * the IRANSansMobile font on its Title text view.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class NEmtiyaz extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nemtiyaz);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        String font = "fonts/IRANSansMobile.ttf";

        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), font);
        CustomTextView Title=findViewById(R.id.Title);
        Title.setTypeface(fontTypeface);

    }
}
