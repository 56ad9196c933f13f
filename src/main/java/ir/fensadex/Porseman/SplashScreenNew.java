/*
 * Runs the launch sequence: a connectivity check, a Volley request for the version and settings
 * record, then, when a 32-character security value is stored, a second request for the student
 * profile. Each response is written into the default shared preferences and UserSession, which the
 * next screens read. The profile listener calls applyExpireDate and then applyGuestOptions, and
 * either may set limitReached, which then picks the limit dialog over going straight to the home
 * screen. Both helpers parse the DayTime preference, so the listener must store it before calling
 * them. Volley requests go through one lazily built queue that onDestroy stops.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import ir.fensadex.Porseman.newchang.FAQlimitation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Splash screen that checks the network, fetches the version and settings record, and, when a
 * 32-character student security value is stored, loads the student profile. Most results go into
 * the default shared preferences before it opens NfirstTabNew (NfirstTabNewCor for a coordinator)
 * or MainActivity, or shows a block or limit dialog.
 */
public class SplashScreenNew extends AppCompatActivity {

    /**
     * Fourth character of CheckVer, set in requestVersionCheck; showUpdateDialog compares it with
     * "T" to choose between one and two buttons.
     */
    private String updateFlag;
    /**
     * CheckUrl from the version record; it is opened by the Update buttons and also used as the
     * message of the "Errr" dialog.
     */
    private String updateUrl;
    /**
     * Profile object from the profile response; applyExpireDate reads Limitation from it, so it
     * must be assigned before that method runs.
     */
    private JSONObject studentData;
    /**
     * Values read from the profile under resource keys and copied into preferences under other
     * resource keys once the response is parsed.
     */
    private String verifyCode;
    private String sessionCode;
    private String thirdCode;
    private String fourthCode;
    private String sixthCode;
    /**
     * Built just before requestStudentProfile runs, which reads it as the request target; it stays
     * empty until then.
     */
    private String profileUrl = "";
    /**
     * Read from preferences with the default "Nothing", whose 7 characters never pass the
     * 32-character test.
     */
    private String studentSecurity = "";
    /**
     * Set to true by applyExpireDate or applyGuestOptions when an expiry time still lies ahead;
     * the profile listener then shows the limit dialog, and applyGuestOptions withholds
     * coordinator rights.
     */
    private boolean limitReached = false;
    private String versionUrl;
    /**
     * Built on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Taken when the activity object is created, so the seconds value (0 to 59) belongs to that
     * moment and is appended to the version URL in onCreate.
     */
    Calendar c = Calendar.getInstance();
    int second = c.get(Calendar.SECOND);

