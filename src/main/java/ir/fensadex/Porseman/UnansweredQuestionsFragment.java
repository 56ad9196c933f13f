/*
 * Loads a student's question list from the server and shows it once this tab becomes visible.
 * onCreateView builds the views and the request URL from the CodeStudent preference. It also wires
 * an ad banner and a text that opens NchoosLesson. setUserVisibleHint then either calls
 * loadQuestions or, if an adapter already exists, rebinds the cached questions. loadQuestions
 * parses the JSON reply into QuestionItem objects in the questions field, attaches a new
 * NoAnswerQuestionAdapter, and reports request failures with toasts.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import ir.fensadex.Porseman.network.VolleyManager;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class UnansweredQuestionsFragment extends Fragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private ImageView adsImage;
    private CustomTextView noQuestionText;
    private String listUrl;
    private StringRequest listRequest;
    /**
     * Null until the first successful reply; setUserVisibleHint checks it to choose between
     * fetching and rebinding.
     */
    private NoAnswerQuestionAdapter adapter;
    private boolean loaded = false;
    /**
     * Rows from the last parsed reply, kept across tab switches so a rebind needs no network call.
     */
    List<QuestionItem> questions = new ArrayList<>();

    /**
     * Builds a single GET for listUrl on the app-wide request queue. Each reply replaces the rows
     * in questions, so a second call does not add the same rows again.
     */
    private void loadQuestions() {
        String url = listUrl;
        Log.d("getlistUrl",listUrl);
        listRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply can arrive after the fragment is detached; getString and getActivity
                // need it attached, so late replies are dropped.
                if (!isAdded()) return;
                try {
                    // nextValue returns the top-level JSON value. A reply that is not an object
                    // fails this cast and, like a missing Result array, goes to the catch block
                    // with the progress bar still shown.
                    JSONObject postsObject = (JSONObject) new JSONTokener(response).nextValue();
                    JSONArray postArray = postsObject.getJSONArray("Result");
                    progressBar.setVisibility(View.GONE);
                    questions.clear();
                    for (int i = 0; i < postArray.length(); i++) {
                        JSONObject post = postArray.getJSONObject(i);
                        Map<String, String> postData = new HashMap<>();
                        QuestionItem questionItem = new QuestionItem();
                        questionItem.questionText = post.getString("QuestionText");
                        questionItem.questionCode = post.getString("QuestionCode");
                        // getString throws when a key is absent, so each row must carry every
                        // field read here. One incomplete row ends the loop and shows the fallback
                        // text, and no adapter is attached.
                        post.getString("QuestionDate");
                        questionItem.sectionName = post.getString("SectionName");
                        post.getString("LessonName");
                        questionItem.studentName = post.getString("StudentName").replaceAll("\\+", " ");
                        questionItem.studentImage = post.getString("StudentImg");
                        post.getString("QuestionLog");
                        post.getString("QuestionLike");
                        post.getString("QuestionDisLike");
                        String imgName = post.getString("QuestionImage");
                        // lastIndexOf gives -1 when there is no '/', so the whole value is kept;
                        // "img/nopicture.png" becomes "nopicture.png".
                        imgName = imgName.substring(imgName.lastIndexOf('/') + 1);
                        String stuImg = post.getString("StudentImg");
                        // For the placeholder file, the image URL (questionImage) stays unset. Otherwise the
                        // full QuestionImage value, not the trimmed name, gets the Ntab24 prefix.
                        if (!imgName.equals("nopicture.png"))
                            questionItem.questionImage = getString(R.string.Ntab24) + post.getString("QuestionImage");
                        // The literal "[StudentImg]" keeps the raw value set above; any other
                        // value gets the Ntab23 prefix.
                        if (!stuImg.equals("[StudentImg]"))
                            questionItem.studentImage = getString(R.string.Ntab23) + post.getString("StudentImg");
                        questions.add(questionItem);
                        Log.d("getlist",post.getString("StudentImg"));
                    }
                    // An empty Result array still reaches here and attaches an adapter over an
                    // empty list. Any successful reply leaves adapter non-null for
                    // setUserVisibleHint.
                    adapter = new NoAnswerQuestionAdapter(getActivity(), questions);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Shown for any parse failure, including a non-JSON reply or a row missing a
                    // field.
                    noQuestionText.setText(getString(R.string.Ntab21));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                // The first matching type picks the message; an error of any other type only hides
                // the progress bar.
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
        // One attempt with a 120000 ms timeout and no retries; when it expires, Volley reports a
        // TimeoutError, which shows AlertNet2.
        listRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyManager.getInstance().addToRequestQueue(listRequest);
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_ntab2, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerNoanswer);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        progressBar = view.findViewById(R.id.progressBar1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String getuser = prefs.getString("CodeStudent", "Nothing");
        // With no stored code, the literal "Nothing" is sent as StudentCode.
        listUrl =  getString(R.string.QuestionList) + "?StudentCode=" + getuser;
        noQuestionText = (CustomTextView) view.findViewById(R.id.CustomTextNoQuestion);
        // Tapping the no-question text opens NchoosLesson.
        noQuestionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NchoosLesson.class);
                startActivity(intent);
            }
        });
        adsImage = view.findViewById(R.id.Ads);
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String adsimage = prefs1.getString(getString(R.string.imageads), "Nothing");
        // Glide loads the banner from the URL stored under imageads, read once when the view is
        // built.
        Glide.with(getActivity()).load(adsimage).into(adsImage);
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // The link is read at tap time, so a newer urlads value applies without rebuilding
                // the view.
                String adsurl = prefs1.getString(getString(R.string.urlads), "Nothing");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsurl));
                try {
                    startActivity(myIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // isVisible() is false until the view exists and is shown, so a hint that arrives before
        // onCreateView does nothing, and recyclerView is never touched while still null.
        if (isVisible() && visible && !loaded) {
            // The first visible hint before any successful reply fetches from the server; later
            // ones reuse questions.
            if (adapter == null) {
                loadQuestions();
            } else {
                // A fresh adapter over the cached list, with no network call.
                adapter = new NoAnswerQuestionAdapter(getActivity(), questions);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        }
    }
}
