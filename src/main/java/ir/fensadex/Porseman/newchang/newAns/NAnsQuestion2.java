/*
 * Shows one question whose content is read from default SharedPreferences, and offers answering,
 * reporting and, for coordinators, confirming or deleting it. onCreate loads the asker's name and
 * picture and the question image and text. It splits the text at the first "$$" into plain text
 * and a MathView formula block, then wires the buttons. Answering opens NanswerQuestionN with
 * request code 10, and onActivityResult closes this screen when that returns OK. Confirming and
 * deleting each go through a dialog and then a Retrofit call with the stored student and question
 * codes, shown under a non-cancellable ProgressDialog kept in a shared field.
 */
package ir.fensadex.Porseman.newchang.newAns;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.CustomTextView;
import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NReportDialoge;
import ir.fensadex.Porseman.NanswerQuestionN;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.ShowFull2;
import ir.fensadex.Porseman.newchang.FAQlimitation;
import ir.fensadex.Porseman.response.MessageResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NAnsQuestion2 extends AppCompatActivity {

    /**
     * Made visible only when the stored "QuestionConfirmN" value is "1".
     */
    private RelativeLayout bestAnsLayout;
    /**
     * The best-answer control for coordinators. onCreate decides its visibility from the
     * coordinator flag and level.
     */
    private LinearLayout chooseBestImageLayout;
    private ImageView helpIcon;
    private LinearLayout deleteQuestionLayout;

    /**
     * Reloaded from preferences each time confirmQuestion or deleteQuestion runs, so a request
     * sends the values stored at that moment.
     */
    private String studentCode, questionCode;

    /**
     * Shared by confirmQuestion and deleteQuestion. Each call replaces it with a new dialog, and
     * the callbacks dismiss whichever dialog is stored when they run.
     */
    private ProgressDialog progressDialog;

    /**
     * Kept in a field so the question image's click listener can hand the address to ShowFull2
     * after onCreate returns.
     */
    private String QuestionImgUrl;
    private ImageView imageButton2;
    private MathView formulaTxt2;
    private TextView AsnQuestion;
    /**
     * The answer button acts only while this is below 2.
     */
    private Integer Ancount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("TAG2", "onStart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("TAG3", "onStart: ");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG4", "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG5", "onStart: ");
    }

    /**
     * Shown when the "Statues" preference is non-empty. The remaining-time text joins the stored
     * RemainDay value, SplN1, the RemainHour value and SplN2, using an empty string where a value
     * is missing. Close sets "BlockCheck1" and finishes the whole activity. The rules link opens
     * FAQlimitation and leaves the dialog open.
     */
    private void showbandialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape and margins show as the
        // dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.banfirstalernew);
        dialog.setCanceledOnTouchOutside(true);

        Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        TextView Exit = dialog.findViewById(R.id.Close);
        TextView RestrictionPopUp = dialog.findViewById(R.id.RestrictedRuls);
        TextView RemainTime = dialog.findViewById(R.id.Repeat);
        String ST3 = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.RemainDay), "");
        String ST4 = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.RemainHour), "");
        String ST5 = ST3 + NAnsQuestion2.this.getString(R.string.SplN1) + ST4 + NAnsQuestion2.this.getString(R.string.SplN2);
        RemainTime.setText(ST5);

        Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this)
                        .edit().putBoolean("BlockCheck1", true).apply();
                finish();

            }
        });

        RestrictionPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Popupintent = new Intent(NAnsQuestion2.this, FAQlimitation.class);
                startActivity(Popupintent);
            }
        });

        dialog.show();
    }

    /**
     * On a successful HTTP response, the server message decides the toast: "ERROR" shows
     * NQuestionDetailC2, a message equal to NQuestionDetailC4 shows NQuestionDetailC3, and
     * anything else shows nothing. The activity then finishes. On a non-success code only the
     * progress dialog is dismissed and the screen stays open. On a network failure the dialog is
     * dismissed and the activity finishes.
     */
    private void confirmQuestion() {
        Log.d("Result", "test");
        progressDialog = new ProgressDialog(NAnsQuestion2.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
        progressDialog.setCancelable(false);
        progressDialog.show();
        questionCode = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(getString(R.string.setQuestionCode), "");
        studentCode = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + questionCode);
        APIInterface apiInterface = ApiClient.getClient(NAnsQuestion2.this).create(APIInterface.class);
        Call<MessageResponse> call = apiInterface.ConfirmQuestion(studentCode, questionCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // This local shadows the questionCode field and holds the server's reply
                    // message, not a question code.
                    String questionCode = response.body().getMessage();
                    try {
                        if (questionCode.equals("ERROR")) {
                            Toast.makeText(NAnsQuestion2.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                        } else if (questionCode.equals(getString(R.string.NQuestionDetailC4))) {
                            Toast.makeText(NAnsQuestion2.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                progressDialog.dismiss();
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Follows the same request pattern as confirmQuestion but calls DeleteQuestion. Here finishing
     * happens inside the try. If comparing the message throws, for example on a null message, the
     * exception is printed and the activity stays open with its progress dialog already dismissed.
     */
    private void deleteQuestion() {
        progressDialog = new ProgressDialog(NAnsQuestion2.this);
        progressDialog.setMessage(getString(R.string.NQuestionDetailC1));
        progressDialog.setCancelable(false);
        progressDialog.show();
        questionCode = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(getString(R.string.setQuestionCode), "");
        studentCode = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString("CodeStudent", "Nothing");
        Log.d("StudentCode", "deleteQuestion: " + studentCode + "  " + questionCode);
        APIInterface apiInterface = ApiClient.getClient(NAnsQuestion2.this).create(APIInterface.class);
        Call<MessageResponse> call = apiInterface.DeleteQuestion(studentCode, questionCode);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    String questionCode = response.body().getMessage();
                    try {
                        if (questionCode.equals("ERROR")) {
                            Toast.makeText(NAnsQuestion2.this, getString(R.string.NQuestionDetailC2), Toast.LENGTH_LONG).show();
                        } else if (questionCode.equals(getString(R.string.NQuestionDetailC4))) {
                            Toast.makeText(NAnsQuestion2.this, getString(R.string.NQuestionDetailC3), Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {

                progressDialog.dismiss();
                finish();
                Log.d("RetrofitFail", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Tapping the dialog button dismisses this dialog and starts the confirm request. The
     * activity closes when the request returns.
     */
    public void showConfirmBestDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.bestquestiondialogcordinat);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            TextView Exitbtn = dialog.findViewById(R.id.ExitDialogBtn);

            Exitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    confirmQuestion();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen without setting a result.
     */
    public void OnBackClick(View view) {
        finish();
    }

    /**
     * Builds the same dialog with the same action as showConfirmBestDialog. The best-answer layout
     * opens this copy, while the help icon opens the other.
     */
    public void showConfirmBestDialogAgain() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.bestquestiondialogcordinat);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            TextView Exitbtn = dialog.findViewById(R.id.ExitDialogBtn);

            Exitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    confirmQuestion();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is dismissed before deleteQuestion runs, so only the progress dialog is on screen
     * during the request.
     */
    public void showDeleteDialog() {
        try{
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialogdeletcordinat);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            TextView Exitbtn = dialog.findViewById(R.id.ExitDialogBtn2);
            Exitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    deleteQuestion();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Boolean a = requestCode == 10;
        Boolean b = resultCode == Activity.RESULT_OK;
        Boolean c = a & b;
        if (c) {
            PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).edit().putBoolean("BackAnswer", true).apply();
            NAnsQuestion2.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_ans_question2);

        // Forces a left-to-right layout on the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains a
        // text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        formulaTxt2 = (MathView) findViewById(R.id.formula_two);
        PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode", 25);
        studentCode = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString("CodeStudent", "Nothing");
        Log.d("studentcode", studentCode);

        PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).edit().putString("LessonAskCode", "Nothing").apply();
        TextView QuestionerNameTxt = (TextView) findViewById(R.id.QuestionerName);
        TextView QuestionTxt = (TextView) findViewById(R.id.QuestionText);
        ImageView QuestionerImg = (ImageView) findViewById(R.id.QuestionerImg);
        ImageView QuestionImg = (ImageView) findViewById(R.id.QuestionImage);
        imageButton2 = findViewById(R.id.imageButton2);
        imageButton2.setVisibility(View.INVISIBLE);
        bestAnsLayout = findViewById(R.id.bestAnsLayout);
        if (PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString("QuestionConfirmN", "").equals("1")) {
            bestAnsLayout.setVisibility(View.VISIBLE);
        } else {
            bestAnsLayout.setVisibility(View.GONE);
        }
        String SlessonName = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.setSEctionName), "");
        TextView getSLesson = (TextView) findViewById(R.id.title);
        getSLesson.setText(SlessonName);
        String StudentName = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.setStudentName), "");
        String StImgQst = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.setQuestionerImg), "");
        String QText1 = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.setQuestionText), "");
        String QImgUrl1 = PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(NAnsQuestion2.this.getString(R.string.setQuestionImage), "");

        RequestBuilder<Drawable> questionImageRequest = Glide.with(NAnsQuestion2.this)
                .load(QImgUrl1);
        // Both callbacks return false, which tells Glide the event was not handled, so Glide still
        // updates QuestionImg in its usual way.
        questionImageRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });

        questionImageRequest.into(QuestionImg);

        QuestionImgUrl = QImgUrl1;
        // If the asker's picture cannot be loaded, Picasso shows the unknown drawable.
        // ImageLoadListener is applied as a transformation to the loaded image.
        RequestCreator QuestionerImgpic = Picasso.with(this).load(StImgQst);
        QuestionerImgpic.transform(new ImageLoadListener());
        QuestionerImgpic.error(R.drawable.unknown);
        QuestionerImgpic.into(QuestionerImg);
        QuestionerNameTxt.setText(StudentName);
        String qText = QText1;

        // Every slash becomes a backslash, with "//" first turned into two backslashes. For
        // example, "a/b" becomes "a\b" and "x//y" becomes "x\\y". No "/" is left in the text
        // afterwards.
        qText = qText.replace("//", "\\\\");
        qText = qText.replace("/", "\\");

        // Text before the first "$$" is shown as plain text, the rest is rendered as formulas
        if (qText.contains("$")) {
            try {
                // The guard above checks for a single "$". If the text has "$" but no "$$",
                // indexOf returns -1 and substring(0, -1) throws, so the catch below shows the
                // whole converted text as plain text.
                QuestionTxt.setText(qText.substring(0, qText.indexOf("$$")));
                Log.d("QuestionText", "onCreate: " + qText);
                // Every "$$" becomes "math" and the text is then split on "math", so a literal
                // "math" in the question also splits it. For "x $$a$$ $$b$$" the tail "$$a$$
                // $$b$$" gives ["", "a", " ", "b"]: split drops the trailing empty piece and the
                // length check skips the leading one.
                String equation = qText.substring(qText.indexOf("$$")).replace("$$", "math");
                String[] parts = equation.split("math");
                System.out.println(Arrays.toString(parts));
                formulaTxt2.setEngine(1);
                String textOutput = "";
                for (int i = 0; i < parts.length; i++) {
                    String cal = parts[i];
                    if (cal.length() > 0) {
                        try {
                            cal = cal.replaceAll("//", "\\");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Each piece is appended and followed by a LaTeX line break, so pieces
                        // keep their order. "a", " ", "b" become "a\\ \\b\\".
                        textOutput = textOutput + cal + "\\\\";
                        Log.d("QuestionText", "onCreate: " + textOutput);
                    }

                }
                // The pieces are wrapped in one pair of "$$", so formulas and the plain text
                // between them render as a single display-math block.
                formulaTxt2.setText("$$" + textOutput + "$$");
            } catch (Exception e3) {
                QuestionTxt.setText(qText);
                e3.printStackTrace();
            }
        } else {
            QuestionTxt.setText(qText);
        }

        ImageView imageButton = (ImageView) findViewById(R.id.imageButton);
        EditText Replay = (EditText) findViewById(R.id.textView9);
        Button send = findViewById(R.id.button8);

        ImageView AlertCause = findViewById(R.id.AlertClick);
        AlertCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentAlert = new Intent(NAnsQuestion2.this, NReportDialoge.class);
                intentAlert.putExtra(NAnsQuestion2.this.getString(R.string.AlertCause),
                        NAnsQuestion2.this.getString(R.string.AlertCauseQuestion));
                startActivity(intentAlert);
            }
        });

        QuestionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NAnsQuestion2.this, ShowFull2.class);
                // ShowFull2 gets the image address through the setString7 preference rather than
                // the intent, so the value is written before startActivity.
                PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this)
                        .edit().putString(NAnsQuestion2.this.getString(R.string.setString7), QuestionImgUrl).apply();
                startActivity(intent);
            }
        });

        CustomTextView riz = findViewById(R.id.AnsRulse);

        riz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules dialog pages through AnswerPagerAdapter in a ViewPager.
                // setupWithViewPager links the TabLayout so that it follows the current page.
                Dialog dialog = new Dialog(NAnsQuestion2.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.answerdialogbase);
                AnswerPagerAdapter adapter = new AnswerPagerAdapter(NAnsQuestion2.this);
                ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
                viewPager.setAdapter(adapter);
                TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
                tabLayout.setupWithViewPager(viewPager);
                dialog.show();
            }
        });

        AsnQuestion = findViewById(R.id.AnsQuestion);

        AsnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering is allowed only while "Statues" is empty in preferences; any stored
                // value shows the ban dialog instead. Request code 10 must match the check in
                // onActivityResult.
                if (Ancount < 2) {
                    if (PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).getString(
                                            NAnsQuestion2.this.getString(R.string.Statues), "")
                            .isEmpty()) {
                        Intent Activ = new Intent(NAnsQuestion2.this, NanswerQuestionN.class);
                        NAnsQuestion2.this.startActivityForResult(Activ, 10);
                    } else {
                        showbandialog();
                    }
                }

            }
        });

        chooseBestImageLayout = findViewById(R.id.ChoosebestImageLayout);
        deleteQuestionLayout = findViewById(R.id.DeleteQuestion);
        // Coordinator controls appear only for a coordinator on a question that is not yet
        // confirmed ("QuestionConfirmN" other than "1"). Level 1 or 2 shows only the best-answer
        // control, and level 3 shows both controls. Any other level leaves delete as the layout
        // sets it. After the try, the best-answer control is made visible in every case, even
        // after the catch has hidden it.
        Boolean CordCheck = PreferenceManager
                .getDefaultSharedPreferences(NAnsQuestion2.this)
                .getBoolean(getString(R.string.getCordinator), false);
        if (CordCheck & !PreferenceManager.getDefaultSharedPreferences(NAnsQuestion2.this).
                getString("QuestionConfirmN", "").equals("1")) {
            try {
                // getInt throws a ClassCastException if the key holds a non-int value, and that
                // case lands in the catch below.
                Integer CTopLevel = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this)
                        .getInt(getString(R.string.CordinateTopLevel), 0));
                if (CTopLevel == 1 || CTopLevel == 2) {
                    deleteQuestionLayout.setVisibility(View.GONE);
                    chooseBestImageLayout.setVisibility(View.VISIBLE);
                } else if (CTopLevel == 3) {
                    deleteQuestionLayout.setVisibility(View.VISIBLE);
                    chooseBestImageLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                deleteQuestionLayout.setVisibility(View.GONE);
                chooseBestImageLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
            chooseBestImageLayout.setVisibility(View.VISIBLE);
        } else {
            deleteQuestionLayout.setVisibility(View.GONE);
            chooseBestImageLayout.setVisibility(View.GONE);
        }

        chooseBestImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmBestDialogAgain();
            }
        });

        helpIcon = findViewById(R.id.iconhelpblack);

        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmBestDialog();
            }
        });

        deleteQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
    }


}
