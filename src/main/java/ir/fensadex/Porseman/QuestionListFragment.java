/*
 * Shows a student's question feed: a horizontal strip of lessons sits above a paged vertical list
 * of questions fetched with Retrofit. onCreateView reads the student code and a one-time lesson
 * code from shared preferences, starts the first load, builds the lesson strip and attaches the
 * listeners. Picking a lesson calls loadQuestionsByFilter, which replaces the whole list.
 * Scrolling to the end, or choosing a section in the filter dialog, goes through loadQuestions,
 * which uses currentLessonCode, sessionCode, pageNumber and resetList to tell a new list from a
 * further page. Both loaders turn each Question into a QuestionItem2 in the shared questionItems
 * list that QuestionAdapter shows. Preferences also drive a daily-point activity, a one-time
 * coordinator notice and the title text.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.fensadex.Porseman.acardion.SampleActivity;
import ir.fensadex.Porseman.questionmodel.Question;
import ir.fensadex.Porseman.questionmodel.QuestionListResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.shape.OvalShape;

public class QuestionListFragment extends Fragment{

    /**
     * loadingBar covers any request in progress. bottomProgressBar is shown only while a further
     * page is being fetched by scrolling, and is hidden again when a page arrives or the user
     * scrolls up.
     */
    private ProgressBar loadingBar,  bottomProgressBar;
    private String questionUrl;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The horizontal manager is used by the lesson strip and the vertical one by the question
     * list. Both are built once per view in onCreateView.
     */
    private LinearLayoutManager horizontalLayoutManager;
    private LinearLayoutManager verticalLayoutManager;


    private QuestionAdapter questionAdapter;
    private GradeFilterAdapter lessonAdapter;

    private RecyclerView lessonRecycler;
    private RecyclerView questionRecycler;
    /**
     * Points at the same RecyclerView as lessonRecycler. It is used only as the target of the
     * lesson-filter tutorial shown on the first scroll of the question list.
     */
    private RecyclerView lessonTargetView;

    private ImageView filterIcon;

    /**
     * Owned by this fragment and handed by reference to every QuestionAdapter it builds, so
     * appending here and calling notifyDataSetChanged is enough for a further page.
     */
    private List<QuestionItem2> questionItems = new ArrayList<>();
   private List<TaggedValue> lessonItems = new ArrayList<>();
    private TextView titleText;
    ArrayList<String> filterNames = new ArrayList<String>();

    /**
     * Lesson code sent with each scroll page request. It stays "0" for the first load unless a
     * 5-character code was stored in preferences.
     */
    private String lessonCode = "0";
    private String currentLessonCode ="";
    /**
     * Set by loadQuestions when a new list starts, and consumed by the next successful
     * loadQuestions response, which clears the old items first.
     */
    private Boolean resetList= false;
    /**
     * Section index of the last loadQuestions call. The dialog's item position is sent to the
     * server as this section code.
     */
    private Integer sessionCode=-1;
    /**
     * Last requested page. Scrolling increments it before the request, and loadQuestions and
     * loadQuestionsByFilter put it back to 0 when a new list starts.
     */
    private int pageNumber=0;
    /**
     * Index chosen in the section filter dialog. It is reused by scroll page requests so that
     * later pages stay in the same section.
     */
    private int selectedFilterIndex;
    private String selectedLessonTitle;
    private String studentCode;
    private String firstTabTitle;

    /**
     * Guards against more than one page request per gesture. It is cleared when a page request
     * fires and set again when a new drag starts.
     */
    private Boolean canLoadMore=true;

    public QuestionListFragment() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and all listeners are rebuilt on every call. Fields such as questionItems and
        // questionAdapter outlive the view, which is why the adapter check below can find an
        // existing adapter.
        View view = inflater.inflate(R.layout.fragment_ntab1_new, container, false);
        setHasOptionsMenu(true);

        lessonRecycler =  view.findViewById(R.id.recycler);
        lessonTargetView = lessonRecycler;
        bottomProgressBar =  view.findViewById(R.id.progressBarBottom);
        bottomProgressBar.setVisibility(View.INVISIBLE);
        titleText = view.findViewById(R.id.TitleTxt);
        questionRecycler = view.findViewById(R.id.recycler2);
        filterIcon = view.findViewById(R.id.filterSession);
        verticalLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.VERTICAL, false);
        // reverseLayout is true, so the strip lays item 0, the "all lessons" entry, at the far end
        // instead of the start.
        horizontalLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, true);
        new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, true);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.app_bar);
        CustomTextView menuImageButton = (CustomTextView) view.findViewById(R.id.Level_7_app_title);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        CustomTextView BestTitle = (CustomTextView) view.findViewById(R.id.BestTitle);
        loadingBar =   view.findViewById(R.id.progressBar1);

        // "Nothing" is sent as the student code when none is stored, so requests still go out with
        // that value.
        studentCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent", "Nothing");

        // The default comes from a string resource, and the same resource is written back below.
        // Any stored value whose length is not 5 takes the else branch.
        String TakeIntentFilter=PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2));
        Log.d("Filtering",TakeIntentFilter);
        // A stored value of exactly 5 characters is used as the lesson code of the first load. The
        // preference is then written back to its default, so the code applies to this one creation
        // only.
        if (TakeIntentFilter.length()==5){
            questionUrl=getString(R.string.QuestionWithAnswerList)+"?StudentCode="+ studentCode+"&LessonCode="+TakeIntentFilter;
            lessonCode = TakeIntentFilter;
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().
                    putString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2)).apply();


        }else {
            questionUrl=getString(R.string.QuestionWithAnswerList)+"?StudentCode="+ studentCode;
        }

        int sec = Calendar.getInstance().get(Calendar.SECOND);
        final String url= getString(R.string.TopStudent)+ studentCode;



        // First creation has no adapter and starts a fetch. When the view is rebuilt on an
        // instance that already has one, the kept questionItems are shown again without a request.
        if (questionAdapter==null){
            Boolean cordinatInstance= PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.getCordinator), false);

            if (cordinatInstance){
                // Passing null as the last argument makes loadQuestions send "null" as the
                // LoadBank value, because String.valueOf of a null Integer resolves to the Object
                // overload. The other branch sends "0".
                loadQuestions(0, lessonCode, 0,null);
                Log.d("mAdapter2", "mAdapter2Null123");
            } else{
                loadQuestions(0, lessonCode, 0,0);
                Log.d("mAdapter2", "mAdapter2Null");
            }
        } else {
            questionAdapter =new QuestionAdapter(getActivity(), questionItems);
            questionRecycler.setLayoutManager(verticalLayoutManager);
            questionRecycler.setAdapter(questionAdapter);

        }

        // Must run before the listener call below, because loadLessons is what creates
        // lessonAdapter.
        loadLessons();
        lessonAdapter.setOnGradeSelectedListener(new GradeFilterAdapter.OnGradeSelectedListener() {
            @Override
            public void onSelected(String gradeValue, String gradeTitle) {

                // questionUrl is only written to the log. The request itself goes through
                // APIInterface in loadQuestionsByFilter.
                questionUrl=getString(R.string.QuestionWithAnswerList)+"?StudentCode="+ studentCode+"&LessonCode="+gradeValue;
                try {


                    if (gradeValue.length() < 2) {
                        questionUrl=getString(R.string.QuestionWithAnswerList)+"?SCode="+ studentCode;


                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
                // Both fields are set so that the next scroll page request matches the current
                // lesson and is not treated as a switch that clears the list. The section filter
                // of the previous lesson is dropped the same way, as the lesson's first page is
                // unfiltered.
                lessonCode = gradeValue;
                currentLessonCode =gradeValue;
                selectedFilterIndex = 0;
                sessionCode = 0;
                selectedLessonTitle = gradeTitle;
                filterIcon.setVisibility(View.VISIBLE);

                Boolean cordinatInstance= PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.getCordinator), false);

                try {

                    // A grade value of exactly the string "null" sends section code "0", and every
                    // other value sends an empty code. The catch falls back to the empty code, for
                    // example when gradeValue itself is null and equals throws.
                    if (gradeValue.equals("null")){
                        loadQuestionsByFilter(gradeValue, "0");
                    }else{
                        loadQuestionsByFilter(gradeValue, "");
                            }


                }catch (Exception e){
                    loadQuestionsByFilter(gradeValue, "");

                    cordinatInstance= PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.getCordinator), false);
                    e.printStackTrace();
                }

                Log.d("url_questionNN", questionUrl);
                if (gradeTitle.equals(getString(R.string.Ntab1New1))){
                    filterIcon.setVisibility(View.VISIBLE);
                }

                try {
                // Tutorial pointing at the filter icon. singleUse keys it by "TutSession3" so the
                // library shows it only once on the device. Failures are only printed.
                MaterialShowcaseView.Builder sequence1 = new MaterialShowcaseView.Builder(getActivity());
                sequence1.setTarget(filterIcon);

                sequence1.setDismissText(R.string.Ntab1New2);
                sequence1.setContentText(R.string.Ntab1New3);

                sequence1.setDelay(200);


                sequence1.singleUse(  "TutSession3");

                sequence1.show();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }


        });

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception while building the section dialog becomes a short toast asking to
                // pick a lesson first, instead of a crash.
                try {
                    showLessonFilterDialog();

                }catch (Exception e){
                    Toast.makeText(getActivity(),"ابتدا درس را مشخص کنید",Toast.LENGTH_SHORT).show();
                }

            }
        });


        questionRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView questionRecycler, int newState) {
                super.onScrollStateChanged(questionRecycler, newState);

                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. A new drag by the user re-arms
                // paging, so one fling reaching the bottom triggers at most one page request.
                if (newState==1){
                    canLoadMore=true;


                }

                try{

                // Shown on the first scroll of the question list and keyed "TutLessonFilter", so
                // it appears once. It is built on every state change, and the library skips it
                // after first use.
                MaterialShowcaseView.Builder sequence2 = new MaterialShowcaseView.Builder(getActivity());
                sequence2.setTarget(lessonTargetView);
                sequence2.setShape(new OvalShape());
                sequence2.setDismissText(R.string.Ntab1New4);
                sequence2.setContentText(R.string.Ntab1New5);

                sequence2.setDelay(20);


                sequence2.singleUse(  "TutLessonFilter");

                sequence2.show();
                }catch (Exception e){
                e.printStackTrace();
            }

            }

            @Override
            public void onScrolled(RecyclerView questionRecycler, int dx, int dy) {
                if (dy > 0) {
                    // Despite its name this holds the adapter's total item count. With 20 items
                    // the next page is requested when position 19 becomes the last visible one.
                    Integer visibleItemCount = verticalLayoutManager.getItemCount();
                    Integer lastVisibleItemPosition = verticalLayoutManager.findLastVisibleItemPosition();

                    // Load the next page once the last item is reached
                    if(lastVisibleItemPosition ==visibleItemCount-1 & canLoadMore){
                        canLoadMore =false;

                        // pageNumber is raised before the call, so loadQuestions sees pageNum 1
                        // and, with the same lesson and section, keeps the list. The response then
                        // appends and notifies instead of rebuilding the adapter.
                        pageNumber+=1;
                        bottomProgressBar.setVisibility(View.VISIBLE);

                        loadQuestions(pageNumber, lessonCode, selectedFilterIndex,1);



                    }
                }
                else if (dy < 0) {
                    bottomProgressBar.setVisibility(View.INVISIBLE);

                }

            }


        });

        try{
        // When the DailyPoint flag is set, the point dialog activity opens on every creation of
        // this view. This code does not clear the flag.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.DailyPoint), false)) {

            Intent NgetPointIntent = new Intent(getActivity(), NgetPointDialoge.class);
            NgetPointIntent.putExtra("CheckPrize", "False");
            NgetPointIntent.putExtra("NewLevel", "");


            startActivity(NgetPointIntent);
        }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Sets the header title from the stored grade and track, then shows the coordinator notice
        // if it applies.
        updateFirstTabTitle();

        showCoordinatorDialog();
        return  view;
    }
    /**
     * Builds the lesson strip from GradeCourses. The first pass of the loop also inserts a leading
     * "all lessons" item, so courses [A, B] give [all, A, B]. An empty course list gives an empty
     * strip with no "all" item.
     */
    private void loadLessons() {

        GradeCourses fagg = new GradeCourses();

        List<Map.Entry<String, Integer>> courseList = fagg.loadCourses(0, getActivity());
        lessonItems.clear();
        int i=0;
        for (Map.Entry<String, Integer> entry : courseList) {
            // Leading "all lessons" entry
            if (i==0){
                i +=1;
                TaggedValue item = new TaggedValue();
                item.text = getString(R.string.Ntab1New7);
                item.number = null;
                try {
                    // The "all lessons" icon is stored as the drawable resource id in string form.
                    // Course items get whatever SubjectIconResolver returns for the lesson name.
                    item.payload = Integer.toString(
                        R.drawable.iconalllesson);
                }catch (Exception e){
                    e.printStackTrace();
                }

                lessonItems.add(item);
            }
            TaggedValue item = new TaggedValue();
            item.text = entry.getKey();
            item.number = entry.getValue();


            try {
                item.payload =new SubjectIconResolver().getSubjectIcon(entry.getKey(), getActivity());
            }catch (Exception e){
                e.printStackTrace();
            }

            lessonItems.add(item);


        }







        // A new GradeFilterAdapter is created each time, so onCreateView must attach its listener
        // after this call.
        lessonAdapter = new GradeFilterAdapter(getActivity(), lessonItems);
        lessonRecycler.setLayoutManager(horizontalLayoutManager);
        lessonRecycler.setAdapter(lessonAdapter);
    }

    /**
     * Fetches one page of questions for a lesson, section and page. Loadank is sent as the
     * LoadBank parameter in its String.valueOf form. The first page of a new list replaces the
     * items and the adapter, and later pages are appended.
     */
    private void loadQuestions(Integer pageNum, String currentLessonCode,Integer currentSession, Integer Loadank) {
        loadingBar.setVisibility(View.VISIBLE);
// currentSession is unboxed by toString here, so callers must not pass null for it.
Log.d("SessionCodeCheck", sessionCode.toString() + "///" + currentSession.toString());
        Log.d("LessonCodeCheck", this.currentLessonCode + "///" + currentLessonCode);
        Log.d("PageCheck",pageNum + "///" + pageNumber);

        try {
            // A request for page 0, or whose lesson code or session index differs from the previous
            // one, starts a new list: pageNumber goes back to 0 and resetList makes the next
            // successful response clear the old items. sessionCode starts at -1 and currentLessonCode
            // at "", so the first call, (0, "0", 0, ...), always counts as a change. Picking filter
            // 2 after filter 0 also counts as a change.
            if (pageNum == 0 || (!this.currentLessonCode.equals(currentLessonCode)) || (!sessionCode.equals(currentSession))) {
                if (!sessionCode.equals(currentSession)) {
                    resetList = true;
                }

                // The new lesson and section are recorded before the request completes, so a page
                // request that fires during the fetch is compared with the new values.
                this.currentLessonCode = currentLessonCode;
                sessionCode = currentSession;
                Log.d("page", String.valueOf(pageNum));

                resetList = true;
                pageNumber = 0;

            }
        }catch (Exception e){
            Log.d("IfRetrofit", e.toString());

        }



        String LoadBank="";
try {
     LoadBank=String.valueOf(Loadank);
}catch (Exception e){
    e.printStackTrace();
}

        APIInterface apiService = ApiClient.getClient(getActivity()).create(APIInterface.class); //Get client from retro client
        // Every value goes out as a string, for example page 1, lesson "0" and section 0 become
        // "1", "0" and "0".
        retrofit2.Call<QuestionListResponse> call = apiService.GetQuestionDataRandom(studentCode,String.valueOf(pageNum), currentLessonCode, String.valueOf(currentSession),LoadBank);
        call.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(retrofit2.Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
                // Responses can arrive after the fragment has left its activity. Returning early
                // avoids getString and getActivity calls that need an attached fragment.
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    try {
                        // The old items are cleared only on a successful response. After a failed
                        // request the previous list stays visible even though pageNumber is
                        // already back to 0.
                        if (resetList) {
                            questionItems.clear();
                            resetList = false;
                        }
                    }catch (Exception e){
                        Log.d("IfRetrofit", e.toString());

                    }

                    loadingBar.setVisibility(View.INVISIBLE);
                    bottomProgressBar.setVisibility(View.INVISIBLE);


                    List<Question> questions = response.body().getResult();

                    String getStr = response.raw().request().url().toString(); // Get string from response


                    for (Question question : questions) {
                        Log.i("RetrofitTab1", question.getLesson());
                        QuestionItem2 item = new QuestionItem2();
                        // First every "/" becomes a backslash, then each backslash-quote pair
                        // becomes a plain quote. For example a/"b turns into a\"b and then a"b,
                        // and x/y turns into x\y.
                        item.text = question.getText().replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");
                        item.code = question.getCode();
                        question.getDate();
                        item.session = question.getSection();
                        question.getLesson();
                        item.verify_answer = question.getAnswerConfirm();
                        item.verify_question = question.getQuestionConfirm();
                        // The name arrives with "+" in place of spaces, so "A+B" is shown as "A
                        // B".
                        item.student= (question.getStudentName().replaceAll("\\+", " "));

                       String log = question.getLog();
                        item.student_chat_code= question.getChat();
                       String grade;




                        int Score = 0;

                        try {

                            // Non-numeric like or dislike counts throw NumberFormatException,
                            // which is caught here so that one bad item does not stop the loop.
                            Score = Integer.valueOf(question.getLike()) - Integer.valueOf(question.getDislike());


                            grade = String.valueOf(Score);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String imagePath = question.getImage();
                        // When the path has no "/", lastIndexOf gives -1 and the whole path is
                        // used as the name. Either a "nopicture.png" name or the literal
                        // "/files/[QuestionImg]" template means no image, and question_image_url
                        // stays unset.
                        int lastIndex_JPG = imagePath.lastIndexOf('/');
                        String imageName = imagePath.substring(lastIndex_JPG + 1);

                        Log.d("QuestionImage", imagePath);
                        if (imageName.equals("nopicture.png") | imagePath.toString().equals("/files/[QuestionImg]")) {

                        } else {
                            String Ntab1N1 = getString(R.string.Ntab1N1) + imagePath;

                            item.question_image_url=Ntab1N1;
                        }

                        String StuImage = question.getStudentImage();
                        Log.d("StuImge", StuImage);

                        // The literal "[StudentImg]" means there is no avatar. Any other value is
                        // appended to a base address taken from a string resource.
                        if (StuImage.equals("[StudentImg]")) {
                        } else {
                            String Ntab2N3 = getString(R.string.Ntab2N3) + StuImage;

                            String TxtImager = String.valueOf(Ntab2N3);
                            Log.d("TxtImager", TxtImager);
                            item.student_avatar_url=TxtImager;

                        }



                            questionItems.add(item);
                        Log.d("getlist", question.getText());


                    }

                    // Only page 0 builds and attaches a new adapter. Later pages are appended to
                    // the same questionItems list that the current adapter holds, and it is told.
                    if (pageNumber ==0){
                        // The pageNumber field is read when the response arrives, not the page
                        // that was requested. It is 0 after any reset in loadQuestions or
                        // loadQuestionsByFilter.
                        questionAdapter = new QuestionAdapter(getActivity(), questionItems);
                        questionRecycler.setLayoutManager(verticalLayoutManager);
                        questionRecycler.setAdapter(questionAdapter);



                int end = questionItems.size();

                    } else questionAdapter.notifyDataSetChanged();

                } else {
                    int statusCode = response.code();
                    // Show error message
                    switch (statusCode) {
                        case 404:
                            Toast.makeText(getActivity(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(getActivity(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getActivity(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }

            }


            @Override
            public void onFailure(retrofit2.Call<QuestionListResponse> call, Throwable t) {
                if (!isAdded()) return;
                // Log error here since request failed
                loadingBar.setVisibility(View.INVISIBLE);
                // Network errors come as IOException. The second case is matched by the
                // exception's exact text, so a parse error at any other position falls into the
                // generic AlertNo8 case.
                if (t instanceof IOException) {

                    Toast.makeText(getActivity(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
                }
                else if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")){

                    Toast.makeText(getActivity(), getString(R.string.AlertNo9), Toast.LENGTH_SHORT).show();

                }

                else {
                    Toast.makeText(getActivity(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();

                }
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });


    }

    /**
     * Replaces the whole list with the questions of one lesson and section code. It does not use
     * resetList and always builds a fresh adapter. The caller must set currentLessonCode and
     * sessionCode itself so that later scroll pages continue this list.
     */
    private void loadQuestionsByFilter(final String gradeName, String code) {
        loadingBar.setVisibility(View.VISIBLE);


        // Reset before the request so that a scroll page request fired meanwhile counts from page
        // 1 again.
        pageNumber =0;
APIInterface apiService = ApiClient.getClient(getActivity()).create(APIInterface.class); //Get client from retro client
retrofit2.Call<QuestionListResponse> call = apiService.GetQuestionFilter(studentCode,gradeName ,code );
call.enqueue(new Callback<QuestionListResponse>() {
    @Override
    public void onResponse(retrofit2.Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
        if (!isAdded()) return;
        if (response.isSuccessful()) {

            loadingBar.setVisibility(View.INVISIBLE);

            List<Question> questions = response.body().getResult();

            String getStr = response.raw().request().url().toString(); // Get string from response


            // Cleared only after a successful response, so a failed filter request leaves the
            // previous lesson's questions on screen.
            questionItems.clear();


            for (Question question : questions) {
                QuestionItem2 item = new QuestionItem2();
                // Same text clean-up as in loadQuestions: "/" becomes a backslash, then
                // backslash-quote becomes a plain quote.
                item.text= question.getText().replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");
                item.code = question.getCode();
                question.getDate();
                item.session = question.getSection();
                question.getLesson();
                item.verify_answer = question.getAnswerConfirm();
                item.verify_question = question.getQuestionConfirm();
                item.student = (question.getStudentName().replaceAll("\\+", " "));
                item.student_chat_code = question.getChat();
                String log= question.getLog();
                String grade;




                int Score=0;

                try{

                    Score = Integer.valueOf(question.getLike()) - Integer.valueOf(question.getDislike());


                    grade= String.valueOf(Score);





                }catch (Exception e){
                    e.printStackTrace();
                }
                String imagePath = question.getImage();
                int lastIndex_JPG= imagePath.lastIndexOf('/');
                String imageName = imagePath.substring(lastIndex_JPG + 1);

                String StuImage = question.getStudentImage();

                // The same placeholder checks as in loadQuestions, but the image and avatar
                // prefixes come from the Ntab1N2 and Ntab1N3 resources.
                if (imageName.equals("nopicture.png") | imagePath.toString().equals("/files/[QuestionImg]")){

                }else {
                    String Ntab1N2=  getString(R.string.Ntab1N2) + imagePath;


                    item.question_image_url=Ntab1N2;
                }
                if (StuImage.equals("[StudentImg]")){
                }else {
                    String Ntab1N3 = getString(R.string.Ntab1N3) + StuImage;
                    String TxtImager = String.valueOf(Ntab1N3);
                    Log.d("TxtImager", TxtImager);
                    item.student_avatar_url=TxtImager;


                }

                questionItems.add(item);
                Log.d("getlist", question.getText());


            }

            // A new adapter is set even when the item list is empty, so the recycler shows nothing
            // for a lesson with no questions.
            questionAdapter = new QuestionAdapter(getActivity(), questionItems);
            questionRecycler.setLayoutManager(verticalLayoutManager);
            questionRecycler.setAdapter(questionAdapter);



            int end = questionItems.size();

        } else {
            // Unlike loadQuestions, a non-success status hides the loading bar and shows AlertNo8.
            loadingBar.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onFailure(retrofit2.Call<QuestionListResponse> call, Throwable t) {
        if (!isAdded()) return;
        loadingBar.setVisibility(View.INVISIBLE);
        // Log error here since request failed
    Log.d("RetrofitFail", "onFailure: " + t.toString());
        // As in loadQuestions: no connection, a lesson with no questions ("Result" as a string),
        // or any other failure.
        if (t instanceof IOException) {
            Toast.makeText(getActivity(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
        } else if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
            Toast.makeText(getActivity(), getString(R.string.AlertNo9), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();
        }
    }
});

        }






    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
    }




    /**
     * Only the default state is saved. pageNumber, the lesson and section codes and the loaded
     * items are kept only while this instance lives.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Maps stored grade and track codes to a title. Grades "7", "8" and "9" ignore the track,
     * while "10", "111" and "121" need track "1", "2" or "3". For example grade "10" with track
     * "2" gives NfirsttabN5. Any other combination keeps the previous title, which is null on
     * first use.
     */
    public void updateFirstTabTitle() {
        String grade = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr9), "0");
        String track = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.CodingArr10), "0");
        if (grade.equals("7")) {
            firstTabTitle = getString(R.string.NfirsttabN1);
            getString(R.string.NfirsttabN27);
        } else if (grade.equals("8")) {
            firstTabTitle = getString(R.string.NfirsttabN2);
            getString(R.string.NfirsttabN26);
        } else if (grade.equals("9")) {
            firstTabTitle = getString(R.string.NfirsttabN3);
            getString(R.string.NfirsttabN25);
        } else if (grade.equals("10")) {
            if (track.equals("1")) {
                firstTabTitle = getString(R.string.NfirsttabN4);
                getString(R.string.NfirsttabN24);
            } else if (track.equals("2")) {
                firstTabTitle = getString(R.string.NfirsttabN5);
                getString(R.string.NfirsttabN23);
            } else if (track.equals("3")) {
                firstTabTitle = getString(R.string.NfirsttabN6);
                getString(R.string.NfirsttabN22);
            }
        } else if (grade.equals("111")) {
            if (track.equals("1")) {
                firstTabTitle = getString(R.string.NfirsttabN7);
                getString(R.string.NfirsttabN21);
            } else if (track.equals("2")) {
                firstTabTitle = getString(R.string.NfirsttabN8);
                getString(R.string.NfirsttabN20);
            } else if (track.equals("3")) {
                firstTabTitle = getString(R.string.NfirsttabN12);
                getString(R.string.NfirsttabN19);
            }
        } else if (grade.equals("121")) {
            if (track.equals("1")) {
                firstTabTitle = getString(R.string.NfirsttabN13);
                getString(R.string.NfirsttabN18);
            } else if (track.equals("2")) {
                firstTabTitle = getString(R.string.NfirsttabN14);
                getString(R.string.NfirsttabN17);
            } else if (track.equals("3")) {
                firstTabTitle = getString(R.string.NfirsttabN15);
                getString(R.string.NfirsttabN16);
            }
        }

        // The chosen title is also stored in the UserSession singleton through setEmail, and then
        // shown in titleText.
        UserSession user = UserSession.getInstance();
        user.setEmail(firstTabTitle);
        titleText.setText(firstTabTitle);
    }

    /**
     * Runs only for users with the coordinator flag set, and shows the notice at most once.
     */
    public void showCoordinatorDialog(){
        Log.d("CheckCordinat", "CheckCordinat: ");
        if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.getCordinator), false)) {

            Boolean CordinateNotic = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("CordinateNotic", false);
            Log.d("CheckCordinat", "CheckCordinat:2 ");

            // Show the coordinator notice only once
            if (!CordinateNotic) {
                // The flag is written before the dialog is built. If building it fails, the notice
                // is still not tried again on the next creation.
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("CordinateNotic", true).apply();
                Log.d("CheckCordinat", "CheckCordinat:3 ");
                try {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialogcordinat);
                    dialog.setCanceledOnTouchOutside(true);
                    // Both fonts are loaded from the app's assets each time the dialog is built. A
                    // missing font file throws, and the outer catch only logs it.
                    final Typeface tf = android.graphics.Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    final Typeface tf2 = android.graphics.Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");
                    final CustomTextView MainText = (CustomTextView) dialog.findViewById(R.id.MainText);
                    MainText.setTypeface(tf);
                    final TextView Remain = (CustomTextView) dialog.findViewById(R.id.Remain);
                    Remain.setTypeface(tf2);
                    MainText.setText(getString(R.string.Ntab1New6));


                    Remain.setText(getString(R.string.NotImport12Cordinat));

                    Button CovenantRels = (Button) dialog.findViewById(R.id.CovenantRuls);
                    // Each button opens its activity and leaves the dialog open behind it. The
                    // dialog can still be closed by touching outside it.
                    CovenantRels.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent Intent = new Intent(getActivity(), MisaghName.class);

                            startActivity(Intent);
                        }
                    });

                    Button CordinatRuls = (Button) dialog.findViewById(R.id.CordinatRuls);
                    CordinatRuls.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            Intent Intent = new Intent(getActivity(), SampleActivity.class);

                            startActivity(Intent);


                        }
                    });

                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("CheckCordinat", String.valueOf(e));

                }
            }

        }

    }

    /**
     * Lists the sections of the selected lesson, taken from its title, in a plain AlertDialog.
     * Choosing one reloads the list from page 0 for that section.
     */
    public void showLessonFilterDialog() {
        filterNames = new SubjectListProvider().getSubjectsForGrade(selectedLessonTitle, getActivity());
        SessionFilterAdapter filterAdapter = new SessionFilterAdapter(getActivity(), filterNames);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(getString(R.string.Ntab1New8));

        alertDialog.setItems(filterNames.toArray(new String[filterNames.size()]),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedFilterIndex = which;
                        // The item position itself becomes the section code. Picking the third
                        // entry sends section "2", and pageNum 0 makes loadQuestions start a new
                        // list.
                        loadQuestions(0, lessonCode, which,1);
                    }
                });

        final AlertDialog lessonAlert = alertDialog.create();
        lessonAlert.show();
    }


}
