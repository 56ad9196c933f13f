/*
 * Screen that edits a student's name and school grade and posts them to the server. onCreate fills
 * the name fields, encoded image, student code and notify id from default shared preferences, and
 * loads the grade spinner. onItemSelected links the two spinners: a grade position chooses the
 * class list and resets gradeCode, and a class label sets gradeCode, levelCode and fieldCode.
 * ChangAccepted validates the input and calls sendGradeInfo, which POSTs form fields. On Result
 * "Ok" it stores gradeCode under "GradeCode1" and opens SplashScreenNew, and the progress dialog
 * closes in both response paths.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Update_Grade extends Activity  implements AdapterView.OnItemSelectedListener {
    EditText firstNameInput;
    EditText lastNameInput;
    private String firstName;
    private String lastName;
    /**
     * Read from the "NotifyId" preference in onCreate and sent as the notify parameter; it stays
     * "" when that preference is missing.
     */
    private String notifyId = "";
    /**
     * Holds the "imageEncoded" preference, "Nothing" when absent, and is sent unchanged as the
     * image parameter.
     */
    private String encodedImage;
    private ProgressDialog progressDialog;
    private String studentCode;
    /**
     * Starts at -1 until a class label sets a code.
     */
    private int gradeCode = -1;
    /**
     * The class spinner has no adapter until a grade other than position 0 is picked.
     */
    Spinner gradeSpinner;
    Spinner classSpinner;
    /**
     * Both stay 0 until a matching class label is selected, and only a label match changes them.
     */
    private int fieldCode;
    private int levelCode;
    private RequestQueue requestQueue;



    /**
     * Both listeners dismiss progressDialog, which ChangAccepted shows just after this call queues
     * the request.
     */
    private void sendGradeInfo() {
        final String requestUrl = getString(R.string.SendInfo);
        Log.d("chatURLL", requestUrl);
        StringRequest request = new StringRequest(Request.Method.POST, requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before parsing, so it closes even when the reply is not
                // valid JSON.
                progressDialog.dismiss();
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    String strResult = jsonRootObject.getString("Result");
                    if (strResult.equals("Ok")) {
                        // The stored value is the class-derived code. For example, after a label
                        // that set gradeCode 7, 7 is saved under "GradeCode1" for later screens.
                        PreferenceManager.getDefaultSharedPreferences( Update_Grade.this).edit().putInt("GradeCode1", gradeCode).apply();
                        Intent intentpor = new Intent(Update_Grade.this, SplashScreenNew.class);
                        startActivity(intentpor);
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.AlertNo1, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    // A parse failure is only logged; no toast appears and the screen stays open.
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each known Volley error type maps to one of three messages: AlertNet, AlertNet1
                // or AlertNet2.
                String msg = null;
                if (error instanceof NetworkError) {
                    msg = getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    msg = getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    msg = getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    msg = getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    msg = getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    msg = getString(R.string.AlertNet2);
                }
                progressDialog.dismiss();
                Toast.makeText(Update_Grade.this, msg, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                String encodedFirstName = firstName;
                String encodedLastName = lastName;
                try {
                    // The encoded values go into locals, so the fields keep the typed names. If
                    // encoding throws, the unencoded names are sent.
                    encodedFirstName = URLEncoder.encode(firstName, "utf-8");
                    encodedLastName = URLEncoder.encode(lastName, "utf-8");
                } catch (Exception e) {

                }
                // Mail, address and invite code always go as empty strings. The codes go as
                // decimal text, so levelCode 111 becomes "111".
                Map<String, String> parameters = new HashMap<>();
                parameters.put(getString(R.string.studenty), studentCode); //code
                parameters.put(getString(R.string.studendname2), encodedFirstName);
                parameters.put(getString(R.string.studendname), encodedLastName);
                parameters.put(getString(R.string.mail), "");
                parameters.put(getString(R.string.address), "");
                parameters.put(getString(R.string.imagestu), encodedImage);
                parameters.put(getString(R.string.codeinvi), "");
                // levelCode and fieldCode come from the class selection.
                parameters.put(getString(R.string.levelfeild), String.valueOf(levelCode));
                parameters.put(getString(R.string.feildlevel), String.valueOf(fieldCode));
                parameters.put(getString(R.string.notify), notifyId);
                return parameters;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        RequestQueue queue = requestQueue;
        // The queue is built once per screen, and its cache is cleared before each request.
        queue.getCache().clear();
        request.setShouldCache(false);
        // 20000 ms timeout, 1 retry, backoff 1.0: the first attempt waits 20 s and the retry waits
        // 40 s, because Volley adds timeout times multiplier to the timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // The queue is stopped but left non-null, which is enough because the screen ends
            // here.
            requestQueue.stop();
        }
        super.onDestroy();
    }


    /**
     * Both trimmed names must be longer than one character and a class must have set gradeCode.
     * Any failure shows the same CodingGetPro14 toast. For example, a one-letter name is rejected.
     */
    public void ChangAccepted(View view) {
        lastName = firstNameInput.getText().toString().trim();
        firstName = lastNameInput.getText().toString().trim();
        if (lastName.length() > 1) {
            if (firstName.length() > 1) {
                if (gradeCode!=-1) {
                    sendGradeInfo();
                    // Showing the dialog after queueing is fine, because the response is delivered
                    // later on the main thread, after this method returns.
                    progressDialog.show();
                }
                else{
                    Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14), Toast.LENGTH_LONG).show();}

            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14), Toast.LENGTH_LONG).show();}

        }else{
            Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14), Toast.LENGTH_LONG).show();
        }
    }


    public void OnBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choose_grade);
        progressDialog = new ProgressDialog(Update_Grade.this);
        progressDialog.setMessage(getString(R.string.CodingVer2));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // A cancelable dialog can be closed with back while the request continues; the listeners
        // then call dismiss on it again.
        progressDialog.setCancelable(true);
        notifyId = PreferenceManager.getDefaultSharedPreferences(this).getString("NotifyId", "");
        if (notifyId.length() < 2) {
            try {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("NotifyId", notifyId).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final ImageButton btnback=(ImageButton)findViewById(R.id.Backbutton); //Back
        gradeSpinner = (Spinner) findViewById(R.id.spinnerGrade);
        classSpinner = (Spinner) findViewById(R.id.spinnerClass);
        firstNameInput=(EditText) findViewById(R.id.textView7); //frist
        lastNameInput=(EditText) findViewById(R.id.textView9); //secand
        // With no saved names, the fields show the literal default "Nothing".
        firstNameInput.setText(PreferenceManager.getDefaultSharedPreferences(Update_Grade.this).getString("StudentFName1", "Nothing"));
        lastNameInput.setText(PreferenceManager.getDefaultSharedPreferences(Update_Grade.this).getString("StudentLName1", "Nothing"));
        encodedImage = PreferenceManager.getDefaultSharedPreferences(this).getString("imageEncoded", "Nothing");
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        // Both spinners share this listener, and onItemSelected tells them apart by the parent
        // view id.
        gradeSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.grade_array, android.R.layout.simple_list_item_activated_1);
        gradeSpinner.setAdapter(adapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerGrade:
                Object item = parent.getItemAtPosition(position);
                // Any grade change clears gradeCode, so submission is blocked until a class is
                // chosen again. Positions other than 0, 1 and 2 leave the class spinner as it was.
                gradeCode = -1;
                if(position==0){
                    classSpinner.setVisibility(View.GONE);
                }else if (position==1){
                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                            R.array.first_grade, android.R.layout.simple_list_item_activated_1);
                    classSpinner.setAdapter(adapter);
                }
                else if (position==2){
                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                            R.array.second_grade, android.R.layout.simple_list_item_activated_1);
                    classSpinner.setAdapter(adapter);
                }
                break;

            case R.id.spinnerClass:
                Object item1 = parent.getItemAtPosition(position);
                // Position 0 sets nothing, so gradeCode stays -1 after a grade change. The label
                // is matched exactly: the seventh- to ninth-grade labels give gradeCodes 0 to 2
                // with fieldCode 0. The three labels with levelCode 10 all share gradeCode 3 and
                // differ only in fieldCode 1, 2 or 3. Labels at levelCode 111 and 121 get
                // gradeCodes 6 to 8 and 9 to 11. An unmatched label leaves all three codes
                // unchanged.
                if (position>0){
                    String grade= classSpinner.getSelectedItem().toString();
                        if (grade.equals("هفتم")){
                            gradeCode=0;
                            levelCode=7;
                            fieldCode=0;
                        }else if (grade.equals("هشتم")){
                            gradeCode=1;
                            levelCode=8;
                            fieldCode=0;
                        }else if (grade.equals("نهم")){
                            gradeCode=2;
                            levelCode=9;
                            fieldCode=0;
                        }else if (grade.equals("دهم ریاضی")){
                            gradeCode=3;
                            levelCode=10;
                            fieldCode=1;
                        }else if (grade.equals("دهم تجربی")){
                            gradeCode=3;
                            levelCode=10;
                            fieldCode=2;
                        }else if (grade.equals("دهم انسانی")){
                            gradeCode=3;
                            levelCode=10;
                            fieldCode=3;
                        }else if (grade.equals("یازدهم ریاضی")){
                            gradeCode=6;
                            levelCode=111;
                            fieldCode=1;
                        }else if (grade.equals("یازدهم تجربی")){
                            gradeCode=7;
                            levelCode=111;
                            fieldCode=2;
                        }else if (grade.equals("یازدهم انسانی")){
                            gradeCode=8;
                            levelCode=111;
                            fieldCode=3;
                        }else if (grade.equals("دوازدهم ریاضی")){
                            gradeCode=9;
                            levelCode=121;
                            fieldCode=1;
                        }else if (grade.equals("دوازدهم تجربی")){
                            gradeCode=10;
                            levelCode=121;
                            fieldCode=2;
                        }else if (grade.equals("دوازدهم انسانی") ){
                            gradeCode=11;
                            levelCode=121;
                            fieldCode=3;

                        }

                    }
                break;
            }

    }

    /**
     * Clearing a selection keeps the codes set earlier.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
