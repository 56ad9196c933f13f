/*
 * Shows a vertical list of questions and, when a stored flag allows, a horizontal strip of top
 * students, both loaded from web services. onCreateView reads the student code and an optional
 * lesson filter from the default shared preferences and builds both URLs. It then either fetches
 * the questions or rebinds the list it already holds, and it fetches top students whenever the
 * strip is allowed. Each request runs on the VolleyManager queue. On success, a "Result" JSON
 * array is parsed into items and a fresh adapter is installed; on failure, the spinner is hidden
 * and a toast is shown. Two buttons open the lesson filter and, depending on guest status, a
 * register prompt or the lesson chooser.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;

public class QuestionsFragment extends Fragment {

    private RecyclerView topStudentList;
    private RecyclerView questionList;

    private LinearLayoutManager topStudentLayoutManager;
    private LinearLayoutManager questionLayoutManager;


    /**
     * Every question reply appends to this list and nothing here clears it, so it also feeds the
     * adapter rebuilt when the view is recreated.
     */
    List<QuestionItem2> questions;

    /**
     * Set only after a question reply parses. While it is null, onCreateView treats the questions
     * as not yet loaded and requests them.
     */
    private QuestionAdapter questionAdapter;
    private StringRequest topStudentRequest;
    private StringRequest questionRequest;
    private BestStudentAdapter topStudentAdapter;
    List<StudentItem> topStudents;
    /**
     * Built in onCreateView, which must run before requestQuestions; the same holds for
     * topStudentUrl and both progress bars.
     */
    private String questionUrl;

    private ProgressBar topStudentProgress;
    private ProgressBar questionProgress;
    private String topStudentUrl;

    private ImageView filterButton;


    /**
     * The lists are created once per fragment instance and outlive view recreation. Question
     * replies append to theirs; a top-student reply replaces its list.
     */
    public QuestionsFragment() {
        new ArrayList<>();

        questions = new ArrayList<>();
        topStudents = new ArrayList<>();
    }

    /**
     * Fetches top students from topStudentUrl on the app-wide queue. The response must be a JSON
     * object holding a "Result" array.
     */
    private void requestTopStudents(){
        // Each call builds a new request and replaces the stored reference, so the field holds
        // only the latest request.
        topStudentRequest = new StringRequest(Request.Method.GET, topStudentUrl,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try
                    {
                        // The spinner is hidden before parsing, so it goes away even when the
                        // reply turns out to be malformed.
                        topStudentProgress.setVisibility(View.INVISIBLE);
                        // Because the list is cleared before parsing, a malformed reply leaves the
                        // strip's list empty: the cast or getJSONArray throws, the catch below
                        // swallows the exception, and no new adapter is set.
                        topStudents.clear();
                        JSONObject reader = (JSONObject) new JSONTokener(response).nextValue();
                        JSONArray jsonMainNode = reader.getJSONArray("Result");
                        int lengthJsonArr = jsonMainNode.length();

                        for (int i = 0; i < lengthJsonArr; i++) {

                            JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);

                            Map<String, String> book = new HashMap<String, String>();
                            StudentItem studentItem = new StudentItem();

                            studentItem.score = jsonChildNode.getString("StudentScore");
                            studentItem.name = jsonChildNode.getString("StudentName");
                            // The default picture path maps to the marker "NoImage". Any other
                            // path is prefixed with the Ntab13 string; for example, "/img/s.jpg"
                            // becomes that prefix followed by "/img/s.jpg".
                            if(!jsonChildNode.getString("StudentImage").equals("/app_themes/base/images/nopicture.png"))
                                studentItem.imageUrl = getString(R.string.Ntab13) + jsonChildNode.getString("StudentImage");
                            else
                                studentItem.imageUrl = "NoImage";

                            topStudents.add(studentItem);
                        }

                        // A fresh adapter over the same list is installed on each reply, together
                        // with the horizontal layout manager made in onCreateView.
                        topStudentAdapter = new BestStudentAdapter(getActivity(), topStudents);
                        topStudentList.setLayoutManager(topStudentLayoutManager);
                        topStudentList.setAdapter(topStudentAdapter);
                    }catch (Exception e){e.printStackTrace();};
                }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getString needs the fragment to be attached to its activity and throws
                // IllegalStateException otherwise, so an error arriving after the fragment has
                // left is dropped.
                if (!isAdded()) return;
                topStudentProgress.setVisibility(View.INVISIBLE);
                // Error types map to three messages: network and auth, server and parse, and
                // timeout. Any other error type falls through with no message.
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
            }
        });
        // Volley timeouts are in milliseconds. With zero retries the request is tried only once,
        // so the backoff multiplier has no effect.
        int socketTimeout = 120000; // 120 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        topStudentRequest.setRetryPolicy(policy);
        VolleyManager.getInstance().addToRequestQueue(topStudentRequest);
    }

    /**
     * Fetches questions from questionUrl and appends each parsed item to questions. Unlike the
     * top-student reply, it does not clear the list first, so a second reply adds its items after
     * the first reply's items.
     */
    private void requestQuestions(){
        questionRequest = new StringRequest(Request.Method.GET, questionUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try
                        {
                            questionProgress.setVisibility(View.INVISIBLE);
                            JSONObject reader = (JSONObject) new JSONTokener(response).nextValue();
                            JSONArray jsonMainNode = reader.getJSONArray("Result");
                            int lengthJsonArr = jsonMainNode.length();

                            for (int i = 0; i < lengthJsonArr; i++) {

                                JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);

                                Map<String, String> book = new HashMap<String, String>();
                                QuestionItem2 ans = new QuestionItem2();


                                // Every "/" becomes a backslash, then each backslash followed by a
                                // quote is replaced by the quote alone. For example, "a/b\"c"
                                // becomes "a\b"c", and "x/"y" becomes "x\"y" and then "x"y".
                                ans.text = jsonChildNode.getString("QuestionText").replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");
                                ans.code = jsonChildNode.getString("QuestionCode");
                                String xxx = jsonChildNode.getString("QuestionDate");
                                ans.session = jsonChildNode.getString("SectionName");
                                String yyy = jsonChildNode.getString("LessonName");
                                // The regex "\\+" matches a literal plus sign, so "A+B" is shown
                                // as "A B".
                                ans.student = jsonChildNode.getString("StudentName").replaceAll("\\+", " ");

                                String zzz = jsonChildNode.getString("QuestionLog");
                                try {
                                    // A non-numeric count or a missing key throws here. The inner
                                    // catch keeps that from ending the whole parse, so the item is
                                    // still added.
                                    String x = String.valueOf(Integer.valueOf(jsonChildNode.getString("QuestionLike")) - Integer.valueOf(jsonChildNode.getString("QuestionDisLike")));
                                }
                                catch (Exception ee){ee.printStackTrace();}

                                String imagePath = jsonChildNode.getString("QuestionImage");

                                // The file name is the text after the last "/"; for example,
                                // "/x/y/nopicture.png" gives "nopicture.png". With no "/",
                                // lastIndexOf returns -1 and the whole path is kept.
                                String fileName = imagePath.substring(imagePath.lastIndexOf('/') + 1);
                                String fileNameStudent = jsonChildNode.getString("StudentImg");
                                String fileNameStudentOK = jsonChildNode.getString("StudentImg");
                                // Only real pictures get a prefixed image URL. Otherwise ans.question_image_url
                                // is left unset here.
                                if(!fileName.equals("nopicture.png"))
                                    ans.question_image_url = getString(R.string.Ntab12) + imagePath;

                                // "[StudentImg]" means the student has no picture
                                if (!fileNameStudentOK.equals("[StudentImg]"))
                                {
                                    // The avatar URL is the Ntab1N string with the StudentImg
                                    // value appended directly.
                                    String TxtImager = getString(R.string.Ntab1N) + fileNameStudent;
                                    Log.d("TxtImager", TxtImager);
                                    ans.student_avatar_url = TxtImager;
                                }

                                questions.add(ans);
                                Log.d("getlist", jsonChildNode.getString("QuestionText"));
                            }

                            // The adapter is rebuilt over the whole shared list, so earlier items
                            // stay visible next to new ones. This also makes questionAdapter
                            // non-null, which stops onCreateView from fetching again.
                            questionAdapter = new QuestionAdapter(getActivity(), questions);
                            questionList.setLayoutManager(questionLayoutManager);
                            questionList.setAdapter(questionAdapter);
                        }catch (Exception e){e.printStackTrace();};
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Uses the same attached-fragment guard and the same mapping from error type to
                // message as the top-student request.
                if (!isAdded()) return;
                questionProgress.setVisibility(View.INVISIBLE);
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
            }
        });
        // Uses the same single-attempt, 120-second policy as the top-student request.
        int socketTimeout = 120000; // 120 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        questionRequest.setRetryPolicy(policy);
        // Marks the request as cacheable; whether a stored reply is reused depends on the queue's
        // cache and the response headers.
        questionRequest.setShouldCache(true);
        VolleyManager.getInstance().addToRequestQueue(questionRequest);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle outState) {
        super.onActivityCreated(outState);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ntab1, container, false);
        // Declares that this fragment contributes to the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true);

        CustomTextView button =  (CustomTextView) view.findViewById(R.id.button);

        topStudentList = (RecyclerView) view.findViewById(R.id.recycler);
        questionList = (RecyclerView) view.findViewById(R.id.recycler2);

        // Both layout managers are recreated with each view, and the success listeners use
        // whichever ones exist when the reply arrives.
        questionLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        topStudentLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.TopLayout);
        SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The strip is shown only when the stored value differs from "0". A missing value defaults
        // to "0", which hides the strip and skips the top-student request further down.
        String AllowTopStu = defaultSP.getString(getString(R.string.AlowTopStu), "0");
        if (AllowTopStu.equals("0"))
            topLayout.setVisibility(View.GONE);

        CustomTextView BestTitle = (CustomTextView) view.findViewById(R.id.BestTitle);

        // Only the values "7", "8", "9", "10", "111" and "121" set the title, each as the
        // CodingGetN string, a space and a matching suffix; for example, "9" gives CodingGetN + "
        // " + CodingGet4. Any other value leaves the layout's own text.
        String CodingArr9 = defaultSP.getString(getString(R.string.CodingArr9), getString(R.string.CodingArr22));
        if(CodingArr9.equals("7"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGet2));
        else if (CodingArr9.equals("8"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGet3));
        else if (CodingArr9.equals("9"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGet4));
        else if (CodingArr9.equals("10"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGetN1));
        else if (CodingArr9.equals("111"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGetN2));
        else if (CodingArr9.equals("121"))
            BestTitle.setText(getString(R.string.CodingGetN) + " " + getString(R.string.CodingGetN3));

        topStudentProgress = (ProgressBar) view.findViewById(R.id.progressBar2);
        topStudentProgress.setBackgroundResource(R.drawable.circlebackground);
        topStudentProgress.getIndeterminateDrawable()
                .setColorFilter(0x550000ff, PorterDuff.Mode.MULTIPLY);

        questionProgress = (ProgressBar) view.findViewById(R.id.progressBar1);
        questionProgress.setBackgroundResource(R.drawable.circlebackground);
        questionProgress.getIndeterminateDrawable()
                .setColorFilter(0x550000ff, PorterDuff.Mode.MULTIPLY);

        // With no stored code, the literal "Nothing" goes into both URLs.
        String StudentCode = defaultSP.getString("CodeStudent", "Nothing");


        String StringSessionCode1 = defaultSP.getString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2));
        Log.d("Filtering", StringSessionCode1);
        // a lesson filter is applied once, then reset to its default
        if (StringSessionCode1.length() == 5)
        {
            // For example, a stored filter "12345" gives the list URL followed by
            // "?StudentCode=<code>&LessonCode=12345". Any other length drops the LessonCode part.
            questionUrl = getString(R.string.QuestionWithAnswerList) +
                    "?StudentCode="+StudentCode+"&LessonCode="+StringSessionCode1;
            // apply writes the reset in the background; the URL already built keeps the filter for
            // this load.
            defaultSP.edit().putString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2)).apply();
        }

        else
            questionUrl = getString(R.string.QuestionWithAnswerList) +
                    "?StudentCode="+StudentCode;

        Log.d("AnswerUrl", questionUrl);

        Calendar cal = Calendar.getInstance();
        int sec = cal.get(Calendar.SECOND);

        // The student code is appended to the TopStudent string directly, with nothing between
        // them.
        topStudentUrl = getString(R.string.TopStudent) + StudentCode;

        // questionAdapter lives on with the fragment instance across view recreation, so returning
        // to this view rebinds the kept questions without a network call. After a failed first
        // load it is still null, and the request is sent again.
        if (questionAdapter == null)
            requestQuestions();
        else
        {
            questionAdapter = new QuestionAdapter(getActivity(), questions);
            questionList.setLayoutManager(questionLayoutManager);
            questionList.setAdapter(questionAdapter);
        }


        // When the strip was already loaded, its kept items are shown at once, and the request
        // below, if allowed, then replaces them.
        if (topStudentAdapter != null)
        {
            topStudentAdapter = new BestStudentAdapter(getActivity(), topStudents);
            topStudentList.setLayoutManager(topStudentLayoutManager);
            topStudentList.setAdapter(topStudentAdapter);
        }
        // Runs even when an adapter already exists; the reply replaces the kept list.
        if (!AllowTopStu.equals("0"))
            requestTopStudents();

        filterButton = (ImageView)  view.findViewById(R.id.Filtering);

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent RT = new Intent(getActivity(), NFilterLesson.class);
                startActivity(RT);
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // Guest status is read on every click, so a change made after the view was built
                // still takes effect. Guests get the NAlertRegister screen; everyone else gets
                // NchoosLesson.
                Boolean IsGuest = defaultSP.getBoolean(getString(R.string.IsGuest), false);
                if (IsGuest) {
                    Intent aety = new Intent(getActivity(), NAlertRegister.class);
                    startActivity(aety);
                } else {
                    Intent aety = new Intent(getActivity(), NchoosLesson.class);
                    startActivity(aety);
                }
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
