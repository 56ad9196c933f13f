/*
 * Collects a mobile number, checks that it is 11 characters long and asks the user to confirm it
 * in a dialog. It then sends a Volley GET request to a URL made from a string resource with the
 * number appended. A matching success value in the JSON reply opens VerCode with the number
 * attached. Every other outcome shows a toast. The keyboard Done action and button2 both run the
 * same check-and-confirm flow, and each sets phoneNumber and smsUrl before requestSmsCode reads
 * them. A non-cancelable progress dialog covers the screen from the start of the request until the
 * reply or error is handled. A guest button, shown only under preference conditions, leads to
 * Nchoose_grade.
 */
package ir.fensadex.Porseman;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public class PhoneFragment extends Fragment {
    private TextInputEditText phoneInput;
    /**
     * Both are filled by the Done handler or by button2 just before the confirm dialog appears, so
     * requestSmsCode must only run after one of those handlers.
     */
    private String phoneNumber, smsUrl;
    /**
     * newInstance stores its message argument in the fragment's arguments under this key.
     */
    private final static String msgKey = "msg";
    /**
     * Created in onCreateView and dismissed on every reply, failure and error path of
     * requestSmsCode, because it cannot be cancelled by the user.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily by requestSmsCode and torn down in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Passing data through setArguments keeps it across fragment recreation, unlike a constructor
     * argument.
     */
    public static PhoneFragment newInstance(String message) {
        PhoneFragment fragment = new PhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(msgKey, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestSmsCode() {
        progressDialog.show();
        // The number is appended as typed with no encoding: for a base URL "X" and input
        // "09120000000" the request goes to "X09120000000".
        final String URL = smsUrl + phoneNumber;
        Log.d("SmsSend", URL);
        // The two-argument StringRequest constructor sends a GET, and both listeners run on the
        // main thread.
        StringRequest request = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Both the field name and the expected success value come from string
                            // resources. Only a matching value moves on. A missing field throws,
                            // and the catch below handles it.
                            String result = object.getString(PhoneFragment.this.getString(R.string.CodingMain9));
                            Log.d("VolleyPatterns", "onResponseNumber: " + result);
                            // Any reply other than the exact success string, including a different
                            // case or extra whitespace, takes the AlertNo branch.
                            if (result.equals(PhoneFragment.this.getString(R.string.CodingMain10))) {
                                progressDialog.dismiss();

                                Intent intent = new Intent(PhoneFragment.this.getActivity(), VerCode.class);
                                // VerCode receives the number under the key held in CodingMain11.
                                intent.putExtra(getString(R.string.CodingMain11), phoneNumber);
                                startActivity(intent);
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(PhoneFragment.this.getContext(),R.string.AlertNo,Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            // Catches both malformed JSON and a missing field, so the user sees
                            // the same AlertNo toast as for a non-success value.
                            progressDialog.dismiss();
                            e.printStackTrace();
                            Toast.makeText(PhoneFragment.this.getContext(),R.string.AlertNo,Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Stays null for error types not listed below. NoConnectionError is a
                        // subclass of NetworkError in Volley, so the NetworkError branch already
                        // catches it.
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
                        progressDialog.dismiss();
                        Toast.makeText(PhoneFragment.this.getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                }) {
        };
        // Caching is turned off so that each confirmation contacts the server again rather than
        // reusing an earlier reply.
        request.setShouldCache(false);
        // Waits 20 seconds with zero retries, so a slow server produces one TimeoutError after
        // about 20 seconds. The backoff multiplier has no effect with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1f));
        request.setShouldCache(false);
        // One request queue is created on first use and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatcher threads. Setting it to null lets the lazy check in
        // requestSmsCode build a new queue if one is needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a one-button dialog with text from ThirdFrag1. Any exception while building it is
     * printed and the dialog is not shown.
     */
    private void showInfoDialog() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.banalert_register);
            // Touching outside does not close it, so the user must tap AskRuls. The back key can
            // still cancel it because cancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
            TextView remain = dialog.findViewById(R.id.Remain);
            TextView Repeat = dialog.findViewById(R.id.Repeat);
            remain.setText(getString(R.string.ThirdFrag1));
            remain.setTypeface(typeface);
            Repeat.setTypeface(typeface);
            TextView ask = dialog.findViewById(R.id.AskRuls);
            ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_third, container, false);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.CodingMain2));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot hide the spinner while a request is still pending.
        progressDialog.setCancelable(false);
        phoneInput = v.findViewById(R.id.editText);
        new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled. Returning false lets the default editor
                // handling, such as closing the keyboard, still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    phoneNumber = phoneInput.getText().toString();
                    smsUrl = getString(R.string.GetSms);
                    // Only the length is checked here: 11 characters opens the confirm dialog,
                    // while 10 or 12 shows the AlertNo toast.
                    if (phoneInput.getText().length() == 11) {
                        try {
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.nphonnumbercheck);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                            TextView remain = dialog.findViewById(R.id.Remain);
                            TextView Repeat = dialog.findViewById(R.id.Repeat);
                            remain.setText("آیا شماره همراه"
                                    + phoneInput.getText().toString()+"صحیح است؟");




                            // Repeat only closes the dialog so the user can correct the number,
                            // and no request is sent.
                            Repeat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();
                                }
                            });



                            TextView ask = dialog.findViewById(R.id.AskRuls);
                            ask.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The request starts, and its progress dialog shows, before
                                    // the confirm dialog is dismissed.
                                    requestSmsCode();
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else {Toast.makeText(getActivity(),R.string.AlertNo,Toast.LENGTH_LONG).show();}


                }
                return false;
            }
        });

        Button button2= v.findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Repeats the Done-action flow step by step, so any change to the check or the
                // dialog has to be made in both places.
                phoneNumber = phoneInput.getText().toString();
                smsUrl = getString(R.string.GetSms);
                if (phoneInput.getText().length() == 11) {
                    try {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.nphonnumbercheck);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                        TextView remain = dialog.findViewById(R.id.Remain);
                        TextView Repeat = dialog.findViewById(R.id.Repeat);
                        remain.setText("آیا شماره همراه"
                                + phoneInput.getText().toString()+"صحیح است؟");


                        Repeat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        });
                        TextView ask = dialog.findViewById(R.id.AskRuls);
                        ask.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestSmsCode();
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {Toast.makeText(getActivity(),R.string.AlertNo,Toast.LENGTH_LONG).show();}
            }
        });

        Button gust= v.findViewById(R.id.Gust);
        // The guest button stays visible only when AlowGuest is "1" and IsGuest is false. A
        // missing AlowGuest defaults to "0", which hides it, and AlowGuest "1" with IsGuest true
        // also hides it.
        Boolean IsGuest = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(getString(R.string.IsGuest), false);
        String Voc = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getString(getString(R.string.AlowGuest), "0");
        if (!Voc.equals("1")){
            gust.setVisibility(View.GONE);

        }
        if (IsGuest){
            gust.setVisibility(View.GONE);

        }
        // The listener is attached even when the button is hidden, but a GONE view receives no
        // clicks.
        gust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Nchoose_grade.class);
                getActivity().startActivity(intent);
            }
        });




        return v;
    }


    /**
     * Within a ViewPager this runs with true each time the page is selected, so the info dialog
     * shows again every time the user returns to this page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the info dialog only when this page becomes visible.
        if (isVisibleToUser) {
            showInfoDialog();
        }
    }
}
