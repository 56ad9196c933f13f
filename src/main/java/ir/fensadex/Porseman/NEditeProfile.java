/*
 * Lets a student edit a profile (name, family name, bio, photo and, when enabled, grade and class)
 * and send it to a server. onCreate fills the form from default SharedPreferences and wires the
 * listeners. A photo comes either from the camera/gallery chooser, after a permission check, or
 * from one of twelve built-in avatars. When it is encoded, it becomes a URL-encoded Base64 JPEG
 * held in imageBase64 and stored under "imageEncoded". The grade spinner fills the class spinner,
 * whose selection sets gradeId and branchId. The submit button runs submitProfile, which cleans
 * and checks the names, shows a blocking spinner and calls sendProfileData, whose Retrofit
 * callback reacts to the server's result string.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.najva.sdk.NajvaClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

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

/**
 * Implements OnItemSelectedListener itself, so both spinners share one onItemSelected that tells
 * them apart by view id.
 */
public class NEditeProfile extends AppCompatActivity implements
        android.widget.AdapterView.OnItemSelectedListener{
    EditText nameInput;
    EditText familyInput;
    AppCompatSpinner gradeSpinner;
    AppCompatSpinner classSpinner;

    /**
     * File URI the camera is told to write to. It is set just before the chooser opens and read
     * back in onActivityResult, so it is also kept in the saved-instance Bundle.
     */
    private Uri imageUri;
    /**
     * URL-encoded Base64 JPEG sent as the image. It starts from the stored "imageEncoded" value,
     * so a submit without a new pick re-sends the previous image; it stays empty when nothing was
     * stored.
     */
    private String imageBase64 = "";
    /**
     * Seeded in onCreate from the CodingArr9 preference and overwritten when a class is chosen;
     * sent as grade_id.
     */
    private int gradeId;
    private String family;
    private String name;
    /**
     * Created in submitProfile and dismissed in both Retrofit callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Seeded in onCreate (0 unless the grade value is at least 10) and overwritten by the class
     * spinner; sent as branch_id.
     */
    private int branchId;
    /**
     * Push token from NajvaClient, read once in onCreate and sent with the profile.
     */
    private String pushToken = "";
    private ImageView avatar1View;
    private ImageView avatar2View;
    private ImageView avatar7View;
    private ImageView avatar10View;
    private ImageView avatar11View;
    private TextInputEditText bioInput;
    private ImageView profileImage;
    private String gradeCode;
    /**
     * Index of the chosen class entry, 0 to 11 in onItemSelected; it is also what gets persisted
     * as "GradeCode1".
     */
    int classIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera target so a photo taken while this activity was recreated can
            // still be read from imageUri.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        setContentView(R.layout.activity_nedite_profile_new);
        // Forces left-to-right layout for the whole window, whatever the locale's direction.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        pushToken = NajvaClient.getInstance().getSubscribedToken();
        // Stores the token under "NotifyId"; apply() writes it asynchronously.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("NotifyId", pushToken).apply();
        Log.d("PusheNotId", "onCreate: " + pushToken);


        avatar1View = findViewById(R.id.avatar1);
        avatar2View = findViewById(R.id.avatar2);
        ImageView avatar3View = findViewById(R.id.avatar3);
        ImageView avatar4View = findViewById(R.id.avatar4);
        ImageView avatar5View = findViewById(R.id.avatar5);
        ImageView avatar6View = findViewById(R.id.avatar6);
        avatar7View = findViewById(R.id.avatar7);
        ImageView avatar8View = findViewById(R.id.avatar8);
        ImageView avatar9View = findViewById(R.id.avatar9);
        avatar10View = findViewById(R.id.avatar10);
        avatar11View = findViewById(R.id.avatar11);
        ImageView avatar12View = findViewById(R.id.avatar12);
        bioInput = findViewById(R.id.BioTxt);



        // The stored bio is shown only when it is longer than one character, so a single stored
        // character leaves the field as the layout has it.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.BioTxt), "").length() > 1) {
            bioInput.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.BioTxt), ""));
        }


        // Only avatars 1, 2, 7, 10 and 11 are loaded here through Picasso with the
        // AvatarLoadListener transformation; the unknown drawable is shown if a load fails.
        RequestCreator avatar1Request = Picasso.with(this).load(R.drawable.avatar1);
        avatar1Request.transform(new AvatarLoadListener());
        avatar1Request.error(R.drawable.unknown);
        avatar1Request.into(avatar1View);

        RequestCreator avatar2Request = Picasso.with(this).load(R.drawable.avatar2);
        avatar2Request.transform(new AvatarLoadListener());
        avatar2Request.error(R.drawable.unknown);
        avatar2Request.into(avatar2View);

        RequestCreator avatar7Request = Picasso.with(this).load(R.drawable.avatar7);
        avatar7Request.transform(new AvatarLoadListener());
        avatar7Request.error(R.drawable.unknown);
        avatar7Request.into(avatar7View);

        RequestCreator avatar10Request = Picasso.with(this).load(R.drawable.avatar10);
        avatar10Request.transform(new AvatarLoadListener());
        avatar10Request.error(R.drawable.unknown);
        avatar10Request.into(avatar10View);

        RequestCreator avatar11Request = Picasso.with(this).load(R.drawable.avatar11);
        avatar11Request.transform(new AvatarLoadListener());
        avatar11Request.error(R.drawable.unknown);
        avatar11Request.into(avatar11View);

        gradeSpinner =  findViewById(R.id.spinnerGrade);
        classSpinner = findViewById(R.id.spinnerClass);

        try {
            // A FeatureEnable value above 3 keeps both spinners visible; any other number hides
            // them. A non-numeric value throws inside Integer.valueOf, and the catch leaves them
            // visible.
            if(Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.FeatureEnable), "0"))>3){

            }else{
                classSpinner.setVisibility(View.GONE);
                gradeSpinner.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        nameInput = findViewById(R.id.textView7);
        familyInput = findViewById(R.id.textView9);

        // Name and family name come from the preferences keyed by the CodingArr26 and CodingArr8
        // string resources, empty when absent.
        nameInput.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr26),""));
        familyInput.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr8),""));


        imageBase64 = PreferenceManager.getDefaultSharedPreferences(this).getString("imageEncoded","");

        String Code = PreferenceManager.getDefaultSharedPreferences(this).getString("CodeStudent","Nothing");


        gradeSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(this);
        // Kept final so the click listener below can show it; it starts hidden until the
        // change-image link is tapped.
        final LinearLayout choosePhotoLayout = findViewById(R.id.ChoosePhotoLayout);

        choosePhotoLayout.setVisibility(View.GONE);
        profileImage = findViewById(R.id.ProfileImg);
        // Falls back to the CodingArr22 string resource as the URI when no image URI has been
        // stored.
        String imagePath = PreferenceManager.getDefaultSharedPreferences(this).getString("StudentImageUri",getString(R.string.CodingArr22));


        // The image URI is loaded asynchronously, passed through ImageLoadListener as a
        // transformation, and replaced by the unknown drawable if it cannot be loaded.
        RequestCreator requestBuilder = Picasso.with(this)
                .load(Uri.parse(imagePath));
        requestBuilder.transform(new ImageLoadListener());
        requestBuilder.error(R.drawable.unknown);
        requestBuilder.into(profileImage);

        // Set after the listener is registered, so selections reported by the grade spinner reach
        // onItemSelected, where position 0 hides the class spinner.
        ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(
                this,R.array.grade_arrayN ,android.R.layout.simple_list_item_activated_1 );
        gradeSpinner.setAdapter(gradeAdapter);

        TextView changeImageLink = findViewById(R.id.ProfileImg2);
        changeImageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhotoLayout.setVisibility(View.VISIBLE);
            }
        });


        LinearLayout chooseFileButton3 = findViewById(R.id.ChooseImage3);
        chooseFileButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permissions are already held the chooser opens at once; otherwise
                // checkStoragePermissions requests them and onRequestPermissionsResult opens the
                // chooser on grant.
                if (checkStoragePermissions())
                    openCameraChooser();
            }
        });


        // Local variable shadowing the field; it is copied into this.branchId below.
        int branchId = 0;

        // Both preference values must be numeric strings, since Integer.valueOf here is outside
        // any try. Example: CodingArr9 "11" and CodingArr10 "2" give gradeId 11 and branchId 2;
        // CodingArr9 "8" gives gradeId 8 and branchId 0 without reading CodingArr10.
        int studentLessonCode = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr9), "0"));


        if (studentLessonCode >= 10) {
            branchId = Integer.valueOf(
                    PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr10), "0"));
        }


        gradeId = Integer.valueOf(
                PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.CodingArr9), "0"));

        this.branchId = branchId;

        CustomTextView submitButton = findViewById(R.id.button6);
        try {
            // getStringExtra returns null when the extra is absent; the equals call then throws,
            // and the catch leaves the button label unchanged.
            String rewrite = getIntent().getStringExtra("rewrite");
            if(rewrite.equals("yes")){
                submitButton.setText("تایید اطلاعات");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                submitProfile();
            }

        });


    }


    /**
     * Creates a uniquely named target file, img_<current millis>.jpg, under a "MyDir" folder of
     * external storage, and points imageUri at it before launching, because onActivityResult needs
     * that URI for camera results.
     */
    private void openCameraChooser() {
        String path = Environment.getExternalStorageDirectory() + File.separator
                + "MyDir" + File.separator;
        File dir = new File(path);
        dir.mkdirs();
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        File outputFile = new File(dir, fileName);
        imageUri = Uri.fromFile(outputFile);


        try {

            // One explicit copy of the capture intent is made per installed camera activity, each
            // carrying EXTRA_OUTPUT, so whichever camera is chosen writes to imageUri.
            final List<Intent> cameraList = new ArrayList<>();
            final Intent captureIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager randomPackageManager = getPackageManager();
            final List<ResolveInfo> listCam = randomPackageManager
                    .queryIntentActivities(captureIntent, 0);
            for (final ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraList.add(intent);
            }

            final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");


            // The gallery pick is the chooser's main intent and the camera intents are added as
            // extra initial entries, so a single dialog offers both sources.
            Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraList.toArray(new Parcelable[cameraList.size()]));

            // Request code 3 is the only code onActivityResult handles.
            startActivityForResult(chooserIntent, 3);

        } catch (Exception e) {
            // Any failure while building or starting the chooser is only printed; no chooser
            // appears and imageUri keeps its new value.
            e.printStackTrace();
        }
    }




    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore at the start of onCreate.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // isCamera stays true when the result has no Intent, because a camera given EXTRA_OUTPUT
        // writes to imageUri and can return no data. A returned Intent with no action is treated
        // as a gallery pick only if it carries data. One whose action is ACTION_IMAGE_CAPTURE is
        // treated as a camera result.
        boolean isCamera = true;
        // Cancelled or failed results fall through untouched, keeping the previous imageBase64 and
        // stored URIs.
        if (resultCode == RESULT_OK) {
            // Request code 3: result of the camera/gallery chooser
            if (requestCode == 3) {
                Log.d("ResultCode", "partFour");
                if (data == null) {
                    isCamera = true;
                } else {
                    final String action = data.getAction();
                    if (action == null) {
                        isCamera = data.getData() == null;
                    } else {
                        isCamera = action
                                .equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                }
                Uri selectedImageUri;
                if (isCamera) {

                    // For camera results the image is read from the file set up in
                    // openCameraChooser, not from the returned Intent.
                    selectedImageUri = imageUri;

                    try {
                        Log.d("ResultCode", "PartTwo");
                        try {
                            Log.d("ResultCode", "PartTwo-2");

                            // The URI is stored before decoding, so it is saved even if the bitmap
                            // read below fails.
                            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("StudentImageUri", selectedImageUri.toString()).apply();
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                            RequestCreator requestBuilder = Picasso.with(this)
                                    .load(selectedImageUri);
                            requestBuilder.transform(new ImageLoadListener());
                            requestBuilder.into(profileImage);


                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Photos are compressed at JPEG quality 30, lower than the 100 used
                            // for avatars, which keeps the payload smaller.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
                            byte[] b = byteArrayOutputStream.toByteArray();
                            // Base64 turns every 3 bytes into 4 characters, so a 3000-byte JPEG
                            // becomes 4000 characters. Base64.DEFAULT also inserts line breaks,
                            // and the URL encoding then escapes '+', '/', '=' and newlines, for
                            // example "a+b/" becomes "a%2Bb%2F".
                            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
                            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

                            // Persisted so a later visit to this screen can re-send the same image
                            // without choosing again.
                            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
                            Log.d("ImageCode3", "" + imageBase64);
                        } catch (Exception e) {
                            Log.d("chatURLL2", "" + e);
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        Log.d("chatURLL", "" + e);
                        Log.d("chatURLL6", "" + e);
                        e.printStackTrace();
                    }
                } else {
                    if (data == null) {
                        selectedImageUri = null;
                    } else {
                        // Gallery results carry the picked content URI in the Intent's data.
                        selectedImageUri = data.getData();
                    }

                    try {
                        Log.d("ResultCode", "PartTwo");
                        try {
                            Log.d("ResultCode", "PartTwo-3");

                            // A null URI makes toString throw here; the inner catch logs it and
                            // leaves imageBase64 and the stored values unchanged.
                            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("StudentImageUri", selectedImageUri.toString()).apply();
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                            RequestCreator requestBuilder = Picasso.with(this)
                                    .load(selectedImageUri);
                            requestBuilder.transform(new ImageLoadListener());
                            requestBuilder.into(profileImage);


                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
                            byte[] b = byteArrayOutputStream.toByteArray();
                            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
                            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

                            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
                            Log.d("ImageCode2", "" + imageBase64);
                        } catch (Exception e) {
                            Log.d("chatURLL2", "" + e);
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        Log.d("chatURLL", "" + e);
                        Log.d("chatURLL6", "" + e);
                        e.printStackTrace();
                    }
                }


            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked. The chooser opens when both requested permissions,
        // WRITE_EXTERNAL_STORAGE and CAMERA, were granted. Otherwise a toast is shown.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Example: grantResults {GRANTED, DENIED} shows the toast, while a one-element {GRANTED}
        // passes because the second check is skipped when the array is shorter than 2.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

            openCameraChooser();
        } else {
            Toast.makeText(this, getString(R.string.NEditeProfile19), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE and CAMERA are both already granted. Otherwise
     * it requests both with code 1 and returns false, leaving the follow-up to
     * onRequestPermissionsResult. Below API 23 these permissions come with installation, so it
     * returns true.
     */
    public boolean checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int secondResult =ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Uses the non-short-circuit & on two booleans; both checks have already run, so the
            // result equals &&.
            if ((result == PackageManager.PERMISSION_GRANTED)&(secondResult == PackageManager.PERMISSION_GRANTED)) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);

                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads and cleans both names into fields, checks them, and only then starts the network call;
     * every failed check shows the same CodingGetPro14 toast.
     */
    public void submitProfile() {
        name = nameInput.getText().toString().trim();
        family = familyInput.getText().toString().trim();


        try {
            // The pattern matches a single backslash, which is removed; the next step turns each
            // double quote into a single quote. Example: Al\"i becomes Al"i and then Al'i.
            name = name.replaceAll("\\\\", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            name = name.replaceAll("\\\"", "'");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            family = family.replaceAll("\\\\", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            family = family.replaceAll("\\\"", "'");
        } catch (Exception e) {
            e.printStackTrace();
        }




        // Both names must be longer than one character after trimming and cleanup, so "A" is
        // rejected while "Al" passes.
        if (name.length() > 1) {
            if (family.length() > 1) {
                if (classIndex != -1) {
                    String msg = getString(R.string.SendInfo);
                    progressDialog = new ProgressDialog(NEditeProfile.this);
                    progressDialog.setMessage(getString(R.string.CodingVer2));
                    progressDialog.setIndeterminate(true);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // Not cancelable, so the user cannot dismiss it; only the Retrofit callbacks
                    // close it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    sendProfileData();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14),
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro14),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the cleaned names, imageBase64, gradeId, branchId, push token and raw bio text through
     * APIInterface.SendProfileData, with the student code from "CodeStudent" ("Nothing" when
     * absent).
     */
    private void sendProfileData() {

        final String Code = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("CodeStudent", "Nothing");
        // Copies the fields into locals at call time, so later edits to the fields do not change
        // what this request sends.
        final String name2 = name;
        final String family2 = family;
        final String imageBase = imageBase64;
        final String grade_id = String.valueOf(gradeId);
        final String branch_id = String.valueOf(branchId);
        // The bio is sent as typed, without the backslash and quote cleanup applied to the names.
        String bioText = bioInput.getText().toString();

        Log.d("DataSend", Code + "And" + name2 + "And" + family2 + "And" + imageBase + "And" + String.valueOf(gradeId) + "And" + String.valueOf(branchId) + "And" + pushToken + bioText);

        APIInterface apiService = ApiClient.getClient(this).create(APIInterface.class);

        Call<ResultResponse> call = apiService.SendProfileData(Code, name2, family2,
                imageBase, grade_id, branch_id, pushToken, bioText);
        // enqueue runs the call off the main thread; Retrofit on Android delivers these callbacks
        // on the main thread, which allows the dialog and toast calls.
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Dismissed first so every response path, including the caught exceptions below,
                // closes the spinner.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    response.raw().request().url();

                    try {
                        // A null body makes getResult throw; the catch then leaves the screen
                        // without any message.
                        String result = response.body().getResult();

                        // "ERROR" shows the NEditeProfile16 toast, a result equal to the
                        // NEditeProfile17 string continues to the splash screen, and any other
                        // value does nothing after the spinner closes.
                        if (result.equals("ERROR")) {
                            Toast.makeText(NEditeProfile.this, getString(R.string.NEditeProfile16), Toast.LENGTH_LONG).show();
                        } else if (result.equals(getString(R.string.NEditeProfile17))) {
                            // FirstRegister is set only when the result matches the success value.
                            PreferenceManager.getDefaultSharedPreferences(NEditeProfile.this).edit().putBoolean("FirstRegister", true).apply();
                            // This screen is not finished here, so it remains on the back stack
                            // beneath the splash screen.
                            Intent intent = new Intent(NEditeProfile.this, SplashScreenNew.class);
                            startActivity(intent);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-2xx status shows this toast. Transport failures reach onFailure, which
                    // closes the spinner and shows the same toast.
                    Toast.makeText(NEditeProfile.this, getString(R.string.NEditeProfile18), Toast.LENGTH_LONG).show();

                }
            }


            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NEditeProfile.this, getString(R.string.NEditeProfile18), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Nothing in this class calls the OnAvatarNClick methods; the public (View) signature is the
     * form a layout onClick attribute binds to. Each shows avatar N, encodes it at quality 100
     * into imageBase64 and stores its android.resource URI. Like a photo, the encoded avatar is
     * also stored in "imageEncoded".
     */
    public void OnAvatar1Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar1);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            // A synchronous Bitmap is decoded separately because the Picasso load above fills the
            // view asynchronously and gives no bitmap to encode.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar1);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Avatars are compressed at quality 100, unlike the quality 30 used for photos.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            // Builds the avatar's resource URI from the AndroidResource string, the package name
            // and "/drawable/avatar1", and stores it under the key named by the StudentImageUri
            // string resource.
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar1");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     /**
      * Same steps as OnAvatar1Click, for avatar2.
      */
     public void OnAvatar2Click(View v) {
         try {

             RequestCreator requestBuilder = Picasso.with(this)
                     .load(R.drawable.avatar2);
             requestBuilder.transform(new ImageLoadListener());
             requestBuilder.error(R.drawable.unknown);
             requestBuilder.into(profileImage);

             Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar2);

             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
             byte[] b = byteArrayOutputStream.toByteArray();
             imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
             imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

             PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
             Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar2");
             PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

         } catch (Exception e) {
             e.printStackTrace();
         }
     }
    /**
     * Same steps as OnAvatar1Click, for avatar3.
     */
    public void OnAvatar3Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar3);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar3);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar3");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar4.
     */
    public void OnAvatar4Click(View v) {
        try {

                RequestCreator requestBuilder = Picasso.with(this)
                        .load(R.drawable.avatar4);
                requestBuilder.transform(new ImageLoadListener());
                requestBuilder.error(R.drawable.unknown);
                requestBuilder.into(profileImage);

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar4);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();
                imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
                imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
                Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar4");
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar5.
     */
    public void OnAvatar5Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar5);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar5);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar5");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar6.
     */
    public void OnAvatar6Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar6);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar6);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar6");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar7.
     */
    public void OnAvatar7Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar7);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar7);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar7");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar8.
     */
    public void OnAvatar8Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar8);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar8);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar8");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar9.
     */
    public void OnAvatar9Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar9);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar9);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar9");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar10.
     */
    public void OnAvatar10Click(View v) {

            try {

                RequestCreator requestBuilder = Picasso.with(this)
                        .load(R.drawable.avatar10);
                requestBuilder.transform(new ImageLoadListener());
                requestBuilder.error(R.drawable.unknown);
                requestBuilder.into(profileImage);

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar10);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();
                imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
                imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
                Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar10");
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

            } catch (Exception e) {
                e.printStackTrace();
        }
    }
    /**
     * Same steps as OnAvatar1Click, for avatar11.
     */
    public void OnAvatar11Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar11);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar11);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar11");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        /**
         * Same steps as OnAvatar1Click, for avatar12.
         */
        public void OnAvatar12Click(View v) {
        try {

            RequestCreator requestBuilder = Picasso.with(this)
                    .load(R.drawable.avatar12);
            requestBuilder.transform(new ImageLoadListener());
            requestBuilder.error(R.drawable.unknown);
            requestBuilder.into(profileImage);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.avatar12);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            imageBase64 = Base64.encodeToString(b, Base64.DEFAULT);
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("imageEncoded", imageBase64).apply();
            Uri path = Uri.parse(getString(R.string.AndroidResource) + getPackageName() + "/drawable/avatar12");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(getString(R.string.StudentImageUri), path.toString()).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One handler serves both spinners; the view id decides whether a grade or a class was
        // chosen.
        switch (parent.getId()) {
            case R.id.spinnerGrade:
                Object item = parent.getItemAtPosition(position);
                // Position 0 hides the class spinner. Positions 1 and 2 show it with the
                // first_grade or second_grade list; any other position leaves it as it is.
                if (position == 0){
                    classSpinner.setVisibility(View.GONE);
                }
                else if(position ==1) {
                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(
                            this,R.array.first_grade ,android.R.layout.simple_list_item_activated_1 );
                    // Replacing the adapter resets the class list, so a class chosen under the
                    // other grade is no longer shown, though the fields it set keep their values.
                    classSpinner.setAdapter(gradeAdapter);
                }
                else if (position==2) {
                    classSpinner.setVisibility(View.VISIBLE);
                    ArrayAdapter<CharSequence> gradeAdapter = ArrayAdapter.createFromResource(
                            this,R.array.second_grade ,android.R.layout.simple_list_item_activated_1 );
                    classSpinner.setAdapter(gradeAdapter);
                }

                break;
            case R.id.spinnerClass:
                Object item2 = parent.getItemAtPosition(position);
                    // Position 0 of the class list is skipped, so choosing it changes nothing.
                    if (position > 0) {
                        // The chosen text is matched against the string resources NEditeProfile3
                        // to NEditeProfile15 (NEditeProfile13 is not used). Each match sets
                        // classIndex and gradeCode to the same number and sets a gradeId/branchId
                        // pair: entries 0 to 2 give 7, 8 and 9 with branch 0, and the next three
                        // groups of three give gradeId 10, 111 and 121 with branches 1, 2 and 3.
                        String selectedText = classSpinner.getSelectedItem().toString();
                        if (selectedText.equals(getString(R.string.NEditeProfile3))) {
                            classIndex = 0;
                            gradeCode = "0";
                            gradeId = 7;
                            branchId = 0;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile4))) {

                            classIndex = 1;
                            gradeCode = "1";
                            gradeId = 8;
                            branchId = 0;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile5))) {

                            classIndex = 2;
                            gradeCode = "2";
                            gradeId = 9;
                            branchId = 0;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile6))) {

                            classIndex = 3;
                            gradeCode = "3";
                            gradeId = 10;
                            branchId = 1;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile7))) {

                            // Example: the NEditeProfile7 text gives classIndex 4, gradeCode "4",
                            // gradeId 10 and branchId 2, which sendProfileData sends as "10" and
                            // "2".
                            classIndex = 4;
                            gradeCode = "4";
                            gradeId = 10;
                            branchId = 2;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile8))) {
                            classIndex = 5;
                            gradeCode = "5";
                            gradeId = 10;
                            branchId = 3;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile9))) {
                            classIndex = 6;
                            gradeCode = "6";
                            gradeId = 111;
                            branchId = 1;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile10))) {
                            classIndex = 7;
                            gradeCode = "7";
                            gradeId = 111;
                            branchId = 2;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile11))) {
                            classIndex = 8;
                            gradeCode = "8";
                            gradeId = 111;
                            branchId = 3;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile12))) {
                            classIndex = 9;
                            gradeCode = "9";
                            gradeId = 121;
                            branchId = 1;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile14))) {
                            classIndex = 10;
                            gradeCode = "10";
                            gradeId = 121;
                            branchId = 2;
                        } else if (selectedText.equals(getString(R.string.NEditeProfile15))) {
                            classIndex = 11;
                            gradeCode = "11";
                            gradeId = 121;
                            branchId = 3;
                        }

                        Log.d("grade_id1", String.valueOf(classIndex));
                        String userClassInt = String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode1", 0));
                        if (gradeCode.equals(userClassInt)) {


                        }
                        // Text that matches no entry keeps the previous values, so the last
                        // matched classIndex (0 if none) is what gets stored.
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("GradeCode1", classIndex).apply();

                    }




                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Closes the screen without saving; typed names and bio are lost, while image choices were
     * already stored when made.
     */
    public void OnBackClick(View view) {
        finish();
    }
    }
