/*
 * Lets the user pick a payment option and an optional discount code, then asks the server for a
 * payment link and opens it in FistWebView. OnPayClick maps the checked radio button to a pay
 * amount code and calls sendPaymentRequest, which builds a GET URL from string resources, the
 * stored student code, that amount code and the encoded discount, and queues a Volley request. The
 * JSON reply carries the link under a key named by a string resource, and any link other than
 * "ERROR" is handed to the web view activity. The progress dialog is built once in onCreate and
 * shown and dismissed around each request.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import ir.fensadex.Porseman.network.VolleyManager;

public class Kart_Soal_Choose extends Activity {
    private String requestUrl;
    private EditText discountCodeEditText;
    private ProgressDialog progressDialog;
    private RadioGroup paymentTypeRadioGroup;
    /**
     * Code sent to the server for the chosen option, 1, 2 or 4, set by OnPayClick just before each
     * request.
     */
    private int payAmountCode;

    public void OnBackClick(View view) {
        finish();
    }
    public void OnExitClick(View view) {

        finish();
    }

    /**
     * Uses the checked button's position among the group's children, not its id, so the mapping
     * follows layout order: index 0 gives 1, index 1 gives 2 and index 2 gives 4.
     */
    public void OnPayClick(View view)
    {
        RadioGroup radioGroup = paymentTypeRadioGroup;
        // With nothing checked the id is -1, findViewById returns null and indexOfChild returns
        // -1, which falls through to the prompt toast.
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        View radioButton = findViewById(radioButtonID);
        int idx = radioGroup.indexOfChild(radioButton);

        if(idx == 0)
        {
            payAmountCode = 1;
            sendPaymentRequest();
        }
        else if(idx == 1)
        {
            payAmountCode = 2;
            sendPaymentRequest();
        }
        else if(idx == 2)
        {
            payAmountCode = 4;
            sendPaymentRequest();
        }
        else{
            Toast.makeText(this,getString(R.string.CodingGetPro35), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run after onCreate, since it uses the dialog and the discount field created there.
     */
    public void sendPaymentRequest() {
        progressDialog.show();

        // Falls back to "Nothing" when no student code has been stored.
        String deviceCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent","Nothing");

        String discountCode = discountCodeEditText.getText().toString();

        // Only the discount code is percent-encoded; the device code and amount are appended as
        // they are, and an empty discount field still adds its parameter with an empty value.
        requestUrl = getString(R.string.CodingGetPro28)+"&"+getString(R.string.CodingGetPro29)+deviceCode+"&"+
                getString(R.string.CodingGetPro30)+payAmountCode+"&"+getString(R.string.CodingGetPro65)+Uri.encode(discountCode);

        Request<String> PLiveTestRequest = new StringRequest(requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();

                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // The JSONObject constructor throws on non-JSON text and getString throws when
                    // the key is missing; both end in the failure toast.
                    String link = jsonObject.getString(getString(R.string.CodingGetPro31));

                    // A link of "ERROR" only closes the dialog, with no message.
                    if(!link.equals("ERROR"))
                    {
                        Intent toy = new Intent(Kart_Soal_Choose.this, FistWebView.class);
                        toy.putExtra(getString(R.string.CodingGetPro31),link);
                        startActivity(toy);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    Toast.makeText(Kart_Soal_Choose.this, "Payment request failed", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(Kart_Soal_Choose.this, "Payment request failed", Toast.LENGTH_SHORT).show();
            }
        });

        // 15000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        PLiveTestRequest.setRetryPolicy(new DefaultRetryPolicy(15000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleyManager.getInstance().addToRequestQueue(PLiveTestRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kart__soal__choose);

        progressDialog = new ProgressDialog(Kart_Soal_Choose.this);
        progressDialog.setMessage(getString(R.string.CodingGetPro19));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can close it while a request is pending; the reply is still
        // handled when it arrives.
        progressDialog.setCancelable(true);

        // Keeps the keyboard hidden when the screen opens even though a text field is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setLayoutDirection(0);

        RadioButton oneMonth = (RadioButton) findViewById(R.id.radioButton);
        RadioButton sixMonth = (RadioButton) findViewById(R.id.radioButton3);
        RadioButton oneYear = (RadioButton) findViewById(R.id.radioButton2);

        TextView paySubj = (TextView)findViewById(R.id.DiscountCod);
        TextView paymentTxt = (TextView)findViewById(R.id.TazminTxt);
        TextView oneMonthTotal = (TextView) findViewById(R.id.Leftpay);
        TextView sixMonthTotal = (TextView) findViewById(R.id.pay);
        TextView paymentMethod = (TextView) findViewById(R.id.TopDisc);
        discountCodeEditText = (EditText)findViewById(R.id.InputDiscountCode);

        Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/IRANSansMobile_Medium.ttf");

        Typeface typeFace2 = Typeface.createFromAsset(getAssets(),"fonts/IRANSansMobile_Bold.ttf");

        Typeface typeFace3 = Typeface.createFromAsset(getAssets(),"fonts/IRANSansMobile_Light.ttf");

        oneMonth.setTypeface(typeFace1);
        sixMonth.setTypeface(typeFace1);
        oneYear.setTypeface(typeFace1);
        paySubj.setTypeface(typeFace1);

        paymentTxt.setTypeface(typeFace2);
        oneMonthTotal.setTypeface(typeFace3);
        sixMonthTotal.setTypeface(typeFace3);
        paymentMethod.setTypeface(typeFace2);

        oneMonth.setText(getString(R.string.CodingGetPro20));
        sixMonth.setText(getString(R.string.CodingGetPro21));
        oneYear.setText(getString(R.string.CodingGetPro22));
        sixMonthTotal.setText(getString(R.string.CodingGetPro23));
        oneMonthTotal.setText(getString(R.string.CodingGetPro24));
        paymentMethod.setText(getString(R.string.CodingGetPro25));
        paymentTxt.setText(getString(R.string.CodingGetPro26));
        paySubj.setText(getString(R.string.CodingGetPro27));

        paymentTypeRadioGroup = (RadioGroup)findViewById((R.id.RGid));
        RadioButton radioButton = (RadioButton) findViewById(paymentTypeRadioGroup.getCheckedRadioButtonId());
    }
}
