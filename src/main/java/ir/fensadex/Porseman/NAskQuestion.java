/*
 * A screen where a student writes a question for one lesson section and sends it with an optional
 * cropped photo and a list of formula strings. onCreate reads the lesson extras and wires the
 * preview image. Tapping it runs checkPermissions, then showPhotoTipThenPick, then
 * openImagePicker, which starts a chooser with request code 3. onActivityResult passes the chosen
 * image to the cropper, then turns the crop result into a URL-encoded Base64 JPEG in imageBase64.
 * Formulas come back from keyboarddialog through shared preferences (FlagKeyboard, updateposition,
 * SrtingKeyborad), and onResume applies them to keyboardItems. Sending goes SendQuestion, then
 * showSendConfirm, then sendQuestionRequest; a successful post takes 5 from the stored
 * StudentScore and records TimeSavesd.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.fensadex.Porseman.keyboard.keyboarddialog;
import ir.fensadex.Porseman.keyboard.recyclertest.FormulaListAdapter;
import ir.fensadex.Porseman.newchang.newask.NchoosLesson;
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

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Activity results are told apart by request code: 3 comes from the chooser, 0 and 6 also lead to
 * the cropper, and CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE carries the cropped image back.
 * Permission requests use code 1.
 */
public class NAskQuestion extends AppCompatActivity {
    /**
     * Shows the cropped bitmap. Its click handler opens show_full while imageBase64 is non-empty,
     * and otherwise starts the permission and picker flow.
     */
    private ImageView picturePreview;
    /**
     * A file URI that camera apps write to on releases before Android Q. It is saved in
     * onSaveInstanceState and restored in onRestoreInstanceState, because the activity can be
     * recreated while the camera app is in front.
     */
    private Uri cameraImageUri;
    private static Uri cropSourceUri;

    private String kind;
    private String kindName;
    private String lessonCode;
    private String lessonImage;
    private String lessonName;
    private String sessionName;
    private String studentCode;
    /**
     * Section code from the "Position" extra, sent as the section argument of SendQuestion and as
     * SectionCode in LastQuestionClick. onResume declares a local of the same name that hides this
     * field there.
     */
    private String position;
    private String questionUrl;
    private EditText questionText;
    private ProgressDialog progressDialog;
    private ConstraintLayout constraintLayout;
    public NAskQuestion() {
    }

