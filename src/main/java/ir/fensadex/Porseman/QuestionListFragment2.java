/*
 * Shows a student's questions in a paged vertical list, with a horizontal lesson strip and a
 * session picker as filters. onCreateView reads the student code and an optional handed-over
 * lesson code from default shared preferences, requests page 0 through loadQuestions, builds the
 * lesson strip with loadLessons and wires the listeners. Picking a lesson calls
 * loadQuestionsByFilter, while picking a session or scrolling to the end calls loadQuestions with
 * the current lessonCode and selectedSessionIndex. Both loaders fill the shared questionList, and
 * the fields currentFilter, sessioncode and pageIndex decide whether a response replaces the list
 * or extends it. Results arrive through Retrofit callbacks, which return early once the fragment
 * is no longer added.
 */
package ir.fensadex.Porseman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.fensadex.Porseman.acardion.sampleactivityN;
import ir.fensadex.Porseman.questionmodel.Question;
import ir.fensadex.Porseman.questionmodel.QuestionListResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class QuestionListFragment2 extends Fragment {

	/**
	 * The horizontal lesson strip; lessonRecycler is set to this same view and is used only as a
	 * showcase target.
	 */
	private RecyclerView sessionRecycler;
	private RecyclerView lessonRecycler;
	private RecyclerView questionRecycler;
	private String studentCode;
	private ProgressBar progressBar;
	/**
	 * Session code of the last loadQuestions request, -1 before any request; compared with equals
	 * because it is a boxed Integer.
	 */
	private Integer sessioncode = -1;
	private ImageView filterImage ;
	private ProgressBar progressBarBottom;
	private LinearLayoutManager lessonLayoutManager;

	/**
	 * Stays null until the first page-0 response; onCreateView checks it to choose between
	 * fetching and reattaching the list already held.
	 */
	private CorQuestionAdapter questionAdapter;

	private LinearLayoutManager questionLayoutManager;
	/**
	 * Position chosen in the session picker, sent as the session code of later page requests; a
	 * lesson selection resets it to 0.
	 */
	private int selectedSessionIndex;
	/**
	 * Type string passed by the lesson adapter; showSessionPicker uses it to get the subject
	 * names.
	 */
	private String selectedLessonType;
	ArrayList<String> sessionNames = new ArrayList<>();

	public QuestionListFragment2() {
		// Required empty public constructor
	}
	/**
	 * The single list both loaders fill and every CorQuestionAdapter created here wraps; it is
	 * cleared in place, never replaced.
	 */
	private List<QuestionItem2> questionList = new ArrayList<>();
	private List<TaggedValue> lessonList = new ArrayList();
	/**
	 * Lesson code sent with page requests; stays "0" until a lesson is selected or a
	 * five-character code is handed over.
	 */
	private String lessonCode ="0";
	private GradeFilterAdapter lessonAdapter;
	private String answerUrl ;
	/**
	 * Lesson code of the last loadQuestions request; a mismatch with the requested lesson restarts
	 * paging.
	 */
	private  String  currentFilter ="";
	/**
	 * Set by a drag and consumed by one page load, so each drag triggers at most one next-page
	 * request.
	 */
	private Boolean loadMorePending=false;

	/**
	 * Last page requested; the scroll listener increments it and loadQuestions resets it to 0 when
	 * the filters change.
	 */
	private int pageIndex = 0;



	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {

			String mParam1 = getArguments().getString("param1");
			String mParam2 = getArguments().getString("param2");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ntab1_new, container, false);

		setHasOptionsMenu(true);
		sessionRecycler=  view.findViewById(R.id.recycler);
		// Both fields point at R.id.recycler, so the lesson strip and the showcase target are one
		// view.
		lessonRecycler = sessionRecycler;
		progressBarBottom = (ProgressBar) view.findViewById(R.id.progressBarBottom);
        progressBarBottom.setVisibility(View.INVISIBLE);
		questionRecycler = (RecyclerView) view.findViewById(R.id.recycler2);
		filterImage = (ImageView) view.findViewById(R.id.filterSession);
		filterImage.setVisibility(View.INVISIBLE);

		questionLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		// The lesson strip is horizontal with reverseLayout true, so its items are laid out in
		// reverse order.
		lessonLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
		RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);

		FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
		CustomTextView Btitle = (CustomTextView) view.findViewById(R.id.BestTitle);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
		progressBar.setBackgroundResource(R.drawable.circlebackground);
		progressBar.getIndeterminateDrawable().setColorFilter(0x550000ff, PorterDuff.Mode.MULTIPLY);
		// When no student code is stored, "Nothing" is used and goes into every request.
		studentCode = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("CodeStudent", "Nothing");

		String SessionCode = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2));
		Log.d("Filtering",SessionCode);
		// Only a stored value of exactly five characters counts as a lesson code; any other length
		// leaves lessonCode at "0" and the URL unfiltered.
		if (SessionCode.length() == 5) {
			// A lesson code was handed over: filter by it once, then reset the stored value
			answerUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode + "&LessonCode=" + SessionCode;
			lessonCode = SessionCode;
			PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(getString(R.string.StringSessionCode1), getString(R.string.StringSessionCode2)).apply();
		} else answerUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode;//پیش فرض

		Log.d("AnswerUrl",answerUrl);

		int NumberDispaly = Calendar.getInstance().get(Calendar.SECOND);
		String SubTitle = getString(R.string.TopStudent) + studentCode;
        // A retained adapter means questionList still holds data, so it is reattached without a
        // new request; otherwise page 0 is fetched.
        if (questionAdapter == null) {
			loadQuestions(0, lessonCode ,0);
            Log.d("mAdapter2", "mAdapter2Null321");
        }
        else{
			questionAdapter= new CorQuestionAdapter(getContext(),questionList);
			questionRecycler.setLayoutManager(questionLayoutManager);
			questionRecycler.setAdapter(questionAdapter);
        }
        showCoordinatorNotice();
		// lessonAdapter is created inside loadLessons, so the selection listener below can only be
		// attached after this call.
		loadLessons();

		// code is sent as the lesson code and type picks the session names later offered by the
		// picker.
		lessonAdapter.setOnGradeSelectedListener(new GradeFilterAdapter.OnGradeSelectedListener() {
			@Override
			public void onSelected(String code, String type) {
				 answerUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode  + "&LessonCode=" + code;
				lessonCode=code;
				currentFilter= code;
				selectedSessionIndex = 0;
				sessioncode = 0;
				selectedLessonType=type;
				filterImage.setVisibility(View.VISIBLE);
				// currentFilter is set to the same code first, and the previous lesson's session
				// filter is dropped, as the lesson's first page is unfiltered. The next page
				// request then sees no filter change and appends instead of clearing.
				loadQuestionsByFilter(code);
				Log.d("url_question", answerUrl);
				// For the type equal to resource Ntab1NewC1 the filter icon is hidden again, so no
				// session picker can be opened for it.
				if (type.equals(getString(R.string.Ntab1NewC1)))
					filterImage.setVisibility(View.INVISIBLE);
				// singleUse keyed "TutSession3" limits this tutorial to one showing; any exception
				// from it is only printed.
				try {
					MaterialShowcaseView.Builder showcase = new MaterialShowcaseView.Builder(getContext());
					showcase.setTarget(filterImage);
					showcase.setDismissText(R.string.Ntab1NewC2);
					showcase.setContentText(R.string.Ntab1NewC3);
					showcase.setDelay(200);
					showcase.singleUse("TutSession3");
					showcase.show();
				} catch (Exception n) {
					n.printStackTrace();
				}
			}
		});

		filterImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSessionPicker();
			}
		});


		questionRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only a drag arms the next-page load; a fling or settle alone does not.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
					loadMorePending = true;
                // Runs on every scroll state change, but singleUse "TutLessonFilter" shows the
                // lesson-strip tutorial just once.
                try {
                    MaterialShowcaseView.Builder showcase = new MaterialShowcaseView.Builder(getContext());
                    showcase.setTarget(lessonRecycler);
                    showcase.setShape(new uk.co.deanwild.materialshowcaseview.shape.OvalShape());
                    showcase.setDismissText(R.string.Ntab1NewC4);
                    showcase.setContentText(R.string.Ntab1NewC5);
                    showcase.setDelay(20);
                    showcase.singleUse("TutLessonFilter");
                    showcase.show();
                } catch (Exception n) {
                    n.printStackTrace();
                }
            }

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0) {
					// Recycle view scrolling downwards...
					// Load the next page once the last item is visible after a drag
					final Integer curSize = questionLayoutManager.getItemCount();
					final Integer LastPosition = questionLayoutManager.findLastVisibleItemPosition();
					// Both operands of & are evaluated. With 20 items loaded and position 19 the
					// last visible one, 19 equals 20-1, so the next page is requested.
					if (loadMorePending&(LastPosition==curSize-1)) {
						loadMorePending = false;
						// lessonCode and selectedSessionIndex match currentFilter and sessioncode
						// here, so loadQuestions keeps the list and the new page is appended;
						// after page 0 this asks for page 1.
						pageIndex+=1;
						progressBarBottom.setVisibility(View.VISIBLE);
						loadQuestions(pageIndex, lessonCode ,selectedSessionIndex);

					}
				} else if (dy < 0) {
					// Scrolling up hides the bottom spinner even when a page request is still
					// running.
					progressBarBottom.setVisibility(View.INVISIBLE);
				}
			}
		});
		// The daily-point dialog opens only when the DailyPoint flag is true and FeatureEnable
		// parses to a number above 0; a non-numeric value throws, is caught, and no dialog opens.
		try {
			boolean checkdailtfirst = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(getString(R.string.DailyPoint), false);
			int FeatureCheck = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(getContext()).getString(getString(R.string.FeatureEnable), "0"));
			Boolean checkenable = FeatureCheck > 0;
			if (checkdailtfirst & checkenable) {
				Intent intent = new Intent(getContext(), NgetPointDialoge.class);
				intent.putExtra("CheckPrize", "False");
				intent.putExtra("NewLevel", "");
				startActivity(intent);
			}
		}
		catch (Exception n){n.printStackTrace();}
		return view;

	}

	@Override
	public void onStart() {
		super.onStart();
	}

    @Override
    public void onResume() {
        super.onResume();
    }

	/**
	 * Shows the coordinator dialog only for a user whose getCordinator flag is true, and only on
	 * the first call while "CordinateNotic" is false.
	 */
	public void showCoordinatorNotice() {
		Log.d("CheckCordinat", "CheckCordinat: ");
        Boolean chekCordinat = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(getString(R.string.getCordinator), false);
        boolean Once = false;
        if (chekCordinat) {
			Once = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("CordinateNotic", false);
			Log.d("CheckCordinat", "CheckCordinat:2 ");
			if (Once == false) {
				// Shown only once
				PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("CordinateNotic", true).apply();
                Log.d("CheckCordinat", "CheckCordinat:3 ");
                try {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialogcordinat);
                    dialog.setCanceledOnTouchOutside(true);

                    //fontes.
                    Typeface face2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                    Typeface faceremain = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
                    CustomTextView Main = (CustomTextView) dialog.findViewById(R.id.MainText);
                    Main.setTypeface(face2);
                    CustomTextView remain = (CustomTextView) dialog.findViewById(R.id.Remain);
                    remain.setTypeface(faceremain);
                    String A = getString(R.string.Ntab1NewC6);
                    String B = getString(R.string.NotImport12Cordinat);
                    Main.setText(A);
                    remain.setText(B);
                    Button Agreement = (Button) dialog.findViewById(R.id.CovenantRuls);
                    // Each button opens its own activity and leaves the dialog open behind it.
                    Agreement.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MisaghName.class);
                            startActivity(intent);
                        }
                    });
					 Button Cordinate = (Button) dialog.findViewById(R.id.CordinatRuls);
                        Cordinate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), sampleactivityN.class);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } catch(Exception a) {
						a.printStackTrace();
                        Log.d("CheckCordinat", a.toString());
					}
			}

		}
	}

	/**
	 * The icon that opens this picker becomes visible only after a lesson is selected, so
	 * selectedLessonType is set by then. Picking an entry reloads from page 0 and clears the
	 * list.
	 */
	public void showSessionPicker() {
		// Names come from SubjectListProvider for the selected lesson type; the position of a name
		// in this list is what the server receives.
		sessionNames = new SubjectListProvider().getSubjectsForGrade(selectedLessonType, getContext());
        SessionFilterAdapter fadapter = new SessionFilterAdapter(getContext(),sessionNames);

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.Ntab1NewC8));
            builder.setItems(sessionNames.toArray(new String[sessionNames.size()]),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The tapped position, not its name, becomes the session code; a position
                    // other than the last one sent makes loadQuestions treat it as a filter
                    // change.
                    selectedSessionIndex = which;
					loadQuestions( 0, lessonCode ,which);
                }
            });
            AlertDialog dialog = builder.create();
          dialog.show();
	    }

	/**
	 * page is the page to request. For page 0, or when lessonCode or sessionCode differs from the
	 * last request, the list is cleared and pageIndex goes back to 0 before the call.
	 */
	private void loadQuestions(Integer page, String lessonCode ,Integer sessionCode){
		Log.d("SessionCodeCheck",sessioncode.toString()+"///"+sessionCode.toString());
		Log.d("LessonCodeCheck",currentFilter+"///"+lessonCode);
		Log.d("PageCheck",page+"///"+pageIndex);

		try {
				// Start over from the first page when page 0 is asked for or the lesson or session
				// filter changes
				if (page == 0 || !currentFilter.equals(lessonCode)||!sessioncode.equals(sessionCode)) {
					currentFilter = lessonCode;
					sessioncode = sessionCode;
					Log.d("page", String.valueOf(page));
					questionList.clear();
					pageIndex = 0;
				}

		}catch (Exception n){
			Log.d("IfRetrofit",n.toString());
		}

		APIInterface apiInterface1 = ApiClient.getClient(getContext()).create(APIInterface.class);
		// Page and session code are sent as strings, together with the student code and lesson
		// code.
		Call<QuestionListResponse> call2 = apiInterface1.GetQuestionData(studentCode, String.valueOf(page), lessonCode ,String.valueOf(sessionCode));

		call2.enqueue(new Callback<QuestionListResponse>() {
			@Override
			public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
				// getString and getContext need an attached fragment, so a late response after
				// leaving the screen is dropped.
				if (!isAdded()) return;
				if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    progressBarBottom.setVisibility(View.INVISIBLE);
					List<Question> mTabQuestion = response.body().getResult();

					response.raw().request().url();

					for (Question question : mTabQuestion) {
						Log.i("RetrofitTab1", question.getLesson());
                        // Each "/" becomes a backslash and each backslash-quote pair becomes a
                        // plain quote, so a/"b turns into a\"b and then a"b.
                        String textQ = question.getText().replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");
						QuestionItem2 mQuestionModel = new QuestionItem2();

						mQuestionModel.text = textQ;
						mQuestionModel.code = question.getCode();
						String Dates = question.getDate();
						mQuestionModel.session= question.getSection();
						String TitleS = question.getLesson();
						// A "+" in the name becomes a space, as in first+last giving first last.
						String studentName = question.getStudentName().replaceAll("\\+", " ");
						mQuestionModel.student=  studentName;
						String Log10 = question.getLog();
						mQuestionModel.student_chat_code= question.getChat();
						Log.d("StudentChat",question.getChat());
						String Del = question.getDislike();
						String Like = question.getLike();
						String like_dislike ;
						try {
							// Like minus dislike, for example "7" and "2" give "5"; a non-numeric
							// count gives "0".
							like_dislike = String.valueOf(Integer.valueOf(Integer.valueOf(Like) - Integer.valueOf(Del)));
						}catch (Exception n){like_dislike="0"; n.printStackTrace();}


						String QuestionImage = question.getImage();
						// Ad is the last path segment, e.g. "/files/q/12.png" gives "12.png"; an
						// image URL is set only when that segment is not "nopicture.png" and the
						// path is not "/files/[QuestionImg]", with the prefix from resource
						// Ntab1NC1.
						String Ad = QuestionImage.substring(QuestionImage.lastIndexOf('/') + 1);
						Log.d("QuestionImage", QuestionImage);
						if (!Ad.equals("nopicture.png") & !QuestionImage.equals("/files/[QuestionImg]")) mQuestionModel.question_image_url = getString(R.string.Ntab1NC1) + QuestionImage;

						String StudentImage = question.getStudentImage();
						Log.d("StuImge", StudentImage);
						// "[StudentImg]" marks a student with no picture; the avatar URL then
						// stays unset.
						if (!StudentImage.equals("[StudentImg]")) {

							String TxtImage = getString(R.string.Ntab1NC3) + StudentImage;
							Log.d("TxtImager", TxtImage);
							mQuestionModel.student_avatar_url = TxtImage;
						}
						questionList.add(mQuestionModel);
						Log.d("getlist", question.getText());
					}

						// Later pages are appended to the list the adapter already holds, and it is told
						if  (pageIndex==0) {
							// On the first page a new adapter wrapping questionList is created and
							// attached.
							questionAdapter= new CorQuestionAdapter(getContext(),questionList);
							questionRecycler.setLayoutManager(questionLayoutManager);
							questionRecycler.setAdapter(questionAdapter);
							int KTC = questionList.size();
						} else questionAdapter.notifyDataSetChanged();
				} else {
					// Every unsuccessful status shows the same AlertNo1 message, and both spinners
					// stay as they were.
					int statusCode = response.code();
					switch (statusCode) {
						case 404:

							Toast.makeText(getContext(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();

							break;
						case 500:
							Toast.makeText(getContext(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();

							break;

						default:
							Toast.makeText(getContext(), getString(R.string.AlertNo1), Toast.LENGTH_SHORT).show();

							break;
					}
				}

			}

			@Override
			public void onFailure(Call<QuestionListResponse> call, Throwable t) {
				if (!isAdded()) return;

				// Only the top spinner is hidden here; the bottom one keeps its state.
				progressBar.setVisibility(View.INVISIBLE);

				// IOException means the request itself failed and shows AlertNo6; the Gson error
				// is matched by its exact text, so any change in its wording or position falls
				// through to AlertNo8.
				if (t instanceof IOException) {
					Toast.makeText(getContext(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
				} else {
					if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result")) {
						Toast.makeText(getContext(), getString(R.string.AlertNo9), Toast.LENGTH_SHORT).show();
					}
					else
						Toast.makeText(getContext(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();
				}
				Log.d("RetrofitFail", "onFailure: " + t.toString());
			}
		});
	}

	/**
	 * Reloads the first page for one lesson through GetQuestionFilter, with an empty third
	 * argument; the caller sets currentFilter and sessioncode beforehand so the next scroll
	 * appends.
	 */
	private void loadQuestionsByFilter(String code){

		// The list is emptied before the request, so the response always replaces earlier entries.
		pageIndex=0;
        questionList.clear();

		APIInterface apiInterface1 = ApiClient.getClient(getContext()).create(APIInterface.class);
		Call<QuestionListResponse> call2 = apiInterface1.GetQuestionFilter( studentCode, code ,"");
		call2.enqueue(new Callback<QuestionListResponse>() {
			@Override
			public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
				if (!isAdded()) return;
				if (response.isSuccessful()) {
					progressBar.setVisibility(View.INVISIBLE);
					List<Question> mTabQuestion = response.body().getResult();

					response.raw().request().url();

					for (Question question : mTabQuestion) {

						QuestionItem2 mQuestionModel = new QuestionItem2();
						String textQ = question.getText().replaceAll("/", "\\\\").replaceAll("\\\\\"", "\"");

						mQuestionModel.text = textQ;
						mQuestionModel.code = question.getCode();
						String Dates = question.getDate();
						mQuestionModel.session= question.getSection();
						String TitleS = question.getLesson();
						String studentName = question.getStudentName().replaceAll("\\+", " ");
						mQuestionModel.student=  studentName;
                        mQuestionModel.student_chat_code = question.getChat();
						String Log10 = question.getLog();

						String Del = question.getDislike();
						String Like = question.getLike();
						String like_dislike ;
						try {
							like_dislike = String.valueOf(Integer.valueOf(Integer.valueOf(Like) - Integer.valueOf(Del)));
						}catch (Exception n){like_dislike="0"; n.printStackTrace();}


						String QuestionImage = question.getImage();
						String Ad = QuestionImage.substring(QuestionImage.lastIndexOf('/') + 1);
						String StudentImage = question.getStudentImage();
						// Same placeholder rules as loadQuestions, but the prefixes come from
						// resources Ntab1NC2 and Ntab1N20.
						if (!Ad.equals("nopicture.png") & !QuestionImage.equals("/files/[QuestionImg]")) mQuestionModel.question_image_url = getString(R.string.Ntab1NC2) + QuestionImage;
						if (!StudentImage.equals("[StudentImg]")) {

							String TxtImage = getString(R.string.Ntab1N20) + StudentImage;
							Log.d("TxtImager", TxtImage);
							mQuestionModel.student_avatar_url = TxtImage;
						}
						questionList.add(mQuestionModel);
						Log.d("getlist", question.getText());
					}

					// Always a new adapter, because this method only ever loads a first page.
					questionAdapter= new CorQuestionAdapter(getContext(),questionList);
					questionRecycler.setLayoutManager(questionLayoutManager);
					questionRecycler.setAdapter(questionAdapter);
				} else
					Toast.makeText(getContext(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();

			}


			@Override
			public void onFailure(Call<QuestionListResponse> call, Throwable t) {
				if (!isAdded()) return;
				Log.d("RetrofitFail", "onFailure: " + t.toString());
				// As in loadQuestions: no connection, a lesson with no questions, or another failure.
				if (t instanceof IOException)
					Toast.makeText(getContext(), getString(R.string.AlertNo6), Toast.LENGTH_SHORT).show();
				else if (t.toString().equals("com.google.gson.JsonSyntaxException: java.lang.IllegalStateException: Expected BEGIN_ARRAY but was STRING at line 2 column 12 path $.Result"))
					Toast.makeText(getContext(), getString(R.string.AlertNo9), Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(getContext(), getString(R.string.AlertNo8), Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Fills the lesson strip from GradeCourses entries of name and number, creating lessonAdapter,
	 * which onCreateView needs afterwards.
	 */
	private void loadLessons() {
		 int i =0;
		GradeCourses gradeCourses= new GradeCourses();
		List<Map.Entry<String, Integer>> list = gradeCourses.loadCourses(0, getContext());
		// Cleared first so a repeated call does not duplicate the strip.
		lessonList.clear();

		for (Map.Entry<String, Integer> entry : list){
             // The "all" item goes first, without a number
             if (i==0){
                 TaggedValue item = new TaggedValue();
                 item.text = getString(R.string.Ntab1NewC7);
				 item.number=null;
                 lessonList.add(item);
                 i++;
             }
             TaggedValue itemdrop = new TaggedValue();
             itemdrop.text = entry.getKey();
			 itemdrop.number = entry.getValue();
             lessonList.add(itemdrop);
        }

		// The adapter goes on sessionRecycler with the horizontal reversed layout manager made in
		// onCreateView.
		lessonAdapter = new GradeFilterAdapter(getContext(), lessonList);
		sessionRecycler.setLayoutManager(lessonLayoutManager);
		sessionRecycler.setAdapter(lessonAdapter);
    }

}
