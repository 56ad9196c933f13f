/*
 * Screen that takes an OTP code for the phone number passed in its starting intent, checks it with
 * a Volley GET request and acts on the JSON reply. onCreate fills the static state first: the
 * progress dialog, the context, the phone number, the SMS URL and the code field. The static
 * submitCode therefore must not run before onCreate. The button handler and the keyboard Done
 * action both require at least 4 characters and then call submitCode. A reply value longer than 30
 * characters opens GetInfo; any other reply or error dismisses the dialog and shows a toast.
 * requestSms asks for a new SMS, and a three-minute countdown then makes the timer text clickable.
 */
package ir.fensadex.Porseman;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.newchang.OtpEditText;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class VerCode extends AppCompatActivity {

    /**
     * Written by OnPhoneClick or the Done handler just before submitCode reads it, so it always
     * holds the latest typed code.
     */
    private static String enteredCode = "";
    /**
     * Taken from the intent extras in onCreate and used in both the verification URL and the SMS
     * URL.
     */
    private static String phoneNumber = "";
    private static String requestUrl = "";
    /**
     * Set to this activity in onCreate; the static submitCode and all listeners use it for
     * strings, toasts and starting GetInfo.
     */
    public static Context appContext;
    /**
     * Static so that the static submitCode can clear the field after reading it.
     */
    private static OtpEditText otpEditText;
    private TextView timerView;
    private String smsUrl;
    /**
     * Shared by both requests; every reply path dismisses it except the one that starts GetInfo,
     * which leaves it showing.
     */
    private static ProgressDialog progressDialog;
    /**
     * Kept in a field only so onDestroy can cancel it.
     */
    private CountDownTimer resendTimer;

    // Submit the OTP code for validation
    private static void submitCode() {
        // Any exception from show is printed and the request is still sent.
        try {
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        requestUrl = appContext.getString(R.string.VerCode);
        // Plain concatenation with no URL encoding: the VerCode resource, the phone number, "&",
        // the CodingVer6 resource, then the code.
        String fullUrl = requestUrl + phoneNumber + "&" + appContext.getString(R.string.CodingVer6) + enteredCode;
        Log.d("CodeTaeed", "sendRequest: " + fullUrl);

        // Clear the code input field
        otpEditText.getText().clear();

        // Perform the web request to validate the code
        Request<String> codeRequest = new StringRequest(
                fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Reads the string under the CodingVer7 key; a non-JSON body or a
                            // missing key throws and lands in the catch below.
                            String resultValue = new JSONObject(response).getString(appContext.getString(R.string.CodingVer7));
                            // Length decides success: a 31-character value is passed to GetInfo
                            // under the CodingVer8 key, while a 30-character value falls through
                            // to the comparisons below.
                            if (resultValue.length() > 30) {
                                Intent intent = new Intent(appContext, GetInfo.class);
                                intent.putExtra(appContext.getString(R.string.CodingVer8), resultValue);
                                appContext.startActivity(intent);
                            } else if (resultValue.equals(appContext.getString(R.string.CodingVer9))) {
                                // A value equal to the CodingVer9 resource gets a short AlertNo2
                                // toast; any other short value gets AlertNo.
                                progressDialog.dismiss();
                                Toast.makeText(appContext, R.string.AlertNo2, Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(appContext, R.string.AlertNo, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            // Non-JSON replies or a missing result key end here; the error is
                            // printed and AlertNo is shown.
                            ex.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(appContext, R.string.AlertNo, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Maps Volley error types to messages: network, auth and no-connection errors show
                // AlertNet, server and parse errors AlertNet1, timeouts AlertNet2. In Volley
                // NoConnectionError extends NetworkError, so the first branch already takes it.
                // Any other type leaves the message null.
                String message = null;
                if (error instanceof NetworkError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    message = appContext.getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    message = appContext.getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    message = appContext.getString(R.string.AlertNet2);
                }
                Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        });
        // Keeps Volley from answering from its cache, so each submission reaches the server.
        codeRequest.setShouldCache(false);
        VolleyManager.getInstance().addToRequestQueue(codeRequest);
    }

    // Request SMS for OTP
    private void requestSms() {
        // Uses the same dialog as submitCode, so the two requests share one spinner.
        progressDialog.show();

        Request<String> smsRequest = new StringRequest(
                smsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Success means the "Result" key holds exactly "Ok"; any other value,
                            // or a missing key, shows AlertNo.
                            String result = new JSONObject(response).getString("Result");
                            if (result.equals("Ok")) {
                                progressDialog.dismiss();
                                Toast.makeText(VerCode.this, R.string.AlertNo3, Toast.LENGTH_LONG).show();
                                // Only the label changes here; the countdown started in onCreate
                                // is not restarted.
                                timerView.setText(getString(R.string.CodingGetPro90));
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(VerCode.this, R.string.AlertNo, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(VerCode.this, R.string.AlertNo, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                if (error instanceof NetworkError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof ServerError) {
                    message = appContext.getString(R.string.AlertNet1);
                } else if (error instanceof AuthFailureError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof ParseError) {
                    message = appContext.getString(R.string.AlertNet1);
                } else if (error instanceof NoConnectionError) {
                    message = appContext.getString(R.string.AlertNet);
                } else if (error instanceof TimeoutError) {
                    message = appContext.getString(R.string.AlertNet2);
                }
                Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        });
        // A 20-second timeout with zero retries means a single attempt; if no reply comes in time,
        // a TimeoutError reaches the error listener and shows AlertNet2.
        smsRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1f));
        smsRequest.setShouldCache(false);
        VolleyManager.getInstance().addToRequestQueue(smsRequest);
    }

    // Handle phone click to submit the OTP code
    public void OnPhoneClick(View button) {
        // Fewer than 4 characters is rejected with verCode1; 4 or more are submitted with no upper
        // limit checked here.
        enteredCode = otpEditText.getText().toString();
        if (enteredCode.length() < 4) {
            Toast.makeText(appContext, getString(R.string.verCode1), Toast.LENGTH_SHORT).show();
        } else {
            submitCode();
        }
    }

    // Click handler from the layout; does nothing
    public void OnEditeClick(View view) {
    }

    // Handle SMS button click
    public void OnSmsClick(View view) {
        // Sends a new SMS request each time it is called, with no check of the countdown.
        requestSms();
    }

    /**
     * The empty body does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // Disable back button functionality
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ver_code);
        // Created before any handler can call show; being cancelable, the back key can still close
        // the spinner.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.CodingVer2));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);

        // Must be set before submitCode can run, because submitCode reads strings through it.
        appContext = this;
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        Bundle bundle = getIntent().getExtras();
        // Requires intent extras: getExtras returns null when there are none, and this line would
        // then throw.
        phoneNumber = bundle.getString(getString(R.string.CodingVer3));
        // Built once here and reused by every requestSms call.
        smsUrl = getString(R.string.GetSms) + phoneNumber;

        otpEditText = (OtpEditText) findViewById(R.id.editText2);
        final TextView countdownTimer = (TextView) findViewById(R.id.textView4);
        timerView = (TextView) findViewById(R.id.textView5);

        // Repeats OnPhoneClick's check with the CodingGetPro64 message. Returning false leaves the
        // action unconsumed, so the editor's default Done handling still runs.
        otpEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    enteredCode = otpEditText.getText().toString();
                    if (enteredCode.length() < 4) {
                        Toast.makeText(appContext, R.string.CodingGetPro64, Toast.LENGTH_SHORT).show();
                    } else {
                        submitCode();
                    }
                }
                return false;
            }
        });

        // Set initial state for the countdown timer
        countdownTimer.setClickable(false);

        // Start the countdown timer
        resendTimer = new CountDownTimer(180000, 1000) {  // 3 minutes = 180000 milliseconds
            // Runs about once a second. Example: 125000 ms left gives 2 minutes and 125 − 120 = 5
            // seconds.
            public void onTick(long millisUntilFinished) {
                // Show remaining time in the TextView
                countdownTimer.setText("" + String.format("%d دقیقه, %d ثانیه", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            // Runs after 180 s unless onDestroy has cancelled the timer first.
            public void onFinish() {
                // When the countdown finishes, show the final text
                countdownTimer.setText(getString(R.string.CodingVer5));
                // Enables clicks on the timer text, which was disabled when the timer started.
                countdownTimer.setClickable(true);  // Make it clickable again
                countdownTimer.setBackgroundColor(ContextCompat.getColor(VerCode.this, R.color.black));
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish no longer touch this screen's views after it is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }
}
