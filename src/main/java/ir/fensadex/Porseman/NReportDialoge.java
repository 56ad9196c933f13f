/*
 * Shows a four-choice report form styled as a dialog and posts the chosen report to the server.
 * onCreate reads which kind of item is being reported from an intent extra and labels the four
 * radio buttons to match, falling back to the question labels. The submit handler turns the
 * checked button's position into a report type and calls sendReport, which posts the student code,
 * question code, type and cause as form fields and shows a progress dialog until a response or
 * error arrives. A success reply closes the activity with a toast; other replies and errors only
 * toast, leaving the form open for another try.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NReportDialoge extends Activity {
    /**
     * Replaced in onCreate by the intent extra and sent as the ReportNote field.
     */
    private String reportCause = "Question";
    private String reportUrl;
    /**
     * Set by OnPayClick just before sendReport, so it is never null when getParams reads it.
     */
    private String reportType;
    private ProgressDialog progressDialog;
    private RadioGroup radioGroup;
    private RequestQueue queue;

    /**
     * Shows a non-cancelable progress dialog that both listeners dismiss.
     */
    private void sendReport() {
        // Showing progress dialog
        progressDialog = new ProgressDialog(NReportDialoge.this);
        progressDialog.setMessage(getString(R.string.Nreport1));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Created lazily and kept, so repeated submits from the same screen share one queue.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // Creating volley request obj
        Request<String> request;
        request = new StringRequest(Request.Method.POST,
                reportUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();

                try {
                    JSONObject jObj = new JSONObject(response);
                    // The JSON key name itself comes from a string resource, and the value is
                    // matched against another resource to decide success.
                    String StateError = jObj.getString(getString(R.string.CodingGet14));
                    if (StateError.equals(getString(R.string.Nreport2))) {

                        // finish only schedules the activity's end, so the toast made with this
                        // context after it is still shown.
                        finish();
                        Toast.makeText(NReportDialoge.this, getString(R.string.Nreport3), Toast.LENGTH_LONG).show();

                    } else {

                        Toast.makeText(NReportDialoge.this, getString(R.string.Nreport4), Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // An unparsable reply dismisses the dialog without any message, leaving the
                    // form open.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                String message = null;
                if (error instanceof NetworkError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    message = getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    message = getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    message = getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    message = getString(R.string.AlertNet2);
                }
                Toast.makeText(NReportDialoge.this, message, Toast.LENGTH_LONG).show();


            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                String StudentCode = PreferenceManager.getDefaultSharedPreferences(NReportDialoge.this).getString("CodeStudent", "Nothing");
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(NReportDialoge.this);
                String QuestionCode = preferences.getString(getString(R.string.setQuestionCode), "");
                Log.d("Code1", StudentCode);
                Log.d("Code2", QuestionCode);
                Log.d("ReportId", reportType);
                map.put("StudentCode", StudentCode);
                map.put("QuestionCode", QuestionCode);
                map.put("ReportType", reportType);
                map.put("ReportNote", reportCause);
                return map;

            }

            @Override
            public Request.Priority getPriority() {
                // HIGH priority lets this request be dispatched ahead of lower-priority requests
                // waiting in the same queue.
                return Request.Priority.HIGH;
            }
        };
        // One attempt with a 120000 ms timeout; with zero retries the backoff multiplier has no
        // effect.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    public void OnDestroyClick(View view) {
        //Cancel button
        finish();

    }

    @Override
    protected void onDestroy() {
        if (queue != null) {
            // Stops the dispatcher threads; clearing the field makes sendReport build a new queue
            // if it is ever called again.
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    public void OnPayClick(View view) {
        // i is the checked button's position among the group's direct children, so the type
        // follows their order in the layout; with nothing checked the id is -1, no child matches
        // and i falls to the last branch, giving type "4".
        int i = radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId()));
        if (i == 0) {
            reportType = "1";
        } else if (i == 1) {
            reportType = "2";
        } else if (i == 2) {
            reportType = "3";
        } else {
            reportType = "4";
        }
        sendReport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_nreport_dialoge);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        final Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        final Typeface light = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");

        // The caller must supply this extra: without it reportCause is null and the first equals
        // call below throws.
        reportCause = getIntent().getStringExtra(getString(R.string.AlertCause));
        radioGroup = findViewById(R.id.RadioGroup);
        RadioButton rb1 = findViewById(R.id.radioButton1);
        RadioButton rb2 = findViewById(R.id.radioButton2);
        RadioButton rb3 = findViewById(R.id.radioButton3);
        RadioButton rb4 = findViewById(R.id.radioButton4);

        rb1.setTypeface(regular);
        rb2.setTypeface(regular);
        rb3.setTypeface(regular);
        rb4.setTypeface(regular);

        rb1.setTextColor(getResources().getColor(R.color.black));
        rb2.setTextColor(getResources().getColor(R.color.black));
        rb3.setTextColor(getResources().getColor(R.color.black));
        rb4.setTextColor(getResources().getColor(R.color.black));
        // The same URL is used for every cause; the server tells them apart only by the ReportNote
        // field.
        reportUrl = getString(R.string.ReportAnswer);


        // Only the button labels depend on the cause; the type values sent stay "1" to "4" in
        // every case.
        if (reportCause.equals(getString(R.string.AlertCauseQuestion))) {
            rb1.setText(getString(R.string.ReportQuestion1));
            rb2.setText(getString(R.string.ReportQuestion2));
            rb3.setText(getString(R.string.ReportQuestion3));
            rb4.setText(getString(R.string.ReportQuestion4));

        } else if (reportCause.equals(getString(R.string.AlertCauseAnswer))) {
            rb1.setText(getString(R.string.ReportAnswer1));
            rb2.setText(getString(R.string.ReportAnswer2));
            rb3.setText(getString(R.string.ReportAnswer3));
            rb4.setText(getString(R.string.ReportAnswer4));

        } else if (reportCause.equals(getString(R.string.AlertCauseComment))) {
            rb1.setText(getString(R.string.ReportComment1));
            rb2.setText(getString(R.string.ReportComment2));
            rb3.setText(getString(R.string.ReportComment3));
            rb4.setText(getString(R.string.ReportComment4));

        } else {
            rb1.setText(getString(R.string.ReportQuestion1));
            rb2.setText(getString(R.string.ReportQuestion2));
            rb3.setText(getString(R.string.ReportQuestion3));
            rb4.setText(getString(R.string.ReportQuestion4));

        }
    }
}
