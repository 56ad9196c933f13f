/*
 * Shows a student's questions in a vertical list, with a horizontal strip of lesson filters and a
 * banner image. onCreateView reads the student code and a one-shot lesson code from default shared
 * preferences and sets the title from the stored grade. It then starts either an unfiltered load
 * (GetNoAnswerData) or a lesson-filtered one (GetNoAnswerFilter), and picking a filter later
 * starts a filtered load. Both loaders enqueue a Retrofit call, cancel whichever call is still
 * pending, turn each Question into a QuestionItem in the shared noAnswerItems list, and bind a new
 * NoAnswerQuestionAdapter over it. onResume and setUserVisibleHint empty the list and restart the
 * unfiltered load.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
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

public class QuestionListFragment3 extends Fragment {
    private RecyclerView noAnswerRecycler;
    private RecyclerView filterRecycler;
    private LinearLayoutManager noAnswerLayoutManager;
    private LinearLayoutManager filterLayoutManager;
    private NoAnswerQuestionAdapter questionAdapter;
    private GradeFilterAdapter filterAdapter;
    private boolean loaded = false;
    private String questionUrl;
    /**
     * Shared by both loaders and handed to each new adapter. The filtered loader clears it on
     * success, but the unfiltered loader only appends, so its callers swap in a new list first.
     */
    private List<QuestionItem> noAnswerItems = new ArrayList<>();
    /**
     * Rebuilt by setupFilterList. Its first entry is the "all lessons" entry, whose number is
     * null.
     */
    private List<TaggedValue> filterItems = new ArrayList<>();
    private CustomTextView noQuestionText;
    private ProgressBar progressBar;
    private TextView titleText;
    private ImageView adsImage;
    private String lessonTitle;
    /**
     * Read once in onCreateView from "CodeStudent", defaulting to "Nothing", and sent with every
     * list request.
     */
    private String studentCode;
    /** The list load last sent; a newer load cancels it, so two replies never fill one list. */
    private Call<QuestionListResponse> pendingCall;


    /**
     * Requests the student's questions for one lesson code. The progress bar is shown here and
     * hidden only on a successful response or a failure that was not cancelled.
     */
    private void loadQuestionsWithAnswers(String lessonCode) {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = ApiClient.getClient(getContext()).create(APIInterface.class);

        Call<QuestionListResponse> call = apiService.GetNoAnswerFilter(studentCode,lessonCode );
        // Cancelling before replacing means only the newest request's reply is used. A cancelled
        // call reaches onFailure, where the isCanceled() check makes it return early.
        if (pendingCall != null) pendingCall.cancel();
        pendingCall = call;
        call.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
                // The reply can arrive after the fragment is detached. getString and getContext
                // need an attached fragment, so the callback stops there.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    QuestionListResponse body = response.body();

                    List<Question> result = body.getResult();

                    response.raw().request().url();

                    // Cleared only once a successful reply is in hand. On failure the previous
                    // rows remain and are rebound in onFailure.
                    noAnswerItems.clear();
                    try {
                        for (Question question : result) {
                            QuestionItem item = new QuestionItem();
                            item.questionText = question.getText();
                            // Two passes. First every "/" becomes a backslash, then each backslash
                            // followed by a double quote becomes just the quote. Example: a/"b
                            // becomes a\"b and then a"b, while a/b ends as a\b.
                            item.questionText = item.questionText.replaceAll("/", "\\\\");
                            item.questionText = item.questionText.replaceAll("\\\\\"", "\"");
                            item.questionCode = question.getCode();
                            question.getDate();
                            item.sectionName = question.getSection();
                            question.getLesson();
                            item.studentName = question.getStudentName();
                            // Each "+" in the name becomes a space, so "first+last" becomes "first
                            // last".
                            item.studentName = item.studentName.replaceAll("\\+"," ");
                            question.getLog();
                            item.studentChatCode = question.getChat();
                            item.questionConfirm = question.getQuestionConfirm();

                            String imageAddress = question.getImage();
                            // Takes the text after the last "/". With no "/", lastIndexOf gives -1
                            // and +1 makes 0, so the whole address is kept. "/files/q12.png" gives
                            // "q12.png".
                            String imageName = imageAddress.substring(imageAddress.lastIndexOf("/") + 1);
                            String studentImageAddress = question.getStudentImage();

                            // questionImage is set only when the file name isn't "nopicture.png"
                            // and the address isn't the literal bracketed template; otherwise it
                            // keeps its default. The prefix here is Ntab2N1, while the unfiltered
                            // loader uses Ntab2N2.
                            if (!imageName.equals("nopicture.png")) {
                                if (!imageAddress.equals("/files/[QuestionImg]")) {
                                    item.questionImage = getString(R.string.Ntab2N1) + imageAddress;
                                }
                            }
                            // The student photo follows the same rule with its own bracketed
                            // literal and the Ntab2N5 prefix.
                            if (!studentImageAddress.equals("[StudentImg]")) {
                                item.studentImage = getString(R.string.Ntab2N5) + studentImageAddress;
                            }
                            noAnswerItems.add(item);
                        }
                        // A new adapter is bound on every load instead of notifying the old one,
                        // and the layout manager is reattached with it.
                        questionAdapter = new NoAnswerQuestionAdapter(getContext(),noAnswerItems);
                        noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                        noAnswerRecycler.setAdapter(questionAdapter);

                    } catch (Exception e) {
                        Log.d("Exception", "onResponse: " + e.toString());
                    }
                }
            }
            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                // Calls cancelled because a newer load replaced them return here, so they don't
                // touch the progress bar or the list.
                if (!isAdded() || call.isCanceled()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Log.d("ErrorLog2", "onFailure: " + t.toString());

                // Rebinds the current list. Because it is cleared only on success, it still holds
                // the previous result.
                questionAdapter = new NoAnswerQuestionAdapter(getContext(),noAnswerItems);
                noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                noAnswerRecycler.setAdapter(questionAdapter);


                // IOException covers network failures and shows the AlertNo6 toast. Other errors
                // are compared by their text.
                if (t instanceof IOException) {
                    Toast.makeText(getContext(), getString(R.string.AlertNo6) , Toast.LENGTH_SHORT).show();
                } else {
                    String erorrcatch = t.toString();
                    if (erorrcatch.equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as the filtered loader, but calls GetNoAnswerData with only the
     * student code. It never clears noAnswerItems, so rows from an earlier load would repeat
     * unless the caller supplies an empty list first, as onResume and setUserVisibleHint do.
     */
    private void loadNoAnswerQuestions() {

        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = ApiClient.getClient(getContext()).create(APIInterface.class);

        Call<QuestionListResponse> call = apiService.GetNoAnswerData(studentCode );
        if (pendingCall != null) pendingCall.cancel();
        pendingCall = call;
        call.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    QuestionListResponse body = response.body();

                    List<Question> result = body.getResult();

                    response.raw().request().url();

                    try {
                        for (Question question : result) {
                            QuestionItem item = new QuestionItem();
                            item.questionText = question.getText();
                            item.questionText = item.questionText.replaceAll("/", "\\\\");
                            item.questionText = item.questionText.replaceAll("\\\\\"", "\"");
                            item.questionCode = question.getCode();
                            question.getDate();
                            item.sectionName = question.getSection();
                            question.getLesson();
                            item.studentName = question.getStudentName();
                            item.studentName = item.studentName.replaceAll("\\+"," ");
                            question.getLog();
                            item.studentChatCode = question.getChat();
                            item.questionConfirm = question.getQuestionConfirm();

                            String imageAddress = question.getImage();
                            String imageName = imageAddress.substring(imageAddress.lastIndexOf("/") + 1);
                            String studentImageAddress = question.getStudentImage();
                            String confirmQuestionStatus =question.getQuestionConfirm();

                            if (!imageName.equals("nopicture.png")) {
                                if (!imageAddress.equals("/files/[QuestionImg]")) {
                                    // Uses the Ntab2N2 prefix, while the filtered loader uses
                                    // Ntab2N1 for the same field.
                                    item.questionImage = getString(R.string.Ntab2N2) + imageAddress;
                                }
                            }
                            if (!studentImageAddress.equals("[StudentImg]")) {
                                item.studentImage = getString(R.string.Ntab2N5) + studentImageAddress;
                            }

                            noAnswerItems.add(item);
                        }
                        questionAdapter = new NoAnswerQuestionAdapter(getContext(),noAnswerItems);
                        noAnswerRecycler.setLayoutManager(noAnswerLayoutManager);
                        noAnswerRecycler.setAdapter(questionAdapter);

                    } catch (Exception e) {
                        // Besides logging, a mapping exception switches the empty-state text to
                        // Ntab2New2.
                        Log.d("Exception", "onResponse: " + e.toString());
                        noQuestionText.setText(getString(R.string.Ntab2New2));
                    }
                }
            }
            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                // Unlike the filtered loader, a failure here rebinds no adapter. The list keeps
                // whatever adapter is already attached.
                if (!isAdded() || call.isCanceled()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Log.d("ErrorLog2", "onFailure: " + t.toString());

                if (t instanceof IOException) {
                    Toast.makeText(getContext(), getString(R.string.AlertNo6) , Toast.LENGTH_SHORT).show();
                } else {
                    String erorrcatch = t.toString();
                    if (erorrcatch.equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
                        noQuestionText.setText(getString(R.string.Ntab2New3));
                    }else{
                        Toast.makeText(getContext(), getString(R.string.AlertNo8) , Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the filter strip from loadCourses(0, context), with one "all lessons" entry placed
     * before the first course. onCreateView must call this before attaching the selection
     * listener, because this is where filterAdapter is created.
     */
    private void setupFilterList(){
        GradeCourses gradesCourse = new GradeCourses();
        ArrayList<Map.Entry<String, Integer>> coursesList = gradesCourse.loadCourses(0,getContext());
        filterItems.clear();
        int i = 0;
        for (Map.Entry<String, Integer> entry : coursesList) {
            // i becomes 1 after the first pass, so the extra entry is added once, ahead of the
            // first course. Courses [A→3, B→5] give [all, A(3), B(5)]. An empty course list yields
            // no entries at all, not even "all".
            if (i==0) {
                // leading "all lessons" entry
                TaggedValue item = new TaggedValue();
                item.text = getString(R.string.Ntab2New1);
                item.number = null;
                try {
                    // payload is a string. For this entry it holds the drawable resource id in
                    // decimal; for course entries it holds whatever getSubjectIcon returns. A
                    // failed lookup is printed and leaves payload unset.
                    item.payload = Integer.toString(R.drawable.iconalllesson);
                }catch (Exception e){
                    e.printStackTrace();
                }

                filterItems.add(item);
                i++;
            }
            TaggedValue item = new TaggedValue();
            item.text = entry.getKey();
            item.number = entry.getValue();
            try{
                item.payload = new SubjectIconResolver().getSubjectIcon(entry.getKey(),getContext());
            }catch (Exception e){
                e.printStackTrace();
            }
            filterItems.add(item);
        }

        filterAdapter = new GradeFilterAdapter(getContext(),filterItems);
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setAdapter(filterAdapter);
    }


    /**
     * Picks the title from the grade (CodingArr9) and sublevel (CodingArr10), both defaulting to
     * "0". Grades 7, 8 and 9 ignore the sublevel, while 10, 111 and 121 need sublevel "1", "2" or
     * "3". For example, grade "111" with sublevel "3" gives NfirsttabN12. With no match,
     * lessonTitle keeps its previous value, which is null on the first call.
     */
    public void setLessonTitle(){
        String gradeNum = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.CodingArr9), "0");
        String sublevel = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.CodingArr10), "0");

        if (gradeNum.equals("7")) {
            lessonTitle = getString(R.string.NfirsttabN1);
            String sayingTitle = getString(R.string.NfirsttabN27);

        } else if (gradeNum.equals("8")) {
            lessonTitle = getString(R.string.NfirsttabN2);
            String sayingTitle = getString(R.string.NfirsttabN26);

        } else if (gradeNum.equals("9")) {
            lessonTitle = getString(R.string.NfirsttabN3);
            String sayingTitle = getString(R.string.NfirsttabN25);

        } else if (gradeNum.equals("10")) {
            if (sublevel.equals("1")) {
                lessonTitle = getString(R.string.NfirsttabN4);
                String sayingTitle = getString(R.string.NfirsttabN24);

            }
            if (sublevel.equals("2")) {
                lessonTitle = getString(R.string.NfirsttabN5);
                String sayingTitle = getString(R.string.NfirsttabN23);

            }
            if (sublevel.equals("3")) {
                lessonTitle = getString(R.string.NfirsttabN6);
                String sayingTitle = getString(R.string.NfirsttabN22);

            }
        } else if (gradeNum.equals("111")) {
            if (sublevel.equals("1")) {
                lessonTitle = getString(R.string.NfirsttabN7);
                String sayingTitle = getString(R.string.NfirsttabN21);

            }
            if (sublevel.equals("2")) {
                lessonTitle = getString(R.string.NfirsttabN8);
                String sayingTitle = getString(R.string.NfirsttabN20);

            }
            if (sublevel.equals("3")) {
                lessonTitle = getString(R.string.NfirsttabN12);
                String sayingTitle = getString(R.string.NfirsttabN19);

            }
        } else if (gradeNum.equals("121")) {
            if (sublevel.equals("1")) {
                lessonTitle = getString(R.string.NfirsttabN13);
                String sayingTitle = getString(R.string.NfirsttabN18);

            }
            if (sublevel.equals("2")) {
                lessonTitle = getString(R.string.NfirsttabN14);
                String sayingTitle = getString(R.string.NfirsttabN17);

            }
            if (sublevel.equals("3")) {
                lessonTitle = getString(R.string.NfirsttabN15);
                String sayingTitle = getString(R.string.NfirsttabN16);

            }
        }
        // The chosen title is stored in UserSession and shown in titleText, so titleText must
        // already be found when this runs.
        UserSession.getInstance().setEmail(lessonTitle);
        titleText.setText(lessonTitle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_ntab2_new, container, false);

        setHasOptionsMenu(true);

        // A fresh list for each view creation, so a recreated view starts without the old rows.
        noAnswerItems = new ArrayList<QuestionItem>();
        noAnswerRecycler = (RecyclerView) v.findViewById(R.id.recyclerNoanswer);

        noAnswerLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,false);

        // Horizontal with reverseLayout true, so the first filter entry sits at the end edge
        // instead of the start.
        filterLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,true);

        filterRecycler = (RecyclerView) v.findViewById(R.id.recycler);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1) ;
        // Stays hidden until a load begins.
        progressBar.setVisibility(View.INVISIBLE);

        titleText = (TextView) v.findViewById(R.id.TitleTxt);

        studentCode = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("CodeStudent", "Nothing");

        String tt =  PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.StringSessionCode1),getString(R.string.StringSessionCode2));
        Log.d("Filtering",tt);
        // A value of exactly five characters is taken as a pending lesson code. It is reset to its
        // default right away so it applies to one view creation only; the load below filters by it.
        if(tt.length()==5){
            questionUrl = getString(R.string.QuestionList) + "?StudentCode="+studentCode+"&LessonCode=" +  tt;
            PreferenceManager.getDefaultSharedPreferences(getContext()).
                    edit().putString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2)).
                    apply();}
        else {
            questionUrl = getString(R.string.QuestionList) + "?StudentCode="+studentCode;
        }

        // Needs titleText, which is looked up above.
        setLessonTitle();

        // Looked up before any load starts, since the loaders' callbacks write to it. Tapping it
        // opens NchoosLesson.
        noQuestionText = (CustomTextView) v.findViewById(R.id.CustomTextNoQuestion);
        noQuestionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NchoosLesson.class);
                startActivity(intent);
            }
        });

        // A five-character code starts a load filtered by it; anything else loads the unfiltered
        // list. The preference was already reset above, but tt still holds the value read earlier.
        if (tt.length() == 5) loadQuestionsWithAnswers(tt); else loadNoAnswerQuestions();

        //////////////ادز رو جا گداری میکند
        adsImage = (ImageView) v.findViewById(R.id.Ads);
        // Banner URL from preferences, defaulting to "Nothing", loaded into the image by Glide.
        String ImageURL = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.imageads), "Nothing");
        Glide.with(getContext()).load(ImageURL).into(adsImage);
        adsImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Read at click time, so the most recently stored URL is used. If no installed app
                // handles the Uri, the ActivityNotFoundException is printed and nothing opens.
                String urlAds = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.urlads), "Nothing");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlAds));
                try {
                    startActivity(browserIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


        // Must run before the next statement, which uses the filterAdapter created here.
        setupFilterList();

        filterAdapter.setOnGradeSelectedListener(new GradeFilterAdapter.OnGradeSelectedListener() {

            @Override
            public void onSelected(String code,String title) {
                // questionUrl is only logged here. The request itself goes through
                // loadQuestionsWithAnswers, which cancels any pending load.
                questionUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode + "&LessonCode=" + code;
                loadQuestionsWithAnswers(code);
                Log.d("url_question", questionUrl);
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("UserVisible", "setUserVisibleHint: ");
        if (isVisible()) {
            Log.d("UserVisible", "this.isVisible()");
            if (this.isVisible() && loaded == false) {

                Log.d("UserVisibleIsvisibe", "hashcode");
                if (questionAdapter == null) {
                    Log.d("UserVisibleIsvisibe", "mAdapter2 == null");
                } else {
                    Log.d("UserVisibleIsvisibe", "else");
                    // Clears the adapter's rows, then swaps in an empty list before loading,
                    // because loadNoAnswerQuestions appends.
                    questionAdapter.clearQuestions();
                    noAnswerItems = new ArrayList<QuestionItem>();
                    loadNoAnswerQuestions();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            boolean back = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("BackAnswer", false);
            if (back) {
                questionAdapter.clearQuestions();
                noAnswerItems = new ArrayList<QuestionItem>();
                loadNoAnswerQuestions();
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("BackAnswer", false).apply();
            } else {
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("BackAnswer", false).apply();
            }
        } catch (Exception e) {
        }
    }
}
