/*
 * Builds a student's profile tab from data stored in the default shared preferences: name, bio,
 * grade title, photo, and a score that is split into rank bands for a progress bar. It also sets
 * up a horizontal strip of rank icons and a set of click targets that open other screens or
 * dialogs. onCreateView does all of this in one pass, and the order matters: the views must be
 * found before setupRankList runs, and setupRankList must run before the rank listener is
 * attached. loadFollowData runs last; its network response fills the follower and following arrays
 * that the two counter click handlers read later. After computing the rank, the code compares it
 * with the last rank it stored and opens a reward screen once for each change.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import ir.fensadex.Porseman.acardion.sampleactivityN;
import ir.fensadex.Porseman.following.NFollowerList;
import ir.fensadex.Porseman.network.VolleyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * View references are kept in fields so that the Volley callbacks in loadFollowData can update the
 * spinners and counters after onCreateView has returned.
 */
public class ProfileTabFragment extends Fragment  {

    private String studentCode;
    private String firstName;
    private String lastName;
    private String gradeCode;
    private String gradeTrack;
    private String levelTitle;
    private Integer progressValue = 0; // callint for the progressvalue using to progress bar
    /**
     * Holds one icon holder per rank entry; setupRankList clears and refills it, and the rank
     * adapter is built on this same list.
     */
    List<IntegerHolder> rankItems = new ArrayList<IntegerHolder>();
    private String rankName;
    private RecyclerView rankRecycler;
    private LinearLayout followerLayout;
    private CustomTextView followerNumber;
    private LinearLayout followingLayout;
    private CustomTextView followingNumber;
    private RankIconAdapter rankAdapter;
    /**
     * Both arrays stay null until a response parses, and the counter click handlers do nothing
     * while either one is null.
     */
    private JSONArray followingArray;
    private JSONArray followerArray;
    private ProgressBar followingProgress;
    private ProgressBar followerProgress;
    /**
     * Each call to loadFollowData replaces this with a new request.
     */
    private StringRequest followRequest;
    private TextView bioText;


    private ImageView profileImage;



