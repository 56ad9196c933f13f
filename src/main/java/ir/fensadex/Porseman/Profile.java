/*
 * Shows a student's profile in a window that is 90% of the screen: full name, grade label and a
 * question count. Name parts, grade and major come from default shared preferences and are shown
 * at once in onCreate. loadQuestionCount gets the count from the server through the shared
 * VolleyManager queue and replaces the placeholder count text when the reply arrives. The request
 * field links loading with cancelling: onStop cancels the pending request and onRestart issues a
 * new one, so the count is fetched again each time the screen comes back.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.fensadex.Porseman.network.VolleyManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Profile extends Activity {

    private TextView GradeTxt;
    private TextView Name;
    private TextView NmQStu;
    /**
     * Assigned by the grade and major mapping in onCreate; it stays null for any pair that has no
     * branch.
     */
    private String gradePart;
    /**
     * The most recent request; each loadQuestionCount call replaces it, and onStop cancels it by
     * this reference.
     */
    private StringRequest request;

    /**
     * Sends one GET for the current student's question count and writes the result into NmQStu
     * when the reply arrives.
     */
    private void loadQuestionCount() {
        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(Profile.this);
        // The literal Nothing is used when no student code is stored, and it goes into the query
        // as is.
        String Mycod = SP.getString("CodeStudent", "Nothing");

        // The address is built only from string resources followed by the student code.
        String url = getString(R.string.CodingGetPro8) + "&" + getString(R.string.CodingGetPro11)+ Mycod;
        request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String Callback = response;
                    JSONTokener tokener = new JSONTokener(Callback);
                    JSONObject finalResult = (JSONObject) tokener.nextValue();

                    // The reply is parsed twice: tokener's object supplies the Result array, and
                    // this one the status field named by the CodingArr resource.
                    JSONObject jso = new JSONObject(response);
                    String str1 = jso.getString(getString(R.string.CodingArr));
                    // When the status equals the CodingVer9 value, the count shown is 0 after the
                    // CodingGetPro9 prefix; otherwise it is read from the first Result entry.
                    if (str1.equals(getString(R.string.CodingVer9))) {
                        String part = getString(R.string.CodingGetPro9);
                        String Total = "0";
                        String TestoNm = part + Total;
                        NmQStu.setText(TestoNm);

                    } else {

                        JSONArray jsonArray;
                        jsonArray = finalResult.getJSONArray("Result");
                        // The loop runs once and reads only index 0; an empty Result array throws,
                        // and the catch leaves the placeholder text in place.
                        for (int i = 0; i < 1; i++) {
                            HashMap hashMap = new HashMap();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // The key name comes from the CodingGetPro10 resource; a value of 12
                            // is shown as the prefix followed by 12.
                            String Total = jsonObject.getString(getString(R.string.CodingGetPro10));
                            hashMap.put("TotalCount", Total);

                            String part=getString(R.string.CodingGetPro9);
                            String TestoNm=part+Total;
                            NmQStu.setText(TestoNm);
                        }

                    }
                } catch (Exception e) {
                    // Parse failures only print the stack trace; no toast is shown and the count
                    // keeps its previous text.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each error type shows the AlertNet, AlertNet1 or AlertNet2 text; an error of any
                // other type shows nothing.
                if (error instanceof NetworkError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(Profile.this, getString(R.string.AlertNet2), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 15000 ms timeout with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 0, 1.0f));

        // The queue is the app-wide one from VolleyManager, so the request must be cancelled by
        // reference when the screen stops.
        VolleyManager.getInstance().addToRequestQueue(request);
    }

    public void OnBackClick(View view) {
        finish();
    }

    /**
     * Opens Update_Grade; when the user returns, onRestart fetches the count again.
     */
    public void OnChangeInfo(View view) {
        Intent intent = new Intent(Profile.this, Update_Grade.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.profile);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Each size is 90% of the screen, truncated by the cast; a width of 1080 px gives 972.
        int width = (int) (dm.widthPixels * .9);
        int height = (int) (dm.heightPixels * .9);
        // Sizes the window after setContentView so the activity is shown smaller than the screen.
        getWindow().setLayout(width, height);

        Window window = getWindow();
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        Name = (TextView) findViewById(R.id.title_id);
        NmQStu = (TextView) findViewById(R.id.NumberQuestionCard);
        GradeTxt = (TextView) findViewById(R.id.gradeid);

        TextView txt = (TextView) findViewById(R.id.app_bar_session_text);
        // Loads a font from the app assets on every onCreate and applies it to the four text
        // views.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        txt.setTypeface(myfont);
        GradeTxt.setTypeface(myfont);
        NmQStu.setTypeface(myfont);
        Name.setTypeface(myfont);

        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(Profile.this);

        String Session = getString(R.string.CodingGetPro1);
        txt.setText(Session);

        String Total = getString(R.string.CodingGetPro2);
        // First and second name from preferences joined by a space; a missing one shows as
        // Nothing.
        String test = SP.getString(getString(R.string.CodingGetPro4), "Nothing") + " " + SP.getString(getString(R.string.CodingGetPro5), "Nothing");
        Name.setText(test);
        String part = getString(R.string.CodingGetPro3);
        String Test = part + Total;
        // Placeholder count, shown until a reply from loadQuestionCount replaces it.
        NmQStu.setText(Test);

        String MyGrade = SP.getString(getString(R.string.CodingGetPro6), "Nothing");
        String MyMajor = SP.getString(getString(R.string.CodingGetPro7), "Nothing");

        // Asynchronous, so the grade mapping below finishes before any reply arrives.
        loadQuestionCount();

        // Grades 7 to 9 map straight to a label; grades 10 to 12 also need major 1, 2 or 3 to pick
        // one.
        if (MyGrade.equals("7")) {
            gradePart = "\u0647\u0641\u062a\u0645";
        }
        else if (MyGrade.equals("8"))
        {
            gradePart = "\u0647\u0634\u062a\u0645";
        }
        else if (MyGrade.equals("9"))
        {
            gradePart = "\u0646\u0647\u0645";
        }
        else if (MyGrade.equals("10"))
        {
            if (MyMajor.equals("1"))
            {
                gradePart = "\u062f\u0647\u0645 \u0631\u06cc\u0627\u0636\u06cc";
            }else if (MyMajor.equals("2"))
            {
                gradePart = "\u062f\u0647\u0645 \u062a\u062c\u0631\u0628\u06cc";
            }else if (MyMajor.equals("3"))
            {
                gradePart = "\u062f\u0647\u0645 \u0627\u0646\u0633\u0627\u0646\u06cc";
            }
        }
        else if (MyGrade.equals("11"))
        {
            if (MyMajor.equals("1"))
            {
                gradePart = " \u0633\u0648\u0645 \u0631\u06cc\u0627\u0636\u06cc";
            }else if (MyMajor.equals("2"))
            {
                gradePart = " \u0633\u0648\u0645 \u062a\u062c\u0631\u0628\u06cc";
            }else if (MyMajor.equals("3"))
            {
                gradePart = " \u0633\u0648\u0645 \u0627\u0646\u0633\u0627\u0646\u06cc";
            }

        }
        else if (MyGrade.equals("12"))
        {
            if (MyMajor.equals("1"))
            {
                gradePart = " \u067e\u06cc\u0634 \u062f\u0627\u0646\u0634\u06af\u0627\u0647\u06cc \u0631\u06cc\u0627\u0636\u06cc";
            }else if (MyMajor.equals("2"))
            {
                gradePart = " \u067e\u06cc\u0634 \u062f\u0627\u0646\u0634\u06af\u0627\u0647\u06cc \u062a\u062c\u0631\u0628\u06cc";
            }else if (MyMajor.equals("3"))
            {
                gradePart = " \u067e\u06cc\u0634 \u062f\u0627\u0646\u0634\u06af\u0627\u0647\u06cc \u0627\u0646\u0633\u0627\u0646\u06cc";
            }
        }
        GradeTxt.setText(gradePart);
    }
    @Override
    public void onStop() {
        super.onStop();

        // Cancels the pending count request so that no reply reaches the views of a stopped
        // screen.
        VolleyManager.getInstance().cancelRequest(request);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop cancelled any pending request, so the count is requested again.
        loadQuestionCount();
    }
}
