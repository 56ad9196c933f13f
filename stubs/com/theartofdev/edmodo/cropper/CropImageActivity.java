/*
 * Stand-in for CropImageActivity of Android-Image-Cropper (com.theartofdev.edmodo.cropper). With
 * no camera or crop surface here it hands back the picked image whole, as RESULT_OK with the
 * result CropImage.getActivityResult reads; with no image it is cancelled.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
