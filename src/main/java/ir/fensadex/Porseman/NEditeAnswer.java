/*
 * Lets the user edit an existing answer, made of text and an optional image, and send it to the
 * server with Retrofit. onCreate reads the answer code, text and image URL from the launching
 * intent and the question details from shared preferences, and loads any existing answer image
 * into originalBitmap. Picking an image runs in a fixed order: launchImageChooser starts request
 * 3, onActivityResult starts a crop, and the crop result either replaces the image or, in append
 * mode, is joined beside originalBitmap. Each image path fills encodedImage, which
 * submitEditedAnswer sends after SendQuestion's checks and a confirmation dialog.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import ir.fensadex.Porseman.Dialog.AnswerPagerAdapter;
import ir.fensadex.Porseman.response.ResultResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NEditeAnswer extends AppCompatActivity {
    /**
     * Stays empty until an image is loaded or cropped. After that it holds the URL-encoded Base64
     * JPEG, while the preference and UserSession copies hold the Base64 before URL encoding.
     * submitEditedAnswer sends it as it stands, and OnTelegramclick asks for confirmation only
     * when it is non-empty.
     */
    String encodedImage = "";
    private EditText answerText;
    private ImageView imagePreview;
    private String studentCode;
    private String answerCode;
    /**
     * Holds the side-by-side image built in append mode.
     */
    private Bitmap editedBitmap;
    private String questionImageUrl;
    /**
     * File URI the camera apps are told to write to. It is kept across instance-state save and
     * restore, so the camera result can still be found if the activity is recreated while the
     * camera is open.
     */
    private Uri cameraImageUri;
    /**
     * Base image for append mode. It is set by the answer image loaded from the intent URL or by a
     * crop in replace mode.
     */
    private Bitmap originalBitmap;
    /**
     * Set to true only by OnTelegramclick2, and it decides in onActivityResult whether a crop
     * replaces or extends the image. Nothing in this class sets it back to false, so after one
     * append, later crops in this activity also append.
     */
    private Boolean appendMode = false;
    private ImageView imageClearButton;
    // Holds strong references so the image loader targets are not collected before loading finishes
    final Set<com.squareup.picasso.Target> pendingTargets = new HashSet<>();

    /**
     * Gives empty bodies for all three Picasso callbacks, so the anonymous target below only needs
     * to override onBitmapLoaded.
     */
    private abstract class BitmapTarget implements com.squareup.picasso.Target {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
        }

    }


    /**
     * Loads the existing answer image through Picasso. On success it sets the preview and
     * originalBitmap and encodes the bitmap the same way as a replace-mode crop. The target stays
     * in pendingTargets from before the load until onBitmapLoaded runs.
     */
    private void loadImageFromUrl(String imageUrl) {
        BitmapTarget target = new BitmapTarget() {

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                super.onBitmapLoaded(bitmap, from);
                originalBitmap = bitmap;
                imagePreview.setImageBitmap(bitmap);
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Uses JPEG quality 55, the same as a replace-mode crop.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 55, stream);
                    byte[] image=stream.toByteArray();
                    // Flag 0 is Base64.DEFAULT, which breaks the output into lines. The raw Base64
                    // goes to UserSession and preferences before the URL encoding below changes
                    // the field.
                    encodedImage = Base64.encodeToString(image, 0);
                    UserSession.getInstance().setLastName(encodedImage);
                    PreferenceManager.getDefaultSharedPreferences(NEditeAnswer.this).edit()
                            .putString(getString(R.string.setString9), encodedImage)
                            .apply();

                    // URL encoding turns characters such as '+', '/', '=' and the line breaks into
                    // percent escapes, so the value is only stored in this form in the field.
                    encodedImage =  URLEncoder.encode(encodedImage, "UTF-8");

                    Log.d("imageEncoded","onBitmapLoaded: "+encodedImage);

                } catch (Exception e) {
                    e.printStackTrace();

                }

                pendingTargets.remove(this);
                Log.d("Bitmap", "onBitmapLoaded ");
            }

        };
        // The target is added before the load starts, so the set holds a strong reference for the
        // whole request.
        pendingTargets.add(target);
        Picasso.with(this).load(imageUrl).into(target);
    }

    /**
     * Opens one chooser that offers gallery picking plus one entry for each camera activity found.
     * The camera file URI is fixed and stored before the chooser opens, because a camera that
     * writes to EXTRA_OUTPUT does not return the image in the result data. The result comes back
     * under request code 3.
     */
    private void launchImageChooser() {
        final File root = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDir" + File.separator);
        root.mkdirs();
        // The millisecond timestamp gives each capture its own file name.
        final String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        cameraImageUri = Uri.fromFile(new File(root, fileName));

        List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Each camera activity gets its own explicit intent carrying EXTRA_OUTPUT, so whichever
        // one is picked writes to cameraImageUri.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(intent);
        }

        // Filesystem.
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");

        // Chooser of filesystem options.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");

        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        // Request code 3 is the value onActivityResult matches to start cropping.
        startActivityForResult(chooserIntent, 3);
    }

    private void submitEditedAnswer() {
        // Each backslash becomes a forward slash and each double quote becomes a single quote. For
        // example, a\b "x" becomes a/b 'x'. The regex "\\\\" matches one backslash.
        String ans = answerText.getText().toString().replaceAll("\\\\", "/").replaceAll("\"", "'");
        String questionCode = PreferenceManager.getDefaultSharedPreferences(NEditeAnswer.this).getString(getString(R.string.setQuestionCode), "");


        // Call the API endpoint with the necessary data
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        APIInterface apiInterface = ApiClient.getClient(this).create(APIInterface.class);

        // Sends the answer code from the launching intent, the cleaned text and encodedImage.
        // encodedImage is the empty string if no image was ever set.
        Call<ResultResponse> call = apiInterface.EditeAnswer(studentCode, answerCode, ans, encodedImage);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Only 2xx responses count as success. Other status codes and network failures
                // both show the same failure toast.
                if (response.isSuccessful()) {
                    ResultResponse result = response.body();
                    result.getResult();
                    Toast.makeText(NEditeAnswer.this, "Ersal Shod", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(NEditeAnswer.this, "Ersal Nashod", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable throwable) {
                Toast.makeText(NEditeAnswer.this, "Ersal Nashod", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Builds a non-cancelable dialog, so only its buttons close it. Only the positive button sends
     * the answer.
     */
    public void showSendConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NEditeAnswer.this);
        builder.setCancelable(false)
                .setMessage(getString(R.string.NediteAns6))
                .setPositiveButton(getString(R.string.NediteAns7),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                submitEditedAnswer();
                            }
                        })
                .setNegativeButton(getString(R.string.NediteAns8),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog alertDialog = builder.show();
    }

    /**
     * Shown when an image already exists, before it is replaced. The positive button opens the
     * chooser only if permissions are already held. Otherwise checkPermissions requests them, and
     * onRequestPermissionsResult opens the chooser on a grant.
     */
    public void showCaptureConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NEditeAnswer.this);
        builder.setCancelable(false)
                .setMessage(getString(R.string.NediteAns3))
                .setPositiveButton(getString(R.string.NediteAns4),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (checkPermissions()) {
                                    launchImageChooser();
                                }
                            }
                        })
                .setNegativeButton(getString(R.string.NediteAns5),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog alertDialog = builder.show();
    }

    /**
     * Click handler with the View-argument signature; it just closes the activity.
     */
    public void OnBackClick(View v) {
        finish();
    }


    /**
     * With no image yet, it goes straight to the permission check and chooser. With an image, it
     * asks for confirmation first.
     */
    public void OnTelegramclick(View v) {

        if (!encodedImage.isEmpty()) {
            showCaptureConfirmDialog();
        } else {
            if (checkPermissions()) {
                launchImageChooser();
            }
        }
    }

    /**
     * Switches to append mode and opens the chooser without calling checkPermissions.
     */
    public void OnTelegramclick2(View v) {
        appendMode = true;
        launchImageChooser();
    }
    /**
     * Places the two images side by side, top at x=0 and bottom at x equal to the top width. The
     * height is the taller of the two, so no rows are cut off.
     */
    public Bitmap combineBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        // Both branches compute the same size. For example, top 200x300 and bottom 100x100 give a
        // 300x300 canvas.
        int width, height = 0;

        if(topBitmap.getWidth() > bottomBitmap.getWidth()) {
            // For example, top 300x400 and bottom 200x500 give a 500x500 canvas, about 1,000,000
            // bytes at 4 bytes per pixel.
            width = topBitmap.getWidth() + bottomBitmap.getWidth();
            height = Math.max(topBitmap.getHeight(), bottomBitmap.getHeight());
        } else {
            width = topBitmap.getWidth() + bottomBitmap.getWidth();
            height = Math.max(topBitmap.getHeight(), bottomBitmap.getHeight());
        }

        Bitmap comboBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas comboImage = new Canvas(comboBitmap);

        comboImage.drawBitmap(topBitmap, 0f, 0f, null);
        // The bottom image starts where the top one ends, so they never overlap. Any area below
        // the shorter image keeps the new bitmap's transparent pixels.
        comboImage.drawBitmap(bottomBitmap, topBitmap.getWidth(), 0f, null);

        return comboBitmap;
    }
    /**
     * Below API 23 there are no runtime permissions, so it returns true. Otherwise it needs both
     * storage and camera. If either is missing, it requests both with code 1 and returns false,
     * and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects answers shorter than 7 characters. For example, "abcdef" (6) shows a toast and
     * "abcdefg" (7) goes on.
     */
    public void SendQuestion(View v) {
        String endpoint = getString(R.string.UrlCode);

        if (answerText.getText().toString().length() < 7) {
            Toast.makeText(this, getString(R.string.NediteAns1), Toast.LENGTH_LONG).show();
        } else {

            // With no saved timestamp the default 0 makes the difference the whole current epoch
            // time, so the check below passes.
            Long tsLong = PreferenceManager.getDefaultSharedPreferences(this).getLong("TimeAnswerSavesd", 0);

            long tt = System.currentTimeMillis() - tsLong;
            long k = 1300;
            // The stored time must be more than 1300 ms old. For example, 1000 ms after saving
            // shows a toast, while 1500 ms opens the dialog.
            if (tt > k) {

                // Both image states lead to the same confirmation dialog.
                if (!encodedImage.isEmpty()) {
                    showSendConfirmDialog();
                } else {

                    showSendConfirmDialog();
                }

                Log.d("TimeOfSaved", String.valueOf(tsLong));
                Log.d("TimeOfNow", String.valueOf(System.currentTimeMillis()));
                Log.d("SubtractTime", String.valueOf(tt));

            } else {
                Toast.makeText(this, getString(R.string.NediteAns2), Toast.LENGTH_LONG).show();

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {

            // Writes a preference flag on every successful crop, before the bitmap is even read.
            PreferenceManager.getDefaultSharedPreferences(NEditeAnswer.this).edit()
                    .putString(getString(R.string.picGet), getString(R.string.trust2))
                    .apply();

            CropImage.ActivityResult result = CropImage.getActivityResult(data);  // Get the cropped image
            Uri resultUri = result.getUri();

            try {

                if (!appendMode) {

                    // In replace mode, the cropped image becomes the new originalBitmap, so a
                    // later append joins onto it.
                    originalBitmap = MediaStore.Images.Media.getBitmap(
                            this.getContentResolver(), resultUri);
                    // Shows the clear button in replace mode. The append path below hides it.
                    imageClearButton.setVisibility(View.VISIBLE);
                    imagePreview.setImageBitmap(originalBitmap);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 55, stream);
                    byte[] image=stream.toByteArray();
                    encodedImage = Base64.encodeToString(image, 0);
                    UserSession.getInstance().setLastName(encodedImage);
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString(getString(R.string.setString9), encodedImage)
                            .apply();
                    // Stores the URL-encoded value only in the field, as in loadImageFromUrl.
                    encodedImage =  URLEncoder.encode(encodedImage, "UTF-8");

                    Log.d("ImageCode", encodedImage + "");


                } else {
                    // This requires originalBitmap from an earlier replace-mode crop or the loaded
                    // answer image. A failure lands in the catch below.
                    Bitmap adBitmap = MediaStore.Images.Media.getBitmap(
                            this.getContentResolver(), resultUri);
                    // The new crop goes to the right of the current originalBitmap. originalBitmap
                    // itself is not updated, so each append starts from the same base.
                    editedBitmap = combineBitmaps(originalBitmap, adBitmap);
                    imagePreview.setImageBitmap(editedBitmap);
                    imageClearButton.setVisibility(View.GONE);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Uses quality 45 here, lower than the 55 used for single images.
                    editedBitmap.compress(Bitmap.CompressFormat.JPEG, 45, stream);
                    byte[] image=stream.toByteArray();
                    encodedImage = Base64.encodeToString(image, 0);
                    UserSession.getInstance().setLastName(encodedImage);
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString(getString(R.string.setString9), encodedImage)
                            .apply();
                    encodedImage =  URLEncoder.encode(encodedImage, "UTF-8");

                    Log.d("ImageCode", encodedImage + "");


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            final boolean isCamera;
            // A null result or one with neither an action nor a data URI is treated as a camera
            // capture. This is because camera apps given EXTRA_OUTPUT often return no data.
            // Otherwise the action must equal ACTION_IMAGE_CAPTURE.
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

            if (isCamera) {
                // Cropping.
                Uri imageUri = cameraImageUri;
                try {
                    // Crops the file written to cameraImageUri, not anything in the result data.
                    CropImage.ActivityBuilder cropRequest = CropImage.activity(imageUri);
                    cropRequest.setGuidelines(CropImageView.Guidelines.ON);
                    cropRequest.start(this);
                } catch (Exception e) {
                    Log.d("chatURLL", e + "");
                }

            } else {
                // Cropping.
                Uri selectedImage = data == null ? null : data.getData();
                try {
                    // Any exception while starting this crop is ignored with no log.
                    CropImage.ActivityBuilder cropRequest = CropImage.activity(selectedImage);
                    cropRequest.setGuidelines(CropImageView.Guidelines.ON);
                    cropRequest.start(NEditeAnswer.this);
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the layout direction to left-to-right whatever the device locale.
        setContentView(R.layout.activity_nedite_answer);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent i = getIntent();
        // The answer code is sent unchanged by submitEditedAnswer.
        answerCode = i.getStringExtra("AnswerCode");
        String aText = i.getStringExtra("AnswerTxt");
        String aImage = i.getStringExtra("ImgUrl");
        Log.d("ImgUrl","onCreate: "+aImage);
        Boolean gradeInfoShow = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.AlertFirstAnswer), false);
        Integer Grade = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr9), "0"));
        // Shows the answer-guide pager dialog whenever the AlertFirstAnswer preference is false.
        // The try block keeps a failure here from stopping onCreate.
        if (gradeInfoShow!=true){
            try {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.answerdialogbase);
                // Touching outside does not close this first dialog, unlike the one opened from
                // AnsRulse.
                dialog.setCanceledOnTouchOutside(false);
                AnswerPagerAdapter adapter;

                adapter = new AnswerPagerAdapter(this);

                ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);

                viewPager.setAdapter(adapter);

                TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
                tabLayout.setupWithViewPager(viewPager);
                dialog.show();}
            catch (Exception e){
                e.printStackTrace();
            }


        }
        int setGradeCode = PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode", 25);
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        Log.d("studentcode", studentCode);
        // Resets LessonAskCode to "Nothing" each time this activity is created.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("LessonAskCode", "Nothing")
                .apply();

        CustomTextView questionerName = findViewById(R.id.QuestionerName);
        CustomTextView questionText = findViewById(R.id.QuestionText);
        ImageView questionerImage = findViewById(R.id.QuestionerImg);
        ImageView questionImage = findViewById(R.id.QuestionImage);
        imageClearButton = findViewById(R.id.imageButton2);
        // Starts hidden, and a replace-mode crop makes it visible.
        imageClearButton.setVisibility(View.INVISIBLE);


        String sectionName = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setSEctionName), "");
        CustomTextView title = (CustomTextView) findViewById(R.id.title);
        title.setText(sectionName);
        String questionerNameText = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setStudentName), "");
        String questionerImageString = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionerImg), "");
        String questionTextString = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionText), "");
        questionImageUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.setQuestionImage), "");
        String fontPath = "fonts/IRANSansMobile_Light.ttf";
        String fontPath2 = "fonts/IRANSansMobile.ttf";

        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), fontPath);
        Typeface fontTypeface2 = Typeface.createFromAsset(getAssets(), fontPath2);
        questionText.setTypeface(fontTypeface2);
        questionerName.setTypeface(fontTypeface);
        RequestBuilder<Drawable> builder = Glide.with(this).load(questionImageUrl);
        // Both callbacks return false, so Glide still handles displaying the result or the failure
        // itself.
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
        builder.into(questionImage);
        // The questioner image falls back to the unknown drawable if loading fails.
        RequestCreator builder2 = Picasso.with(this).load(questionerImageString);
        builder2.transform(new ImageLoadListener());
        builder2.error(R.drawable.unknown);
        builder2.into(questionerImage);
        // imagePreview must be assigned before loadImageFromUrl runs, because its callback writes
        // the loaded bitmap into it.
        imagePreview = findViewById(R.id.imageButton);


        // Only loads the existing answer image when the URL is longer than 5 characters. For
        // example, an empty string is skipped.
        if (aImage.length() > 5) {

            loadImageFromUrl(aImage);
        }


        questionerName.setText(questionerNameText);
        questionText.setText(questionTextString);
        answerText = (EditText) findViewById(R.id.textView9);
        // Prefills the editor with the current answer text so the user edits it rather than
        // retyping it.
        answerText.setText(aText, TextView.BufferType.EDITABLE);
        Button button8 = (Button) findViewById(R.id.button8);
        ImageView AlertClick = findViewById(R.id.AlertClick);
        AlertClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report screen with the question cause as its extra.
                Intent i = new Intent(NEditeAnswer.this, NReportDialoge.class);
                i
                        .putExtra(getString(R.string.AlertCause), getString(R.string.AlertCauseQuestion));
                startActivity(i);
            }
        });

        questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NEditeAnswer.this, ShowFull2.class);
                // Stores the question image URL in UserSession and preferences before starting the
                // full-screen viewer.
                UserSession.getInstance().setPhone(questionImageUrl);
                PreferenceManager.getDefaultSharedPreferences(NEditeAnswer.this).edit()
                        .putString(getString(R.string.setString7), questionImageUrl)
                        .apply();
                startActivity(intent);
            }
        });
        CustomTextView AnsRulse = findViewById(R.id.AnsRulse);
        AnsRulse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the same pager dialog as the first-use guide. It does not disable
                // touch-outside, so it can be dismissed that way.
                Dialog dialog = new Dialog(NEditeAnswer.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.answerdialogbase);
                AnswerPagerAdapter adapter;

                adapter = new AnswerPagerAdapter(NEditeAnswer.this);

                ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);

                viewPager.setAdapter(adapter);

                // Binds the Tab Layout to ViewPager
                TabLayout tabLayout = (TabLayout) dialog.findViewById(R.id.tabDots);
                tabLayout.setupWithViewPager(viewPager);
                dialog.show();

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, so every permission result in this activity comes through
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both results are checked, and a grant of both opens the chooser immediately.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            launchImageChooser();
        } else {
            // On a denial, it shows a toast and does not open the chooser.
            String msg = getString(R.string.NediteAns9);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera file URI saved in onSaveInstanceState, under the same key.
        if (savedInstanceState.containsKey("cameraImageUri")) {
            cameraImageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera URI only once launchImageChooser has set it.
        if (cameraImageUri != null) {
            outState.putString("cameraImageUri", cameraImageUri.toString());
        }
    }



}
