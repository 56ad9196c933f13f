/*
 * Collects a new user's first name, last name and school class, then registers the profile with
 * the server. Two spinners share one selection listener: the grade spinner chooses which class
 * list the second spinner shows and clears any chosen class, and the class spinner turns the
 * chosen text into a class index, a grade level and a section level. OnGoToSiteClick checks the
 * names and that a class was chosen before sendProfileData posts everything through Retrofit. On
 * an "Ok" result the registration flags and token are saved to default shared preferences and the
 * splash screen is started.
 */
package ir.fensadex.Porseman;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.najva.sdk.NajvaClient;

import ir.fensadex.Porseman.response.ResultResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetInfo extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Profile token read from the launching intent in onCreate and sent back unchanged as the
     * first field of the profile request; it is null when the extra is absent.
     */
    private String profileToken;
    private ProgressDialog progressDialog;
    Spinner gradeSpinner, classSpinner;
    private String notifyToken;
    /**
     * Index of the chosen class among the twelve class labels matched below, or -1 while no class
     * is chosen; OnGoToSiteClick refuses to submit while it is -1.
     */
    int selectedClassIndex = -1;
    /**
     * Grade and section codes, sent to the server as strings; both stay -1 until a class is chosen
     * and go back to -1 whenever the grade spinner changes.
     */
    int gradeLevel = -1;
    int sectionLevel = -1;
    private String firstName, lastName;
    private TextInputEditText firstNameInput;
    private TextInputEditText lastNameInput;


    public GetInfo(){
        new GradeDbHelper(this);
    }

    /**
     * Shows a blocking progress dialog, builds the profile request and enqueues it; the result
     * arrives on the callback, so this method returns before the server answers.
     */
    private void sendProfileData(){
        // The dialog is built inside try so that a failure to show it still lets the request go
        // out.
        try {
            progressDialog = new ProgressDialog(GetInfo.this);
            progressDialog.setMessage(getString(R.string.CodingVer2));
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        Log.d("DataSend", profileToken+"And"+firstName+"And"+lastName+
                "AndAnd"+String.valueOf(gradeLevel)+
                "And"+String.valueOf(sectionLevel)+
                "And"+notifyToken);

        APIInterface apiService =
                ApiClient.getClient(GetInfo.this).create(APIInterface.class);

        // Argument order must match the APIInterface method: token, first name, last name, an
        // empty string, grade, section, notification token, an empty string; for example grade 10
        // and section 2 go out as "10" and "2".
        Call<ResultResponse> call = apiService.SendProfileData(profileToken, firstName, lastName, ""
                , String.valueOf(gradeLevel), String.valueOf(sectionLevel), notifyToken, "");

        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Dismissed before the status is checked, so the dialog also closes on
                // unsuccessful responses.
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    response.raw().request().url();

                    // A null body or null result throws inside this try and is only printed, so
                    // the user sees no message in that case.
                    try {
                        ResultResponse resultResponse = response.body();
                        String result = resultResponse.getResult();

                        // Only the exact strings "ERROR" and "Ok" are handled; any other result
                        // just leaves the screen as it is with the dialog closed.
                        if(result.equals("ERROR"))
                        {
                            Toast.makeText(GetInfo.this,"مشکل در ارسال",Toast.LENGTH_LONG).show();
                        }
                        else if(result.equals("Ok"))
                        {
                            // Marks the user as registered: not a guest, the profile token stored
                            // under its key, "Register" set to the string "true" and
                            // "FirstRegister" to true, each applied asynchronously before the
                            // splash screen is opened.
                            PreferenceManager.getDefaultSharedPreferences(GetInfo.this).edit().putBoolean(getString(R.string.IsGuest),false).apply();
                            PreferenceManager.getDefaultSharedPreferences(GetInfo.this).edit().putString(getString(R.string.CodingGet15),profileToken).apply();

                            PreferenceManager.getDefaultSharedPreferences(GetInfo.this).edit().putString("Register","true").apply();

                            PreferenceManager.getDefaultSharedPreferences(GetInfo.this).edit().putBoolean("FirstRegister",true).apply();
                            Intent i=new Intent(GetInfo.this,SplashScreenNew.class);
                            startActivity(i);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }else
                {
                    Toast.makeText(GetInfo.this,"مشکل در ارسال",Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // The dialog is not cancelable, so it has to be closed here as well
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(GetInfo.this,"مشکل در ارسال",Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Click handler bound from the layout; trims both names and checks first name, then last name,
     * then class, showing the message of the first check that fails.
     */
    public void OnGoToSiteClick(View view) {
        firstName =  firstNameInput.getText().toString().trim();
        lastName =  lastNameInput.getText().toString().trim();

        // Each name needs at least two characters after trimming, so "A" or " A " is rejected;
        // both name checks show the same AlertNo5 message.
        if(firstName.length() > 1) {
            if (lastName.length() > 1) {
                // selectedClassIndex becomes 0 to 11 only after a class row other than row 0 is
                // picked, so choosing a grade alone is not enough.
                if(selectedClassIndex > -1) {
                    sendProfileData();
                }else {
                    Toast.makeText(getApplicationContext(),
                            R.string.AlertNo4,Toast.LENGTH_LONG)
                            .show();
                }
            }else {
                Toast.makeText(getApplicationContext(),
                        R.string.AlertNo5,Toast.LENGTH_LONG)
                        .show();

            }
        }else {
            Toast.makeText(getApplicationContext(),
                    R.string.AlertNo5,Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_info);

        // Stores the trust4 string under the Pdf key every time the screen is created.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Pdf),getString(R.string.trust4)).apply();

        // Value 0 is View.LAYOUT_DIRECTION_LTR, forcing a left-to-right layout whatever the device
        // locale.
        getWindow().getDecorView().setLayoutDirection(0);
        // Defaults to an empty token so the profile can still be sent if the notification client
        // throws; the token is saved under NotifyId only when it is read without error.
        notifyToken = "";
        try {
        notifyToken = NajvaClient.getInstance().getSubscribedToken();
        PreferenceManager.getDefaultSharedPreferences(GetInfo.this).edit().putString(getString(R.string.NotifyId), notifyToken).apply();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name this pops every entry on the
        // fragment back stack.
        fm.popBackStack(null, 1);

        ((TextView)findViewById(R.id.Title)).setText(R.string.GetInfoTitle);
        profileToken = getIntent().getStringExtra(getString(R.string.CodingGet));

        ((TextView)findViewById(R.id.textView5)).setText(getString(R.string.txrule));
        gradeSpinner = (Spinner) findViewById(R.id.spinnerGrade);
        classSpinner = (Spinner) findViewById(R.id.spinnerClass);

        firstNameInput = (TextInputEditText) findViewById(R.id.editText3);
        lastNameInput = (TextInputEditText) findViewById(R.id.editText6);
        // Both spinners report to this activity; onItemSelected tells them apart by view id.
        gradeSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(this);

        // Create an ArrayAdapter from the grade array with the custom spinner item layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.grade_array, R.layout.spinnertextview);

// Apply the adapter to the spinner
        gradeSpinner.setAdapter(adapter);
        gradeSpinner.setPopupBackgroundResource(R.drawable.session1rectangular);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {

        ArrayAdapter<CharSequence> SpinnerAdapter;
        SpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.first_grade, R.layout.spinnertextview);
        int id_spinner = parent.getId();
        switch (id_spinner){
            case R.id.spinnerClass :
                Object item_class = parent.getItemAtPosition(pos);
                // Row 0 of each class list is skipped, so selecting it keeps whatever values were
                // set before.
                if (pos>0)
                {
                    String selectedClass = classSpinner.getSelectedItem().toString();

                    // Labels are compared in order against resource strings; for example the
                    // CodingGet6 label gives index 4, grade 10, section 2, and CodingGet12 gives
                    // index 10, grade 121, section 2. Text that matches none of them leaves all
                    // three fields unchanged.
                    if (selectedClass.equals(getString(R.string.CodingGet2)))
                    {
                        selectedClassIndex = 0;
                        gradeLevel = 7;
                        sectionLevel = 0;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet3)))
                    {
                        selectedClassIndex = 1;
                        gradeLevel = 8;
                        sectionLevel = 0;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet4)))
                    {
                        selectedClassIndex = 2;
                        gradeLevel = 9;
                        sectionLevel = 0;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet5)))
                    {
                        selectedClassIndex = 3;
                        gradeLevel = 10;
                        sectionLevel = 1;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet6)))
                    {
                        selectedClassIndex = 4;
                        gradeLevel = 10;
                        sectionLevel = 2;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet7)))
                    {
                        selectedClassIndex = 5;
                        gradeLevel = 10;
                        sectionLevel = 3;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet8)))
                    {
                        selectedClassIndex = 6;
                        gradeLevel = 111;
                        sectionLevel = 1;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet9)))
                    {
                        selectedClassIndex = 7;
                        gradeLevel = 111;
                        sectionLevel = 2;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet10)))
                    {
                        selectedClassIndex = 8;
                        gradeLevel = 111;
                        sectionLevel = 3;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet11)))
                    {
                        selectedClassIndex = 9;
                        gradeLevel = 121;
                        sectionLevel = 1;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet12)))
                    {
                        selectedClassIndex = 10;
                        gradeLevel = 121;
                        sectionLevel = 2;
                    }
                    else if (selectedClass.equals(getString(R.string.CodingGet13)))
                    {
                        selectedClassIndex = 11;
                        gradeLevel = 121;
                        sectionLevel = 3;
                    }
                    // The index is saved under GradeCode1 even when no label matched, in which
                    // case the saved value is whatever selectedClassIndex already held, possibly
                    // -1.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(getString(R.string.GradeCode1),selectedClassIndex).apply();
                }
                break;

                case R.id.spinnerGrade:
                    Object item_grade = parent.getItemAtPosition(pos);
                    // Any grade change clears the class choice, so a class from the old list is
                    // never submitted after the grade list changes.
                    selectedClassIndex = -1;
                    gradeLevel = -1;
                    sectionLevel = -1;
                    // Position 0 hides the class spinner, 1 loads the first_grade list and 2 the
                    // second_grade list; any other position only resets the fields.
                    if(pos == 0)
                    {
                        classSpinner.setVisibility(View.GONE);
                    }
                    else if (pos == 1)
                    {
                        classSpinner.setVisibility(View.VISIBLE);
                        ArrayAdapter<CharSequence> SpinnerAdapter0 = ArrayAdapter.createFromResource(this,
                                R.array.first_grade, R.layout.spinnertextview);
                        classSpinner.setAdapter(SpinnerAdapter0);
                    }
                    else if(pos == 2)
                    {
                        classSpinner.setVisibility(View.VISIBLE);
                        ArrayAdapter<CharSequence> SpinnerAdapter1 = ArrayAdapter.createFromResource(this,
                                R.array.second_grade, R.layout.spinnertextview);
                        classSpinner.setAdapter(SpinnerAdapter1);
                    }
                    break;
            }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }

}
