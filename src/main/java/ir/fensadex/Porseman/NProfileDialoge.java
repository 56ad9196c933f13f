/*
 * Shows another student's profile in a full-screen activity and lets the signed-in user follow or
 * unfollow that student. onCreate binds the views and starts loadProfile, which fetches the
 * profile as JSON through Volley and fills the counters, bio, follow button, grade label, score,
 * badge and photo. The visibility of followedIcon is the follow state shared by loadProfile,
 * follow, unfollow and the follow-button handler, so the handler always picks its action from that
 * icon. The follow and unfollow requests go through Retrofit and reuse the same two preference
 * values as the profile request. The remaining click targets only open other screens with fixed
 * extras.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import ir.fensadex.Porseman.following.NFollowerList;
import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.newchang.PersianDigitConverter;
import ir.fensadex.Porseman.newchang.questioncountother;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NProfileDialoge extends AppCompatActivity {

    private TextView gradeText;
    private TextView nameText;
    private TextView scoreText;
    private ProgressBar progressBar;
    private ImageView profileImage;
    /**
     * Result holder for getFieldLabel. Because it is a field rather than a local, a level or field
     * code that matches no branch returns whatever the previous call left here, or null if no call
     * has set it yet.
     */
    private String fieldLabel;
    /**
     * Its visibility doubles as the follow state. VISIBLE means followed, as set by loadProfile or
     * a successful follow. The button handler calls unfollow when it is VISIBLE and follow
     * otherwise, so every path that changes following must keep it in step.
     */
    private ImageView followedIcon;
    private TextView followersCountText;
    private TextView followingCountText;
    private TextView bioText;
    private TextView batchText;
    private ImageView rankIcon;
    private RelativeLayout followButtonLayout;
    private TextView answerCountText;
    private TextView questionCountText;
    /**
     * Confirmed-answer count kept as the server's string. loadProfile sets it before calling
     * updateRank, which parses it to choose a badge once the score reaches 250.
     */
    private String answerConfirmCount;
    private TextView followText;
    private RelativeLayout answerLayout;
    private RelativeLayout questionLayout;
    /**
     * Holds the Studentchat value of the latest profile response. follow, unfollow and loadProfile
     * read their chat code from preferences into a local of the same name instead.
     */
    private String studentChat;
    private RelativeLayout followerLayout;
    private RelativeLayout followingLayout;
    private TextView verifiedAnswerCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nprofile_dialoge_new);
        // Forces left-to-right layout on the whole window, whatever direction the device locale
        // would give.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        gradeText = findViewById(R.id.GradeOfUser);
        nameText = findViewById(R.id.NameOfUser);
        scoreText = findViewById(R.id.EmtiyazNumer);
        profileImage = findViewById(R.id.ProfileImg);
        followedIcon = findViewById(R.id.Followed);
        progressBar = findViewById(R.id.ProgressBar);
        // The spinner and checkmark both start hidden, so until the profile arrives the button
        // reads as not followed.
        progressBar.setVisibility(View.GONE);
        followedIcon.setVisibility(View.INVISIBLE);
        followersCountText = findViewById(R.id.Followers);
        followingCountText = findViewById(R.id.Following);
        bioText = findViewById(R.id.BioTxt);
        batchText = findViewById(R.id.BatchOfUser);
        rankIcon = findViewById(R.id.Cordinat);
        followButtonLayout = findViewById(R.id.OnFollowChange);
        verifiedAnswerCountText = findViewById(R.id.VerifyAnsCount);
        answerCountText = findViewById(R.id.AnsCount);
        questionCountText = findViewById(R.id.QuestionCount);
        followText = findViewById(R.id.followtxt);
        followerLayout = findViewById(R.id.FollowerLayout);
        followingLayout = findViewById(R.id.FollowingLayout);
        // Guarded so that a layout without a title view cannot stop the rest of onCreate. In that
        // case findViewById returns null, setText throws, and the exception is only printed.
        try {
            ((TextView) findViewById(R.id.title)).setText("پروفایل!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("RetrofitTabUrlNew", "123");

        // Only errors raised while building or queueing the request are caught here. Problems in
        // the response are handled inside the Volley listener.
        try {
            loadProfile();
        } catch (Exception e) {
            Toast.makeText(this, "Bug2" + e.toString(), Toast.LENGTH_LONG).show();
        }


        followButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests, meaning the IsGuest preference is true, are sent to the registration
                // screen and no server call is made. The default false treats a missing flag as a
                // signed-in user.
                if (Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(NProfileDialoge.this).getBoolean(getString(R.string.IsGuest), false))) {
                    Intent intent = new Intent(NProfileDialoge.this, NAlertRegister.class);
                    startActivity(intent);
                }else {
                    // Checks the checkmark only, not the button text or background, to decide
                    // whether this tap unfollows or follows.
                    if (followedIcon.getVisibility() == View.VISIBLE) {
                        unfollow();
                    } else {
                        follow();
                    }
                }
            }
        });


        answerLayout = findViewById(R.id.AnserLayout);
        questionLayout = findViewById(R.id.QuestionLayout);

        answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the answer list with the others flag, so the next screen knows it is not
                // the signed-in user's own list.
                Intent i = new Intent(NProfileDialoge.this, questioncountother.class);
                i.putExtra("others", "true");
                startActivity(i);
            }
        });

        questionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the question list with an empty lesson code and the chat code stored in
                // preferences. That is the same value loadProfile used to identify this profile.
                Intent i = new Intent(NProfileDialoge.this, NstudentQuestion.class);
                i.putExtra("LessonCod", "");
                i.putExtra("others", "yes");
                i.putExtra("Question", "Question");
                i.putExtra("studentchat", PreferenceManager.getDefaultSharedPreferences(NProfileDialoge.this).getString(getString(R.string.StudentChatCode), ""));
                startActivity(i);
            }
        });

        followerLayout = findViewById(R.id.FollowerLayout);

        followerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follower and following lists use the same screen with both list extras empty.
                // The Check extra alone selects which list is shown.
                Intent i = new Intent(NProfileDialoge.this, NFollowerList.class);
                i.putExtra("FollowerList", "");
                i.putExtra("FollowingList", "");
                i.putExtra("Check", "Follower");
                startActivity(i);
            }
        });

        followingLayout = findViewById(R.id.FollowingLayout);

        followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NProfileDialoge.this, NFollowerList.class);
                i.putExtra("FollowerList", "");
                i.putExtra("FollowingList", "");
                i.putExtra("Check", "Following");
                startActivity(i);
            }
        });


    }

    // Picks the badge from the score and the number of confirmed answers.
    private void updateRank(String score) {
        // A score that is null or not an integer makes Integer.valueOf throw. The outer catch then
        // only prints it, so the badge text and icon keep whatever they showed before.
        try {
            Integer Emtiaz = Integer.valueOf(score);
            // Below 100 always gives Rank1, whatever the confirmed-answer count, and negative
            // scores land here too. Each branch uses the non-short-circuit &, so both comparisons
            // run, but for plain ints the result matches &&.
            if (Emtiaz < 100) {
                batchText.setText(getString(R.string.Rank1));
                rankIcon.setImageResource(R.drawable.iconbatch1);
            } else if (Emtiaz >= 100 & Emtiaz < 250) {
                batchText.setText(getString(R.string.Rank2));
                rankIcon.setImageResource(R.drawable.iconbatch2);
            } else if (Emtiaz >= 250 & Emtiaz < 500) {
                // If answerConfirmCount is null or not numeric, Integer.valueOf throws. This inner
                // catch then leaves the badge unchanged, even though the score alone was valid.
                try {
                    // Fewer than 2 confirmed answers keeps Rank2 in every tier from 250 up. For
                    // example, score 300 with 1 confirmed answer shows Rank2, while 2 or more
                    // shows Rank3.
                    if (Integer.valueOf(answerConfirmCount) < 2) {
                        batchText.setText(getString(R.string.Rank2));
                        rankIcon.setImageResource(R.drawable.iconbatch2);
                    } else {
                        batchText.setText(getString(R.string.Rank3));
                        rankIcon.setImageResource(R.drawable.iconbatch3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Emtiaz >= 500 & Emtiaz < 1000) {
                try {
                    // Worked example: score 600 with 3 confirmed answers fails the under-2 test,
                    // falls in 2 to 4, and shows Rank3. With 5 or more it shows the cap for this
                    // tier, Rank4.
                    if (Integer.valueOf(answerConfirmCount) < 2) {
                        batchText.setText(getString(R.string.Rank2));
                        rankIcon.setImageResource(R.drawable.iconbatch2);
                    } else if (Integer.valueOf(answerConfirmCount) >= 2 & Integer.valueOf(answerConfirmCount) < 5) {
                        batchText.setText(getString(R.string.Rank3));
                        rankIcon.setImageResource(R.drawable.iconbatch3);
                    } else {
                        batchText.setText(getString(R.string.Rank4));
                        rankIcon.setImageResource(R.drawable.iconbatch4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Emtiaz >= 1000 & Emtiaz < 3000) {
                try {
                    // Cap here is Rank5. Score 2000 with 7 confirmed answers falls in 5 to 9 and
                    // shows Rank4, while 10 or more shows Rank5.
                    if (Integer.valueOf(answerConfirmCount) < 2) {
                        batchText.setText(getString(R.string.Rank2));
                        rankIcon.setImageResource(R.drawable.iconbatch2);
                    } else if (Integer.valueOf(answerConfirmCount) >= 2 & Integer.valueOf(answerConfirmCount) < 5) {
                        batchText.setText(getString(R.string.Rank3));
                        rankIcon.setImageResource(R.drawable.iconbatch3);
                    } else if (Integer.valueOf(answerConfirmCount) >= 5 & Integer.valueOf(answerConfirmCount) < 10) {
                        batchText.setText(getString(R.string.Rank4));
                        rankIcon.setImageResource(R.drawable.iconbatch4);
                    } else {
                        batchText.setText(getString(R.string.Rank5));
                        rankIcon.setImageResource(R.drawable.iconbatch5);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Emtiaz >= 3000 & Emtiaz < 15000) {
                try {
                    // Cap here is Rank6, reached with 25 or more confirmed answers. For example,
                    // score 5000 with 12 confirmed answers shows Rank5.
                    if (Integer.valueOf(answerConfirmCount) < 2) {
                        batchText.setText(getString(R.string.Rank2));
                        rankIcon.setImageResource(R.drawable.iconbatch2);
                    } else if (Integer.valueOf(answerConfirmCount) >= 2 & Integer.valueOf(answerConfirmCount) < 5) {
                        batchText.setText(getString(R.string.Rank3));
                        rankIcon.setImageResource(R.drawable.iconbatch3);
                    } else if (Integer.valueOf(answerConfirmCount) >= 5 & Integer.valueOf(answerConfirmCount) < 10) {
                        batchText.setText(getString(R.string.Rank4));
                        rankIcon.setImageResource(R.drawable.iconbatch4);
                    } else if (Integer.valueOf(answerConfirmCount) >= 10 & Integer.valueOf(answerConfirmCount) < 25) {
                        batchText.setText(getString(R.string.Rank5));
                        rankIcon.setImageResource(R.drawable.iconbatch5);
                    } else {
                        batchText.setText(getString(R.string.Rank6));
                        rankIcon.setImageResource(R.drawable.iconbatch6);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Emtiaz >= 15000) {
                try {
                    // Open-ended top tier. Score 20000 with 30 confirmed answers falls in 25 to 49
                    // and shows Rank6, and Rank7 needs at least 50.
                    if (Integer.valueOf(answerConfirmCount) < 2) {
                        batchText.setText(getString(R.string.Rank2));
                        rankIcon.setImageResource(R.drawable.iconbatch2);
                    } else if (Integer.valueOf(answerConfirmCount) >= 2 & Integer.valueOf(answerConfirmCount) < 5) {
                        batchText.setText(getString(R.string.Rank3));
                        rankIcon.setImageResource(R.drawable.iconbatch3);
                    } else if (Integer.valueOf(answerConfirmCount) >= 5 & Integer.valueOf(answerConfirmCount) < 10) {
                        batchText.setText(getString(R.string.Rank4));
                        rankIcon.setImageResource(R.drawable.iconbatch4);
                    } else if (Integer.valueOf(answerConfirmCount) >= 10 & Integer.valueOf(answerConfirmCount) < 25) {
                        batchText.setText(getString(R.string.Rank5));
                        rankIcon.setImageResource(R.drawable.iconbatch5);
                    } else if (Integer.valueOf(answerConfirmCount) >= 25 & Integer.valueOf(answerConfirmCount) < 50) {
                        batchText.setText(getString(R.string.Rank6));
                        rankIcon.setImageResource(R.drawable.iconbatch6);
                    } else {
                        batchText.setText(getString(R.string.Rank7));
                        rankIcon.setImageResource(R.drawable.iconbatch7);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnBackClick(View v) {
        // Closing the activity returns to whichever screen started it. The View parameter lets
        // this serve as a click handler.
        finish();
    }

    /**
     * Sends a follow request and updates the button only when the server answers with a success
     * status. The checkmark is left hidden until then, so a failed follow needs no rollback.
     */
    private void follow() {
        progressBar.setVisibility(View.VISIBLE);
        // The CodeStudent preference falls back to the literal Nothing when unset. The third
        // FollowUnFollow argument is 1 here and 0 in unfollow, so that argument alone tells the
        // two actions apart.
        String region = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        String studentChat = PreferenceManager.getDefaultSharedPreferences(this).getString(this.getString(R.string.StudentChatCode), "");
        APIInterface apiService = ApiClient.getClient(this).create(APIInterface.class);
        Call<okhttp3.ResponseBody> call = apiService.FollowUnFollow(region, studentChat, "1");
        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // back on the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // An HTTP error status only hides the spinner and shows a toast. The checkmark
                // stays hidden, so the next tap tries follow again.
                if (!response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(NProfileDialoge.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same followed look as the true branch in loadProfile: checkmark shown, the
                // second rectangle background, black text.
                followedIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                followButtonLayout.setBackgroundResource(R.drawable.session5rectangular2);
                followText.setText("دنبال شده");
                followText.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                // On failure the progress bar is hidden, a message is shown and the
                // checkmark stays hidden.
                Log.d("RetrofitTabUrlNew", "onFailure: " + t.toString());
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(NProfileDialoge.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Unfollow works optimistically. The checkmark is hidden before the request leaves and put
     * back if the call fails or returns an error status.
     */
    private void unfollow() {
        followedIcon.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        String region = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        String studentChat = PreferenceManager.getDefaultSharedPreferences(this).getString(this.getString(R.string.StudentChatCode), "");
        APIInterface apiService = ApiClient.getClient(this).create(APIInterface.class);
        Call<okhttp3.ResponseBody> call = apiService.FollowUnFollow(region, studentChat, "0");
        call.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // Restoring the checkmark returns the screen to the followed state. The background
                // and text were never changed, so only the icon and spinner need resetting.
                if (!response.isSuccessful()) {
                    followedIcon.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(NProfileDialoge.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    return;
                }
                followedIcon.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                // Same not-followed look as the else branch in loadProfile, so both paths leave
                // identical views.
                followButtonLayout.setBackgroundResource(R.drawable.session5rectangular);
                followText.setText("دنبال کنید");
                followText.setTextColor(getResources().getColor(R.color.withcolor));
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                // On failure the checkmark is shown again, the progress bar is hidden and a
                // message is shown.
                Log.d("RetrofitTabUrlNew", "onFailure: " + t.toString());
                followedIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(NProfileDialoge.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the profile once per call and fills the views from the Result object. Each display
     * group has its own try, so a failure in one group shows a toast and the later groups still
     * run.
     */
    private void loadProfile() {
        String region = PreferenceManager.getDefaultSharedPreferences(NProfileDialoge.this).getString("CodeStudent", "Nothing");
        String studentChat = PreferenceManager.getDefaultSharedPreferences(NProfileDialoge.this).getString(NProfileDialoge.this.getString(R.string.StudentChatCode), "");
        // The profile is picked by the two preference values also used by follow and unfollow, so
        // all three calls act on the same student.
        String url = "https://api.example/service/profile/?StudentCode=" + region + "&StudentChat=" + studentChat;
        Log.d("TAG54", "GetOtherProfile: " + url);

        // Method 0 is Volley's GET, and the null body means no JSON is sent. The success listener
        // runs on the main thread.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(0, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // All keys are read before any view changes. A missing Result or any missing
                    // key throws JSONException, jumps to the outer catch, and leaves every view as
                    // onCreate left it. getString also returns numeric JSON values as their string
                    // form.
                    JSONObject resultObject = response.getJSONObject("Result");
                    String studentFName = resultObject.getString("StudentFName");
                    String studentLName = resultObject.getString("StudentLName");
                    String studentLevel = resultObject.getString("StudentLevel");
                    String studentField = resultObject.getString("StudentField");
                    String studentScore = resultObject.getString("StudentScore");
                    String studentImage = resultObject.getString("StudentImg");
                    String studentBio = resultObject.getString("StudentBio");
                    String countQuestion = resultObject.getString("CountQuestion");
                    String countAnswer = resultObject.getString("CountAnswer");
                    String followerCount = resultObject.getString("FollowerCount");
                    String followingCount = resultObject.getString("FollowingCount");
                    String followState = resultObject.getString("Follow");
                    // Must be assigned before updateRank runs in the name block further down,
                    // because updateRank reads it.
                    answerConfirmCount = resultObject.getString("countAnswerConfirm");
                    NProfileDialoge.this.studentChat = resultObject.getString("Studentchat");
                    Log.d("StudentScore", response.toString());
                    try {
                        // Counts pass through PersianDigitConverter before display. A failure here
                        // shows a toast tagged Bug3 and does not stop the later groups.
                        verifiedAnswerCountText.setText(PersianDigitConverter.toPersianDigits(answerConfirmCount));
                        answerCountText.setText(PersianDigitConverter.toPersianDigits(countAnswer));
                        questionCountText.setText(PersianDigitConverter.toPersianDigits(countQuestion));
                    } catch (Exception e) {
                        Toast.makeText(NProfileDialoge.this, "Bug3" + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    try {
                        bioText.setText(PersianDigitConverter.toPersianDigits(studentBio));
                        followingCountText.setText(PersianDigitConverter.toPersianDigits(followerCount));
                        followersCountText.setText(PersianDigitConverter.toPersianDigits(followingCount));
                    } catch (Exception e) {
                        Toast.makeText(NProfileDialoge.this, "Bug4" + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    try {
                        // Only the exact string true counts as followed. Any other value,
                        // including other capitalisations, shows the follow button and keeps the
                        // checkmark hidden.
                        if (followState.equals("true")) {
                            followedIcon.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            followButtonLayout.setBackgroundResource(R.drawable.session5rectangular2);
                            followText.setText("دنبال شده");
                            followText.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            followButtonLayout.setBackgroundResource(R.drawable.session5rectangular);
                            followText.setText("دنبال کنید");
                            followText.setTextColor(getResources().getColor(R.color.withcolor));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(NProfileDialoge.this, "Bug5" + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    try {
                        // Shows the last name first, then the first name.
                        nameText.setText(studentLName + " " + studentFName);
                        // A null level makes getFieldLabel throw. The catch below then skips the
                        // score text and badge as well, because they come later in this block.
                        String gradeFieldText = getFieldLabel(studentLevel, studentField);
                        gradeText.setText(gradeFieldText);
                        scoreText.setText(PersianDigitConverter.toPersianDigits(studentScore));
                        // The score is displayed with converted digits but passed to updateRank
                        // unconverted, because updateRank parses it with Integer.valueOf.
                        updateRank(studentScore);
                        Log.d("StudentScore", studentScore);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(NProfileDialoge.this, "Bug6" + e.toString(), Toast.LENGTH_LONG).show();
                    }

                    try {
                        // The placeholder path means the student has no photo, so the bundled
                        // unknown drawable is loaded instead of a remote image. Otherwise the path
                        // is appended to the NprofileDialog20 string. Both branches apply the
                        // ImageLoadListener transform and fall back to unknown on error.
                        if (!studentImage.equals("/themes/base/images/nopicture.png")) {
                            String imageUrl = NProfileDialoge.this.getString(R.string.NprofileDialog20) + studentImage;
                            com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.with(NProfileDialoge.this).load(imageUrl);
                            imageRequest.transform(new ImageLoadListener());
                            imageRequest.error(R.drawable.unknown);
                            imageRequest.into(profileImage);
                        } else {
                            com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.with(NProfileDialoge.this).load(R.drawable.unknown);
                            imageRequest.transform(new ImageLoadListener());
                            imageRequest.error(R.drawable.unknown);
                            imageRequest.into(profileImage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(NProfileDialoge.this, "Bug7" + e.toString(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, so the views keep what the layout and onCreate gave them
                // and the button reads as not followed.
                Log.d("error", "onErrorResponse: " + error.toString());
            }
        });
        // Caching is off, so each opening fetches fresh counts and follow state instead of a
        // stored response.
        jsonObjectRequest.setShouldCache(false);
        VolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Maps the level and field codes to a label. Levels 7, 8 and 9 each give one label whatever
     * the field. Levels 10, 111 and 121 need field 1, 2 or 3.
     */
    private String getFieldLabel(String studentLevel, String studentField) {
        if (studentLevel.equals("7")) {
            fieldLabel = getString(R.string.NprofileDialog2);
        } else if (studentLevel.equals("8")) {
            fieldLabel = getString(R.string.NprofileDialog3);
        } else if (studentLevel.equals("9")) {
            fieldLabel = getString(R.string.NprofileDialog4);
        } else if (studentLevel.equals("10")) {
            // Worked example: level 111 with field 2 gives NprofileDialog9. Level 10 with field 4,
            // or any unlisted level, sets nothing and returns the previous fieldLabel.
            if (studentField.equals("1")) {
                fieldLabel = getString(R.string.NprofileDialog5);
            } else if (studentField.equals("2")) {
                fieldLabel = getString(R.string.NprofileDialog6);
            } else if (studentField.equals("3")) {
                fieldLabel = getString(R.string.NprofileDialog7);
            }
        } else if (studentLevel.equals("111")) {
            if (studentField.equals("1")) {
                fieldLabel = getString(R.string.NprofileDialog8);
            } else if (studentField.equals("2")) {
                fieldLabel = getString(R.string.NprofileDialog9);
            } else if (studentField.equals("3")) {
                fieldLabel = getString(R.string.NprofileDialog10);
            }
        } else if (studentLevel.equals("121")) {
            if (studentField.equals("1")) {
                fieldLabel = getString(R.string.NprofileDialog11);
            } else if (studentField.equals("2")) {
                fieldLabel = getString(R.string.NprofileDialog12);
            } else if (studentField.equals("3")) {
                fieldLabel = getString(R.string.NprofileDialog13);
            }
        }
        // Returns the shared field, so a caller gets null until some branch above has matched at
        // least once.
        return fieldLabel;
    }
}
