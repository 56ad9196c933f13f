/*
 * Lets a guest pick a school level and then a class from two spinners, then saves the choice and
 * moves on. One listener serves both spinners and branches on the spinner's view id. The grade
 * spinner loads and shows the class spinner. A class selection maps the item's text to a numeric
 * code and an invite string. Both values and a guest flag go into the default shared preferences
 * before SplashScreenNew is started.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class Nchoose_grade extends Activity implements AdapterView.OnItemSelectedListener {
    Spinner gradeSpinner;
    Spinner classSpinner;
    private String inviteText;

    /**
     * Numeric code held as text, "0" through "11", and converted to an int when stored.
     */
    private String gradeCode;

    public Nchoose_grade() {
        new GradeDbHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosgradeguest);
        gradeSpinner = (Spinner) findViewById(R.id.spinnerGrade);
        classSpinner = (Spinner) findViewById(R.id.spinnerClass);
        gradeSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(this);
        // Only the grade spinner gets entries here; the class spinner's list depends on the chosen
        // grade and is set in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.grade_array, android.R.layout.simple_list_item_activated_1);
        gradeSpinner.setAdapter(adapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Both spinners report to this method, so the reporting spinner's id chooses the branch.
        switch (parent.getId()) {
            case R.id.spinnerClass:

                Object o = parent.getItemAtPosition(pos);
                // Position 0 is skipped; a Spinner reports its initial selection, position 0,
                // after layout, so without this guard the screen would save and leave at once.
                if (pos > 0) {
                    String selectedClass = classSpinner.getSelectedItem().toString();
                    // Matches the item's text against Nchoos1 to Nchoos12 in order; an item equal
                    // to Nchoos5, for example, gives code "4" and the Grade102Invite text.
                    if(selectedClass.equals(getString(R.string.Nchoos1)))
                    {
                        gradeCode="0";
                        inviteText =  getString(R.string.Grade7Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos2)))
                    {
                        gradeCode="1";
                        inviteText =  getString(R.string.Grade8Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos3)))
                    {
                        gradeCode="2";
                        inviteText =  getString(R.string.Grade9Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos4)))
                    {
                        gradeCode="3";
                        inviteText =  getString(R.string.Grade101Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos5)))
                    {
                        gradeCode="4";
                        inviteText =  getString(R.string.Grade102Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos6)))
                    {
                        gradeCode="5";
                        inviteText =  getString(R.string.Grade103Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos7)))
                    {
                        gradeCode="6";
                        inviteText =  getString(R.string.Grade111Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos8)))
                    {
                        gradeCode="7";
                        inviteText =  getString(R.string.Grade112Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos9)))
                    {
                        gradeCode="8";
                        inviteText =  getString(R.string.Grade113Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos10)))
                    {
                        gradeCode="9";
                        inviteText =  getString(R.string.Grade121Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos11)))
                    {
                        gradeCode="10";
                        inviteText =  getString(R.string.Grade122Invite);
                    }
                    else if(selectedClass.equals(getString(R.string.Nchoos12)))
                    {
                        gradeCode="11";
                        inviteText =  getString(R.string.Grade123Invite);
                    }

                    // Integer.valueOf parses the code, so "10" is stored as the int 10 under
                    // GradeCode1; each of the three writes uses its own editor and apply.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("GradeCode1", Integer.valueOf(gradeCode)).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.IsGuest), true).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.CodingGet15), inviteText).apply();

                    // finish is not called, so this activity stays on the back stack beneath the
                    // splash screen.
                    Intent intent=new Intent(this,SplashScreenNew.class);
                    startActivity(intent);
                }

                break;

            case R.id.spinnerGrade:

                Object selectedItem = parent.getItemAtPosition(pos);
                // Grade position 0 hides the class spinner; positions 1 and 2 load first_grade or
                // second_grade into it and show it, and any other position changes nothing.
                if (pos == 0) {
                    classSpinner.setVisibility(View.GONE);
                } else if (pos == 1) {

                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                            R.array.first_grade, android.R.layout.simple_list_item_activated_1);
                    classSpinner.setAdapter(adapter);
                } else if (pos == 2) {

                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                            R.array.second_grade, android.R.layout.simple_list_item_activated_1);
                    classSpinner.setAdapter(adapter);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing is reset when the selection clears; values saved earlier stay in preferences.
        return;
    }
}
