/*
 * Shows a question read from default SharedPreferences and lets the user answer it with typed
 * text, formula strings and a cropped image, then sends the answer over Retrofit. Default
 * preferences carry most data between screens: question fields are read in onCreate, keyboard
 * results are picked up in onResume through the FlagKeyboard, updateposition and SrtingKeyborad
 * keys, and the encoded image is saved after cropping. Submission runs SendQuestion, then
 * confirmSubmit, then submitAnswer, and on a successful response showRewardDialog, whose exit
 * button records the answered asker and finishes. Images run OnTelegramclick,
 * checkOrRequestPermissions, launchImagePicker with request code 3, then onActivityResult, which
 * crops and fills encodedImage. Every outcome of a submission that reaches the server call ends
 * the activity with RESULT_OK.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.keyboard.keyboarddialog;
import ir.fensadex.Porseman.newchang.newAns.FormulaAdapter;
import ir.fensadex.Porseman.newchang.newAns.ProgressBarAnimation;
import ir.fensadex.Porseman.response.ResultResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NanswerQuestionN extends AppCompatActivity {
    private ImageView imagePreview;
    private EditText answerInput;
    /**
     * File Uri handed to each camera app as EXTRA_OUTPUT below API 29 and read back when request 3
     * returns from a capture. It is saved and restored with the instance state so that it survives
     * recreation while the camera is open.
     */
    private Uri cameraImageUri;

    private String studentCode;
    private String questionCode;
    private ProgressDialog progressDialog;
    private Bitmap mergedBitmap;
    /**
     * The first cropped image. When a second image is added, it becomes the left half of the
     * merged picture.
     */
    private Bitmap firstBitmap;
    private String questionImageUrl ;

    /**
     * Empty until an image has been cropped. After that it holds the URL-encoded Base64 JPEG that
     * submitAnswer sends. A non-empty value makes OnTelegramclick open the viewer instead of the
     * picker.
     */
    String encodedImage = "";
    /**
     * False means the next crop result becomes the first image. True means the next crop result is
     * merged onto firstBitmap. Only OnTelegramclick2 changes it, and nothing in this class sets it
     * back to false.
     */
    private Boolean textOrPick = false;
    FormulaAdapter answerAdapter;
    /**
     * Formula strings in the order they were added or edited from the keyboard screen.
     * submitAnswer appends them to the typed text with no separator between them.
     */
    ArrayList<String> answerParts = new ArrayList<>();
    private MathView question;

    /**
     * Limits repeated answers to the same asker. AskStudentChat is the current asker and
     * AnsweredStudentChat is the asker last answered, written by the reward dialog's exit button.
     * A match increments the stored counter and returns true once it reaches 2. For example, a
     * stored 0 becomes 1 and returns false, and the next call turns 1 into 2 and returns true. A
     * different asker resets the counter to 0. The counter is raised even when the later
     * confirmation is cancelled.
     */
    private boolean checkAnswerQuota(){

        try{
            String isSamStude = PreferenceManager.getDefaultSharedPreferences(this).getString("AskStudentChat","");
            // The default differs from the other key's default, so that when neither key has been
            // stored yet, the two values do not match.
            String LastAnsweredStudent = PreferenceManager.getDefaultSharedPreferences(this).getString("AnsweredStudentChat","123");

            if (isSamStude.equals(LastAnsweredStudent)){
                Integer countStudent = PreferenceManager.getDefaultSharedPreferences(this).getInt("AnsweredStudentChatCount",0);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("AnsweredStudentChatCount",countStudent + 1).apply();
                Log.d("IntCheking", "onCreate: " + countStudent.toString());
                return (countStudent + 1) >= 2;
            }else {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("AnsweredStudentChatCount",0).apply();
                return false;
            }

        }catch (Exception exception){
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("AnsweredStudentChatCount",0).apply();
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Shown after a successful submission. The dialog cannot be cancelled, so its exit button is
     * the only way out. That button completes the flow by storing the asker and finishing the
     * activity.
     */
    private void showRewardDialog() {
        try{

            final Dialog dial = new Dialog(this);
            dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dial.setContentView(R.layout.getansprizdialog);
            dial.setCanceledOnTouchOutside(false);
            dial.setCancelable(false);
            dial.show();

            final TextView ExitDialog = (TextView) dial.findViewById(R.id.ExitDialogBtn);
            ProgressBar leftProgress = dial.findViewById(R.id.progressBar3);
            ProgressBar rightProgress = dial.findViewById(R.id.progressBar4);
            TextView middleScoreTextView = dial.findViewById(R.id.middelProgress);
            TextView nextScoreTextView = dial.findViewById(R.id.NextRank2);
            ImageView TopImage = dial.findViewById(R.id.TopImg);
            // Attached before the parsing below, which can throw on a stored count.
            ExitDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dial.dismiss();

                    // Recording the current asker here is what lets checkAnswerQuota notice a
                    // repeat answer to the same person next time.
                    String AsktedId = PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).getString("AskStudentChat","");

                    PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).edit().putString("AnsweredStudentChat",AsktedId).apply();

                    setResult(RESULT_OK,null);
                    finish();
                }
            });

            Glide.with(this)
                    .asGif()
                    .load(R.drawable.giphy22)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(TopImage);

            // Any step below that throws jumps to the catch. The dialog stays open with whatever
            // views were already filled, and the exit button still works.
            String currentScore = PreferenceManager.getDefaultSharedPreferences(this).getString("StudentScore","0");
            String verifyAnswerCount = PreferenceManager.getDefaultSharedPreferences(this).getString("VerifyAnsCountF","");

            // When int2save is unset, the default of 100 makes the percentage equal to the raw
            // score. A stored 0 would make the division below throw, which lands in the catch.
            Integer intverifyAnswerCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("int2save",100);
            Integer stuScore = Integer.valueOf(currentScore);
            // The new score is stored before any animation runs. It is already saved even if a
            // later parse fails.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("StudentScore",String.valueOf(stuScore + 10)).apply();

            // Integer math truncates the percentage. For example, a score of 40 with int2save 200
            // gives 4000/200 = 20, so the left bar animates from 20 to 30.
            Integer fullm= Integer.valueOf(stuScore* 100);
            Integer percent = fullm/intverifyAnswerCount;

            animateScoreText(Integer.valueOf(currentScore),Integer.valueOf(currentScore) + 10,middleScoreTextView);
            Animation leftProgressAnim = new ProgressBarAnimation(leftProgress , percent,percent+10);
            leftProgressAnim.setDuration(2000);
            leftProgress.startAnimation(leftProgressAnim);


            // A non-numeric or empty VerifyAnsCountF throws here, leaving the right bar and its
            // label unset.
            Integer VerifyAsnCountVal = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("VerifyAnsCountF",""));

            if (VerifyAsnCountVal == 0){
                nextScoreTextView.setTextColor(getResources().getColor(R.color.SecondaryBase));
            }


            // The label reads count over base, for example "1/2" when intVerifyAnsBasesave is
            // unset. The same base becomes the right bar's maximum on the next line.
            nextScoreTextView.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("VerifyAnsCountF","")+"/"+String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getInt("intVerifyAnsBasesave",2)));

            rightProgress.setMax(PreferenceManager.getDefaultSharedPreferences(this).getInt("intVerifyAnsBasesave",2));
            rightProgress.setProgress(VerifyAsnCountVal);

        }
        catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Both branches use request code 3, which onActivityResult handles. From API 29 only the
     * gallery is offered and cameraImageUri is not assigned.
     */
    private void launchImagePicker() {
        if (Build.VERSION.SDK_INT >= 29) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Source"), 3);
        } else {
            // A fresh timestamped file name is built for each launch, so earlier captures are not
            // overwritten. The Uri is kept in the field because the capture result may carry no
            // data.
            final File root = new File(Environment.getExternalStorageDirectory() +
                    File.separator + "MyDir" + File.separator);
            root.mkdirs();
            final String fname = "img_" + System.currentTimeMillis() + ".jpg";
            final File sdImageMainDirectory = new File(root, fname);
            cameraImageUri = Uri.fromFile(sdImageMainDirectory);

            final List<Intent> cameraIntents = new ArrayList<Intent>();
            final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager packageManager = getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            // One explicit capture intent is built per camera activity found, each pointing at the
            // same output Uri. They are offered next to the gallery through EXTRA_INITIAL_INTENTS.
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                cameraIntents.add(intent);
            }
            final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            startActivityForResult(chooserIntent, 3);
        }
    }

    /**
     * Builds the text to send and posts it with the student code, the question code and
     * encodedImage. The progress dialog cannot be cancelled, so the user waits until the callback
     * dismisses it.
     */
    private void submitAnswer(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Nanswer9)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show(); // Display Progress Dialog

        questionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode),"");
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent","Nothing");


        String newString = answerInput.getText().toString();

        // In the typed text, replaceAll takes a regex, so each single backslash becomes "/".
        // Double quotes become single quotes.
        newString = newString.replaceAll("\\\\", "/");
        newString = newString.replaceAll("\"", "'");

        try {
            // Each formula is appended, and then the whole string is rewritten: two backslashes
            // become "//" and any single backslash left becomes "/". For example, the formula
            // "\frac{a}{b}\\c" arrives as "/frac{a}{b}//c". onCreate reverses this mapping when it
            // displays question text.
            for (int i = 0; i < answerParts.size(); i++) {

                newString += answerParts.get(i);
                newString = newString.replace("\\\\","//");
                newString = newString.replace("\\","/");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        APIInterface apiInterface = ApiClient.getClient(this).create(APIInterface.class);

        apiInterface.SendAnswer(studentCode,questionCode,newString,encodedImage).enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // TimeAnswerSavesd is written only on a successful response. That value sets the
                // 30-second wait enforced in SendQuestion.
                if (response.isSuccessful()) {
                    Log.d("Result", response.body().getResult());

                    progressDialog.dismiss();

                    try{
                        Long currentTime = System.currentTimeMillis();
                        PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).edit().putLong("TimeAnswerSavesd",currentTime).apply();
                        // The count is computed before the dialog opens but stored after it. If
                        // showRewardDialog throws, the catch finishes the activity and the count
                        // is not saved.
                        int count = (1+ PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).getInt(getString(R.string.CountQuestion),0));

                        showRewardDialog();
                        PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).edit().putInt(getString(R.string.CountQuestion),count).apply();
                    }catch (Exception ex){

                        setResult(RESULT_OK,null);
                        finish();
                    }
                } else {
                    // A rejected or failed call also finishes with RESULT_OK, so the caller cannot
                    // tell these outcomes apart from a success by the result code.
                    progressDialog.dismiss();
                    setResult(RESULT_OK,null);
                    finish();
                }
            }
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {

                progressDialog.dismiss();
                setResult(RESULT_OK,null);
                finish();
            }
        });
    }

    /**
     * Counts the text from startValue to endValue over 2000 ms, the same duration as the left
     * progress bar animation in showRewardDialog.
     */
    private void animateScoreText(int startValue, int endValue, final TextView scoreTextView) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scoreTextView.setText(animation.getAnimatedValue().toString());
            }
        });
        valueAnimator.start();
    }

    /**
     * Gives the last chance to back out before sending. Only the positive button calls
     * submitAnswer, and the dialog cannot be dismissed by tapping outside it.
     */
    public void confirmSubmit(){
        AlertDialog.Builder a_builder = new AlertDialog.Builder(NanswerQuestionN.this);
        a_builder.setCancelable(false)
                .setMessage(getString(R.string.Nanswer6))
                .setPositiveButton(getString(R.string.Nanswer7),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        submitAnswer();
                    }
                })
                .setNegativeButton(getString(R.string.Nanswer8),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = a_builder.create();
        alert.show();
    }

    public void OnBackClick(View v){
        finish();
    }

    /**
     * Once an image is encoded, a tap shows it full screen instead of picking again. When
     * permissions still have to be requested, the picker is launched later from
     * onRequestPermissionsResult.
     */
    public void OnTelegramclick(View v) {
        if (!encodedImage.isEmpty()) {
            startActivity(new Intent(NanswerQuestionN.this,show_full.class));
        } else if (checkOrRequestPermissions()) {
            launchImagePicker();
        }
    }
    /**
     * Sets the flag so that the next crop result is merged to the right of firstBitmap instead of
     * replacing it.
     */
    public void OnTelegramclick2 (View v) {
        textOrPick = true;
            launchImagePicker();

    }

    /**
     * Places bitmap2 to the right of bitmap1, top aligned. The output height is the taller of the
     * two.
     */
    public Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        Bitmap resultBitmap = null;
        if (bitmap1.getWidth() > bitmap2.getWidth()){
            resultBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), Math.max(bitmap1.getHeight(), bitmap2.getHeight()), Bitmap.Config.ARGB_8888);
        }else {
            resultBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), Math.max(bitmap1.getHeight(), bitmap2.getHeight()), Bitmap.Config.ARGB_8888);
        }

        // The canvas is ARGB_8888, so the area below the shorter image stays transparent. For
        // example, 300x200 and 100x400 give a 400x400 result with bitmap2 drawn at x = 300.
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap1, 0f, 0f, null);
        canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0f, null);
        return resultBitmap;
    }

    public void SendQuestion(View v){

        getString(R.string.UrlCode);
        String answerCont = answerInput.getText().toString();
        Log.d("testTime", "SendQuestion:");
        // Answers shorter than 7 characters of typed text are refused. Formula parts do not count
        // toward this length.
        if (answerCont.length()<7 ){
            Toast.makeText(NanswerQuestionN.this,getString(R.string.Nanswer1),Toast.LENGTH_LONG).show();
        }else{

            // Default 0 means the first ever answer always passes the wait check.
            Long saveTime = PreferenceManager.getDefaultSharedPreferences(this).getLong("TimeAnswerSavesd",0);
            Long CurrentTime = System.currentTimeMillis() - saveTime;

            Log.d("testTime", "SendQuestion: " + String.valueOf(CurrentTime));

            // The gap must exceed 30000 ms. For example, a save at time T and a tap at T + 20000
            // gives 20000, which shows the wait message.
            if (CurrentTime > 1000 * 30){
                // check for stu


                if (checkAnswerQuota()){
                    Toast.makeText(NanswerQuestionN.this,"به سوالات سایر دانش آموزان پاسخ دهید",Toast.LENGTH_LONG).show();
                }else {
                    confirmSubmit();
                }


                Log.d("TimeOfSaved", String.valueOf(saveTime));
                Log.d("TimeOfNow", String.valueOf(System.currentTimeMillis()));
                Log.d("SubtractTime", String.valueOf(CurrentTime));


            }else {
                Toast.makeText(NanswerQuestionN.this, getString(R.string.Nanswer2), Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * The Integer is turned into an int first, so that remove(int) deletes by index. Passing the
     * Integer directly would call remove(Object) and search for an equal element. A null or
     * out-of-range position ends in the catch.
     */
    public void removeAnswerItem (Integer pos) {
        try {

            Log.d("position", "onResume: " + pos);
            Log.d("position", "onResume: " + answerParts.size());
            int indexToRemove = Integer.parseInt(String.valueOf(pos));

            answerParts.remove(indexToRemove);
            answerAdapter.notifyItemRemoved(pos);
            // Rows after the removed one are rebound so that their positions match the shifted
            // list.
            answerAdapter.notifyItemRangeChanged(pos, answerParts.size());
            Log.d("position", "onResume: " + answerParts.size());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returns true when both grants are already held, or below API 23. Otherwise it asks for
     * WRITE_EXTERNAL_STORAGE and CAMERA together and returns false, leaving the next step to
     * onRequestPermissionsResult.
     */
    public boolean checkOrRequestPermissions() {
        boolean hasStoragePermission;
        boolean hasCameraPermission;
        if (Build.VERSION.SDK_INT >= 23) {
            int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            hasStoragePermission = writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
            hasCameraPermission = cameraPermission == PackageManager.PERMISSION_GRANTED;
            if (!hasStoragePermission | !hasCameraPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        1);
                return false;
            }
        }
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 203 is the result of the crop screen started in the request-3 branch below. The
        // crop result's Uri is decoded into a bitmap.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            Uri fileUri = null;

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.picGet),getString(R.string.trust2)).apply();

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            fileUri = result.getUri();


            try {
                // First image: it is kept as firstBitmap, previewed, and encoded as a JPEG at
                // quality 55.
                if (textOrPick == false) {

                    Bitmap bitmapSelectImg = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);

                    firstBitmap = bitmapSelectImg;
                    secondaryImageView.setVisibility(View.VISIBLE);
                    imagePreview.setImageBitmap(bitmapSelectImg);
                    ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                    bitmapSelectImg.compress(Bitmap.CompressFormat.JPEG, 55, baos);
                    byte[] b2 = baos.toByteArray();
                    encodedImage = Base64.encodeToString(b2, Base64.DEFAULT);

                    // The plain Base64 copy goes to UserSession and to preferences. Only after
                    // that is encodedImage URL-encoded for sending, so the stored copies are not
                    // URL-encoded.
                    UserSession.getInstance().setLastName(encodedImage);
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.setString9), encodedImage).apply();
                    encodedImage = URLEncoder.encode(encodedImage, "UTF-8");
                    Log.d("ImageCode", "" + encodedImage);

                } else {

                    // Second image: it is merged onto the first, the preview shows the merged
                    // result, and that result is encoded at quality 45. It needs firstBitmap from
                    // an earlier crop, and a failure here ends in the catch.
                    Bitmap bitmapSelectImg = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
                    mergedBitmap = mergeBitmaps(firstBitmap, bitmapSelectImg);

                    imagePreview.setImageBitmap(mergedBitmap);
                    secondaryImageView.setVisibility(View.GONE);
                    ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                    mergedBitmap.compress(Bitmap.CompressFormat.JPEG, 45, baos);
                    byte[] b2 = baos.toByteArray();
                    encodedImage = Base64.encodeToString(b2, Base64.DEFAULT);
                    UserSession.getInstance().setLastName(encodedImage);
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.setString9), encodedImage).apply();
                    encodedImage = URLEncoder.encode(encodedImage, "UTF-8");
                    Log.d("ImageCode", "" + encodedImage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A capture with EXTRA_OUTPUT returns no Intent, one whose action is
            // ACTION_IMAGE_CAPTURE, or one with no action and no data. A gallery pick returns the
            // chosen image in getData().
            final boolean isCamera;
            if (data == null) {
                isCamera = true;
            } else {
                final String action = data.getAction();
                if (action == null) {
                    isCamera = data.getData() == null;
                } else {
                    isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                }
            }

            // Both branches open the same crop screen with guidelines shown and flipping and
            // rotation turned off. They differ only in where the source Uri comes from.
            if (isCamera) {
                // On a capture, the image is at the Uri chosen in launchImagePicker, not in the
                // returned Intent.
                Uri selectedImageUri = cameraImageUri;

                try
                {
                    CropImage.ActivityBuilder cropBuilder = CropImage.activity(selectedImageUri);
                    cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                    cropBuilder.setAllowFlipping(false);
                    cropBuilder.setAllowRotation(false);
                    cropBuilder.setCropMenuCropButtonTitle("انتخاب");
                    cropBuilder.setAutoZoomEnabled(true);
                    cropBuilder.start(this);
                } catch (Exception e){
                    Log.d("chatURLL",""+e);

                }

            } else {
                // A gallery pick carries the chosen image's Uri in getData().
                Uri selectedImageUri = data == null ? null : data.getData();
                try {
                    CropImage.ActivityBuilder cropBuilder = CropImage.activity(selectedImageUri);
                    cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                    cropBuilder.setAllowFlipping(false);
                    cropBuilder.setAllowRotation(false);
                    cropBuilder.setCropMenuCropButtonTitle("انتخاب");
                    cropBuilder.setAutoZoomEnabled(true);
                    cropBuilder.start(this);
                }catch (Exception e){

                }

            }
        }
    }

    private ImageView secondaryImageView;
    private RecyclerView answerList;
    private ConstraintLayout keyboardContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanswer_question_ncor);
        // The layout is forced left-to-right regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        answerList = findViewById(R.id.rvAnimals);
        keyboardContainer = findViewById(R.id.Constran);

        answerList.setLayoutManager(new LinearLayoutManager(this));


        question = findViewById(R.id.formula_two);
        int grade2 = PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode",25);

        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent","Nothing");

        Log.d("studentcode", "" + studentCode);

        // LessonAskCode is reset to "Nothing" each time this screen is created.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("LessonAskCode","Nothing").apply();

        CustomTextView QuestionerName = findViewById(R.id.QuestionerName);
        TextView questionTxt = findViewById(R.id.QuestionText);
        ImageView imQuestionerPic = findViewById(R.id.QuestionerImg);
        ImageView QuestionImage = findViewById(R.id.QuestionImage);
        secondaryImageView = findViewById(R.id.imageButton2);
        secondaryImageView.setVisibility(View.GONE);

        String sectionName =PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName),"");
        String questionerName =PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setStudentName),"");
        String senderImage =PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionerImg),"");

        String questionText =PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionText),"");
        questionImageUrl =PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionImage),"");

        RequestBuilder<Drawable> load2 = Glide.with(this)
                .load(questionImageUrl);

        // Both callbacks return false, so Glide still handles the target itself on both success
        // and failure.
        load2.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });

        load2.into(QuestionImage);

        // Picasso loads the asker's picture, applies the ImageLoadListener transform, and falls
        // back to the unknown drawable on error.
        com.squareup.picasso.RequestCreator iconLoder = com.squareup.picasso.Picasso.with(this)
                .load(senderImage);


        iconLoder.transform(new ImageLoadListener());

        iconLoder.error(R.drawable.unknown);

        iconLoder.into(imQuestionerPic);

        QuestionerName.setText(questionerName);

        // Reverses the slash encoding used in submitAnswer: "//" becomes two backslashes first,
        // then each remaining "/" becomes one backslash. The order matters, because handling
        // single slashes first would split every "//" into two separate backslashes.
        String questionText2 = questionText.replace("//","\\\\");
        questionText2 =  questionText2.replace("/","\\");


        // Text before the first "$$" is shown as plain text, and what follows is split on "$$"
        // into formula segments. A "$" with no "$$" makes indexOf return -1, the substring throws,
        // and the catch shows the whole text as plain text.
        if (questionText2.contains("$")){

            try {

                String str = questionText2;
                int firstIndex = str.indexOf("$$");
                String beforeParentheses = str.substring(0, firstIndex);
                questionTxt.setText(beforeParentheses);



                Log.d("QuestionText", "onCreate: " + questionText2);
                String originalString = str.substring(firstIndex);
                String correctedString = originalString.replace("$$","math");
                String[] mathArray = correctedString.split("math");
                System.out.println(Arrays.toString(mathArray));
                question.setEngine(1);

                String resultString = "";
                for( int i=0;i<mathArray.length;i++) {
                    String formula = mathArray[i];
                    if (formula.length() > 0) {
                        try {
                            formula = formula.replaceAll("//", "\\");
                        }catch (Exception ex){

                            ex.printStackTrace();
                        }
                        // Each non-empty segment is put after the earlier ones, followed by a
                        // LaTeX line break. For example "$$a$$b$$" gives "a\\b\\", so segments
                        // keep their order.
                        resultString = resultString + formula + "\\\\";

                        Log.d("QuestionText", "onCreate: " + resultString);
                    }
                }

                // All segments are rendered together as one display-math block in the MathView.
                question.setText("$$"+ resultString +"$$");


            }catch (Exception e){
                questionTxt.setText(questionText2);
                e.printStackTrace();

            }
        }else {
            questionTxt.setText(questionText2);
        }
        imagePreview = findViewById(R.id.imageButton);
        answerInput = findViewById(R.id.textView9);
        Button dontKnow = findViewById(R.id.button8);

        ImageView reportPic = findViewById(R.id.AlertClick);


        reportPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NanswerQuestionN.this, NReportDialoge.class);
                intent.putExtra(getString(R.string.AlertCause),getString(R.string.AlertCauseQuestion));
                startActivity(intent);
            }
        });

        // The image URL is passed to ShowFull2 through preference setString7 rather than an intent
        // extra.
        QuestionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NanswerQuestionN.this, ShowFull2.class);
                PreferenceManager.getDefaultSharedPreferences(NanswerQuestionN.this).edit().putString(getString(R.string.setString7),questionImageUrl).apply();

                startActivity(intent);
            }
        });


        TextView ansRules = findViewById(R.id.AnsRulse);


        // Opens a dialog with a ViewPager of answer rules, with a tab strip linked to the pager.
        ansRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog answerDialoge = new Dialog(NanswerQuestionN.this);
                answerDialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
                answerDialoge.setContentView(R.layout.answerdialogbase);

                AnswerPagerAdapter adapter = new AnswerPagerAdapter(NanswerQuestionN.this);
                ViewPager mViewPager = answerDialoge.findViewById(R.id.viewpager);
                mViewPager.setAdapter(adapter);

                TabLayout tabLayout = answerDialoge.findViewById(R.id.tabDots);
                tabLayout.setupWithViewPager(mViewPager);

                answerDialoge.show();
            }
        });

        ImageView furmulaAnswer = findViewById(R.id.furmula);

        // The keyboard screen's result comes back through preferences, which onResume reads, not
        // through an activity result.
        furmulaAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NanswerQuestionN.this, keyboarddialog.class);
                startActivity(intent);
            }
        });


        Boolean alreadyShowAnsReport = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.AnswerAlert), false);


        // If the AnswerAlert preference has not been set, the tutorial screen opens. Otherwise a
        // single showcase step highlights the formula button after a 500 ms delay.
        if (alreadyShowAnsReport == false){
            try {
                Intent intent = new Intent(NanswerQuestionN.this, NanswerTutorial.class);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            try {
                ShowcaseConfig sequence = new ShowcaseConfig();
                sequence.setDelay(500);
                MaterialShowcaseSequence sequnceView = new MaterialShowcaseSequence(this,"361");
                sequnceView.setConfig(sequence);
                sequnceView.addSequenceItem(furmulaAnswer,"از این بخش میتونید فرمول ها رو ارسال کنید","متوجه شدم!");


                sequnceView.start();

            }catch (Exception e){
                e.printStackTrace();
            }

        }




    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both grants, WRITE_EXTERNAL_STORAGE and CAMERA in the order requested, must pass; the
        // request code is not checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers no results
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            // The picker opens only after both permissions have been granted.
            launchImagePicker();
        } else {
            Toast.makeText(NanswerQuestionN.this,getString(R.string.Nanswer13),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the capture target saved in onSaveInstanceState. Without it, a capture that
        // finishes after recreation would be cropped from a null Uri.
        if (savedInstanceState.containsKey("cameraImageUri")) {
            cameraImageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh formulas in the adapter

        if (PreferenceManager.getDefaultSharedPreferences(this).getString("FlagKeyboard","0").equals("1")){
            Log.d("keyboard", "onResume: " + PreferenceManager.getDefaultSharedPreferences(this).getString("FlagKeyboard","0"));
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("FlagKeyboard","0").apply();

            // An empty updateposition means append a new formula. Any other value is an index to
            // overwrite. A missing key reads as "0" and so takes the edit branch.
            if ( PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0").isEmpty()) {
                Log.d("keyboard3", "onResume: " +PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad",""));


                // The keyboard area's weight is chosen from the count before the new formula is
                // added: 0 gives 0.2, 1 gives 0.3, 2 gives 0.4, and more gives 0.5. For example,
                // adding a third formula sees 2 and uses 0.4.
                int formulaCount = answerParts.size();

                if(formulaCount==0){
                    LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.2f);
                    keyboardContainer.setLayoutParams(keyParams);

                }else if(formulaCount==1){
                    LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.3f);
                    keyboardContainer.setLayoutParams(keyParams);

                }else if(formulaCount==2) {
                    LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.4f);
                    keyboardContainer.setLayoutParams(keyParams);
                }else if(formulaCount>2) {
                    LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.5f);
                    keyboardContainer.setLayoutParams(keyParams);
                }
                answerParts.add(PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad",""));
                // Each append creates a new adapter over the same list, so the edit branch and
                // removeAnswerItem rely on answerAdapter already existing.
                answerAdapter = new FormulaAdapter(this, answerParts);
                answerList.setAdapter(answerAdapter);
            }else{
                Log.d("keyboard2", "onResume: " + PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad","0"));
                String updateposition = PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0");
                String selectedFormula2 = PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad","0");
                Log.d("updateposition", "onResume: " + PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0"));

                // The stored position is parsed as an index into answerParts. A value outside the
                // list throws from set.
                answerParts.set(Integer.parseInt(updateposition), selectedFormula2);
                answerAdapter.notifyItemChanged(Integer.parseInt(updateposition));
            }
        }
        Log.d("test", "onResume: " );
    }



    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved only when a capture target exists; onRestoreInstanceState checks for the key
        // before reading it.
        if (cameraImageUri != null) {
            savedInstanceState.putString("cameraImageUri", cameraImageUri.toString());
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart comes before onResume whenever the activity returns from being stopped, so a "1"
        // left in FlagKeyboard at that point is cleared before onResume reads it. deletposition is
        // cleared to an empty string.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("FlagKeyboard","0").apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("deletposition","").apply();
    }
}
