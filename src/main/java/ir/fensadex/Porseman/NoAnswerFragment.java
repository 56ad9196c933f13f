/*
 * Shows a student's questions fetched from a web service, with a horizontal strip of lesson
 * filters and an ad image above them. When the view is created it reads the student code and a
 * stored session code from default shared preferences. A five-character session code starts a
 * filtered load for that lesson and is then reset to its default; any other code starts the
 * unfiltered load. Both loaders cancel the previous pending call, turn each Question into a
 * QuestionItem (rewriting text and prefixing image paths), and set a new AnswerQuestionAdapter
 * over the shared noAnswerItems list. Picking a lesson in the strip runs the filtered load, and
 * failures show a toast or a message in noQuestionText.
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

import com.bumptech.glide.Glide;

import ir.fensadex.Porseman.questionmodel.Question;
import ir.fensadex.Porseman.questionmodel.QuestionListResponse;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class NoAnswerFragment extends Fragment {
    private RecyclerView noAnswerRecycler;
    private RecyclerView filterRecycler;
    private LessonFilterAdapter filterAdapter;
    private LinearLayoutManager noAnswerLayoutManager;
    private LinearLayoutManager filterLayoutManager;
    private AnswerQuestionAdapter adapter;
    private ImageView adsImage;
    private CustomTextView noQuestionText;
    /**
     * Falls back to "Nothing" when no code is stored, and is sent as is.
     */
    private String studentCode;
    /**
     * Built and written to the log; the requests themselves are made by APIInterface from
     * studentCode and a lesson code.
     */
    private String questionListUrl;
    private ProgressBar progressBar;
    private boolean hasLoaded = false;
    /** The list load last sent; a newer load cancels it, so two replies never fill one list. */
    private Call<QuestionListResponse> pendingCall;
    /**
     * The one list both loaders append to and give to each new adapter; only the filtered loader
     * empties it first.
     */
    private List<QuestionItem> noAnswerItems = new ArrayList<>();
    /**
     * Rebuilt by setupFilters: a leading entry with a null number, followed by one entry per
     * course.
     */
    private List<TaggedValue> filterItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ntab2_new, container, false);
        setHasOptionsMenu(true);
        // A new list each time the view is created, so rows from an earlier view don't carry over.
        noAnswerItems = new ArrayList<>();
        noAnswerRecycler = rootView.findViewById(R.id.recyclerNoanswer);
        noAnswerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // reverseLayout is true, so in a left-to-right layout the first filter entry sits at the
        // right-hand end.
        filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        filterRecycler = rootView.findViewById(R.id.recycler);
        progressBar = rootView.findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        studentCode = preferences.getString("CodeStudent", "Nothing");
        SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String sessionCode = preferences2.getString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2));
        Log.d("Filtering", sessionCode);
        // Only a code of exactly five characters counts as a chosen lesson, e.g. "12345" runs a
        // filtered load; any other length loads every question.
        if (sessionCode.length() == 5) {
            questionListUrl = getString(R.string.QuestionList) + "?StudentCode=" + studentCode + "&LessonCode=" + sessionCode;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Writing the default back means the chosen lesson applies once; the next view
            // creation loads unfiltered unless a new code is stored.
            defaultSharedPreferences.edit().putString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2)).apply();
        } else {
            questionListUrl = getString(R.string.QuestionList) + "?StudentCode=" + studentCode;
        }

        noQuestionText = rootView.findViewById(R.id.CustomTextNoQuestion);
        noQuestionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NchoosLesson.class);
                startActivity(intent);
            }
        });


        // The load starts before setupFilters creates filterAdapter; its callbacks touch only the
        // question list and noQuestionText, not the filter strip.
        if (sessionCode.length() == 5) loadNoAnswerByFilter(sessionCode); else loadNoAnswerData();
        adsImage = rootView.findViewById(R.id.Ads);
        SharedPreferences adPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // "Nothing" when no ad image is stored; Glide then has nothing valid to load into
        // adsImage.
        String imageAd = adPreferences.getString(getString(R.string.imageads), "Nothing");
        Glide.with(getActivity())
                .load(imageAd)
                .into(adsImage);
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences clickPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                String urlAd = clickPreferences.getString(getString(R.string.urlads), "Nothing");
                // Opens the stored ad link; if no app handles it (for example the "Nothing"
                // fallback), the ActivityNotFoundException is caught and logged.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlAd));
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // Must run before the listener is registered, because setupFilters is what assigns
        // filterAdapter.
        setupFilters();
        filterAdapter.setOnLessonSelectedListener(new LessonFilterAdapter.OnLessonSelectedListener() {
            @Override
            public void onSelected(String lessonCode) {
                // Rebuilt only for the log line below; the request is made by
                // loadNoAnswerByFilter.
                questionListUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode + "&LessonCode=" + lessonCode;
                // For the leading filter entry lessonCode is "null", since its number is null.
                loadNoAnswerByFilter(lessonCode);
                Log.d("url_question", questionListUrl);
            }
        });


        return rootView;
    }

    private void loadNoAnswerByFilter(String lessonCode) {
        // Emptied before the request so the result holds only this lesson's questions.
        noAnswerItems.clear();
        final APIInterface apiInterface = ApiClient.getClient(getActivity()).create(APIInterface.class);
        Call<QuestionListResponse> call1 = apiInterface.GetNoAnswerFilter(studentCode, lessonCode);
        // A call cancelled here reaches onFailure with isCanceled true and is ignored there, so a
        // slow older reply can't mix into the list.
        if (pendingCall != null) pendingCall.cancel();
        pendingCall = call1;
        call1.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call2, Response<QuestionListResponse> response1) {
                // Replies can arrive after the fragment is detached, and getString and getActivity
                // need it attached.
                if (!isAdded()) return;


                // A non-2xx reply changes nothing on screen.
                if (response1.isSuccessful()) {

                    progressBar.setVisibility(View.INVISIBLE);

                    List<Question> questions1 = response1.body().getResult();
                    response1.raw().request().url();
                    // An exception while mapping stops the loop; items already added stay in the
                    // list, but the new adapter below is not set.
                    try {
                        for (Question item : questions1) {
                            QuestionItem addItem = new QuestionItem();
                            String str = item.getText();
                            // Every "/" becomes a backslash, and then each backslash-quote pair
                            // becomes a plain quote; e.g. x/"y becomes x\"y and then x"y, while
                            // a/b ends as a\b.
                            str = str.replaceAll("/", "\\\\");
                            str = str.replaceAll("\\\\\"", "\"");
                            addItem.questionText = str;
                            addItem.questionCode = item.getCode();
                            item.getDate();
                            addItem.sectionName = item.getSection();
                            item.getLesson();
                            // Plus signs become spaces, e.g. "First+Last" becomes "First Last".
                            addItem.studentName = item.getStudentName().replaceAll("\\+", " ");
                            item.getLog();
                            addItem.studentChatCode = item.getChat();
                            String studentQuestionImage = item.getImage();
                            // Takes the text after the last '/', or the whole path if it has none;
                            // e.g. "/files/nopicture.png" gives "nopicture.png".
                            String fakeImage = studentQuestionImage.substring(studentQuestionImage.lastIndexOf('/') + 1);
                            String studentImage = item.getStudentImage();

                            // Either placeholder form leaves questionImage unset, so no picture is
                            // attached to that item.
                            if (!fakeImage.equals("nopicture.png") && !studentQuestionImage.equals("/files/[QuestionImg]")) {
                                // The filtered path uses a different pair of URL prefix resources
                                // than loadNoAnswerData.
                                addItem.questionImage = getString(R.string.Ntab2NC1)+ studentQuestionImage;
                            }
                            // "[StudentImg]" is the unfilled template and leaves the avatar URL (studentImage)
                            // unassigned.
                            if (!studentImage.equals("[StudentImg]")) {
                                addItem.studentImage = getString(R.string.Ntab2Cor1)+ studentImage;
                            }
                            noAnswerItems.add(addItem);
                        }

                        // Each successful load builds a new adapter over the same shared list.
                        adapter = new AnswerQuestionAdapter(getActivity(), noAnswerItems);
                        noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                        noAnswerRecycler.setAdapter(adapter);
                    } catch (Exception ex) {

                        Log.d("Exception", "onResponse: " + ex.toString());
                    }

                }
            }

            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                // A cancelled call was replaced by a newer load, so its failure must not touch the
                // screen.
                if (!isAdded() || call.isCanceled()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Log.d("ErrorLog2", "onFailure: " + t.toString());
                // Unlike the unfiltered loader, a failure here still sets an adapter over the
                // just-emptied list, so earlier rows disappear.
                adapter = new AnswerQuestionAdapter(getActivity(), noAnswerItems);
                noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                noAnswerRecycler.setAdapter(adapter);
                // An IOException means the request never got a reply, such as no network; any
                // other Throwable here is a problem with the reply itself.
                if (t instanceof IOException) {
                    Toast.makeText(getActivity(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
                } else {
                    // Result came back as a string rather than a list
                    if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
                        noQuestionText.setText(getString(R.string.Ntab2NewC2));
                    } else {
                        noQuestionText.setText(getString(R.string.Ntab2NewC3));
                    }
                }
            }
        });

    }

    /**
     * Does not empty noAnswerItems; callers that need a fresh list replace it first, as
     * onCreateView and setUserVisibleHint do.
     */
    private void loadNoAnswerData() {
        final APIInterface apiInterface = ApiClient.getClient(getActivity()).create(APIInterface.class);
        Call<QuestionListResponse> call1 = apiInterface.GetNoAnswerData(studentCode);
        if (pendingCall != null) pendingCall.cancel();
        pendingCall = call1;
        call1.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call2, Response<QuestionListResponse> response1) {
                if (!isAdded()) return;


                if (response1.isSuccessful()) {

                    progressBar.setVisibility(View.INVISIBLE);

                    List<Question> questions1 = response1.body().getResult();
                    response1.raw().request().url();
                    try {
                        for (Question item : questions1) {
                            QuestionItem addItem = new QuestionItem();
                            String str = item.getText();
                            str = str.replaceAll("/", "\\\\");
                            str = str.replaceAll("\\\\\"", "\"");
                            addItem.questionText = str;
                            addItem.questionCode = item.getCode();
                            item.getDate();
                            addItem.sectionName = item.getSection();
                            item.getLesson();
                            addItem.studentName = item.getStudentName().replaceAll("\\+", " ");
                            item.getLog();
                            addItem.studentChatCode = item.getChat();
                            String studentQuestionImage = item.getImage();
                            String fakeImage = studentQuestionImage.substring(studentQuestionImage.lastIndexOf('/') + 1);
                            String studentImage = item.getStudentImage();

                            // Same placeholder checks as the filtered loader, but with different
                            // URL prefix resources.
                            if (!fakeImage.equals("nopicture.png") && !studentQuestionImage.equals("/files/[QuestionImg]")) {
                                addItem.questionImage = getString(R.string.Ntab2N25)+ studentQuestionImage;
                            }
                            if (!studentImage.equals("[StudentImg]")) {
                                addItem.studentImage = getString(R.string.Ntab2C2)+ studentImage;
                            }


                            noAnswerItems.add(addItem);
                        }

                        adapter = new AnswerQuestionAdapter(getActivity(), noAnswerItems);
                        noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                        noAnswerRecycler.setAdapter(adapter);
                    } catch (Exception ex) {

                        Log.d("Exception", "onResponse: " + ex.toString());
                        // Unlike the filtered loader, a mapping exception here also puts a message
                        // in noQuestionText.
                        noQuestionText.setText(getString(R.string.Ntab2NewC6));
                    }

                }
            }

            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                // On failure the current adapter is kept, so rows from an earlier load stay
                // visible.
                if (!isAdded() || call.isCanceled()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Log.d("ErrorLog2", "onFailure: " + t.toString());
                if (t instanceof IOException) {
                    Toast.makeText(getActivity(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
                } else {
                    // Result came back as a string rather than a list
                    if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
                        noQuestionText.setText(getString(R.string.Ntab2NewC7));
                    } else {
                        // Failures that are neither network errors nor the known string-result
                        // case only get a toast.
                        Toast.makeText(getActivity(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setupFilters() {
        // count only controls the leading entry; an empty course list adds no entries at all, not
        // even the leading one.
        int count = 0;
        GradeCourses gradeCourses = new GradeCourses();
        ArrayList<Map.Entry<String, Integer>> matrixList = gradeCourses.loadCourses(0, getActivity());
        filterItems.clear();
        for (Map.Entry<String, Integer> entry : matrixList) {
            if (count == 0) {
                TaggedValue secondTaggedValue = new TaggedValue();
                secondTaggedValue.text = getString(R.string.Ntab2NewC1);
                // A null number makes LessonFilterAdapter report "null" for this entry.
                secondTaggedValue.number = null;
                filterItems.add(secondTaggedValue);
                count++;
            }
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.text = entry.getKey();
            taggedValue.number = entry.getValue();
            filterItems.add(taggedValue);
        }

        // The adapter starts with checkedPosition 0, so the leading entry is highlighted first.
        filterAdapter = new LessonFilterAdapter(getActivity(), filterItems);
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setAdapter(filterAdapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("UserVisible", "setUserVisibleHint: ");
        // isVisible is false until the view is attached and shown, so hints sent before that do
        // nothing.
        if (this.isVisible()) {
            Log.d("UserVisible", "this.isVisible()");
            if (this.isVisible() && !this.hasLoaded) {
                Log.d("UserVisibleIsvisibe", "hashcode");
                // A null adapter means no load has finished successfully yet, so nothing is
                // reloaded.
                if (adapter == null) {
                    Log.d("UserVisibleIsvisibe", "mAdapter2 == null");

                } else {
                    Log.d("UserVisibleIsvisibe", "else");

                    // The adapter's questions are cleared and noAnswerItems is replaced, so the
                    // reload fills a new list that its new adapter will wrap.
                    adapter.clearQuestions();
                    noAnswerItems = new ArrayList<>();
                    // Always the unfiltered load, even if a lesson was picked in the filter strip,
                    // whose highlight stays as it was.
                    loadNoAnswerData();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
