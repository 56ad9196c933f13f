/*
 * Shows a question read from shared preferences and lets the user type an answer, attach a cropped
 * photo and send both to the server through Retrofit. The image path runs from OnTelegramclick
 * through checkPermissions or onRequestPermissionsResult to openImageChooser, then
 * onActivityResult with code 3 starts the cropper, and its 203 result is JPEG-compressed,
 * Base64-encoded and URL-encoded into imageCode. OnTelegramclick2 sets appendImage so the next
 * crop is placed beside firstImage through combineBitmaps. SendQuestion checks length and a
 * cooldown, then goes through one or two confirmation dialogs to sendAnswer, which posts the text
 * with the current imageCode.
 */
package ir.fensadex.Porseman;

import android.Manifest;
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
import android.graphics.Typeface;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.response.ResultResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NanswerQuestionNCor extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private EditText answerInput;
    private ImageView imagePreview;
    /**
     * Camera output target chosen in openImageChooser; read back when the request-3 result carries
     * no gallery Uri, and saved in instance state so it survives recreation while the camera app
     * is in front.
     */
    private Uri cameraImageUri;
    /**
     * Empty until a crop succeeds; afterwards it holds the URL-encoded Base64 JPEG sent by
     * sendAnswer. Its emptiness decides whether OnTelegramclick shows the image and whether
     * SendQuestion shows the extra warning.
     */
    String imageCode="";
    private String studentCode;
    private String questionCode;
    private String questionImageUrl;
    /**
     * firstImage is the first cropped bitmap, kept so a later crop can be joined to it;
     * combinedImage is the joined result.
     */
    private Bitmap firstImage,combinedImage;
    private ImageView addImage;
    /**
     * When true, the next crop result is combined with firstImage instead of replacing it.
     */
    private Boolean appendImage=false;




    private void openImageChooser() {
        // The photo file goes in a "MyDir" folder under external storage, named by the current
        // time in milliseconds, so each call gets a new path.
        File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        String fname = "img_" + System.currentTimeMillis() + ".jpg";
        File sdImageMainDirectory = new File(root, fname);
        cameraImageUri = Uri.fromFile(sdImageMainDirectory);

        // Camera.
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent per installed camera activity, each told to write into
        // cameraImageUri, so the chooser lists every camera app beside the gallery.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(intent);
        }

        // Filesystem's gallery.
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");

        // Chooser of filesystem options.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");

        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        // Request code 3 is the one onActivityResult treats as "source picked, now crop".
        startActivityForResult(chooserIntent, 3);
    }
    private void sendAnswer() {

        // The progress dialog is not cancelable, so it stays until the reply or the failure
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.NanswerC9));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Before sending, each backslash becomes a forward slash and each double quote a single
        // quote; typed a\"b is sent as a/'b.
        String answer =answerInput.getText().toString();
        String Newanswer =answer.replaceAll("\\\\", "/");
        String finalanswer =Newanswer.replaceAll("\"", "'");
        // Question code defaults to an empty string and student code to "Nothing" when the
        // preferences hold no value.
        questionCode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionCode), "");
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");

        APIInterface apiInterface = ApiClient.getClient(this).create(APIInterface.class);
        // imageCode is either empty (no attachment) or the URL-encoded Base64 text built in
        // onActivityResult.
        Call<ResultResponse> call = apiInterface.SendAnswer(studentCode,questionCode,finalanswer,imageCode);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                progressDialog.dismiss();
                // Only a successful HTTP reply whose result is "OK" counts as saved; "ERROR", any
                // other result or an HTTP error all show the same failure toast.
                if (response.isSuccessful()) {
                    String Result=  response.body().getResult();
                    Log.d("Result2",Result+studentCode+"//"+questionCode);
                    if (Result.equals("ERROR")) {
                        progressDialog.dismiss();
                        Toast.makeText(NanswerQuestionNCor.this, getString(R.string.NanswerC10), Toast.LENGTH_LONG).show();
                    } else {
                        if (Result.equals("OK")) {
                            progressDialog.dismiss();
                            try {
                                // The save time is what SendQuestion compares against to block
                                // another send within 110 seconds.
                                Long timeAnsSaved = System.currentTimeMillis();
                                PreferenceManager.getDefaultSharedPreferences(NanswerQuestionNCor.this).edit().putLong("TimeAnswerSavesd",timeAnsSaved).apply();
                                // Answered-question counter read with default 0 and stored back
                                // plus one, so a first answer stores 1.
                                Integer CountQue = PreferenceManager.getDefaultSharedPreferences(NanswerQuestionNCor.this).getInt(getString(R.string.CountQuestion), 0);
                                CountQue = CountQue+1;
                                PreferenceManager.getDefaultSharedPreferences(NanswerQuestionNCor.this).edit().putInt(getString(R.string.CountQuestion), CountQue ).apply();
                                AlertDialog alert = new AlertDialog.Builder(NanswerQuestionNCor.this).create();
                                alert.setTitle(getString(R.string.NanswerC11));
                                alert.setCancelable(false);
                                alert.setMessage(getString(R.string.NanswerC12));
                                alert.setIcon(R.drawable.answer2);
                                // The only button closes this screen, so the user leaves after a
                                // successful send.
                                alert.setButton(getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        NanswerQuestionNCor.this.finish();
                                    }
                                });
                                alert.show();
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        } else {
                            Toast.makeText(NanswerQuestionNCor.this, getString(R.string.NanswerC10), Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    Toast.makeText(NanswerQuestionNCor.this, getString(R.string.NanswerC10), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NanswerQuestionNCor.this, getString(R.string.NanswerC10), Toast.LENGTH_LONG).show();
            }
        });


    }
    /**
     * Last step before sending: the positive button calls sendAnswer, the negative one just closes
     * the dialog and nothing is sent.
     */
    public void showSendConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setMessage(getString(R.string.NanswerC6))
                .setPositiveButton(getString(R.string.NanswerC7), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendAnswer();
                    }
                })
                .setNegativeButton(getString(R.string.NanswerC8), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.show();
    }

    /**
     * Shown only when no image is attached; accepting does not send but opens showSendConfirm, so
     * an answer without an image needs two confirmations.
     */
    public void showWarningDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setMessage(getString(R.string.NanswerC3))
                .setPositiveButton(getString(R.string.NanswerC4), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showSendConfirm();
                    }
                })
                .setNegativeButton(getString(R.string.NanswerC5), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.show();
    }





    public void OnBackClick(View view) {
        finish();
    }

    /**
     * With an image already attached the click opens the show_full screen instead of picking a new
     * one. Without permissions, checkPermissions raises the request and the chooser opens from
     * onRequestPermissionsResult.
     */
    public void OnTelegramclick(View view) {
        if(!imageCode.isEmpty()){
            startActivity(new Intent(this, show_full.class));
        }else{
            boolean hasPer = checkPermissions();
            if(hasPer)
                openImageChooser();

        }
    }
    /**
     * Skips the permission check and marks the next crop result to be joined to the first image.
     */
    public void OnTelegramclick2(View view) {
        appendImage=true;
        openImageChooser();
    }




    /**
     * Draws firstImage at x=0 and secondImage starting at firstImage's width. Height is the taller
     * of the two. With a 400x300 first and a 500x600 second, the result is 900x600 and the second
     * is drawn from x=400.
     */
    public Bitmap combineBitmaps(Bitmap firstImage, Bitmap secondImage) {
        int width, height;

        // Get the width and height of the combined image
        if (firstImage.getWidth() > secondImage.getWidth()) {
            width = firstImage.getWidth() + secondImage.getWidth();
            height = Math.max(firstImage.getHeight(), secondImage.getHeight());
        } else {
            width = firstImage.getWidth() + secondImage.getWidth();
            height = Math.max(firstImage.getHeight(), secondImage.getHeight());
        }

        // Create a new Bitmap object with the combined image
        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Create a Canvas object to draw the images onto the combined bitmap
        Canvas canvas = new Canvas(combinedBitmap);

        // Draw the first image on the left side of the combined bitmap
        canvas.drawBitmap(firstImage, 0, 0, null);

        // Draw the second image on the right side of the combined bitmap
        canvas.drawBitmap(secondImage, firstImage.getWidth(), 0, null);

        // Return the combined bitmap
        return combinedBitmap;
    }






    public void SendQuestion(View view) {
        String UrlCode= getString(R.string.UrlCode);
        String question =answerInput.getText().toString();
        Log.d("testTime","SendQuestion:2");
        // Answers shorter than seven characters are refused with a toast; six typed characters are
        // not enough.
        if(question.length() <7){
            Toast.makeText(this ,getString(R.string.NanswerC1),Toast.LENGTH_LONG).show();
        }else{
            Long TimeOfSaved = PreferenceManager.getDefaultSharedPreferences(this).getLong("TimeAnswerSavesd", 0);
            // With no saved time the stored default is 0, so the difference equals the current
            // epoch time and the first answer always passes the cooldown.
            Long SubtractTime = System.currentTimeMillis()- TimeOfSaved;
            Log.d("testTime","SendQuestion: "+SubtractTime);
            // 110000 ms is 110 seconds; an answer saved 100 seconds ago gives 100000 and the wait
            // toast is shown instead of any dialog.
            if (SubtractTime > 110000) {
                if (imageCode.isEmpty()) {
                    showWarningDialog();

                } else {
                    showSendConfirm();

                }
                Log.d("TimeOfSaved", String.valueOf(TimeOfSaved));
                Log.d("TimeOfNow", String.valueOf(System.currentTimeMillis()));
                Log.d("SubtractTime", String.valueOf(SubtractTime));
            } else {
                Toast.makeText(this,getString(R.string.NanswerC2),Toast.LENGTH_LONG).show();
            }
        }
    }
    public boolean checkPermissions(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            int hasWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // On API 23 and above both storage write and camera must be granted at runtime; the
            // non-short-circuit & still yields true only when both are granted.
            if ((hasWritePermission == PackageManager.PERMISSION_GRANTED) &
                    (hasCameraPermission == PackageManager.PERMISSION_GRANTED)) {
                return true;
            } else {
                // The request uses code 1 and returns false so the caller does not open the
                // chooser yet; the result arrives in onRequestPermissionsResult.
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        1);
                return false;
            }
        }else{
            // Below API 23 permissions are granted at install time, so no runtime check is needed.
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 203 is the result of the crop screen started below for code 3; a stored flag
        // records that a picture was taken.
        if((requestCode == 203) && (resultCode == RESULT_OK) ){
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.picGet), getString(R.string.trust2)).apply();
            Uri resultUri = CropImage.getActivityResult(data).getUri();
            try {
                // appendImage picks between starting a fresh attachment and joining a second
                // picture to firstImage.
                if(!appendImage) {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    firstImage =bitmap;
                    // The add-image control appears only after a first image exists, so the append
                    // branch has a firstImage to join to.
                    addImage.setVisibility(View.VISIBLE);
                    imagePreview.setImageBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Single images are compressed at JPEG quality 55, combined ones at 45, since
                    // the joined bitmap is about twice as wide.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 55, baos);
                    byte[] b = baos.toByteArray();
                    // Base64.DEFAULT wraps lines, so the text holds newlines; the raw Base64 goes
                    // to UserSession and preferences, and only the field is then URL-encoded for
                    // the request.
                    imageCode = Base64.encodeToString(b, Base64.DEFAULT);
                    UserSession.getInstance().setLastName(imageCode);
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.setString9), imageCode).apply();
                    // URL encoding turns '+', '/', '=' and newlines into percent escapes so the
                    // text survives as a request parameter.
                    imageCode = URLEncoder.encode(imageCode, "UTF-8");
                    Log.d("ImageCode", "" + imageCode);
                }else{
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                     combinedImage =combineBitmaps(firstImage,bitmap);
                     imagePreview.setImageBitmap(combinedImage);
                     // After two images are joined the add control is hidden, so the UI offers no
                     // third image.
                     addImage.setVisibility(View.GONE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    combinedImage.compress(Bitmap.CompressFormat.JPEG, 45, baos);
                    byte[] b = baos.toByteArray();
                    imageCode = Base64.encodeToString(b, Base64.DEFAULT);
                    UserSession.getInstance().setLastName(imageCode);
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.setString9), imageCode).apply();
                    imageCode = URLEncoder.encode(imageCode, "UTF-8");
                    Log.d("ImageCode", "" + imageCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The camera writes into cameraImageUri through EXTRA_OUTPUT and may return no Intent,
            // one whose action is ACTION_IMAGE_CAPTURE, or one with neither action nor data. A
            // gallery pick returns its Uri in data.getData().
            boolean isCamera = false;
            if (data == null) {
                isCamera = true;
            } else {
                final String action = data.getAction();
                if (action != null) {
                    isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                } else {
                    isCamera = data.getData() == null;
                }
            }

            // A camera result uses the file passed as EXTRA_OUTPUT; a gallery result uses the Uri
            // it returned.
            Uri RealimageUri = isCamera ? cameraImageUri : data.getData();
            try {
                // The cropper shows guidelines and returns its result to this activity, where the
                // code 203 branch handles it.
                CropImage.ActivityBuilder cropActivity = CropImage.activity(RealimageUri);
                cropActivity.setGuidelines(CropImageView.Guidelines.ON);
                cropActivity.start(this);
            } catch (Exception chatURLL) {
                // Cropper launch failures are logged only when the source was the camera and
                // ignored otherwise.
                if (isCamera) {
                    Log.d("chatURLL", "" + chatURLL);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanswer_question_ncor);
        // The layout is forced left-to-right regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The keyboard stays hidden on entry until the user taps the answer field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr9), "0"));
        // The if has no braces and governs only the try statement: the tutorial screen opens
        // whenever the AnswerAlert preference is false or missing.
        if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.AnswerAlert), false))
        try {
            startActivity(new Intent(this, NanswerTutorial.class));
        }catch (Exception e){
            e.printStackTrace();
        }
        PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode", 25);

        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        Log.d("studentcode", studentCode);
        // LessonAskCode is reset to "Nothing" each time this screen is created.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("LessonAskCode","Nothing").apply();
        CustomTextView QuestionerName = (CustomTextView) findViewById(R.id.QuestionerName);
        CustomTextView QuestionText = (CustomTextView) findViewById(R.id.QuestionText);
        ImageView QuestionerImg = (ImageView) findViewById(R.id.QuestionerImg);
        ImageView QuestionImage = (ImageView) findViewById(R.id.QuestionImage);
        addImage = (ImageView) findViewById(R.id.imageButton2);
        // Hidden until the first crop result makes it visible.
        addImage.setVisibility(View.INVISIBLE);
        CustomTextView title = (CustomTextView) findViewById(R.id.title);
        String SEctionName = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName), "");
        title.setText(SEctionName);
        String studentName = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setStudentName), "");
        String questionerImgUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionerImg), "");
        String questionTex =  PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionText), "");

         // Kept in a field because the question-image click handler below reads it later.
         questionImageUrl =  PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionImage), "");
        Typeface myTypeface1 = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        QuestionText.setTypeface(myTypeface);
        QuestionerName.setTypeface(myTypeface1);


        RequestBuilder<Drawable> image = Glide.with(NanswerQuestionNCor.this).load(questionImageUrl);

        // Both callbacks return false, so Glide still applies its default behaviour of setting the
        // image or the error on the target.
        image.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
        image.into(QuestionImage);

        // The questioner's picture is loaded with Picasso through ImageTransformation, and the
        // unknown drawable is shown if loading fails.
        com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.with(this).load(questionerImgUrl);
        imageRequest.transform(new ImageTransformation());
        imageRequest.error(R.drawable.unknown);
        imageRequest.into(QuestionerImg);
        QuestionerName.setText(studentName);
        QuestionText.setText(questionTex);
        imagePreview = (ImageView) findViewById(R.id.imageButton);
        answerInput = (EditText) findViewById(R.id.textView9);
        Button send = (Button) findViewById(R.id.button8);


        ImageView AlertClick = (ImageView) findViewById(R.id.AlertClick);
        AlertClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent NReportDialoge = new Intent(NanswerQuestionNCor.this, NReportDialoge.class);
                NReportDialoge.putExtra(getString(R.string.AlertCause),getString(R.string.AlertCauseQuestion));
                startActivity(NReportDialoge);
            }
        });
        // The image URL is written to UserSession and to preferences before ShowFull2 starts.
        QuestionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ShowFull2 = new Intent(NanswerQuestionNCor.this, ShowFull2.class);
                UserSession.getInstance().setPhone(questionImageUrl);
                PreferenceManager.getDefaultSharedPreferences(NanswerQuestionNCor.this).edit().putString( getString(R.string.setString7),questionImageUrl).apply();
                startActivity(ShowFull2);
            }
        });

        CustomTextView AnsRulse = findViewById(R.id.AnsRulse);
        // Opens an untitled dialog with a ViewPager fed by AnswerPagerAdapter, and the TabLayout
        // is linked to it to show the page dots.
        AnsRulse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog mDialog = new Dialog(NanswerQuestionNCor.this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.answerdialogbase);

                AnswerPagerAdapter answerPagerAdapter =new AnswerPagerAdapter(NanswerQuestionNCor.this);
                ViewPager viewPager = (ViewPager) mDialog.findViewById(R.id.viewpager);
                viewPager.setAdapter(answerPagerAdapter);

                TabLayout tabLayout = (TabLayout) mDialog.findViewById(R.id.tabDots);

                tabLayout.setupWithViewPager(viewPager);
                mDialog.show();

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int REQUEST_CODE, String[] REQUIRED_PERMISSIONS, int[] grantResults) {
        super.onRequestPermissionsResult(REQUEST_CODE, REQUIRED_PERMISSIONS, grantResults);
        // Every permission requested in checkPermissions must be granted; an empty result counts
        // as denied.
        boolean isPermaissionGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) isPermaissionGranted = false;
        }
        // All permissions granted leads straight into the chooser that OnTelegramclick was waiting
        // on; otherwise a toast explains the refusal.
        if(isPermaissionGranted){
            openImageChooser();
        } else{
            Toast.makeText(this ,getString(R.string.NanswerC14),Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera output path so a code 3 result that arrives after recreation can
        // still find the photo.
        if (savedInstanceState.containsKey("cameraImageUri")) {
            cameraImageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));

        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a string only once a chooser has been opened; before that there is nothing to
        // save.
        if (cameraImageUri != null) {
            outState.putString("cameraImageUri", cameraImageUri.toString());
        }

    }



}
