/*
 * Shows a message built from three resource strings, a name made of two stored preference values
 * joined by a space, and the email from UserSession. If building it throws, the exception is
 * printed and the view keeps its layout text.
 */
package ir.fensadex.Porseman;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

public class MisaghName extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misagh_name);
        CustomTextView msg = (CustomTextView)findViewById(R.id.MisaghTxt);

        try {
            String mail = UserSession.getInstance().getEmail();
            // Missing preferences read as empty strings, so an unset name leaves only the
            // separating spaces.
            String name = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26),"") + " " + PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8),"");
            String Body =  getString(R.string.Misagh) + " " + name+ " " +getString(R.string.Misagh2) + " " + mail + " " + getString(R.string.Misagh3);
            msg.setText(Body);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
