/*
 * Builds a student profile screen almost entirely from values kept in the default
 * SharedPreferences, plus one network call for follower and following lists. onCreateView binds
 * the views, then derives a displayed rank from the stored score and the stored count of verified
 * answers, and fills the score texts, two progress bars and a badge from it. The derived rank is
 * written to preferences and compared with the stored BatchCode, and a rise shows a promotion
 * dialog. The fields batchLevel, score and rankName carry the derived rank to getRankDrawable and
 * the progress bars. Click listeners open other activities or dialogs, and fetchFollowCounts runs
 * last, after every view it touches is bound.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.material.tabs.TabLayout;

import ir.fensadex.Porseman.Dialog.PointPagerAdapter;
import ir.fensadex.Porseman.following.NFollowerList;
import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.newchang.FAQlimitation;
import ir.fensadex.Porseman.newchang.NSettingActivity;
import ir.fensadex.Porseman.newchang.PersianDigitConverter;
import ir.fensadex.Porseman.newchang.questioncount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * A Fragment whose view is rebuilt from preferences each time onCreateView runs. The fields hold
 * the views found there and the rank values derived there.
 */
public class ProfileFragment extends Fragment {
    /**
     * Read from the CodeStudent preference, with "Nothing" when the key is absent, and appended
     * as-is to the follow service URL.
     */
    private String studentCode;
    private String firstName;
    private String lastName;
    private String levelCode;
    private String subLevelCode;
    private String gradeLabel;
    /**
     * Progress value for the main score bar. It is set in each rank branch, and in the highest
     * branch it is pinned to that rank's maximum so the bar shows full.
     */
    private Integer score = 0;
    /**
     * Derived rank level from 1 to 7. It starts as the stored BatchCode, so when no rank branch
     * assigns it, the promotion check at the end of onCreateView finds no rise.
     */
    private Integer batchLevel = 1;
    private ImageView profileImage;
    private TextView bioText;
    /**
     * Filled by buildRankItems without being cleared, so each call appends another full set of
     * entries.
     */
    List<IntegerHolder> rankItems = new ArrayList<>();
    private RelativeLayout followerLayout;
    private TextView followerCount;
    private RelativeLayout followingLayout;
    private TextView followingCount;
    /**
     * Both JSON arrays stay null until a follow response parses. The two follow click handlers
     * return early while either is null.
     */
    private JSONArray followingList;
    private JSONArray followerList;
    private RelativeLayout inviteLayout;
    private RelativeLayout faultLayout;
    private ImageView badgeImage;
    private ProgressBar  followerProgress;
    private ProgressBar followingProgress;
    /**
     * Holds the most recent follow request. Each fetchFollowCounts call replaces it.
     */
    private StringRequest request;
    /**
     * Localized name of the derived rank, taken from one of the Rank1 to Rank7 strings and later
     * matched back to a badge by getRankDrawable.
     */
    private String rankName;

    /**
     * Maps a rank name back to its badge by comparing it with the Rank1 to Rank7 strings in order,
     * and returns null for any other text. The caller only reaches this after a rank branch has
     * assigned rankName, so the receiver of equals is not null there.
     */
    private Drawable getRankDrawable(String rankName) {
        if (rankName.equals(getString(R.string.Rank1))) {
            return getResources().getDrawable(R.drawable.iconbatch1);
        } else if (rankName.equals(getString(R.string.Rank2))) {
            return getResources().getDrawable(R.drawable.iconbatch2);
        } else if (rankName.equals(getString(R.string.Rank3))) {
            return getResources().getDrawable(R.drawable.iconbatch3);
        } else if (rankName.equals(getString(R.string.Rank4))) {
            return getResources().getDrawable(R.drawable.iconbatch4);
        } else if (rankName.equals(getString(R.string.Rank5))) {
            return getResources().getDrawable(R.drawable.iconbatch5);
        } else if (rankName.equals(getString(R.string.Rank6))) {
            return getResources().getDrawable(R.drawable.iconbatch6);
        } else if (rankName.equals(getString(R.string.Rank7))) {
            return getResources().getDrawable(R.drawable.iconbatch7);
        }
        return null;
    }

