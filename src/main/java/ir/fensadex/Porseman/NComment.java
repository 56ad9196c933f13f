/*
 * Shows the comments passed in through the launching Intent and lets the user post a new one to a
 * server. onCreate parses the "Comment" extra as a JSON array and reads the student's name and
 * question code from default shared preferences. loadComments then turns each entry into a
 * SessionInfo and binds the list to the RecyclerView. OnCommentSend, a click handler taking a
 * View, checks guest status, a restriction flag, a three-comment limit and a 30-second window
 * before sendComment posts through Volley; a success reply makes addLocalComment append the typed
 * text and rebind the list.
 */
package ir.fensadex.Porseman;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import ir.fensadex.Porseman.newchang.FAQlimitation;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NComment extends AppCompatActivity {

    /**
     * Backing list shared by loadComments and addLocalComment; each new CommentAdapter wraps this
     * same list, so entries accumulate across both.
     */
    List<SessionInfo> comments = new ArrayList<>();
    private String answerCode, questionCode, studentName;
    private JSONArray commentsArray;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CommentAdapter commentAdapter;
    private EditText commentInput;
    /**
     * Starts at zero and is compared against 3 in OnCommentSend.
     */
    private Integer myCommentCount = 0;
    private Boolean isGuest;
    private String commentQuestionCode;
    /**
     * A new dialog is created on every send and dismissed first thing in both the success and
     * error listeners.
     */
    private ProgressDialog progressDialog;

    /**
     * The Repeat text joins two stored preference values with two separator strings, e.g. stored
     * "2" and "5" give "2" + SplN1 + "5" + SplN2. Any exception during setup is only printed, and
     * since show() is the last step the dialog then never appears.
     */
    private void showRestrictedDialog() {
        try {
            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.banfirstalernew);
            dialog.setCanceledOnTouchOutside(true);


            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");

            final TextView close = (TextView) dialog.findViewById(R.id.Close);
            TextView faq = (TextView) dialog.findViewById(R.id.RestrictedRuls);

            TextView repeat = (TextView) dialog.findViewById(R.id.Repeat);

            repeat.setText(PreferenceManager.getDefaultSharedPreferences(NComment.this).getString(getString(R.string.RemainDay), "")+getString(R.string.SplN1)+PreferenceManager.getDefaultSharedPreferences(NComment.this).getString(getString(R.string.RemainHour), "")+getString(R.string.SplN2));



            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing sets "BlockCheck1" and finishes the whole activity, so dismissing
                    // the notice also leaves the comments screen.
                    PreferenceManager.getDefaultSharedPreferences(NComment.this).edit().putBoolean("BlockCheck1",true).apply();
                    finish();

                }
            });

            faq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens FAQlimitation on top of this activity while the dialog stays open.
                    Intent intent=new Intent(NComment.this,FAQlimitation.class);
                    startActivity(intent);

                }
            });
            dialog.show();


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    private void sendComment() {

        // Not cancelable, so the screen stays blocked until one of the Volley listeners dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Ncomment3));
        progressDialog.setCancelable(false);
        progressDialog.show();


        String url = getString(R.string.CommentUrl);


        // Method 1 is Volley's POST constant.
        StringRequest sr = new StringRequest(1, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseVal = jsonObject.getString("Result");
                    Log.d("REsponseComment", response);

                    // The reply must be a JSON object with a "Result" string: "ERROR" shows the
                    // failure toast, a value equal to Ncomment6 counts as success, and any other
                    // value only closes the progress dialog. A non-JSON body or a missing key goes
                    // to the catch and shows the same failure toast.
                    if (responseVal.equals("ERROR")){


                        Toast.makeText(NComment.this, getString(R.string.Ncomment4), Toast.LENGTH_LONG).show();
                    }else if (responseVal.equals(getString(R.string.Ncomment6))){

                        Toast.makeText(NComment.this, getString(R.string.Ncomment5), Toast.LENGTH_LONG).show();
                        // Send time and questionCode are stored for the 30-second check in
                        // OnCommentSend.
                        Long time=System.currentTimeMillis();
                        PreferenceManager.getDefaultSharedPreferences(NComment.this).edit().putLong("TimeComment",time).apply();
                        PreferenceManager.getDefaultSharedPreferences(NComment.this).edit().putString("CommentQuestionCode",questionCode).apply();


                        // addLocalComment rereads commentInput, so the input must still hold the
                        // sent text at this point.
                        addLocalComment();


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(NComment.this, getString(R.string.Ncomment4), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                String response = null;

                // Volley's NoConnectionError extends NetworkError, so it has to be tested before
                // NetworkError or it would be reported as "1".
                if (error instanceof NoConnectionError) {

                    response= "3";

                } else if (error instanceof ServerError) {
                    response = getString(R.string.AlertNet1);

                } else if (error instanceof AuthFailureError) {
                    response = "2";

                } else if (error instanceof ParseError) {
                    response = getString(R.string.AlertNet1);

                } else if (error instanceof NetworkError) {
                    response = "1";

                } else if (error instanceof TimeoutError) {
                    response = getString(R.string.AlertNet2);

                }

                Toast.makeText(NComment.this,response, Toast.LENGTH_LONG).show();
            }
        })
        {

            @Override
            protected Map<String, String> getParams() {

                // Stays empty if encoding throws. Traced: a/b c becomes a\b c, then a'b c, then
                // a'b@c, and URL-encoded a%27b%40c; double quotes also end up as '.
                String comment = "";
                try {
                    // Escape slashes and quotes and replace spaces with '@' before URL-encoding
                     comment = URLEncoder.encode(commentInput.getText().toString().replaceAll("/","\\\\").replaceAll("\"", "'").replace("\\", "'")
                            .replaceAll(" ","@"),"utf-8");
                }catch (Exception ignored){
                }
                String questionCode = PreferenceManager.getDefaultSharedPreferences(NComment.this).getString("LessonAskCode", "Nothing");
                String studentCode = PreferenceManager.getDefaultSharedPreferences(NComment.this).getString("CodeStudent", "Nothing");
                // The body carries the stored "CodeStudent" value (default "Nothing"), the answer
                // code from the Intent and the encoded text.
                Map<String, String> params = new HashMap<>();
                params.put("StudentCode", studentCode);
                params.put("AnswerCode", answerCode);
                params.put("CommentText", comment);

                return params;
            }
            @Override
            public Priority getPriority() {
                return Priority.HIGH;
            }
        };
        // A 120000 ms timeout with zero retries means one attempt that can hold the blocking
        // progress dialog for up to two minutes.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                0,
                1.0F));
        VolleyManager.getInstance().addToRequestQueue(sr);
    }

    /**
     * Uses the raw typed text rather than the encoded form, and builds the author from the same
     * two preferences and space that onCreate uses for studentName. The name label is set only
     * when the first name differs from NComment20; otherwise third keeps its default.
     */
    private void addLocalComment() {

        String comment = commentInput.getText().toString();
        String name = UserSession.getInstance().getFirstName();
        String first = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "");
        String second = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8), "");


        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.first = comment;
        sessionInfo.second = first + " " + second;

        if (!name.equals(getString(R.string.NComment20)))
        {
            String prefixedName =getString(R.string.Ncomment10)+name;
            sessionInfo.third = prefixedName;
        }


        comments.add(sessionInfo);
        // Raising the count lets repeated sends from this screen reach the limit of 3.
        myCommentCount++;

        // A fresh adapter over the shared list is attached instead of notifying the old one.
        commentAdapter = new CommentAdapter(this, comments);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);
    }

    /**
     * Each object needs CommentText, StudentCommentName, StudentCommentImage, CommentDate and
     * StudentChat, since getString throws on a missing key. Such an exception ends the loop,
     * leaves the earlier entries in comments and skips attaching the adapter. If parsing failed in
     * onCreate, jsonArray is null and the resulting exception is caught the same way.
     */
    private void loadComments(JSONArray jsonArray) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SessionInfo sessionInfo = new SessionInfo();
                // Turns '@' back into spaces, undoing the substitution made in getParams.
                sessionInfo.first = jsonObject.getString("CommentText").replaceAll("@"," ");
                sessionInfo.second = jsonObject.getString("StudentCommentName");
                String commentImage = jsonObject.getString("StudentCommentImage");


                String date=jsonObject.getString("CommentDate");
                sessionInfo.fourth=jsonObject.getString("StudentChat");



                // Exact match against the "first second" name built in onCreate.
                if (sessionInfo.second.equals(studentName)) {
                    myCommentCount++;
                }

                // The two placeholder paths map to "/themes/base"; any other path gets the
                // NComment21 prefix, e.g. "/files/a.jpg" becomes NComment21 + "/files/a.jpg".
                if (commentImage.equals("/themes/base/images/nopicture.png")
                        | commentImage.equals("/files/[StudentImage]"))
                    sessionInfo.third = "/themes/base";
                else
                    sessionInfo.third = getString(R.string.NComment21) + commentImage;

                comments.add(sessionInfo);
            }

            commentAdapter = new CommentAdapter(this, comments);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(commentAdapter);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("NCommentSet", "setCommentAdapter: " + e.toString());
        }

    }

    /**
     * Checks run in order: guests go to NAlertRegister, a non-empty Statues value shows the
     * restriction dialog, three or more own comments show a toast, and only then the time window
     * is checked.
     */
    public void OnCommentSend(View view) {
        if(isGuest)
        {
            Intent i = new Intent(NComment.this, NAlertRegister.class);
            startActivity(i);
        }
        else{
            if (!PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.Statues), "").isEmpty()) {

                showRestrictedDialog();

            } else {

                // myCommentCount is counted in loadComments, from the comments passed in
                // whose author name equals studentName. Comments added locally after sending
                // also raise it.
                if (myCommentCount >= 3) {

                    Toast.makeText(NComment.this, getString(R.string.Ncomment1), Toast.LENGTH_LONG).show();


                } else {
                    // lastTime defaults to 0, so before any success the difference far exceeds
                    // 30000. The stored code defaults to questionCode, so the codes match until a
                    // send succeeds. Example: success on question A 10 s ago; on B, 10000 < 30000
                    // and A differs from B, so the toast shows; on A again, the comment is sent.
                    Long lastTime = PreferenceManager.getDefaultSharedPreferences(NComment.this).getLong("TimeComment",0);
                    String lastCommentQuestionCode=PreferenceManager.getDefaultSharedPreferences(NComment.this).
                            getString("CommentQuestionCode",questionCode);
                    Long currentTime = System.currentTimeMillis();
                    if (currentTime-lastTime < 30000 & !lastCommentQuestionCode.equals(questionCode)){

                        Toast.makeText(NComment.this, getString(R.string.Ncomment2), Toast.LENGTH_LONG).show();

                    } else {
                        sendComment();


                    }







                }

            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncomment);
        // Forces left-to-right layout on the whole window.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        commentInput = findViewById(R.id.CommentTxt);
        ImageView sendComment = findViewById(R.id.SendComment);

        Intent intent = getIntent();
        answerCode = intent.getStringExtra("AnswerCode");

        // Expected to be a JSON array string; on a JSONException commentsArray stays null.
        String comment = intent.getStringExtra("Comment");


        try {
            commentsArray = new JSONArray(comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.Recycler);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        isGuest = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.IsGuest),false);

        String first = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26), "");
        String second = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8), "");
        // Used in the 30-second check and stored after each successful send.
        questionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");
        studentName = first + " " + second;

        // Runs last because it needs recyclerView, layoutManager and studentName to be set
        // already.
        loadComments(commentsArray);
    }
}
