/*
 * Builds a follow list screen from JSON that is either passed in the intent or fetched. onCreate
 * reads the extras and either calls showList on the passed array or calls fetchList, whose
 * response handler calls showList on the chosen array. showList turns each JSON entry into a
 * FollowerItem, marks it through checkFollowed and binds everything to a FollowAdapter. The shared
 * field followedFlag must be reset before each checkFollowed call, because that method only ever
 * sets it to 1. Afterwards a one-time notice may appear through showAlert.
 */
package ir.fensadex.Porseman.following;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.network.VolleyManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shows the follower or following list of the current student. The "Check" extra picks the list:
 * "Following" selects the students this one follows, which the server sends as "follower" (as the
 * counts and checkFollowed read it), and any other value the students who follow this one, sent as
 * "following". A list passed as a JSON extra is shown directly; an empty one is fetched.
 */
public class NFollowerList extends AppCompatActivity {
    /**
     * Filled only by fetchList's response, from the "follower" and "following" keys.
     */
    private JSONArray followerArray;
    private JSONArray followingArray;
    /**
     * The array being shown, taken from an intent extra or from the fetch.
     */
    private JSONArray displayedArray;
    /**
     * Value of the "Check" extra; "Following" is the only value it is compared against.
     */
    private  String listType;
    /**
     * Raw "FollowerList" extra; an empty value makes a fetch, and checkFollowed then falls back to
     * the "FollowerList" preference.
     */
    private String followerListJson;
    private String followingListJson;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * checkFollowed's result: 0 not found, 1 found. It persists across calls, so callers reset it
     * to 0 first.
     */
    private Integer followedFlag = 0;
    private JSONArray parsedArray;
    private FollowAdapter adapter;

private StringRequest request;
    /**
     * Rows handed to FollowAdapter; showList appends to this list.
     */
    List<FollowerItem> items = new ArrayList<>();
    ArrayList<String> images = new ArrayList<>();

