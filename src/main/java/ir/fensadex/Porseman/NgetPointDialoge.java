/*
 * Shows a brief result screen in which the CheckPrize extra chooses one of two GIFs and one of two
 * messages, with the prize message quoting the NewLevel extra; the activity then finishes on its
 * own after 4000 ms.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class NgetPointDialoge extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_nget_point_dialoge);

        ImageView GifImage=(ImageView)findViewById(R.id.GifImage);
        Intent intent = getIntent();
        // The caller must supply CheckPrize: a missing extra comes back null and fails at the
        // equals check. Only the exact string "True" picks the prize branch, so "true" shows the
        // other GIF.
        String CheckPrize = intent.getStringExtra("CheckPrize");
        String NewUserLevel = intent.getStringExtra("NewLevel");
        Log.d("CheckPrize",CheckPrize);
        if (CheckPrize.equals("True")){
            // DiskCacheStrategy.DATA keeps the GIF's source data in Glide's disk cache, so a later
            // screen can reload it without decoding the resource again.
            Glide.with(NgetPointDialoge.this)
                    .asGif()
                    .load(R.drawable.giphy22)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(GifImage);
            final CustomTextView CarmaTxt = (CustomTextView) findViewById(R.id.CarmaTxt);
            final Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
            CarmaTxt.setTypeface(tf1);
            // The text is NgetPoint1 + " " + level + " " + NgetPoint2. For example, NewLevel "5"
            // gives NgetPoint1 5 NgetPoint2, and a missing extra inserts "null".
            CarmaTxt.setText(getString(R.string.NgetPoint1)+" "+NewUserLevel+" "+getString(R.string.NgetPoint2));

        }else {
            Glide.with(NgetPointDialoge.this)
                    .asGif()
                    .load(R.drawable.giphy20)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(GifImage);
            final CustomTextView CarmaTxt = (CustomTextView) findViewById(R.id.CarmaTxt);
            final Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
            CarmaTxt.setTypeface(tf1);
            // The other branch shows a fixed message from NgetPoint3, and NewLevel is not used.
            CarmaTxt.setText(getString(R.string.NgetPoint3));
        }
        // Close the dialog automatically after four seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 4000);
    }
}