    /**
     * Sends a GET for the version record. A successful response stores the settings and then takes
     * one of four branches: update dialog, server message dialog, profile request, or
     * MainActivity.
     */
    private void requestVersionCheck(String url) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        try {
                            // FirstCheck, CheckVer, CheckUrl, Others, AdsImage, AdsUrl and AdsText
                            // are all required; a missing one throws into the catch at the end, so
                            // none of the branches below runs and the screen stays as it is.
                            JSONObject fullData = response.getJSONObject("FirstCheck");

                            String mainVersion = fullData.getString("CheckVer");

                            // first three characters hold the version, the fourth the update flag
                            String rootVersion =  mainVersion.substring(0,3);
                            // CheckVer needs at least four characters; for "123F", rootVersion is
                            // "123" and updateFlag is "F". A shorter value throws and ends the
                            // listener.
                            updateFlag =  mainVersion.substring(3,4);
                            updateUrl = fullData.getString("CheckUrl");
                            // each character of "Others" is a separate setting
                            String others = fullData.getString("Others");
                            // Others needs at least four characters; "1150" stores AlowGuest "1",
                            // AlowTopStu "1", NumberOfQuestion "5" and FeatureEnable "0", each as
                            // a one-character string.
                            String alowGuest =  others.substring(0,1);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.AlowGuest), alowGuest).apply();
                            String alowTopStu =  others.substring(1,2);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.AlowTopStu), alowTopStu).apply();
                            String numberOfQuestion =  others.substring(2,3);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.NumberOfQuestion), numberOfQuestion).apply();
                            String featureEnable =  others.substring(3,4);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.FeatureEnable), featureEnable).apply();

                            String imageads = fullData.getString("AdsImage");
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.imageads), imageads).apply();
                            String urlads = fullData.getString("AdsUrl");
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.urlads), urlads).apply();
                            // The same AdsUrl value is kept under two keys, urlads and AdsUrl, so
                            // readers of either key get it.
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.AdsUrl), urlads).apply();
                            String AdsText = fullData.getString("AdsText");
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.AdsText), AdsText).apply();

                            // The update test comes first: a version prefix equal to the resource
                            // value opens showUpdateDialog, and the profile request then depends
                            // on the user's choice there.
                            if (rootVersion.equals(getString(R.string.CodingGetPro92))){
                                showUpdateDialog();
                            }
                            else if (mainVersion.startsWith("Errr")){
                                try {
                                    AlertDialog alertDialog = new AlertDialog.Builder(SplashScreenNew.this).create();
                                    alertDialog.setTitle(getString(R.string.NotImport5));
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage(updateUrl);
                                    alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                                    alertDialog.setButton(getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        } });

                                    alertDialog.show();
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    // Reached if building or showing the dialog throws, for
                                    // example after the activity has closed; a toast replaces the
                                    // dialog.
                                    Toast.makeText(getApplicationContext(),
                                            getString(R.string.SplN4), Toast.LENGTH_LONG).show();
                                }
                            }
                            else {
                                studentSecurity =  PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getString(getString(R.string.CodingGet15), "Nothing");
                                // Exactly 32 characters are required; any other stored value,
                                // including the missing-key default, sends the user to
                                // MainActivity instead of loading a profile.
                                if(studentSecurity.length() == 32) {
                                    profileUrl = "https://api.example/service/getprofile/?StudentSecurity=" + studentSecurity;
                                    requestStudentProfile();
                                }
                                else {
                                    Intent intent = new Intent(SplashScreenNew.this, MainActivity.class);
                                    startActivity(intent);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Picks one of three messages by error type, the first matching test deciding;
                    // a type not listed leaves message null.
                    public void onErrorResponse(VolleyError error) {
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

                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }
                });
        // Turns off Volley's response cache for this request, so each launch fetches the record
        // again from the server.
        request.setShouldCache(false);

        // One queue is built on first use and stopped in onDestroy.
        getRequestQueue().add(request);
    }

    /**
     * Reads the option object stored with the profile, whose JSON sits under a resource key, and
     * compares its EXPIRE time with the stored DayTime. A coordinator record grants the
     * coordinator flag and a level while the expiry lies ahead; any other record writes the
     * remaining time, level, reason and status and sets limitReached. A missing field or a date
     * that fails to parse is only logged, and the preferences written before the failure stay.
     */
    private void applyGuestOptions(String jsonOption) {
        try {

            JSONObject description = ((JSONObject) new JSONTokener(jsonOption).nextValue()).getJSONObject(getString(R.string.Crdinator1));

            String cordinatorCheck = description.getString(getString(R.string.Crdinator2));
            String cordinatorLevel = description.getString(getString(R.string.Crdinator3));
            String reason ="";
            // The reason is optional: a missing key leaves it as an empty string instead of
            // failing the whole option.
            try {
                reason = description.getString(getString(R.string.Crdinator4));
            }catch (Exception e){
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            // EXPIRE must match yyyy/MM/dd-HH:mm:ss, the same pattern used for DayTime, so the two
            // parsed times can be subtracted.
            String dayTime = description.getString("EXPIRE");
            Date dt = simpleDateFormat.parse(dayTime);
            Log.d("diff", String.valueOf(dt));
            // DayTime is written by the profile listener before this method is called; if it is
            // absent, the empty default fails to parse and the method ends in the catch.
            String TimeNow = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.DayTime), "");
            Date dTimeNow = simpleDateFormat.parse(TimeNow);
            Log.d("diff", String.valueOf(dTimeNow));

            // Positive while the expiry lies after the stored server time. An expiry 2 days 5
            // hours later gives 190,800,000 ms.
            long diff = dt.getTime() - dTimeNow.getTime();
            Log.d("diff", String.valueOf(diff));


            if(cordinatorCheck.equals("Cordinator")){
                // An expired record, or one arriving after applyExpireDate already set a limit,
                // grants nothing, so the coordinator flag keeps the false value onCreate wrote.
                if(diff <= 0 || limitReached){

                }
                else {
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.getCordinator), true).apply();

                    // Maps the level text to a number: "Top" gives 3, "Medium" gives 2, and any
                    // other text gives 1.
                    if(cordinatorLevel.equals("Top")) {
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(getString(R.string.CordinateTopLevel), 3).apply();
                    }
                    else{
                        if(cordinatorLevel.equals("Medium")) {
                            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(getString(R.string.CordinateTopLevel), 2).apply();
                        }
                        else {
                            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(getString(R.string.CordinateTopLevel), 1).apply();
                        }
                    }

                }

            }

            else {
                // Only a future expiry records a limit; a past one writes nothing, so values from
                // applyExpireDate or an earlier run stay.
                if (diff > 0){
                    // With diff 190,800,000 ms, toDays gives 2 and toHours gives 53, so diffHour
                    // is 53 - 48 = 5, the hours left beyond whole days.
                    int diffDay = (int) TimeUnit.MILLISECONDS.toDays(diff);
                    long diffHour = TimeUnit.MILLISECONDS.toHours(diff) - (diffDay*24);

                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.RemainDay), String.valueOf(diffDay)).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.RemainHour), String.valueOf(diffHour)).apply();

                    // For a non-coordinator record the level text is stored as Repeat, and the
                    // record type is stored as Statues.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Repeat), cordinatorLevel).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Reason), reason).apply();
                    Log.d("diff", String.valueOf(diffDay));
                    Log.d("diff", String.valueOf(diffHour));
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Statues), cordinatorCheck).apply();
                    // Makes the profile listener show the limit dialog, or go to NfirstTabNew if
                    // that dialog was already closed.
                    limitReached = true;

                }
            }

        }catch (Exception e){
            Log.d("CheckGuest", e.toString());
        }
    }

    /**
     * Compares Limitation.ExpireDate from the profile with the stored DayTime. A future expiry
     * records days and hours left, a fixed reason, status "All", and sets limitReached; an expiry
     * in the past clears BlockCheck1.
     */
    private void applyExpireDate() {
        try {
            String ExpireDate = studentData.getJSONObject("Limitation").getString("ExpireDate");

            // ExpireDate uses the MM/dd/yyyy HH:mm:ss pattern, which differs from the DayTime
            // pattern parsed below; each string needs its own formatter.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date startDate = dateFormat.parse(ExpireDate);


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");
            String TimeNow = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.DayTime), "");
            Date dTimeNow = simpleDateFormat.parse(TimeNow);
            Log.d("StringTime","ParsJsonNew: " + startDate.toString());
            // Same arithmetic as in applyGuestOptions: 2 days 5 hours ahead stores RemainDay "2"
            // and RemainHour "5".
            long diff = startDate.getTime() - dTimeNow.getTime();
            if (diff > 0){
                int diffDay = (int) TimeUnit.MILLISECONDS.toDays(diff);
                long diffHour = TimeUnit.MILLISECONDS.toHours(diff) - (diffDay*24);

                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.RemainDay), String.valueOf(diffDay)).apply();
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.RemainHour), String.valueOf(diffHour)).apply();

                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Reason), "Reason").apply();
                Log.d("diffNew", String.valueOf(diffDay));
                Log.d("diffNew", String.valueOf(diffHour));
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Statues), "All").apply();
                limitReached = true;

            }else {
                // With no limit in force the limit-dialog dismissal is forgotten, so the next
                // limit shows the dialog again.
                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putBoolean("BlockCheck1", false).apply();
            }

        }catch (JSONException | ParseException e){
            // Only JSON and date parse failures are caught here; any other exception reaches the
            // caller's catch around this call.
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET for profileUrl and, on success, copies the profile into preferences and
     * UserSession, runs the two limit checks, and picks the next screen or dialog.
     */
    private void requestStudentProfile() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, profileUrl, null,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        try {

                            // The object under this key and every field read up to StudentBio are
                            // required; a missing one throws into the outer catch, which skips all
                            // storage and navigation below.
                            studentData = response.getJSONObject(getString(R.string.CodingArr));

                            verifyCode = studentData.getString(getString(R.string.CodingArr1));
                            sessionCode = studentData.getString(getString(R.string.CodingArr2));
                            thirdCode = studentData.getString(getString(R.string.CodingArr3));
                            fourthCode = studentData.getString(getString(R.string.CodingArr4));
                            sixthCode = studentData.getString(getString(R.string.CodingArr6));

                            String StudentScore = studentData.getString("StudentScore");
                            String StudentImg = studentData.getString("StudentImg");
                            String StudentBlock = studentData.getString("StudentBlock");
                            String StudentTime = studentData.getString("StudentTime");
                            String StudentOption = studentData.getString("StudentOption");

                            String countAnswerConfirm = studentData.getString("countAnswerConfirm"); // verify
                            String CountAnswer = studentData.getString("CountAnswer"); // Answers
                            String CountQuestion = studentData.getString("CountQuestion"); // Question

                            String StudentBio = studentData.getString("StudentBio");
                            try {

                                // ReportsInMonth is optional; when absent, the earlier
                                // NumberOfFault value stays.
                                String NumberOfFault = studentData.getString("ReportsInMonth");
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("NumberOfFault", NumberOfFault).apply(); // NumberOfFault
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            try {
                                // StudentChat is optional in the same way, leaving any earlier
                                // MyStudentChat value in place.
                                String chatUrl = studentData.getString("StudentChat");
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.MyStudentChat), chatUrl).apply(); // StudentChat
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Counts successful profile loads across launches, starting from 0
                            // when the key is absent.
                            Integer countLogin = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getInt("CountLogin", 0) + 1;
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putInt("CountLogin", countLogin).apply();

                            try {
                                // a new day of login is detected from the day part of the server time
                                String[] d = StudentTime.split("/");
                                // StudentTime has the yyyy/MM/dd-HH:mm:ss form that DayTime is
                                // later parsed with, so the third slash part starts with the day:
                                // "…/07-10:00:00" gives "07".
                                String newTime = d[2].substring(0, 2);
                                // On the first run there is no TimeLogin, so the default is the
                                // whole StudentTime, which never equals a two-character day, and
                                // the first login counts as a new day.
                                String dateStr = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getString("TimeLogin", StudentTime);
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("TimeLogin", newTime).apply();
                                // A different day sets the registered flag in UserSession and
                                // DailyPoint to true; the same day sets both to false.
                                if(!dateStr.equals(newTime)){
                                    UserSession.getInstance().setRegistered(true);
                                    PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putBoolean(getString(R.string.DailyPoint), true).apply();
                                }
                                else {
                                    UserSession.getInstance().setRegistered(false);
                                    PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putBoolean(getString(R.string.DailyPoint), false).apply();
                                }
                                // DayTime must be written here, before applyExpireDate and
                                // applyGuestOptions, because both parse it as the current time.
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.DayTime), StudentTime).apply();

                            }catch (Exception e){
                                // Reached when StudentTime has fewer than three slash parts or a
                                // short day part: the whole string is saved as TimeLogin and
                                // DayTime, and DailyPoint keeps its old value.
                                e.printStackTrace();
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("TimeLogin", StudentTime).apply();
                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.DayTime), StudentTime).apply();


                            }

                            try{
                                // Runs before applyGuestOptions, so a limit set here makes
                                // applyGuestOptions withhold coordinator rights.
                                applyExpireDate();
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                            if(!StudentOption.isEmpty()) {
                                // The option text uses single quotes, so each is turned into a
                                // double quote for the JSON tokenizer: {'a':'b'} becomes
                                // {"a":"b"}.
                                String jsonOption = StudentOption.replaceAll("'", "\"");
                                Log.d("StudentOption", jsonOption);
                                applyGuestOptions(jsonOption);
                            }



                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("VerifyAnsCountF", countAnswerConfirm).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("QuestionCountF", CountQuestion).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("AnswerCountF", CountAnswer).apply();

                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("StudentBlock", StudentBlock).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString("StudentScore", StudentScore).apply();

                            // UserSession receives the image name with a resource prefix added;
                            // the plain value is not stored.
                            UserSession.getInstance().setFirstName(getString(R.string.NsplashScreenN1) + StudentImg);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.CodingArr26), verifyCode).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.CodingArr8), sessionCode).apply();

                            UserSession.getInstance().setMobile(sessionCode);
                            UserSession.getInstance().setNationalId(StudentBio);
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.BioTxt), StudentBio).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.CodingArr9), thirdCode).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.CodingArr10), fourthCode).apply();
                            PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putString(getString(R.string.CodingArr12), sixthCode).apply();


                            // Only the exact text "True" counts as blocked. A blocked user who has
                            // already acknowledged the block (BlockCheck) or who is a guest goes
                            // straight to the home screen; anyone else sees the block dialog
                            // first.
                            if(StudentBlock.equals("True")) {
                                Boolean BlockCheck = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean("BlockCheck", false);
                                Boolean guestCheck = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean(getString(R.string.IsGuest), false);
                                if (BlockCheck | guestCheck) {
                                    Boolean cordinateShow = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean(getString(R.string.getCordinator), false);
                                    if(cordinateShow){
                                        Intent intent = new Intent(SplashScreenNew.this, NfirstTabNewCor.class);
                                        startActivity(intent);
                                    }
                                    else {
                                        Intent intent = new Intent(SplashScreenNew.this, NfirstTabNew.class);
                                        startActivity(intent);
                                    }
                                }
                                else {
                                    try {
                                        AlertDialog alertDialog = new AlertDialog.Builder(SplashScreenNew.this).create();
                                        alertDialog.setTitle(getString(R.string.NotImport11));
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage(getString(R.string.NotImport12));
                                        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                                        alertDialog.setButton(getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Recording the acknowledgement here means later
                                                // launches skip this dialog while the block remains.
                                                PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putBoolean("BlockCheck", true).apply();
                                                Boolean cordinateShow = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean(getString(R.string.getCordinator), false);
                                                // Home screen choice follows the coordinator flag
                                                // that applyGuestOptions may have set during this
                                                // response.
                                                if(cordinateShow){
                                                    Intent intent = new Intent(SplashScreenNew.this, NfirstTabNewCor.class);
                                                    startActivity(intent);
                                                }
                                                else{
                                                    Intent intent = new Intent(SplashScreenNew.this, NfirstTabNew.class);
                                                    startActivity(intent);
                                                }
                                            } });

                                        alertDialog.show();
                                    }catch (Exception e){

                                    }

                                }
                            }
                            else {
                                // When a limit is active, the home screen is always NfirstTabNew,
                                // whatever the coordinator flag says.
                                if(limitReached){
                                    try {
                                        // True once the user has closed the limit dialog, until
                                        // applyExpireDate clears it after an expiry has passed.
                                        Boolean blockCheck = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean("BlockCheck1", false);
                                        if(blockCheck){
                                            Intent intent = new Intent(SplashScreenNew.this, NfirstTabNew.class);
                                            startActivity(intent);
                                        }
                                        else {

                                            // Custom dialog on a transparent window that a touch
                                            // outside cannot dismiss, so one of its two text
                                            // buttons must be used.
                                            final Dialog student_Statistics = new Dialog(SplashScreenNew.this);
                                            student_Statistics.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                            student_Statistics.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            student_Statistics.setContentView(R.layout.banfirstalernew);
                                            student_Statistics.setCanceledOnTouchOutside(false);

                                            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/"+"IRANSansMobile_Medium.ttf");


                                            final TextView textClose1 = (TextView) student_Statistics.findViewById(R.id.Close);
                                            final TextView textClose2 = (TextView) student_Statistics.findViewById(R.id.RestrictedRuls);
                                            final TextView textViewRepeat = (TextView) student_Statistics.findViewById(R.id.Repeat);

                                            // Joins the stored days and hours with two resource
                                            // texts; RemainDay "2" and RemainHour "5" give "2" +
                                            // SplN1 + "5" + SplN2, and a missing value adds an
                                            // empty string.
                                            String MyReason = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getString(getString(R.string.RemainDay), "") +
                                                    getString(R.string.SplN1) + PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getString(getString(R.string.RemainHour), "") + getString(R.string.SplN2);
                                            textViewRepeat.setText(MyReason);
                                            textClose1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Closing records BlockCheck1, so later launches go
                                                    // straight to NfirstTabNew while this limit lasts.
                                                    PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).edit().putBoolean("BlockCheck1", true).apply();
                                                    Intent intent = new Intent(SplashScreenNew.this, NfirstTabNew.class);
                                                    startActivity(intent);
                                                }
                                            });
                                            textClose2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens the rules screen with FirstPage set to "Yes"
                                                    // and leaves the dialog in place behind it.
                                                    Intent intent = new Intent(SplashScreenNew.this, FAQlimitation.class);
                                                    intent.putExtra("FirstPage", "Yes");
                                                    startActivity(intent);
                                                }
                                            });

                                            student_Statistics.show();

                                        }

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                                else {
                                    Boolean cordinateShow = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getBoolean(getString(R.string.getCordinator), false);
                                    if(cordinateShow){
                                        Intent intent = new Intent(SplashScreenNew.this, NfirstTabNewCor.class);
                                        startActivity(intent);
                                    }
                                    else {
                                        Intent intent = new Intent(SplashScreenNew.this, NfirstTabNew.class);
                                        startActivity(intent);
                                    }
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Same error-type mapping as the version request; the first matching test
                    // picks the toast text.
                    public void onErrorResponse(VolleyError error) {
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

                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }
                });
        // The profile is fetched fresh on each call instead of from Volley's cache.
        request.setShouldCache(false);

        getRequestQueue().add(request);
    }

    /**
     * Builds the update dialog with a centred white title on the alert colour. Both variants are
     * not cancelable, so a button must be pressed.
     */
    public void showUpdateDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        TextView title = new TextView(this);
        title.setText(R.string.UpdateDiaMess);
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.alerttitle));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        builder.setCustomTitle(title);

        // "T" marks a forced update without the option to continue
        if(!updateFlag.equals("T")) {
            builder.setCancelable(false).setPositiveButton(R.string.Update, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                    startActivity(intent);
                }
            }).setNegativeButton(getString(R.string.NewSummerGet40), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    studentSecurity = PreferenceManager.getDefaultSharedPreferences(SplashScreenNew.this).getString(getString(R.string.CodingGet15), "Nothing");
                    profileUrl = getString(R.string.WEbAdd) + studentSecurity;
                    requestStudentProfile();
                }
            });
        }else{
            // With flag "T" only Update exists, and it opens updateUrl in a viewer for that link,
            // so the splash screen has no way forward.
            builder.setCancelable(false).setPositiveButton(R.string.Update, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                    startActivity(intent);
                }
            });
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Buttons are styled after show() because getButton returns them only once the dialog has
        // been created and shown.
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPositive.setBackgroundColor(ContextCompat.getColor(this,R.color.alertbutton));
        btnPositive.setTextColor(ContextCompat.getColor(this,R.color.alerttextbutton));

        Button btn_positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btn_negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btn_negative.setBackgroundColor(ContextCompat.getColor(this,R.color.alertbutton));
        btn_negative.setTextColor(ContextCompat.getColor(this,R.color.alerttextbutton));

        btn_positive.setBackgroundColor(ContextCompat.getColor(this,R.color.alertbutton));
        btn_positive.setTextColor(ContextCompat.getColor(this,R.color.alerttextbutton));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int x = grantResults[0];
    }

    /**
     * True only when there is an active network and it reports connected; no active network gives
     * false.
     */
    public boolean isNetworkConnected(Context con){
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates the queue on first use and reuses it, so the version and profile requests share one
     * queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SplashScreenNew.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads when the activity is destroyed; the check covers the
        // case where no request was ever sent.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_scereen);

        String dateFix = String.valueOf(second);




        // A true boolean extra under the resource key makes this launch update one preference and
        // close at once, with no logo, network check or requests.
        if(getIntent().getBooleanExtra(getString(R.string.NotImport), false)){

            String SharedInstallType = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.NewSummerGet5), "first");
            // The install type defaults to "first", and the preference is written only when it
            // equals the resource value.
            if(SharedInstallType.equals(getString(R.string.NotImport1))){
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.NotImport2), getString(R.string.NotImport3)).apply();
            }
            finish();
        }else {
            ImageView imageView2 = (ImageView) findViewById(R.id.Splashlogo);
            // The logo is loaded without Glide's memory cache.
            Glide.with(this).load(R.drawable.splashlogo).skipMemoryCache(true).into(imageView2);

            // Resets the coordinator flag and status on each normal launch, so only values granted
            // during this launch's profile response decide coordinator routing and the limit
            // status.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.getCordinator), false).apply();

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.Statues), "").apply();

            // Offline, a dialog appears whose button closes the activity; the version request
            // below is still sent either way.
            if(!isNetworkConnected(SplashScreenNew.this)) {
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(SplashScreenNew.this).create();
                    alertDialog.setTitle(getString(R.string.NotImport5));
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(getString(R.string.NotImport6));
                    alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                    alertDialog.setButton(getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        } });

                    alertDialog.show();
                }
                catch (Exception e) {
                }
            }

            String urlTmp = getString(R.string.GetVersion);
            // The seconds value is appended to the resource URL text; a launch at second 42 ends
            // the URL with "42".
            versionUrl = urlTmp + dateFix;
            requestVersionCheck(versionUrl);

        }


    }

}