    /**
     * Fetches the follower and following lists for studentCode and fills the two counters. The
     * spinners stay visible until a response is parsed or the request fails. The request goes on
     * the app-wide Volley queue.
     */
    private void loadFollowData()
        {
             // onCreateView hid both spinners at first; they are shown here so they cover the wait
             // for the request.
             followerProgress.setVisibility(View.VISIBLE);
             followingProgress.setVisibility(View.VISIBLE);
             // studentCode is appended as it is, with no encoding. If no code was stored, the
             // default text read in onCreateView ends up in the URL.
             String webServiceUrl = getString(R.string.FollowingService) + studentCode;
             Log.d("UrlFollow" , webServiceUrl);

             followRequest = new StringRequest(Request.Method.GET, webServiceUrl, new Response.Listener<String>() {
                 @Override
                 public void onResponse(String responseJson) {
                     try{
                         // If the body is not a JSON object, the cast throws and the catch prints
                         // it. The spinners then stay visible, and the arrays keep whatever they
                         // held before.
                         JSONObject jsonObject = (JSONObject) new JSONTokener(responseJson).nextValue();
                         // The spinners are hidden only once the body has parsed as an object.
                         followerProgress.setVisibility(View.INVISIBLE);
                         followingProgress.setVisibility(View.INVISIBLE);
                         // getJSONArray throws if a key is missing. For example, if "following" is
                         // absent, followerArray and its counter are already set, but
                         // followingArray keeps its old value, so on the first load the clicks
                         // still return early.
                         followerArray = jsonObject.getJSONArray("follower");
                         followingNumber.setText(String.valueOf(followerArray.length()));
                         followingArray = jsonObject.getJSONArray("following");
                         followerNumber.setText(String.valueOf(followingArray.length()));

                     }catch (Exception ex){ex.printStackTrace();}
                 }
             }, new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError volleyError) {
                     // getString and getActivity need an attached fragment, so the error is
                     // ignored if the fragment was removed before the request failed.
                     if (!isAdded()) return;

                     followerProgress.setVisibility(View.INVISIBLE);
                     followingProgress.setVisibility(View.INVISIBLE);
                     String message = null;
                     // The message is picked by error class: network and auth errors give
                     // AlertNet, server and parse errors give AlertNet1, and a timeout gives
                     // AlertNet2. Any other error type leaves message null and shows no toast.
                     if (volleyError instanceof NetworkError) {
                         message = getString(R.string.AlertNet);
                     } else if (volleyError instanceof ServerError) {
                         message = getString(R.string.AlertNet1);
                     } else if (volleyError instanceof AuthFailureError) {
                         message =getString(R.string.AlertNet);
                     } else if (volleyError instanceof ParseError) {
                         message =getString(R.string.AlertNet1);
                     } else if (volleyError instanceof NoConnectionError) {
                         message = getString(R.string.AlertNet);
                     } else if (volleyError instanceof TimeoutError) {
                         message = getString(R.string.AlertNet2);
                     }
                     if (message != null)
                         Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                 }
             });

            // A timeout of 120000 ms with zero retries means one attempt that waits up to two
            // minutes. With no retries, the backoff multiplier never applies.
            followRequest.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleyManager.getInstance().addToRequestQueue(followRequest);
        }

    /**
     * Builds one icon entry per item from RankItemProvider and attaches a reversed horizontal
     * adapter to rankRecycler, so rankRecycler must already be found. Only the number of items is
     * used here; their contents are not read.
     */
    private void setupRankList()
        {
             RankItemProvider rankItemProvider = new RankItemProvider();
             ArrayList<Map.Entry<Integer, String>> listData =   rankItemProvider.getRankItems(getActivity());
             // Clearing first keeps a second onCreateView from appending a duplicate set to the
             // reused list.
             rankItems.clear();
             for (int i = 0; i <listData.size() ; i++) {
                 IntegerHolder integerHolder = new IntegerHolder();
                 // Index i maps to drawable rank(i+1) for indices 0 to 6. For example, i = 3 gives
                 // rank4. The same order is used by the position strings "0" to "6" in the rank
                 // dialog.
                 if(i == 0){
                     integerHolder.value = R.drawable.rank1;
                 }
                 else if(i == 1){
                     integerHolder.value = R.drawable.rank2;
                 }        else if(i == 2){
                     integerHolder.value = R.drawable.rank3;
                 }        else if(i == 3){
                     integerHolder.value = R.drawable.rank4;
                 }        else if(i == 4){
                     integerHolder.value = R.drawable.rank5;
                 }        else if(i == 5){
                     integerHolder.value = R.drawable.rank6;
                 }

                 else if(i == 6){
                     integerHolder.value = R.drawable.rank7;
                 }

                 rankItems.add(integerHolder);

             }
             // The adapter has to exist here, because onCreateView attaches the rank select
             // listener to it right after this call.
             rankAdapter = new RankIconAdapter(getActivity(),rankItems);

             // With reverseLayout set on a horizontal list, items start from the end edge, so in a
             // left-to-right layout the first rank sits at the right.
             LinearLayoutManager rankLayoutManager = new LinearLayoutManager(getActivity() , LinearLayoutManager.HORIZONTAL  , true);
             rankRecycler.setLayoutManager(rankLayoutManager);
             rankRecycler.setAdapter(rankAdapter);


         }


    /**
     * Nothing extra is saved; every value is rebuilt from preferences and the network each time
     * onCreateView runs.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    public ProfileTabFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

    }

    /**
     * Finds the views, reads the preferences, derives the rank band and grade title, wires the
     * click handlers, builds the rank strip, checks for a rank change, and finally starts the
     * follow request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_ntab3_new_cor, container, false);

        // Reset on each view creation; exactly one score band below always overwrites it, so it is
        // never left empty by the time the rank-change check runs.
        rankName = "";
        followerProgress = (ProgressBar)v.findViewById(R.id.ProgressBarFollower);
        followingProgress = (ProgressBar)v.findViewById(R.id.ProgressBarFollowing);
        // They stay hidden until loadFollowData shows them.
        followerProgress.setVisibility(View.INVISIBLE);
        followingProgress.setVisibility(View.INVISIBLE);


        bioText = (TextView)v.findViewById(R.id.BioTxt);
        // This is only a placeholder; further down it is replaced by the stored bio or by a
        // fallback text.
        bioText.setText(getString(R.string.BioTextSample));

        followerLayout = (LinearLayout)v.findViewById(R.id.FollowerLayout);
        followerNumber = (CustomTextView) v.findViewById(R.id.FollowerNumber);

        // Both counters open the same list screen with both arrays passed as JSON strings; the
        // Check extra tells that screen which list was tapped.
        followerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before a response has parsed, or after a failed load, is ignored.
                if (followerArray == null || followingArray == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NFollowerList.class);
                intent.putExtra(getString(R.string.FollowerList),followerArray.toString());
                intent.putExtra(getString(R.string.FollowingList),followingArray.toString());
                {
                    intent.putExtra(getString(R.string.Check) , getString(R.string.Follower));
                }
                startActivity(intent);
            }
        });



        followingLayout = (LinearLayout)v.findViewById(R.id.FollowingLayout);
        followingNumber = (CustomTextView) v.findViewById(R.id.FollowingNumber);

        // Same as the follower handler, except that Check carries the Following value.
        followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (followerArray == null || followingArray == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NFollowerList.class);
                intent.putExtra(getString(R.string.FollowerList),followerArray.toString());
                intent.putExtra(getString(R.string.FollowingList),followingArray.toString());
                {
                    intent.putExtra(getString(R.string.Check) , getString(R.string.Following));
                    Log.d("Comment" , "ComentSend: " + followerArray.toString());
                }
                startActivity(intent);
            }
        });


        RelativeLayout inviteToYourFriends = (RelativeLayout) v.findViewById(R.id.InviteOthers);

        inviteToYourFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Plain-text share: the body is joined from resource strings with separator
                    // lines between them and is sent as both the subject and the text through a
                    // chooser.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String shareBody =
                            getString(R.string.SendForNotGif1) +
                            getString(R.string.SendForGifLine) +getString(R.string.SendForGifLine) +
                            getString(R.string.SendForGifLine) + getString(R.string.SendForGif5)
                            + getString(R.string.SendForGifLine) + getString(R.string.SendForGifLine) + getString(R.string.SendForGif611) ;
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.PorsanShr)));
                } catch (Exception e) {
                    Log.e("ShareApp", e.getMessage());
                }
            }
        });




        // The defaults are "Nothing" for the code, empty text for the names, and "0" for the
        // grade, which sends the grade down the below-10 path.
        studentCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent", "Nothing");
        firstName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr26), "");
        lastName = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr8), "");
        gradeCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr9), "0");
        // This local String hides the bioText TextView field from here to the end of the method,
        // which is why the view is looked up again with findViewById below.
        String bioText = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.BioTxt),"");


        Log.d("BioTxt", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.BioTxt),""));

        // An empty stored bio gets the fallback text; otherwise the stored text replaces the
        // placeholder.
        if(bioText.isEmpty())
            {
               TextView bioTxt = (TextView) v.findViewById(R.id.BioTxt);
               bioTxt.setText(getString(R.string.Ntab3NewC1));
            }
        else
            {
                   try
                         {

                               TextView bioTxt = (TextView) v.findViewById(R.id.BioTxt);
                               bioTxt.setText(bioText);

                   }
                      catch (Exception e){
                       e.printStackTrace();
                   }
           }


        Log.d("Fname1" , firstName);
            // The grade is parsed without a try, so the stored value must be numeric. Grades below
            // 10 force track "0" and never read the stored track; for example, "9" gives "0",
            // while "10" reads the track from preferences.
            if (Integer.valueOf(gradeCode) < 10) {
                gradeTrack = "0";
            } else {
                gradeTrack = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr10), "0");
            }



           rankRecycler = (RecyclerView)v.findViewById(R.id.recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity() , LinearLayoutManager.HORIZONTAL , true);
            // The score is stored as text; its default is "0".
            String testInput = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StudentScore", "0");
            TextView middelProgress = (TextView)v.findViewById(R.id.middelProgress);

            // An empty stored score is treated as "0".
            if (testInput.isEmpty())
            {
                testInput = "0";
            }

            TextView theLevel = (CustomTextView) v.findViewById(R.id.NextRank);
            TextView theScore = (CustomTextView) v.findViewById(R.id.Score);
            Integer inputAmount =0;
            // Text that is not a number also becomes 0.
            try{
                inputAmount = Integer.valueOf(testInput);
            }
            catch (Exception ex)
            {inputAmount = 0;
            }
            // Every integer falls into exactly one band. Each band sets the bar's maximum, the
            // progress past the band's start, the next-rank label, and rankName. For example, a
            // score of 320 lands in 250 to 499, giving progress 70 and the text "70/250".
            Integer progressMaxVal = 100;
            // The first band also takes negative values, and its label uses the stored text
            // itself; for example, "42" shows "42/100" with progress 42.
            if(inputAmount < 100) {
                progressMaxVal = 100;
                progressValue = inputAmount;
                middelProgress.setText(testInput + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString() + testInput + "  (" + getString(R.string.Rank1) + ")");
                theLevel.setText(getString(R.string.Rank2));
                rankName = getString(R.string.Rank1);

            }

            else if (inputAmount >= 100 && inputAmount < 250) {
                progressMaxVal = 150;
                progressValue = inputAmount - 100;
                middelProgress.setText(progressValue + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank2) + ")");
                theLevel.setText(getString(R.string.Rank3));
                rankName = getString(R.string.Rank2);
            }

            else if (inputAmount >= 250 && inputAmount < 500) {
                progressMaxVal = 250;
                progressValue = inputAmount -250 ;
                middelProgress.setText(progressValue + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank3) + ")");
                theLevel.setText(getString(R.string.Rank4));
                rankName = getString(R.string.Rank3);
            }
            else if (inputAmount >= 500 && inputAmount < 1000) {
                progressMaxVal = 500;
                progressValue = inputAmount - 500 ;
                middelProgress.setText(progressValue + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank4) + ")");
                theLevel.setText(getString(R.string.Rank5));
                rankName = getString(R.string.Rank4);
            }
            else if (inputAmount >= 1000 && inputAmount < 3000) {
                progressMaxVal = 2000;
                progressValue = inputAmount - 1000 ;
                middelProgress.setText(progressValue + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank5) + ")");
                theLevel.setText(getString(R.string.Rank6));
                rankName = getString(R.string.Rank5);
            }

            else if (inputAmount >= 3000 && inputAmount < 15000) {
                progressMaxVal = 12000;
                progressValue = inputAmount - 3000 ;
                middelProgress.setText(progressValue + "/" + progressMaxVal);
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank6) + ")");
                theLevel.setText(getString(R.string.Rank7));
                rankName = getString(R.string.Rank6);
            }

            else if(inputAmount >= 15000) {
                progressMaxVal = 15000;
                progressValue = 15000;
                middelProgress.setText(progressValue + "/" +progressMaxVal );
                theScore.setText(getString(R.string.Ntab3NewC3).toString()+ testInput + "  (" + getString(R.string.Rank7) +")");
                theLevel.setText(getString(R.string.Rank7));
                rankName = getString(R.string.Rank7);
            }


        ProgressBar progressBar = (ProgressBar)v.findViewById(R.id.progressBar3);

        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum; in the other order, 1500 would be clamped to the default maximum of
        // 100.
        progressBar.setMax(progressMaxVal);
        progressBar.setProgress(progressValue);


        profileImage = (ImageView) v.findViewById(R.id.ProfileImg);
        // If no photo URI is stored, a default taken from a string resource is parsed instead.
        String imageUri = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StudentImageUri",getString(R.string.CodingArr22));
        Uri asppUri = Uri.parse(imageUri);

        com.squareup.picasso.RequestCreator thumbnailRequest = com.squareup.picasso.Picasso
                .with(getActivity())
                .load(asppUri);
        // The transform runs on the loaded bitmap; if loading fails, the unknown drawable is
        // shown. Picasso loads in the background and fills profileImage when it is done.
        thumbnailRequest.transform(new ImageLoadListener());
        thumbnailRequest.error(R.drawable.unknown);
        thumbnailRequest.into(profileImage);

       CustomTextView nameOfUser = (CustomTextView)v.findViewById(R.id.NameOfUser);
        TextView gradeOfUser = (CustomTextView)v.findViewById(R.id.GradeOfUser);
        CustomTextView imageChange = (CustomTextView)v.findViewById(R.id.OnPhotoChange);



        imageChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preferences are read at tap time, so changes made after the view was
                // created still apply. A guest goes to registration; otherwise a non-empty Statues
                // value blocks editing with a toast; otherwise the edit screen opens.
                boolean statusStudent = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.IsGuest) , false);
                if(statusStudent)
                {

                    Intent intent = new Intent(getActivity(), NAlertRegister.class);

                    startActivity(intent);
                }

                else if(!PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.Statues), "").isEmpty())
                {

                   Toast.makeText(getActivity() , getString(R.string.NotImport15) , Toast.LENGTH_LONG).show();
                }
                else
                {
                    Intent intent = new Intent(getActivity(), NEditeProfile.class);

                    startActivity(intent);
                }

            }
        });


        nameOfUser.setText(firstName + " " + lastName);

        // For grade "12", a dialog that cannot be cancelled is shown every time the view is
        // created; its only button opens the profile edit screen.
        if(gradeCode.equals("12"))
            {
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle(getString(R.string.NotImport5));
                dialog.setCancelable(false);
                    dialog.setMessage(getString(R.string.NotImport13));
                         dialog.setIcon(android.R.drawable.ic_dialog_alert);
                           dialog.setButton(getString(R.string.NotImport14), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                              Intent intent = new Intent(getActivity(), NEditeProfile.class);

                           startActivity(intent);
                       }
             });

                         dialog.show();
             }


        // The title comes from the grade code. Codes 7 to 9 ignore the track; codes 10, 111 and
        // 121 pick a title for tracks "1" to "3". Any other combination leaves levelTitle as it
        // was, which on first creation is null and shows as empty text.
        if(gradeCode.equals("7")) {
            levelTitle = getString(R.string.Ntab3NewC4);
          }

        else if(gradeCode.equals("8")) {
            levelTitle = getString(R.string.Ntab3NewC5);
     }

        else if(gradeCode.equals("9")) {
            levelTitle =  getString(R.string.Ntab3NewC6);

        }

        else if(gradeCode.equals("10")) {
            if(gradeTrack.equals("1")) {
                levelTitle = getString(R.string.Ntab3NewC7);
            }
            else if(gradeTrack.equals("2")) {
                levelTitle = getString(R.string.Ntab3NewC8);
            }
            else if(gradeTrack.equals("3")) {
                levelTitle = getString(R.string.Ntab3NewC9);
            }
        }

        else if(gradeCode.equals("111"))
        {
            if(gradeTrack.equals("1")) {
                levelTitle = getString(R.string.Ntab3NewC11);
            }
            else if(gradeTrack.equals("2")) {
                levelTitle = getString(R.string.Ntab3NewC12);
            }
            else if(gradeTrack.equals("3")) {
                levelTitle =  getString(R.string.Ntab3NewC13);
            }
        }
        else if(gradeCode.equals("121"))
            {
            if(gradeTrack.equals("1")) {
                levelTitle = getString(R.string.Ntab3NewC14);
            }
            else if(gradeTrack.equals("2")) {
                levelTitle = getString(R.string.Ntab3NewC15);
            }
            else if(gradeTrack.equals("3")) {
                levelTitle =  getString(R.string.Ntab3NewC16);
            }
        }


        gradeOfUser.setText(levelTitle);

        RelativeLayout questionList = (RelativeLayout) v.findViewById(R.id.QuestionLayout);

        // The "Question" extra tells NstudentQuestion which list to show; the answer handler also
        // passes an empty LessonCod.
        questionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionB  = new Intent(getActivity(),  NstudentQuestion.class);
                questionB.putExtra("Question" , "Question");
                questionB.putExtra("others" , "");
                startActivity(questionB);
            }
        });

        RelativeLayout answerList = (RelativeLayout) v.findViewById(R.id.AnserLayout);

        answerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionB  = new Intent(getActivity(),  NstudentQuestion.class);
                questionB.putExtra("Question" , "Answer");
                questionB.putExtra("others" , "");
                questionB.putExtra("LessonCod" , "");
                startActivity(questionB);
            }
        });


     RelativeLayout misaghContest = (RelativeLayout) v.findViewById(R.id.MisaghLayout);

     // The contest and help entries open their own screens with the same "Question" extra set to
     // Answer.
     misaghContest.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent questionB  = new Intent(getActivity(),  MisaghName.class);
             questionB.putExtra("Question" , "Answer");
             startActivity(questionB);
         }
     });


      RelativeLayout supportCorButton = (RelativeLayout) v.findViewById(R.id.HelpCorLayout);

      supportCorButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent questionB  = new Intent(getActivity(),  sampleactivityN.class);
              questionB.putExtra("Question" , "Answer");
              startActivity(questionB);
          }
      });


        CustomTextView howToCalculate = (CustomTextView) v.findViewById(R.id.EmtiyazClick);
        // setupWithViewPager gives the TabLayout one tab per adapter page, shown as dots. Any
        // failure while building the dialog is printed and no dialog appears.
        howToCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                     {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.pointdialogbase);
                        dialog.setCanceledOnTouchOutside(true);
                        PointPagerAdapter pointPagerAdapter = new PointPagerAdapter(getActivity());
                        ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
                        viewPager.setAdapter(pointPagerAdapter);
                        TabLayout tabLayout = (TabLayout)dialog.findViewById(R.id.tabDots);
                        tabLayout.setupWithViewPager(viewPager);
                        dialog.show();
             }
              catch (Exception e){
                  e.printStackTrace();
            }
        }});

        // This has to run after rankRecycler is found and before the next statement, which uses
        // the rankAdapter this call creates.
        setupRankList();

     // The position arrives as a string, and the threshold shown in txt2 is the lower bound of the
     // matching score band, so "3" shows rank4 with 500.
     rankAdapter.setRankListener(new RankIconAdapter.RankSelectListener() {
         @Override
         public void onRankSelected(String position) {
             AlertDialog.Builder builder;
             builder = new AlertDialog.Builder(getActivity());
             LayoutInflater inflater = getActivity().getLayoutInflater();
             View dialogLayout = inflater.inflate(R.layout.ncustom_rank_dialog, null);
             builder.setView(dialogLayout);

             Typeface MyB = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
             Typeface UltraLightFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_UltraLight.ttf");
             Typeface LightFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Light.ttf");
             Typeface BoldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
             Typeface SmiBoldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");
             Typeface mazziBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/bkoodb.ttf");



             RelativeLayout layout1 = (RelativeLayout)dialogLayout.findViewById(R.id.LayoutId);
             ImageView imgTxt1 = (ImageView)  dialogLayout.findViewById(R.id.ImageId);
             CustomTextView txt1 = (CustomTextView) dialogLayout.findViewById(R.id.Txt1);
             CustomTextView txt2 = (CustomTextView) dialogLayout.findViewById(R.id.Txt2);
             CustomTextView bodyRank = (CustomTextView)dialogLayout.findViewById(R.id.BodyDialog);
             // Ranks one to three get the Blue100 background and the rest get SecondaryVeryLow. A
             // position outside "0" to "6" shows the dialog with the layout's own contents.
             if(position.equals("0"))
                 {      layout1.setBackgroundColor(getResources().getColor(R.color.Blue100));
                        imgTxt1.setImageResource(R.drawable.rank1);
                        txt1.setText(R.string.Rank1);
                        txt2.setText("0" + getString(R.string.Ntab3NewC17));
                        bodyRank.setText(R.string.Rank1Desc);

                 }
             else if(position.equals("1"))
                 {    layout1.setBackgroundColor(getResources().getColor(R.color.Blue100));

                        imgTxt1.setImageResource(R.drawable.rank2);
                        txt1.setText(R.string.Rank2);
                       txt2.setText("100" + getString(R.string.Ntab3NewC17));
                        bodyRank.setText(R.string.Rank2Desc);

                 }
             else if(position.equals("2"))
                {    layout1.setBackgroundColor(getResources().getColor(R.color.Blue100));

                        imgTxt1.setImageResource(R.drawable.rank3);
                        txt1.setText(R.string.Rank3);
                        txt2.setText("250" + getString(R.string.Ntab3NewC17));
                   bodyRank.setText(R.string.Rank3Desc);

                }
               else if(position.equals("3"))
                    {     layout1.setBackgroundColor(getResources().getColor(R.color.SecondaryVeryLow));
                           imgTxt1.setImageResource(R.drawable.rank4);
                          txt1.setText(R.string.Rank4);
                          txt2.setText("500" + getString(R.string.Ntab3NewC17));
                   bodyRank.setText(R.string.Rank4Desc);
                    }
               else if(position.equals("4"))
                    {   layout1.setBackgroundColor(getResources().getColor(R.color.SecondaryVeryLow));
                        imgTxt1.setImageResource(R.drawable.rank5);
                         txt1.setText(R.string.Rank5);
                           txt2.setText("1000" + getString(R.string.Ntab3NewC17));
                    bodyRank.setText(R.string.Rank5Desc);
                    }

               else if(position.equals("5"))
                    {   layout1.setBackgroundColor(getResources().getColor(R.color.SecondaryVeryLow));
                          imgTxt1.setImageResource(R.drawable.rank6);
                          txt1.setText(R.string.Rank6);
                          txt2.setText("3000" + getString(R.string.Ntab3NewC17));
                   bodyRank.setText(R.string.Rank6Desc);
                    }

              else if(position.equals("6"))
                    {   layout1.setBackgroundColor(getResources().getColor(R.color.SecondaryVeryLow));
                          imgTxt1.setImageResource(R.drawable.rank7);
                          txt1.setText(R.string.Rank7);
                          txt2.setText("15000" + getString(R.string.Ntab3NewC17));
                   bodyRank.setText(R.string.Rank7Desc);
                    }

             // The dialog is created only after its views are filled, and it can be dismissed with
             // back or by touching outside it.
             AlertDialog AleCustom = builder.create();
             AleCustom.setCancelable(true);
                    AleCustom.show();
         }
     });


        // "123" is the value used when nothing has been stored yet, so on first use the reward
        // screen opens unless rankName happens to equal it. After it opens, the new name is
        // stored, so the screen appears once per rank change and not on every view creation.
        if(!rankName.equals(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("BatchCheck" , "123"))) {
            Intent intent = new Intent(getActivity() , NgetPointDialoge.class) ;
            intent.putExtra("CheckPrize" , "True");
            intent.putExtra("NewLevel" , rankName);
            startActivity(intent);
            // apply writes to disk in the background; the in-memory value is updated at once for
            // the next comparison.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("BatchCheck" , rankName).apply();
        }


            // The follow request starts last, once studentCode, the counters and the spinners are
            // set. Any exception thrown while building the request is printed and does not stop
            // the view from being returned.
            try {
                   loadFollowData();
                }
            catch (Exception ex){ex.printStackTrace();}


         return v;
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
