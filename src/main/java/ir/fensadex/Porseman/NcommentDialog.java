/*
 * Collects a comment in a dialog-style activity, posts it with Volley and returns the sent text to
 * the caller through the activity result. The button closes at once for text under three
 * characters. Otherwise it calls submitComment, which shows a blocking progress dialog while the
 * POST runs. Only a reply whose Result equals the Ncomment6 resource records the send time and
 * question code, sets commentText and finishes. Other replies and network errors show a toast and
 * leave the dialog open.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import ir.fensadex.Porseman.network.VolleyManager;

public class NcommentDialog extends Activity {
    private EditText commentEdit;

    /**
     * Null until a post succeeds; finish reads it to choose the result code.
     */
    private String commentText;


    public NcommentDialog() {
        new ArrayList<>();
    }
    @Override
    public void finish() {

        // RESULT_OK only once a comment was sent; Back and short text return RESULT_CANCELED.
        Intent result = new Intent();
        result.putExtra("CommentText",commentText);
        setResult(commentText != null ? RESULT_OK : RESULT_CANCELED, result);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ncomment_dialog);
        commentEdit =(EditText)findViewById(R.id.textView16);


        Button submitComment = (Button) findViewById(R.id.Btn1);
        submitComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Text of two characters, such as "ok", finishes without a request and leaves
                    // commentText null, so the caller gets RESULT_CANCELED.
                    if(commentEdit.getText().length()<3) {
                        finish();
                    }
                    else
                    submitComment();
                }
                catch (Exception ex){

                }

            }
        });


    }


    /**
     * Posts the comment as NComment does. The callers pass no answer code, so the question code
     * they keep in preferences goes instead; the reply closes the dialog with the text.
     */
    private void submitComment() {
        final String text = commentEdit.getText().toString();
        // Read once before the request, so the posted QuestionCode and the saved
        // CommentQuestionCode are the same value; an empty string if none is stored.
        final String questionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Ncomment3));
        // Not cancelable, so it stays up while the POST is pending; both the success and error
        // listeners dismiss it first.
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, getString(R.string.CommentUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // A reply that is not JSON or has no Result field throws here and is reported
                    // as Ncomment4 by the catch; a Result matching neither branch shows nothing.
                    String result = new JSONObject(response).getString("Result");
                    if (result.equals("ERROR")) {
                        Toast.makeText(NcommentDialog.this, getString(R.string.Ncomment4), Toast.LENGTH_LONG).show();
                    } else if (result.equals(getString(R.string.Ncomment6))) {
                        Toast.makeText(NcommentDialog.this, getString(R.string.Ncomment5), Toast.LENGTH_LONG).show();
                        // The callers' 30 s check reads these two values.
                        PreferenceManager.getDefaultSharedPreferences(NcommentDialog.this).edit().putLong("TimeComment", System.currentTimeMillis())
                                .putString("CommentQuestionCode", questionCode).apply();
                        commentText = text;
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(NcommentDialog.this, getString(R.string.Ncomment4), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(NcommentDialog.this, getString(R.string.AlertNet), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Stays empty if encoding throws; for example "a/b c" becomes "a'b@c" and is sent
                // as "a%27b%40c".
                String comment = "";
                try {
                    // The same escaping as NComment: slashes and quotes, spaces as '@', then URL-encoded.
                    comment = URLEncoder.encode(text.replaceAll("/", "\\\\").replaceAll("\"", "'").replace("\\", "'")
                            .replaceAll(" ", "@"), "utf-8");
                } catch (Exception ignored) {
                }
                Map<String, String> params = new HashMap<>();
                // Falls back to "Nothing" when no student code is stored.
                params.put("StudentCode", PreferenceManager.getDefaultSharedPreferences(NcommentDialog.this).getString("CodeStudent", "Nothing"));
                params.put("QuestionCode", questionCode);
                params.put("CommentText", comment);
                return params;
            }
        };
        // One attempt with a 120000 ms timeout and no retries, so a slow POST is not sent a second
        // time.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
        VolleyManager.getInstance().addToRequestQueue(request);
    }
}
