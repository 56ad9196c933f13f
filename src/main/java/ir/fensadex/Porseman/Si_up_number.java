/*
 * Collects a phone number, sends it as a GET whose URL is a string resource followed by the
 * number, and on a JSON reply whose Result is "Ok" opens VerCode with the number under "strphone".
 * OnPhoneClick, the layout click handler, stores the number and URL in fields, and
 * sendPhoneRequest reads them from there. The request queue is created lazily. onDestroy stops it
 * and nulls it.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class Si_up_number extends AppCompatActivity {
    /**
     * Both are overwritten by every OnPhoneClick. onResponse reads phoneNumber when the reply
     * arrives, so a second click before then changes the number passed to VerCode.
     */
    private String requestUrl;
    private String phoneNumber;
    private EditText phoneInput;
    private RequestQueue requestQueue;
    private void sendPhoneRequest() {
        // This two-listener StringRequest constructor issues a GET.
        Request<String> request = new StringRequest(this.requestUrl, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    final JSONObject jsonRootObject = new JSONObject(response);
                    final String Result = jsonRootObject.getString("Result");
                    // The raw Result value is toasted whatever it is, before the Ok check chooses
                    // between opening VerCode and the AlertNo toast.
                    showToast(Result);
                    if (Result.equals("Ok")) {
                        Intent intentpor = new Intent(Si_up_number.this, VerCode.class);
                        intentpor.putExtra("strphone", phoneNumber);
                        startActivity(intentpor);
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.AlertNo, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A reply that is not JSON or lacks Result is logged and the user is told.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.AlertNo, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Si_up_number.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // 5000 ms timeout, 0 retries, backoff 1.0: one attempt, and a timeout goes straight to the
        // error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);}

    /**
     * runOnUiThread runs the toast at once when called on the UI thread, which is where Volley
     * delivers responses by default.
     */
    public void showToast(final String Result) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), Result, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void OnPhoneClick(View view) {
        phoneNumber = phoneInput.getText().toString(); //String Number phone
        requestUrl = getString(R.string.CodingGetPro60) + phoneNumber; //String url
        // Exactly 11 characters are required. A 10- or 12-character input shows AlertNo, although
        // the number and URL fields were already updated.
        if (phoneInput.getText().length() == 11) {
            sendPhoneRequest();
        } else
            Toast.makeText(getApplicationContext(), R.string.AlertNo, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.si_up_number);
        phoneInput = ((EditText) findViewById(R.id.editText)); //phone
        TextView textView = (TextView) findViewById(R.id.textView);
    }

    @Override
    protected void onDestroy() {
        // Nulling the queue after stopping it lets sendPhoneRequest build a fresh queue if it runs
        // again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