    // Sets followedFlag to 1 when the given chat code appears in the stored follower list
    private Integer checkFollowed(String studentChat)
    {
        try
        {
            // Both branches read the same source: followerListJson, or the stored preference when
            // that extra is empty.
            if (listType.equals("Following"))
            {
                // A stored empty string is not valid JSON and a missing extra is null; either way
                // an exception reaches the catch and the flag comes back unchanged.
                if (followerListJson.isEmpty())
                    parsedArray = new JSONArray(PreferenceManager.getDefaultSharedPreferences(this).getString("FollowerList",""));
                else
                    parsedArray = new JSONArray(followerListJson);
            }
            else
            {
                if (followerListJson.isEmpty())
                    parsedArray = new JSONArray(PreferenceManager.getDefaultSharedPreferences(this).getString("FollowerList",""));
                else
                    parsedArray = new JSONArray(followerListJson);
            }
            for (int i =0;i< parsedArray.length(); i++)
            {
                JSONObject obj = parsedArray.getJSONObject(i);
                obj.getString("StudentChat");
                Log.d("NStudentChat2",obj.getString("StudentChat") + "///" + studentChat);
                Log.d("NStudentName",obj.getString("StudentFName"));
                // Matches by chat code. With entries holding codes A and B and studentChat B, the
                // flag becomes 1; later entries cannot lower it.
                if (studentChat.equals(obj.getString("StudentChat")))
                    followedFlag =1;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field itself, so a 1 left from an earlier call survives unless the caller
        // reset it.
        return followedFlag;
    }
    private void fetchList() {
        // The FollowingOther resource with the stored chat code appended; if no code is stored, an
        // empty string is appended.
        String url = getString(R.string.FollowingOther) + PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.StudentChatCode),"");
        Log.d("UrlFollow",url);

        request = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONObject obj;
                try {
                    // The response must parse to a JSON object; an array or plain value fails the
                    // cast, the catch swallows it and nothing is shown.
                    obj = (JSONObject) new JSONTokener(response).nextValue();
                    // Both keys are read whatever listType is; a missing key throws before
                    // showList, leaving the list empty.
                    JSONArray followerArrayv= obj.getJSONArray("follower");
                    followerArray = followerArrayv;
                    JSONArray followingArrayv = obj.getJSONArray("following");
                    followingArray = followingArrayv;
                    if (listType.equals("Following")) {
                        // Copied through a toString round trip, so displayedArray is a separate
                        // object from followerArray.
                        displayedArray = new JSONArray(followerArrayv.toString());
                        showList(displayedArray);

                    } else {
                        displayedArray = new JSONArray(followingArrayv.toString());
                        showList(displayedArray);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each error subtype maps to one of three messages; an error of none of these
                // types shows no toast.
                if (error instanceof NetworkError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(NFollowerList.this, getString(R.string.AlertNet2), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Add the request to the RequestQueue.
        request.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Sent with a 120 second timeout and zero retries, so a slow server gets one long attempt;
        // Volley delivers the response later on the main thread, after onCreate has returned.
        VolleyManager.getInstance().addToRequestQueue(request);
    }
    private void showList(JSONArray followerArrayv)
    {
        try
        {

            // Each entry needs all five keys; a missing one throws to the outer catch, which skips
            // the remaining rows and the adapter binding.
            for (int i =0;i< followerArrayv.length(); i++)
            {
                FollowerItem item = new FollowerItem();
                JSONObject obj = followerArrayv.getJSONObject(i);
                // Every '@' becomes a space, for example "A@B" becomes "A B".
                item.firstName= obj.getString("StudentFName").replaceAll("@", " ");
                item.lastName= obj.getString("StudentLName").replaceAll("@", " ");
                item.score= obj.getString("StudentScore");
                item.chatCode = obj.getString("StudentChat");
                String url = obj.getString("StudentImg");
                item.imageUrl=url;
                Log.d("NStudentChat1", obj.getString("StudentChat"));
                try {
                    // Reset first, because checkFollowed only raises the flag and would otherwise
                    // carry a 1 from the previous row.
                    followedFlag = 0;
                    // If this throws, followed stays null rather than false.
                    if (checkFollowed(obj.getString("StudentChat")) ==1)
                        item.followed = true;
                    else
                        item.followed=false;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("NCommentSet", "setCommentAdapter: " + e.toString());
                }
                Log.d("NFollowSet", "setCommentAdapter: " + url);
                Log.d("NFollowSet", "setCommentAdapter: " + item.lastName);
                // Placeholder image paths are replaced by a fixed marker, real ones get the server prefix
                if (!url.equals("/themes/base/images/nopicture.png") & !url.equals("/files/[StudentImage]")) {
                    // A real path gets the server prefix: "/files/a.jpg" becomes the NfollowList
                    // resource text followed by "/files/a.jpg".
                    item.imageUrl=getString(R.string.NfollowList) +  url;
                } else {
                    item.imageUrl="/themes/base";
                }
                items.add(item);
            }

            // Bound once after the loop, so the adapter receives every row built so far in items.
            adapter = new FollowAdapter(NFollowerList.this, items);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("NCommentSet", "setCommentAdapter: " + e.toString());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_list);


        View decorView = getWindow().getDecorView();
        // Forces left-to-right layout for the whole window, whatever the locale.
        decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        TextView header = (TextView) findViewById(R.id.TitleTxt);
        Intent i = getIntent();
         // If "Check" is missing, listType is null and each later equals call throws into its
         // catch, so no list loads and no alert appears.
         listType = i.getStringExtra("Check");
        ImageView back_arrow = (ImageView) findViewById(R.id.backarrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // An empty extra requests a fetch; a missing one is null, so isEmpty throws into the
        // catch.
        followerListJson = i.getStringExtra("FollowerList");
        followingListJson = i.getStringExtra("FollowingList");
        Log.d("NStudentChat",followerListJson + "\n" + followingListJson);
        recyclerView = findViewById(R.id.FollowersList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        try {
            // A non-empty extra is parsed and shown at once, with no network call.
            if (listType.equals("Following")) {
                header.setText(getString(R.string.Nfollowlist1));
                if (followerListJson.isEmpty()) {
                    fetchList();
                } else {
                    displayedArray = new JSONArray(followerListJson);
                    showList(displayedArray);
                }
            } else {
                if (followingListJson.isEmpty()) {
                    header.setText(getString(R.string.Nfollowlist2));
                    fetchList();
                } else {
                    header.setText(getString(R.string.Nfollowlist2));
                    displayedArray = new JSONArray(followingListJson);
                    showList(displayedArray);

                }
            }
        }catch (Exception e )
        {
            e.printStackTrace();
        }
        try
        {
            // Shows the notice only when FeatureEnable, stored as a string, parses above 2,
            // CheckAlertFollow is still false, and this is not the "Following" list. For example,
            // "3" on the other list shows it. A non-numeric value throws and is skipped.
            if (Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.FeatureEnable),"0"))>2 & !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("CheckAlertFollow",false) & !listType.equals("Following"))
                showAlert();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    /**
     * The modal notice ignores touches outside it; only its button closes it, and that button
     * records CheckAlertFollow so onCreate skips the notice afterwards.
     */
    public void showAlert() {

        try {
            final Dialog dialog = new Dialog(this);
           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       

            dialog.setContentView(R.layout.banalert_register3);
            dialog.setCanceledOnTouchOutside(false);
            // Any exception while building the dialog, such as a view id missing from the layout,
            // is caught, and then no dialog is shown.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
            CustomTextView Repeat =
                    (CustomTextView) dialog.findViewById(R.id.Repeat);

            Repeat.setText(getString(R.string.Nask135));
            Repeat.setTypeface(typeface);

            CustomTextView AskRuls =
                    (CustomTextView) dialog.findViewById(R.id.AskRuls);

            AskRuls.setText("اوکی");


            AskRuls.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // apply writes to disk in the background, but the in-memory value changes at
                    // once, so the next onCreate reads true.
                    PreferenceManager.getDefaultSharedPreferences(NFollowerList.this).edit().putBoolean("CheckAlertFollow",true).apply();
                     dialog.dismiss();
                }
            });

            dialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }
}
