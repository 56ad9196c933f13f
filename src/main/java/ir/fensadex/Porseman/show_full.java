/*
 * Shows one image full screen in a zoomable PhotoView. onCreate decodes Base64 text from
 * UserSession's last-name value into bytes, falling back to a stored preference if that throws,
 * and displays the decoded bitmap; the bytes stay in imageData for later reloads. Rotation2 steps
 * a counter and reloads those bytes through Glide, and SaveToGallery, after a storage-permission
 * check and a confirmation dialog, inserts the shown bitmap into the media store.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Calendar;
import java.util.HashMap;

public class show_full extends AppCompatActivity {

    private PhotoView photoView;
    private String  imageUrl;
    private byte[] imageData;
    Calendar calendar = Calendar.getInstance();
    /**
     * Cycles 0, 1, 2, 3 and back to 0 in Rotation2.
     */
    private Integer rotation =0;

    public show_full() {
        calendar.get(Calendar.SECOND);
    }

    /**
     * On Android 6.0 and later, a missing write permission triggers a request with code 1 and
     * returns false, so the caller stops and the user must try again after granting; older
     * versions grant it at install time.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }

            return true;
        } else {
            return true;
        }
    }
    /**
     * Trace from 0: taps one to three reload the bytes with DiskCacheStrategy.ALL and step
     * rotation to 1, 2 and 3; the fourth reloads with dontTransform and resets it to 0.
     */
    public void Rotation2(View v){
        if(rotation == 0) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageData).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(photoView);
            rotation++;
        }else  if(rotation==1) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageData).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(photoView);
            rotation++;
        }else if(rotation==2) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageData).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(photoView);
            rotation++;
        }else{
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageData).dontTransform()).into(photoView);
            rotation=0;
        }


    }
    /**
     * Rotation2 and SaveToGallery take a single View, the shape Android requires for handlers
     * named in a layout's onClick attribute.
     */
    public void SaveToGallery(View v){
        if (checkStoragePermission()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.CodingGet40));

            builder.setPositiveButton(getString(R.string.ShowFull1), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    photoView.setDrawingCacheEnabled(true);
                    // Only a BitmapDrawable exposes a Bitmap to save; any other drawable ends the
                    // click without saving.
                    if (!(photoView.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bm = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                    // Title and description are empty; the returned address, null on failure, is
                    // not checked.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bm, "", "");
                }
            });

            builder.setNegativeButton(getString(R.string.ShowFull2), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_full);
        // Forces right-to-left layout for the whole window.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        SharedPreferences shPref=PreferenceManager.getDefaultSharedPreferences(this);
        imageUrl=shPref.getString(getString(R.string.setString7),"");

        photoView = (PhotoView) findViewById(R.id.full_image);

        imageData = null;
        try {
            // Any exception here, such as bad Base64 or a null value, switches to the setString9
            // preference; if that decode also throws, onCreate fails.
            imageData = Base64.decode(UserSession.getInstance().getLastName(), Base64.DEFAULT);
        } catch (Exception e) {
            SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
            imageData = Base64.decode(sharedPreferences.getString(getString(R.string.setString9), ""), Base64.DEFAULT);

        }
        // decodeByteArray returns null when the bytes are not an image, and the view is then left
        // empty.
        Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        photoView.setImageBitmap(bmp);

        HashMap<String, String> user = new HashMap<>();
        Toolbar app_bar = (Toolbar)findViewById(R.id.app_bar3);
        ImageView BackBtn = findViewById(R.id.BackBtn);

        // The back button closes this screen.
        BackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can report an empty grantResults, which counts as denied here.
        int status = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }
}
