/*
 * A settings screen whose public methods take a `View`, so they can serve as click handlers.
 * `onCreate` sets the title text. The other methods back out, show a rules dialog or share a
 * message built from string resources through a chooser. They also show a contact dialog whose
 * button opens a URI from a string resource, or start `SampleActivity`.
 */
package ir.fensadex.Porseman.newchang;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.acardion.SampleActivity;

public class NSettingActivity extends AppCompatActivity {

    /**
     * Closes this screen, returning to whatever is beneath it in the back stack.
     */
    public void OnBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_setting);
        try {
            // If the layout has no view with this id, `findViewById` returns null and `setText`
            // throws; the catch keeps the screen open without a title.
            TextView title = (TextView) findViewById(R.id.title);
            title.setText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void rulse(View view) {
        try {
            final Dialog dialog = new Dialog(this);
            // Window features must be requested before the content view is set, so this call comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.emtiyazdialog);
            // The dialog closes either on an outside tap or through the `ExitDialogBtn` handler
            // below.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            TextView TextView = (TextView) dialog.findViewById(R.id.ExitDialogBtn);
            TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sharwithother(View view) {
        try {
            Intent shareIntent;
            // The message joins several string resources, with separator resources repeated
            // between them, and the same text fills both the subject and the body.
            String mysubject = getString(R.string.SendForNotGif1) + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGifLine) + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGif5) + getString(R.string.SendForGifLine)
                    + getString(R.string.SendForGifLine) + getString(R.string.SendForGif61);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mysubject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, mysubject);
            // The chooser lets the user pick the receiving app, and its title comes from a string
            // resource.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.NfirsttabN30)));
        } catch (Exception e) {
            Log.e("ShareApp", e.getMessage());
        }
    }

    public void support(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        dialog.setContentView(R.layout.dialogcontactus);
        dialog.setCanceledOnTouchOutside(true);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        Button contactele = (Button) dialog.findViewById(R.id.contactele);
        contactele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `ACTION_VIEW` hands the resource's URI to whichever app the system resolves for
                // it.
                Intent BazarLink = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.CodingGetPro60)));
                startActivity(BazarLink);
            }
        });
        // Shown only after the button listener is attached.
        dialog.show();
    }

    public void support2(View view) {
        Intent intent = new Intent(this, SampleActivity.class);
        startActivity(intent);
    }

}