    /**
     * Fetches the follower and following arrays for studentCode in one GET. It shows their sizes
     * and caches each array as JSON text in the default preferences under FollowerList and
     * FollowingList. Each call goes on the app-wide Volley queue.
     */
    private void fetchFollowCounts() {
        // Both spinners stay visible until one of the two callbacks hides them.
        followerProgress.setVisibility(View.VISIBLE);
        followingProgress.setVisibility(View.VISIBLE);
        // The student code is concatenated straight onto the service base string, so a missing
        // code sends the literal "Nothing".
        String followingUrl = getString(R.string.FollowingService) + studentCode;
        Log.d("UrlFollow", followingUrl);
        request = new StringRequest(Request.Method.GET, followingUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The parse and cast run before the spinners are hidden. A body that is not a
                    // JSON object throws here, goes to the outer catch, and leaves both spinners
                    // showing.
                    JSONObject jsonObj = (JSONObject) new JSONTokener(response).nextValue();
                    followerProgress.setVisibility(View.INVISIBLE);
                    followingProgress.setVisibility(View.INVISIBLE);
                    try {
                        // The "follower" key is read first. If it is missing, getJSONArray throws
                        // and the "following" part is skipped too, so followingList stays null and
                        // both list taps stay inactive.
                        JSONArray followerArray = jsonObj.getJSONArray("follower");
                        followerList = followerArray;
                        followingCount.setText(PersianDigitConverter.toPersianDigits(String.valueOf(followerArray.length())));
                        // The arrays are cached as JSON text so the same lists can be read back by
                        // key, independent of this fragment's fields.
                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit().putString("FollowerList", followerArray.toString()).apply();
                        JSONArray followingArray = jsonObj.getJSONArray("following");
                        followingList = followingArray;
                        followerCount.setText(PersianDigitConverter.toPersianDigits(String.valueOf(followingArray.length())));
                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit().putString("FollowingList", followingArray.toString()).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    followerProgress.setVisibility(View.INVISIBLE);
                    followingProgress.setVisibility(View.INVISIBLE);
                    // Volley's NoConnectionError is a subclass of NetworkError, so a no-connection
                    // failure is caught by this first check and shows AlertNet. Error types not
                    // listed here only hide the spinners.
                    if (error instanceof NetworkError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                    } else if (error instanceof ServerError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                    } else if (error instanceof AuthFailureError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                    } else if (error instanceof ParseError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet1), Toast.LENGTH_SHORT).show();
                    } else if (error instanceof NoConnectionError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet), Toast.LENGTH_SHORT).show();
                    } else if (error instanceof TimeoutError) {
                        Toast.makeText(getActivity(), getString(R.string.AlertNet2), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        // A 120000 ms (two-minute) timeout, with zero retries and a backoff multiplier of 1.0,
        // means one attempt that waits up to two minutes.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0f));
        VolleyManager.getInstance().addToRequestQueue(request);
    }

    /**
     * Pairs each rank entry from RankItemProvider with a badge drawable chosen by position. Index
     * 0 gets rank1 through index 6 getting rank7. An entry past index 6 is still added, but with
     * no drawable assigned.
     */
    private void buildRankItems() {
        ArrayList<Map.Entry<Integer, String>> allRanks = new RankItemProvider().getRankItems(getActivity());
        for (int i = 0; i < allRanks.size(); i++) {
            IntegerHolder rankItem = new IntegerHolder();
            if (i == 0) {
                rankItem.value = R.drawable.rank1;
            } else if (i == 1) {
                rankItem.value = R.drawable.rank2;
            } else if (i == 2) {
                rankItem.value = R.drawable.rank3;
            } else if (i == 3) {
                rankItem.value = R.drawable.rank4;
            } else if (i == 4) {
                rankItem.value = R.drawable.rank5;
            } else if (i == 5) {
                rankItem.value = R.drawable.rank6;
            } else if (i == 6) {
                rankItem.value = R.drawable.rank7;
            }
            rankItems.add(rankItem);
        }
    }

    /**
     * Nothing extra is saved here, so after recreation the rank, counts and lists are rebuilt from
     * preferences and a new follow request.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, because the fragment manager attaches the
        // returned view itself.
        View gView = inflater.inflate(R.layout.fragmentprofile, container, false);
        faultLayout = (RelativeLayout) gView.findViewById(R.id.FaultLayout);
        // The fault row stays hidden unless NumberOfFault parses and the Statues preference is
        // non-empty, as checked near the end of this method.
        faultLayout.setVisibility(View.GONE);
        followerProgress = (ProgressBar) gView.findViewById(R.id.ProgressBarFollower);
        followingProgress = (ProgressBar) gView.findViewById(R.id.ProgressBarFollowing);
        followerProgress.setVisibility(View.INVISIBLE);
        followingProgress.setVisibility(View.INVISIBLE);
        bioText = (TextView) gView.findViewById(R.id.BioTxt);
        // This text is replaced below by the stored bio or the Ntab3New1 default. It only remains
        // if the digit conversion of a non-empty bio throws.
        bioText.setText("123456789");
        followerLayout = (RelativeLayout) gView.findViewById(R.id.FollowerLayout);
        followerCount = (TextView) gView.findViewById(R.id.FollowerNumber);
        badgeImage = (ImageView) gView.findViewById(R.id.BachImg);
        followerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a follow response has filled both arrays, a tap does nothing, so a slow or
                // failed request leaves these rows inactive.
                if (followerList == null || followingList == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NFollowerList.class);
                intent.putExtra("FollowerList", followerList.toString());
                intent.putExtra("FollowingList", followingList.toString());
                // Both lists travel as JSON text in each case, and the Check extra tells the list
                // screen which one was tapped. The following row below sends "Following" the same
                // way.
                intent.putExtra("Check", "Follower");
                Log.d("Comment", "ComentSend: " + followerList.toString());
                startActivity(intent);
            }
        });
        followingLayout = (RelativeLayout) gView.findViewById(R.id.FollowingLayout);
        followingCount = (TextView) gView.findViewById(R.id.FollowingNumber);
        followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followerList == null || followingList == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NFollowerList.class);
                intent.putExtra("FollowerList", followerList.toString());
                intent.putExtra("FollowingList", followingList.toString());
                intent.putExtra("Check", "Following");
                Log.d("Comment", "ComentSend: " + followerList.toString());
                startActivity(intent);
            }
        });
        inviteLayout = (RelativeLayout) gView.findViewById(R.id.InviteOthers);
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The invite row opens NSettingActivity. A failure to start it is only logged,
                    // with the exception message.
                    Intent intent = new Intent(getActivity(), NSettingActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("ShareApp", e.getMessage());
                }
            }
        });
        studentCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent", "Nothing");
        firstName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr26), "");
        lastName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr8), "");
        // The level code defaults to "0". It is parsed at the < 10 check with no try, so a stored
        // non-numeric level makes onCreateView throw NumberFormatException.
        levelCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr9), "0");
        String bioTxt = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.BioTxt), "");
        Log.d("BioTxt", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.BioTxt), ""));
        // An empty stored bio shows the Ntab3New1 string. Otherwise the bio is shown with its
        // digits converted by PersianDigitConverter.
        if (bioTxt.isEmpty()) {
            bioText.setText(getString(R.string.Ntab3New1));
        } else {
            try {
                bioText.setText(PersianDigitConverter.toPersianDigits(bioTxt));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("Fname1", firstName);
        // Levels below 10 never use a sub-level, so it is forced to "0". For example "9" gives
        // "0", while "10", "111" or "121" read CodingArr10, whose value must be "1", "2" or "3"
        // for a grade label to be picked.
        if (Integer.valueOf(levelCode).intValue() < 10) {
            subLevelCode = "0";
        } else {
            subLevelCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr10), "0");
        }
        RecyclerView recyclerView = (RecyclerView) gView.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true);
        // vExcellent is the parsed score, vVerify the progress of the verified-answer bar, and
        // int2save the maximum of the score bar. The maximum defaults to 100 when no branch
        // replaces it.
        Integer vExcellent;
        Integer vVerify = 0;
        Integer int2save = 100;
        String strStudentScore = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StudentScore", "0");
        // An empty stored score is treated as 0, and a non-numeric one falls to 200 below. With
        // 200, the 100–249 branch runs, and it never re-parses the raw string, so the "/250" text
        // is built from vExcellent.
        if (strStudentScore.isEmpty()) {
            strStudentScore = "0";
        }
        final TextView NextRank = (TextView) gView.findViewById(R.id.NextRank);
        final TextView middelProgress = (TextView) gView.findViewById(R.id.middelProgress);
        final TextView Score = (TextView) gView.findViewById(R.id.Score);
        try {
            vExcellent = Integer.valueOf(strStudentScore);
        } catch (Exception e12) {
            vExcellent = Integer.valueOf(200);
        }
        // intVerifyAnsBase is the verified-answer target shown as the second bar's maximum. It
        // defaults to 2 when the rank branch cannot parse VerifyAnsCountF.
        Integer intVerifyAnsBase = 2;
        // VerifyAnsCountF defaults to the empty string, which fails every Integer.valueOf below.
        // This sends the two lowest score bands to their inner catch and the higher bands to their
        // outer catch.
        String strVerifyAnsBase = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("VerifyAnsCountF", "");
        batchLevel = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("BatchCode", 1));
        // The shown rank depends on the score, but is held back by the number of verified answers
        if (vExcellent.intValue() < 100) {
            Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank1) + ")"));
            badgeImage.setImageResource(R.drawable.iconbatch1);
            int2save = Integer.valueOf(100);
            score = vExcellent;
            batchLevel = Integer.valueOf(1);
            middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/100"));
            rankName = getString(R.string.Rank1);
            NextRank.setText(getString(R.string.Rank2));
            try {
                vVerify = Integer.valueOf(strVerifyAnsBase);
                intVerifyAnsBase = Integer.valueOf(strVerifyAnsBase);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 100 && vExcellent.intValue() < 250) {
            Log.d("more100", "onCreateView: ");
            Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
            int2save = Integer.valueOf(250);
            badgeImage.setImageResource(R.drawable.iconbatch2);
            batchLevel = Integer.valueOf(2);
            score = vExcellent;
            rankName = getString(R.string.Rank2);
            middelProgress.setText(vExcellent + "/" + int2save);
            NextRank.setText(getString(R.string.Rank3));
            try {
                vVerify = Integer.valueOf(strVerifyAnsBase);
                intVerifyAnsBase = Integer.valueOf(strVerifyAnsBase);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 250 && vExcellent.intValue() < 500) {
            // A non-numeric VerifyAnsCountF throws at the first parse, before any view is touched.
            // The text views then keep their layout values, batchLevel keeps the stored BatchCode
            // and int2save stays 100.
            try {
                // The score alone earns Rank3 here, but fewer than 2 verified answers hold the
                // rank at Rank2. For example, score 300 with 1 verified gives Rank2, "300/250" and
                // a verified bar of 1/2, while 3 verified gives Rank3, "300/500" and 3/5.
                if (Integer.valueOf(strVerifyAnsBase).intValue() < 2) {
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
                    int2save = Integer.valueOf(250);
                    badgeImage.setImageResource(R.drawable.iconbatch2);
                    batchLevel = Integer.valueOf(2);
                    score = vExcellent;
                    rankName = getString(R.string.Rank2);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank3));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(2);
                } else {
                    int2save = Integer.valueOf(500);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank3) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch3);
                    batchLevel = Integer.valueOf(3);
                    score = vExcellent;
                    rankName = getString(R.string.Rank3);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank4));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(5);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 500 && vExcellent.intValue() < 1000) {
            // Each higher band repeats the lower verified-answer steps: under 2 gives Rank2, 2 to
            // 4 gives Rank3, and 5 or more gives Rank4 here. For example, score 700 with 3
            // verified gives Rank3, "700/500" and a verified bar of 3/5.
            try {
                if (Integer.valueOf(strVerifyAnsBase).intValue() < 2) {
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
                    int2save = Integer.valueOf(250);
                    badgeImage.setImageResource(R.drawable.iconbatch2);
                    rankName = getString(R.string.Rank2);
                    batchLevel = Integer.valueOf(2);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank3));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(2);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 2) & (Integer.valueOf(strVerifyAnsBase).intValue() < 5)) {
                    int2save = Integer.valueOf(500);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank3) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch3);
                    batchLevel = Integer.valueOf(3);
                    score = vExcellent;
                    rankName = getString(R.string.Rank3);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank4));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(5);
                } else {
                    int2save = Integer.valueOf(1000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank4) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch4);
                    score = vExcellent;
                    rankName = getString(R.string.Rank4);
                    batchLevel = Integer.valueOf(4);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank5));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(10);
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 1000 && vExcellent.intValue() < 3000) {
            try {
                if (Integer.valueOf(strVerifyAnsBase).intValue() < 2) {
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
                    int2save = Integer.valueOf(250);
                    badgeImage.setImageResource(R.drawable.iconbatch2);
                    rankName = getString(R.string.Rank2);
                    batchLevel = Integer.valueOf(2);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank3));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(2);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 2) & (Integer.valueOf(strVerifyAnsBase).intValue() < 5)) {
                    int2save = Integer.valueOf(500);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank3) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch3);
                    rankName = getString(R.string.Rank3);
                    batchLevel = Integer.valueOf(3);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank4));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(5);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 5) & (Integer.valueOf(strVerifyAnsBase).intValue() < 10)) {
                    int2save = Integer.valueOf(1000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank4) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch4);
                    score = vExcellent;
                    rankName = getString(R.string.Rank4);
                    batchLevel = Integer.valueOf(4);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank5));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(10);
                } else {
                    int2save = Integer.valueOf(3000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank5) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch5);
                    score = vExcellent;
                    rankName = getString(R.string.Rank5);
                    batchLevel = Integer.valueOf(5);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank6));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(25);
                }
            } catch (Exception e222) {
                e222.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 3000 && vExcellent.intValue() < 15000) {
            try {
                if (Integer.valueOf(strVerifyAnsBase).intValue() < 2) {
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
                    int2save = Integer.valueOf(250);
                    badgeImage.setImageResource(R.drawable.iconbatch2);
                    rankName = getString(R.string.Rank2);
                    batchLevel = Integer.valueOf(2);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank3));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(2);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 2) & (Integer.valueOf(strVerifyAnsBase).intValue() < 5)) {
                    int2save = Integer.valueOf(500);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank3) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch3);
                    rankName = getString(R.string.Rank3);
                    batchLevel = Integer.valueOf(3);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank4));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(5);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 5) & (Integer.valueOf(strVerifyAnsBase).intValue() < 10)) {
                    int2save = Integer.valueOf(1000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank4) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch4);
                    rankName = getString(R.string.Rank4);
                    batchLevel = Integer.valueOf(4);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank5));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(10);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 10) & (Integer.valueOf(strVerifyAnsBase).intValue() < 25)) {
                    int2save = Integer.valueOf(3000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank5) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch5);
                    batchLevel = Integer.valueOf(5);
                    score = vExcellent;
                    rankName = getString(R.string.Rank5);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank6));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(25);
                } else {
                    int2save = Integer.valueOf(12000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank6) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch6);
                    score = vExcellent;
                    rankName = getString(R.string.Rank6);
                    batchLevel = Integer.valueOf(6);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(String.valueOf(Integer.valueOf(strStudentScore) + "/" + int2save)));
                    NextRank.setText(getString(R.string.Rank7));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(50);
                }
            } catch (Exception e2222) {
                e2222.printStackTrace();
            }
        } else if (vExcellent.intValue() >= 15000) {
            try {
                if (Integer.valueOf(strVerifyAnsBase).intValue() < 2) {
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank2) + ")"));
                    int2save = Integer.valueOf(250);
                    badgeImage.setImageResource(R.drawable.iconbatch2);
                    rankName = getString(R.string.Rank2);
                    batchLevel = Integer.valueOf(2);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank3));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(2);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 2) & (Integer.valueOf(strVerifyAnsBase).intValue() < 5)) {
                    int2save = Integer.valueOf(500);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank3) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch3);
                    rankName = getString(R.string.Rank3);
                    batchLevel = Integer.valueOf(3);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank4));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(5);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 5) & (Integer.valueOf(strVerifyAnsBase).intValue() < 10)) {
                    int2save = Integer.valueOf(1000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank4) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch4);
                    rankName = getString(R.string.Rank4);
                    batchLevel = Integer.valueOf(4);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank5));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(10);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 10) & (Integer.valueOf(strVerifyAnsBase).intValue() < 25)) {
                    int2save = Integer.valueOf(3000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank5) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch5);
                    rankName = getString(R.string.Rank5);
                    batchLevel = Integer.valueOf(5);
                    score = vExcellent;
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank6));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(25);
                } else if ((Integer.valueOf(strVerifyAnsBase).intValue() >= 25) & (Integer.valueOf(strVerifyAnsBase).intValue() < 50)) {
                    int2save = Integer.valueOf(12000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank6) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch6);
                    score = vExcellent;
                    rankName = getString(R.string.Rank6);
                    batchLevel = Integer.valueOf(6);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(String.valueOf(Integer.valueOf(strStudentScore) + "/" + int2save)));
                    NextRank.setText(getString(R.string.Rank7));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(50);
                } else {
                    int2save = Integer.valueOf(15000);
                    Score.setText(PersianDigitConverter.toPersianDigits(getString(R.string.Ntab3New3) + strStudentScore + "  (" + getString(R.string.Rank7) + ")"));
                    badgeImage.setImageResource(R.drawable.iconbatch7);
                    rankName = getString(R.string.Rank7);
                    score = int2save;
                    batchLevel = Integer.valueOf(7);
                    middelProgress.setText(PersianDigitConverter.toPersianDigits(Integer.valueOf(strStudentScore) + "/" + int2save));
                    NextRank.setText(getString(R.string.Rank7));
                    vVerify = Integer.valueOf(strVerifyAnsBase);
                    intVerifyAnsBase = Integer.valueOf(50);
                }
            } catch (Exception e22222) {
                e22222.printStackTrace();
            }
        }
        // The score maximum and verified target of the derived rank are stored under int2save and
        // intVerifyAnsBasesave. When the branch's parse failed, the stored values are the
        // defaults, 100 and 2.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("int2save", int2save.intValue()).apply();
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("intVerifyAnsBasesave", intVerifyAnsBase.intValue()).apply();
        ProgressBar progressBar = (ProgressBar) gView.findViewById(R.id.progressBar3);
        ProgressBar progressBar2 = (ProgressBar) gView.findViewById(R.id.progressBar4);
        // Progress is set before max here. ProgressBar keeps progress within its current max, so
        // after setMax the final value is at most the target. For example, 60 verified with target
        // 50 shows as a full bar.
        progressBar2.setProgress(vVerify.intValue());
        progressBar2.setMax(intVerifyAnsBase.intValue());
        try {
            ((TextView) gView.findViewById(R.id.NextRank2)).setText(PersianDigitConverter.toPersianDigits(vVerify + "/" + intVerifyAnsBase));
        } catch (Exception e33) {
            e33.printStackTrace();
        }
        Log.d("progressbar", "onCreateView: " + score + "/" + int2save);
        // Max is set first, so a score up to int2save is not clipped by the default max of 100. A
        // score above int2save, such as 300 on a 250 bar, shows full.
        progressBar.setMax(int2save.intValue());
        progressBar.setProgress(score.intValue());
        profileImage = (ImageView) gView.findViewById(R.id.ProfileImg);
        // The photo URI comes from StudentImageUri, with the CodingArr22 string as fallback. A
        // failed load shows the unknown drawable instead.
        Uri urlPhoto = Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StudentImageUri", getString(R.string.CodingArr22)));
        com.squareup.picasso.RequestCreator imgProfile = com.squareup.picasso.Picasso.with(getActivity()).load(urlPhoto);
        imgProfile.transform(new ImageLoadListener());
        imgProfile.error(R.drawable.unknown);
        imgProfile.into(profileImage);
        final TextView Name = (TextView) gView.findViewById(R.id.NameOfUser);
        final TextView Grade = (TextView) gView.findViewById(R.id.GradeOfUser);
        TextView Status = (TextView) gView.findViewById(R.id.StatueOfUser);
        ((RelativeLayout) gView.findViewById(R.id.OnPhotoChange)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to registration, and a user with an empty Statues value may edit
                // the profile. Anyone else gets the NotImport15 toast, where duration 1 is
                // Toast.LENGTH_LONG.
                if (Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.IsGuest), false)).booleanValue()) {
                    Intent intent = new Intent(getActivity(), NAlertRegister.class);
                    startActivity(intent);
                } else if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.Statues), "").isEmpty()) {
                    Intent intent2 = new Intent(getActivity(), NEditeProfile.class);
                    startActivity(intent2);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.NotImport15), 1).show();
                }
            }
        });
        // The block check runs before the status check and needs exactly "True". A blocked guest
        // gets no status text at all, so the view keeps its layout text.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StudentBlock", "").equals("True")) {
            Boolean isGuest = false;
            try {
                // If IsGuest was stored with another type, getBoolean throws and the catch keeps
                // false, so the blocked status is shown.
                isGuest = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.IsGuest), false));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isGuest.booleanValue()) {
                Status.setText(getString(R.string.Ntab3New4));
            }
        } else if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.Statues), "").isEmpty()) {
            Status.setText(getString(R.string.Ntab3New6));
        } else {
            Status.setText(getString(R.string.Ntab3New5));
        }
        Name.setText(firstName + " " + lastName);
        // Level "12" gets a dialog that cannot be cancelled. Its only button opens profile
        // editing. No grade label below matches "12", so gradeLabel keeps its previous value,
        // which is null on a new fragment.
        if (levelCode.equals("12")) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(getString(R.string.NotImport5));
            alertDialog.setCancelable(false);
            alertDialog.setMessage(getString(R.string.NotImport13));
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialog.setButton(getString(R.string.NotImport14), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getActivity(), NEditeProfile.class);
                    startActivity(intent);
                }
            });
            alertDialog.show();
        }
        // Levels 7, 8 and 9 map straight to a label. Levels 10, 111 and 121 also need a sub-level
        // of 1, 2 or 3. Any other pair leaves gradeLabel unchanged.
        if (levelCode.equals("7")) {
            gradeLabel = getString(R.string.Ntab3New7);
        } else if (levelCode.equals("8")) {
            gradeLabel = getString(R.string.Ntab3New8);
        } else if (levelCode.equals("9")) {
            gradeLabel = getString(R.string.Ntab3New9);
        } else if (levelCode.equals("10")) {
            if (subLevelCode.equals("1")) {
                gradeLabel = getString(R.string.Ntab3New10);
            } else if (subLevelCode.equals("2")) {
                gradeLabel = getString(R.string.Ntab3New11);
            } else if (subLevelCode.equals("3")) {
                gradeLabel = getString(R.string.Ntab3New12);
            }
        } else if (levelCode.equals("111")) {
            if (subLevelCode.equals("1")) {
                gradeLabel = getString(R.string.Ntab3New13);
            } else if (subLevelCode.equals("2")) {
                gradeLabel = getString(R.string.Ntab3New14);
            } else if (subLevelCode.equals("3")) {
                gradeLabel = getString(R.string.Ntab3New15);
            }
        } else if (levelCode.equals("121")) {
            if (subLevelCode.equals("1")) {
                gradeLabel = getString(R.string.Ntab3New16);
            } else if (subLevelCode.equals("2")) {
                gradeLabel = getString(R.string.Ntab3New17);
            } else if (subLevelCode.equals("3")) {
                gradeLabel = getString(R.string.Ntab3New18);
            }
        }
        Grade.setText(gradeLabel);
        ((RelativeLayout) gView.findViewById(R.id.QuestionLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question list opens with its lesson, others and studentchat filters empty
                // and the Question flag set, which selects the student's own questions.
                Intent intent = new Intent(getActivity(), NstudentQuestion.class);
                intent.putExtra("LessonCod", "");
                intent.putExtra("others", "");
                intent.putExtra("studentchat", "");
                intent.putExtra("Question", "Question");
                startActivity(intent);
            }
        });
        final RelativeLayout anserLayout = (RelativeLayout) gView.findViewById(R.id.AnserLayout);
        anserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer row opens the questioncount screen, with the others extra passed as
                // the string "false" rather than a boolean.
                Intent intent = new Intent(getActivity(), questioncount.class);
                intent.putExtra("others", "false");
                startActivity(intent);
            }
        });
        ImageView emtiyazClick = (ImageView) gView.findViewById(R.id.EmtiyazClick);
        emtiyazClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Dialog dialoglevel = new Dialog(getActivity());
                    // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives the window
                    // a fully transparent background behind emtiyazdialog.
                    dialoglevel.requestWindowFeature(1);
                    dialoglevel.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialoglevel.setContentView(R.layout.emtiyazdialog);
                    dialoglevel.setCanceledOnTouchOutside(true);
                    dialoglevel.show();
                    ((TextView) dialoglevel.findViewById(R.id.ExitDialogBtn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialoglevel.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        buildRankItems();
        // BatchCode is read again and compared with the derived level. A higher level shows the
        // promotion dialog. Equal or lower just stores the derived level, so a drop is saved
        // silently. For example, stored 2 and derived 3 shows the Rank3 badge and saves 3, so the
        // next open finds no rise.
        if (batchLevel.intValue() > PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("BatchCode", 1)) {
            try {
                final Dialog dialogPrize = new Dialog(getActivity());
                dialogPrize.requestWindowFeature(1);
                dialogPrize.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogPrize.setContentView(R.layout.newlevalprizlaytout);
                // The promotion dialog can be closed only with its exit button.
                dialogPrize.setCanceledOnTouchOutside(false);
                dialogPrize.show();
                ((ImageView) dialogPrize.findViewById(R.id.bachicon)).setImageDrawable(getRankDrawable(rankName));
                ((TextView) dialogPrize.findViewById(R.id.textprize)).setText("تبریک شما به مقام "+rankName+"  ارتقاء یافتید");
                TextView ExitDialogBtn = (TextView) dialogPrize.findViewById(R.id.ExitDialogBtn);
                // These writes come after show(), so if building or showing the dialog throws,
                // BatchCode keeps the old value and the dialog is tried again on the next open.
                // ReviewSendNew is set to true on each promotion.
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("BatchCode", batchLevel.intValue()).apply();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("ReviewSendNew", true).apply();
                ExitDialogBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrize.dismiss();
                    }
                });
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } else {
            // The level is stored even when unchanged or lower, so the next comparison starts from
            // the level shown now.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("BatchCode", batchLevel.intValue()).apply();
        }

        // This runs after every view it updates has been bound, and it issues a new request on
        // every view creation.
        fetchFollowCounts();
        ((RelativeLayout) gView.findViewById(R.id.ponindialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The points dialog pages through PointPagerAdapter in a ViewPager, and the
                    // dot tabs follow the pager through setupWithViewPager.
                    final Dialog dialogPointSummary = new Dialog(getActivity());
                    dialogPointSummary.requestWindowFeature(1);
                    dialogPointSummary.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialogPointSummary.setContentView(R.layout.pointdialogbase);
                    dialogPointSummary.setCanceledOnTouchOutside(true);
                    PointPagerAdapter myAdapter = new PointPagerAdapter(getActivity());
                    ViewPager viewPager = (ViewPager) dialogPointSummary.findViewById(R.id.viewpager);
                    viewPager.setAdapter(myAdapter);
                    ((TabLayout) dialogPointSummary.findViewById(R.id.tabDots)).setupWithViewPager(viewPager);
                    dialogPointSummary.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView VerifyAnsCount = (TextView) gView.findViewById(R.id.VerifyAnsCount);
        TextView QuestionCount = (TextView) gView.findViewById(R.id.QuestionCount);
        TextView AnswerCount = (TextView) gView.findViewById(R.id.AnswerCount);
        try {
            // The three counts are shown as stored, after digit conversion. Missing keys show
            // empty text, and the empty catch skips the remaining counts if one conversion throws.
            VerifyAnsCount.setText(PersianDigitConverter.toPersianDigits(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("VerifyAnsCountF", "")));
            QuestionCount.setText(PersianDigitConverter.toPersianDigits(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("QuestionCountF", "")));
            AnswerCount.setText(PersianDigitConverter.toPersianDigits(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("AnswerCountF", "")));
        } catch (Exception QA) {
        }
        try {
            // NumberOfFault must parse, and its empty default throws. The catch then skips both
            // the click listener and the visibility change, so the fault row stays gone.
            Integer FaultAns = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("NumberOfFault", ""));
            faultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FAQlimitation.class);
                    startActivity(intent);
                }
            });
            // A parsed fault count is only shown to users with a non-empty Statues value, the same
            // condition that blocks photo editing above.
            if (!PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.Statues), "").isEmpty()) {
                gView.findViewById(R.id.ViewLineid).setVisibility(View.VISIBLE);
                faultLayout.setVisibility(View.VISIBLE);
                ((TextView) gView.findViewById(R.id.NumberOfFault)).setText(String.valueOf(FaultAns));
            }
        } catch (Exception e5) {
        }
        RelativeLayout ranklayout = (RelativeLayout) gView.findViewById(R.id.ranklayout);
        try {
            // The tutorial runs only while TutProfile is true. Its items point at the answer row,
            // the rank layout and the points icon in that order, with 500 ms between them.
            if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("TutProfile", false)) {
                ShowcaseConfig options = new ShowcaseConfig();
                options.setDelay(500L);
                // The sequence ID "321" keys the library's record of completed showcases, so a
                // finished tour is not shown again under this ID.
                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "321");
                sequence.setConfig(options);
                sequence.addSequenceItem(anserLayout, "سوال ها و جواب های ارسالی خود در این بخش در دسترس شماست", "متوجه شدم!");
                sequence.addSequenceItem(ranklayout, "از این قسمت میتونید ترتیب رتبه های پرسان رو ببینید", "متوجه شدم!");
                sequence.addSequenceItem(emtiyazClick, "از این قسمت جدول امتیازات پرسان رو ببینید ", "متوجه شدم!");
                sequence.start();
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        // The returned view is the one the fragment manager attaches, as inflated with
        // attachToRoot false at the start.
        return gView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
