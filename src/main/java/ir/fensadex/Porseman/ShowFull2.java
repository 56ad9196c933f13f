/*
 * Full-screen zoomable viewer for one image, whose URL is read from default shared preferences and
 * loaded with Glide into a PhotoView. Rotation2 steps through 90, 180, 270 and back to unrotated
 * on successive taps by reloading the image with a RotateTransformation, and each angle has its
 * own disk cache key. SaveToGallery first checks the storage permission and, once it is granted,
 * opens a confirm dialog that inserts the shown bitmap into the media store.
 * onRequestPermissionsResult reopens that dialog when the user grants the permission.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ShowFull2 extends AppCompatActivity {

    private PhotoView photoView;
    private String imageUrl;
    /**
     * Next rotation step: 0 gives 90 degrees, 1 gives 180, 2 gives 270, and any other value
     * reloads the unrotated image and resets to 0.
     */
    private Integer rotationStep = 0;

    /**
     * Shows nothing while the permission is missing; the permission callback calls this method
     * again after a grant.
     */
    public void showSaveConfirmDialog() {
        if (hasStoragePermission()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowFull2.this);
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.CodingGet40));
            builder.setPositiveButton(getString(R.string.Showfull21), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    photoView.setDrawingCacheEnabled(true);
                    // Only BitmapDrawable content can be saved; for any other drawable the button
                    // does nothing.
                    if (!(photoView.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bm = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                    // Saves the bitmap exactly as shown, with any rotation Glide applied, under an
                    // empty title and description.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bm, "", "");
                }
            });
            builder.setNegativeButton(getString(R.string.ShowFull22), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();

                }
            });

            builder.show();
        }
    }

    /**
     * On API 23 and later, checks the runtime permission and, if it is missing, requests it with
     * code 1 and returns false so the caller waits for the callback; earlier versions return true.
     */
    public boolean hasStoragePermission() {
        boolean isGranted = false;
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            isGranted = true;
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                isGranted = false;
            }
        } else {
            isGranted = true;
        }

        return isGranted;

    }

    public void Rotation2(View view) {
        if (rotationStep == 0) {
            // Each angle is applied to the original image, not added to the previous rotation.
            RotateTransformation rotateTransformation = new RotateTransformation(ShowFull2.this, 90.0f) {
                @Override
                public void updateDiskCacheKey(MessageDigest digest) {
                    // A separate key for each angle keeps Glide from returning the cached result
                    // of another rotation.
                    digest.update("ShowFull2.rotate.90".getBytes(StandardCharsets.UTF_8));
                }
            };
            RequestBuilder myReq = Glide.with(this).load(imageUrl).transform(rotateTransformation)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            myReq.into(photoView);
            rotationStep++;
        } else if (rotationStep == 1) {
            RotateTransformation rotateTransformation = new RotateTransformation(ShowFull2.this, 180.0f) {
                @Override
                public void updateDiskCacheKey(MessageDigest digest) {
                    digest.update("ShowFull2.rotate.180".getBytes(StandardCharsets.UTF_8));
                }
            };
            RequestBuilder myReq = Glide.with(this).load(imageUrl).transform(rotateTransformation)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            myReq.into(photoView);
            rotationStep++;
        } else if (rotationStep == 2) {
            RotateTransformation rotateTransformation = new RotateTransformation(ShowFull2.this, 270.0f) {
                @Override
                public void updateDiskCacheKey(MessageDigest digest) {
                    digest.update("ShowFull2.rotate.270".getBytes(StandardCharsets.UTF_8));
                }
            };
            RequestBuilder myReq = Glide.with(this).load(imageUrl).transform(rotateTransformation)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            myReq.into(photoView);
            rotationStep++;
        } else {
            // Reloads the image without any transformation, which completes the cycle.
            RequestBuilder requestBuilder = Glide.with(this).load(imageUrl).dontTransform();
            requestBuilder.into(photoView);
            rotationStep = 0;
        }
    }

    public void SaveToGallery(View view) {
        showSaveConfirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_full);
        Window window = getWindow();
        // Forces a right-to-left layout for this window.
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        photoView = findViewById(R.id.full_image);

        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(ShowFull2.this);
        imageUrl= SP.getString(getString(R.string.setString7),"");

        RequestBuilder requestBuilder = Glide.with(this).load(imageUrl).dontTransform();
        requestBuilder.into(photoView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar3);

        ImageView imgButton = (ImageView) findViewById(R.id.BackBtn);
        imgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; a grant in the first result opens the dialog, and
        // anything else shows a toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSaveConfirmDialog();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.CodingGetPro96), Toast.LENGTH_LONG).show();
        }
    }
}