    /**
     * An empty string means no image is attached. After a successful crop it holds the URL-encoded
     * Base64 of the JPEG, and the preview click handler checks for emptiness to pick its action.
     */
    String imageBase64 ="";
    /**
     * Formula strings, one per RecyclerView row, in display order. sendQuestionRequest appends
     * them to the question text in this order.
     */
    ArrayList<String > keyboardItems =new ArrayList<>();
    FormulaListAdapter keyboardAdapter;
    private RecyclerView recyclerView;
    /**
     * Shows a non-cancelable progress dialog, builds the final text, and posts it through
     * Retrofit. Every outcome (success, HTTP error or network failure) ends the activity with
     * RESULT_OK, so the result code alone does not tell the caller whether the send worked.
     */
    private void sendQuestionRequest() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Nask10));
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);
        studentCode = pref2.getString("CodeStudent", "Nothing");

        // The regex "\\\\" matches one backslash, so a\b becomes a/b. Double quotes become single
        // quotes, so say "hi" becomes say 'hi'.
        String txtQ=questionText.getText().toString().replaceAll("\\\\","/").replaceAll("\"", "\'");
        try {
            // Each formula is appended to the text, then backslashes in the whole string are
            // rewritten: a pair becomes // and a single one becomes /. For example, \frac{1}{2} is
            // sent as /frac{1}{2}.
            for (int i=0;i<keyboardItems.size();i++){

                txtQ=txtQ+keyboardItems.get(i);
                txtQ=txtQ.replace("\\\\","//");
                txtQ=txtQ.replace("\\","/");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // log the encoded image in chunks of 1000 characters
        int iter = 1000;
        // The loop runs length/1000 + 1 times. A 2500-character string logs 0–1000, 1000–2000 and
        // 2000–2500. A length that is an exact multiple, such as 2000, logs a final empty piece.
        // An empty image logs one empty entry.
        for (int i = 0; i <= (imageBase64.length() / iter); i++) {
            if ((i * iter + iter) > (imageBase64.length())) {
                Log.v("test25", imageBase64.substring(i * iter, imageBase64.length()));
            } else {
                Log.v("test25", imageBase64.substring(i * iter, i * iter + iter));
            }
        }


        APIInterface apiInterface = ApiClient.getClient(this).create(APIInterface.class);

        // Arguments in order: student code from preferences, lesson code, section, cleaned text,
        // kind, an empty string, and the URL-encoded image (empty when none was attached).
        apiInterface.SendQuestion(studentCode, lessonCode, position, txtQ, kind, "", imageBase64).enqueue(
                new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                        // On an HTTP success the send time is stored as TimeSavesd; SendQuestion
                        // reads it to enforce the 40-second gap between sends.
                        if (response.isSuccessful()) {
                            Log.d("Result", response.body().getResult());
                            progressDialog.dismiss();
                            try {
                                long curtime2 = System.currentTimeMillis();
                                PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this)
                                        .edit().putLong("TimeSavesd", curtime2).apply();
                                try {
                                    final Dialog b = new Dialog(NAskQuestion.this);
                                    b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    b.setContentView(R.layout.askdilog);
                                    b.setCanceledOnTouchOutside(false);
                                    b.setCancelable(false);
                                    b.show();
                                    TextView Okbtn;
                                    TextView x;
                                    Okbtn = b.findViewById(R.id.ExitDialogBtn);
                                    x = b.findViewById(R.id.EmtiyazTxt);
                                    // The score is stored as a string. Here it is parsed, lowered
                                    // by 5 and written back; for example, "12" is shown and saved
                                    // as 7. A value that is not numeric throws, and the outer
                                    // catch finishes the activity.
                                    Integer newstudentscor=Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this).getString("StudentScore","0"));
                                    newstudentscor=newstudentscor-5;
                                    x.setText(String.valueOf(newstudentscor));
                                    PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this)
                                            .edit().putString("StudentScore", "" + newstudentscor).apply();

                                    // Only this button closes the success dialog, because it is
                                    // neither cancelable nor closed by touching outside. It then
                                    // returns RESULT_OK to the caller.
                                    Okbtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            b.dismiss();
                                            setResult(RESULT_OK, null);

                                            finish();
                                        }
                                    });

                                } catch (Exception e) {
                                    // If the dialog cannot be built, the activity still finishes
                                    // as if the send succeeded. The score was only lowered if the
                                    // failure came after the write.
                                    setResult(RESULT_OK, null);

                                    finish();
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                setResult(RESULT_OK, null);

                                finish();
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-2xx response closes the progress dialog and finishes without
                            // showing a message or changing the score.
                            progressDialog.dismiss();
                            setResult(RESULT_OK, null);

                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        setResult(RESULT_OK, null);

                        finish();
                        t.printStackTrace();
                    }
                }
        );
    }

    /**
     * Both branches start a chooser with request code 3. From Android Q onward only the gallery
     * pick is offered. Older releases also list every camera activity, each told to write its
     * photo to a new file in cameraImageUri.
     */
    private void openImagePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Log.d("ResultCode", "firststep");
            Intent simpleIntent2 = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // use pick action
            simpleIntent2.setType("image/*");
            Intent destIntent = Intent.createChooser(simpleIntent2, "Select Source");
            startActivityForResult(destIntent, 3);
        } else {
            Log.d("ResultCode", "firststep");
            // The directory is MyDir at the root of external storage, and the file name is img_
            // followed by the current milliseconds and .jpg, so each call points at a new file.
            File root =
                    new File(Environment.getExternalStorageDirectory()
                            + File.separator + "MyDir" + File.separator);
            root.mkdirs();
            final String fname = "img_" + System.currentTimeMillis() + ".jpg";
            final File sdImageMainDirectory = new File(root, fname);
            cameraImageUri = Uri.fromFile(sdImageMainDirectory);

            // Create camera captured image intent
            final List<Intent> cameraIntents = new ArrayList<Intent>();
            final Intent captureIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager packageManager = this.getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(
                    captureIntent, 0);
            // One explicit capture intent per camera activity found. All of them share the same
            // EXTRA_OUTPUT URI, so whichever app the user picks writes to the file
            // onActivityResult expects.
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(
                        res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                cameraIntents.add(intent);
            }

            Intent simpleIntent2 = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // use pick action
            simpleIntent2.setType("image/*");
            Intent destIntent = Intent.createChooser(simpleIntent2, "Select Source");
            // EXTRA_INITIAL_INTENTS adds the camera entries beside the gallery pick in the same
            // chooser.
            destIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents
                    .toArray(new Parcelable[cameraIntents.size()]));
            startActivityForResult(destIntent, 3);

        }
    }

    /**
     * Returns a new bitmap of the whole source turned by angle degrees, with filtering. A
     * 1000×2000 source turned by 270 gives a 2000×1000 result.
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        int w = source.getWidth();
        int h = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
    }


    /**
     * Shows a tip dialog before the picker, but only while the counter stored under the
     * CodingGet155 key is below 4. The counter goes up only when the OK button is tapped; closing
     * the dialog with Back leaves it unchanged. If building the dialog throws (for example, a view
     * is missing or is not a CustomTextView), the picker opens at once.
     */
    public void showPhotoTipThenPick() {
        SharedPreferences SharCounter = PreferenceManager.getDefaultSharedPreferences(this);
        int i = SharCounter.getInt(getString(R.string.CodingGet155), 0);
        if (i < 4) {
            try {
                final Dialog b = new Dialog(this);
                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                b.setContentView(R.layout.banalert_register2);
                b.setCanceledOnTouchOutside(false);
                final Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
                TextView termsRulsTxt;
                TextView continueBtn;
                termsRulsTxt = (CustomTextView) b.findViewById(R.id.Repeat);
                termsRulsTxt.setText(getString(R.string.Nask133));
                termsRulsTxt.setTypeface(font);
                continueBtn = (CustomTextView) b.findViewById(R.id.AskRuls);
                continueBtn.setText("اوکی");
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences SharCounter = PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this);
                        int i = SharCounter.getInt(getString(R.string.CodingGet155), 0);
                        PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this).edit()
                                .putInt(getString(R.string.CodingGet155), i + 1).apply();
                        b.dismiss();
                        // Permissions are checked again. If they are missing, a request is made,
                        // and onRequestPermissionsResult opens the picker when both are granted.
                        boolean result = checkPermissions();
                        if (result) {
                            openImagePicker();
                        }
                    }
                });
                b.show();
            } catch (Exception e) {
                e.printStackTrace();
                openImagePicker();
            }
        } else {
            openImagePicker();
        }
    }

    /**
     * Builds the list URL as base?StudentCode=…&LessonCode=…&SectionCode=… from the current fields
     * and stores it under the UrlFiltered key. NQuestionFiltered receives only the lesson and
     * session names as extras.
     */
    public void LastQuestionClick(View view) {


        SharedPreferences prefe = PreferenceManager.getDefaultSharedPreferences(this);
        String Lessin = prefe.getString("LessonAskCode", "Nothing");
        questionUrl = getString(R.string.QuestionWithAnswerList) + "?StudentCode=" + studentCode + "&LessonCode=" + lessonCode + "&SectionCode=" + position;
        Log.d("url_question", questionUrl);
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putString(getString(R.string.UrlFiltered), questionUrl).apply();
        Intent intent = new Intent(this, NQuestionFiltered.class);
        intent.putExtra("LessonName", lessonName);
        intent.putExtra("SessionName", sessionName);
        startActivity(intent);
    }

    /**
     * The positive button needs a stored score above 5. A score that cannot be parsed counts as 6,
     * so the send goes ahead. For example, 5 shows the blocking dialog, while 6 sends and drops to
     * 1 after a success.
     */
    public void showSendConfirm() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setMessage(getString(R.string.Nanswer66))
                .setPositiveButton(getString(R.string.Nanswer7), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Integer newstudentscor;
                        try {
                            newstudentscor=Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(NAskQuestion.this).getString("StudentScore","0"));
                        } catch (Exception e) {
                            newstudentscor=6;
                        }
                        if (newstudentscor>5){
                            sendQuestionRequest();
                        }else {
                            // The blocking dialog's button finishes the activity with RESULT_OK.
                            // Touching outside does not close it, but Back does, because
                            // setCancelable is not turned off.
                            try {
                                final Dialog b = new Dialog(NAskQuestion.this);
                                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                b.setContentView(R.layout.noaskdialog);
                                b.setCanceledOnTouchOutside(false);
                                b.show();
                                TextView Okbtn;
                                Okbtn = b.findViewById(R.id.ExitDialogBtn);
                                Okbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        setResult(RESULT_OK, null);
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                })
                .setNegativeButton(getString(R.string.Nanswer8), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.show();
    }

    public void OnBackClick(View view) {
        finish();
    }

    /**
     * Opens the formula keyboard. Its output comes back only through the preferences that onResume
     * reads.
     */
    public void OnTelegramclick(View view) {

        startActivity(new Intent(this, keyboarddialog.class));

    }

    /**
     * Removes the formula at a list index and updates the RecyclerView. Any failure, such as an
     * index out of range, is caught and logged.
     */
    public void removeKeyboardItem(Integer position) {
        try {
            Log.d("position", "onResume: " + position);
            Log.d("position", "onResume: " + keyboardItems.size());

            // Unboxing to int makes the call remove(int index). Passing the Integer would choose
            // remove(Object) and look for a matching element instead.
            int intpos = Integer.parseInt(String.valueOf(position));
            keyboardItems.remove(intpos);
            keyboardAdapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so that each row's displayed position matches
            // its new index.
            keyboardAdapter.notifyItemRangeChanged(position, keyboardItems.size());

            Log.d("position", "onResume: " + keyboardItems.size());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The 10-character minimum counts only the typed text, not the formulas. A send is allowed
     * only when more than 40000 ms have passed since TimeSavesd. A success at t blocks a tap at
     * t+30s and allows one at t+41s. With or without an image, the same confirm dialog appears.
     */
    public void SendQuestion(View view) {
        getString(R.string.QuestionSend);
        if (questionText.getText().toString().length() < 10) {
            Toast.makeText(this, getString(R.string.Nask4), Toast.LENGTH_LONG).show();
        } else {
            SharedPreferences prefe = PreferenceManager.getDefaultSharedPreferences(this);
            Long SavedTime = prefe.getLong("TimeSavesd", 0);
            long curtime = System.currentTimeMillis();
            if (curtime - SavedTime > 40000) {
                if (imageBase64.isEmpty()) {
                    showSendConfirm();
                } else {
                    showSendConfirm();
                }
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                // Setting Dialog Title
                alertDialog.setTitle(getString(R.string.Nask5));
                // Setting Dialog Message
                alertDialog.setMessage(getString(R.string.Nask6));
                // Setting Icon to Dialog
                alertDialog.setIcon(R.drawable.answer2);
                // Setting OK Button
                alertDialog.setButton(getString(R.string.NotImport7), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        alertDialog.dismiss();
                    }
                });
                // Showing Alert Message
                alertDialog.show();
            }
        }
    }


    /**
     * From API 23 both storage and camera permissions must be granted. If either is missing, both
     * are requested with code 1 and the method returns false, so the caller waits for
     * onRequestPermissionsResult. Below API 23 it always returns true.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            int i = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int i2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (i2 != PackageManager.PERMISSION_GRANTED
                    | i != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                        , 1);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 starts the cropper from cropSourceUri. Codes 0 and 3 start it from the returned
        // image. All three branches use the same cropper options, and the result arrives in the
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE branch.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Log.d("android10", "test61");
            try {
                CropImage.activity(cropSourceUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropMenuCropButtonTitle("انتخاب")
                        .setActivityTitle("فقط یک سوال انتخاب کنید")
                        .setAllowFlipping(false)
                        .setAllowRotation(false)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (Exception e) {
                Log.d("android10", "test7");
            }

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Writes the trust2 string under the picGet key as soon as a crop succeeds, before the
            // bitmap is decoded.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(getString(R.string.picGet), getString(R.string.trust2)).apply();

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            try {
                //roye View dar safe sodan tasvir

                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                try {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    // Portrait images are turned 270 degrees so the stored image is landscape; for
                    // example, 1080×1920 becomes 1920×1080. Square and landscape images are left
                    // as they are.
                    if (h > w) {
                        bitmap = rotateBitmap(bitmap, 270);
                    }
                } catch (Exception e) {
                    Log.d("android10", "test5");
                    e.printStackTrace();
                }
                picturePreview.setImageBitmap(bitmap);
                //b3 base64
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG quality 30 keeps the encoded string short, because it travels inside the
                // request body.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                byte[] imageBytes = baos.toByteArray();

                // Base64.DEFAULT wraps lines with newlines. This un-escaped form is what goes to
                // UserSession and the setString9 preference. Only the field then gets the
                // URL-encoded form, in which +, / and = become percent escapes.
                imageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                UserSession.getInstance().setLastName(imageBase64);
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString(getString(R.string.setString9), imageBase64).apply();
                imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");
                Log.d("android10", "test3");
            } catch (Exception e) {
                Log.d("android10", "test2");
                // If decoding or compressing fails, imageBase64 keeps its earlier value. This is
                // empty unless an earlier crop succeeded.
                e.printStackTrace();
            }


        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            try {
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropMenuCropButtonTitle("انتخاب")
                        .setActivityTitle("فقط یک سوال انتخاب کنید")
                        .setAllowFlipping(false)
                        .setAllowRotation(false)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (Exception exp) {
                Log.d("chatURLL", exp + "");
            }

        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            Log.d("android10", "test1");

            Uri selectedImageUri;
            // A camera app that writes to EXTRA_OUTPUT may return no data Intent. Null data, a
            // capture action, or neither action nor data means the photo is in cameraImageUri.
            boolean isCamera = (data == null || MediaStore.ACTION_IMAGE_CAPTURE.equals(data
                    .getAction()) || (data.getAction() == null && data.getData() == null));
            // Camera results crop the file that openImagePicker prepared. Gallery results crop the
            // content URI returned in data.
            if (isCamera) {
                selectedImageUri = cameraImageUri;
                try {
                    CropImage.activity(selectedImageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setCropMenuCropButtonTitle("انتخاب")
                            .setActivityTitle("فقط یک سوال انتخاب کنید")
                            .setAllowFlipping(false)
                            .setAllowRotation(false)
                            .setAutoZoomEnabled(true)
                            .start(this);
                } catch (Exception exp) {
                    Log.d("chatURLL", exp + "");
                }
            } else {
                selectedImageUri = (data == null ? null : data.getData());
                try {
                    CropImage.activity(selectedImageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setCropMenuCropButtonTitle("انتخاب")
                            .setActivityTitle("فقط یک سوال انتخاب کنید")
                            .setAllowFlipping(false)
                            .setAllowRotation(false)
                            .setAutoZoomEnabled(true)
                            .start(this);
                } catch (Exception exp) {
                }
            }


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naskquestionnew);
        RelativeLayout Askboardrl=findViewById(R.id.activity_nask_question);
        recyclerView = (RecyclerView) findViewById(R.id.rvAnimals);
        constraintLayout =findViewById(R.id.Constran);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Integer GradeCode = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.CodingArr9), "0"));
        Bundle extras = getIntent().getExtras();
        lessonCode = extras.getString("LessonCode");
        lessonImage = extras.getString("LessonImg");
        lessonName = extras.getString("LessonName");
        sessionName = extras.getString("SessionName");
        position = extras.getString("Position");
        kind = extras.getString("Kind");
        kindName = extras.getString("KindName");
        Log.d("TAG654", "onCreate: "+sessionName+"///"+lessonName+"////"+lessonCode+"///"+position);
        TextView lessonTitle = (TextView) findViewById(R.id.Lessionnme);
        TextView sessionTitle = (TextView) findViewById(R.id.SessionName);
        TextView kindTitle = (TextView) findViewById(R.id.QuestionKind);
        ImageView lessonImgView = (ImageView) findViewById(R.id.lessonImg);
        TextView sampleQuestions = (TextView) findViewById(R.id.SampleQuestion);
        lessonTitle.setText(lessonName);
        sessionTitle.setText(sessionName);
        kindTitle.setText(kindName);
        try {
            // LessonImg holds a drawable resource id as a decimal string. If it does not parse or
            // is not a valid resource, the catch leaves the image and the sample-questions label
            // unchanged.
            Integer img = Integer.valueOf(lessonImage);
            Log.d("GradeAdapter", "onBindViewHolder: " + img.toString());
            sampleQuestions.setText("سوالات با جواب " + sessionName + " " + lessonName);
            lessonImgView.setImageDrawable(this.getResources().getDrawable(img));
            lessonImgView.setColorFilter(this.getResources().getColor(R.color.iconfiltrcolor));

        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout chngebtn=findViewById(R.id.changLesson);
        chngebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NAskQuestion.this, NchoosLesson.class);
                startActivity(intent);
            }
        });
        ImageView imageView=findViewById(R.id.imageButton2);
        // Until the AskingAlert flag is true, the tutorial activity is opened. After that, a
        // one-item showcase points at the formula button; its sequence id "361" lets the library
        // remember that it was already shown.
        boolean tutoria= PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.AskingAlert),false);
        if (!tutoria){
            try {
                Intent intent=new Intent(this, NaskTutorial.class);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {

            try {
                ShowcaseConfig options=new ShowcaseConfig();
                options.setDelay(500);
                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this,"361");
                sequence.setConfig(options);

                sequence.addSequenceItem(imageView,"از این بخش میتونید فرمول ها رو ارسال کنید","متوجه شدم!");

                sequence.start();

            }catch (Exception e){
                e.printStackTrace();
            }
        }


        final LinearLayout LastQuestionBtn = (LinearLayout) findViewById(R.id.LastQuestion);

        // Starting with no image makes the first preview tap open the picker rather than
        // show_full.
        imageBase64 = "";
        // Forces left-to-right layout for the whole window, whatever the device locale.
        this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        int GradeCide = PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode1", 25);
        studentCode = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent", "Nothing");
        Log.d("studentcode", studentCode);
        Log.d("Gradecode", GradeCide + "");
        // Resets LessonAskCode to "Nothing" each time the screen is created.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putString("LessonAskCode", "Nothing").apply();

        picturePreview = (ImageView) findViewById(R.id.imageButton);
        picturePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!imageBase64.isEmpty()) {
                    Intent intent = new Intent(NAskQuestion.this, show_full.class);
                    startActivity(intent);
                } else {
                    boolean result = checkPermissions();
                    if (result) {
                        showPhotoTipThenPick();
                    }

                }
            }
        });

        questionText = (EditText) findViewById(R.id.textView9);

        final Button sendbtn = (Button) findViewById(R.id.button8);

        questionText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {

                int scrolly = questionText.getScrollY();
                String editVal = questionText.getText().toString();

            }

            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("test", "onDestroy: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("test", "onPause: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both grantResults are checked, WRITE_EXTERNAL_STORAGE and CAMERA given the order
        // requested in checkPermissions. The requestCode is not looked at.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            openImagePicker();
        } else {
            Toast.makeText(this, getString(R.string.Nask14), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("test", "onRestart: ");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        try {

            if (savedInstanceState.containsKey("cameraImageUri")) {
                cameraImageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("FlagKeyboard","0").equals("1")){
            Log.d("keyboard", "onResume: "+PreferenceManager.getDefaultSharedPreferences(this).getString("FlagKeyboard","0"));

            if (!PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0").isEmpty()){
                Log.d("keyboard2", "onResume: "+PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad","0"));

                String position=PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0");
                String data=PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad","0");

                Log.d("updateposition", "onResume: "+PreferenceManager.getDefaultSharedPreferences(this).getString("updateposition","0"));
                keyboardItems.set(Integer.parseInt(position),data);
                keyboardAdapter.notifyItemChanged(Integer.parseInt(position));
            }else {

                Log.d("keyboard3", "onResume: "+PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad",""));
                // The weight is chosen from the item count before the append: 0 items gives 0.2, 1
                // gives 0.3, 2 gives 0.4 and more gives 0.5. Adding a third formula (size 2) sets
                // 0.4.
                if (keyboardItems.size()==0){

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            0.2f // For LinearLayout you need to denote the weight along the height of the layout
                    );
                    constraintLayout.setLayoutParams(params);
                }else if (keyboardItems.size()==1){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            0.3f // For LinearLayout you need to denote the weight along the height of the layout
                    );
                    constraintLayout.setLayoutParams(params);
                }else if (keyboardItems.size()==2){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            0.4f // For LinearLayout you need to denote the weight along the height of the layout
                    );
                    constraintLayout.setLayoutParams(params);
                }else if (keyboardItems.size()>2){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            0.5f // For LinearLayout you need to denote the weight along the height of the layout
                    );
                    constraintLayout.setLayoutParams(params);
                }

                keyboardItems.add(PreferenceManager.getDefaultSharedPreferences(this).getString("SrtingKeyborad",""));


                // A new adapter is built on every append instead of calling a notify method, so
                // the whole list is bound again.
                keyboardAdapter =new FormulaListAdapter(this,keyboardItems);
                recyclerView.setAdapter(keyboardAdapter);

            }
            // Used once: a later pause and resume must not apply the same formula again.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("FlagKeyboard","0").apply();


        }

        Log.d("test", "onResume: ");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            if (cameraImageUri != null) {
                outState.putString("cameraImageUri", cameraImageUri.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("test", "onStart: ");

        PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putString("FlagKeyboard","0").apply();
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putString("deletposition","").apply();


    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("test", "onStop: ");

    }


}
