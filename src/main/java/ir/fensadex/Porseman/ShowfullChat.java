/*
 * Shows one cached bitmap full screen in a zoomable view and lets the user save it to the device's
 * image store. onCreate uses the int extra "Bitmap" as a key into ImageCache, displays the bitmap
 * it finds, sends the download text to the save flow and makes the back image finish the activity.
 * On API 23 and up, saving first passes through checkWritePermission, which either confirms the
 * storage write grant or requests it with request code 1. onRequestPermissionsResult then opens
 * the confirmation dialog when the first result is granted.
 */
package ir.fensadex.Porseman;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class ShowfullChat extends AppCompatActivity{
    /**
     * Assigned once in onCreate; the save dialog looks the same view up again by id instead of
     * reading this field.
     */
    private ZoomableImageView fullImageView;


                           /**
                            * The positive button reads the bitmap back from the view's drawable
                            * and inserts it into MediaStore with an empty title and description.
                            * The negative button only cancels. The cast assumes a BitmapDrawable,
                            * because onCreate sets the image with setImageBitmap.
                            */
                           public void showSaveDialog() {
                            AlertDialog.Builder saveDialog = new AlertDialog.Builder(ShowfullChat.this);
                            // Back presses and outside taps do not close the dialog, so one of the
                            // two buttons must be chosen.
                            saveDialog.setCancelable(false);
                            saveDialog.setMessage(getString(R.string.CodingGetPro93));
                            saveDialog.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    ZoomableImageView imgView = (ZoomableImageView)findViewById(R.id.full_image);
                                    imgView.setDrawingCacheEnabled(true);
                                    Bitmap bm = ((BitmapDrawable)imgView.getDrawable()).getBitmap();
                                    MediaStore.Images.Media.insertImage(getContentResolver(), bm, "", "");
                                }
                            });
                            saveDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            saveDialog.show();
                        }

                        /**
                         * Returns true below API 23, where the permission is granted at install,
                         * and returns true when it is already granted (0 is PERMISSION_GRANTED).
                         * Otherwise it starts the request and returns false, and the dialog comes
                         * later from onRequestPermissionsResult.
                         */
                        public boolean checkWritePermission() {
                            if (Build.VERSION.SDK_INT >= 23) {
                                int readCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (readCheck == 0) {
                                    return true;
                                }
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                return false;
                            }
                            return true;
                        }

                        @Override
                        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                            // Only the first result is checked, and the request code is not. An
                            // empty array, as from an interrupted request, shows nothing.
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                                showSaveDialog();
                        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            setContentView(R.layout.activity_showfull_chat);
                            // The layout stays left to right whatever the device locale.
                            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        fullImageView = (ZoomableImageView) findViewById(R.id.full_image);
                            TextView SaveImage=(TextView)findViewById(R.id.DownloadBtn);
        // The extra is an int cache key, not a bitmap. It defaults to 0 when absent, and the
        // cached value is cast to Bitmap.
        int imagePos = getIntent().getIntExtra(("Bitmap"), 0);
        Bitmap bitmap = (Bitmap) ImageCache.getInstance().getCache().get(imagePos);
        fullImageView.setImageBitmap(bitmap); // display the full size image
                            SaveImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Below 23 the dialog opens directly. Otherwise false from
                                    // checkWritePermission means a request is pending, and no
                                    // dialog opens yet.
                                    if (Build.VERSION.SDK_INT < 23)
                                        showSaveDialog();
                                    else if (checkWritePermission())
                                        showSaveDialog();
                                }
                            });

                            ImageView BackBtn=(ImageView)findViewById(R.id.BackBtn);
                            BackBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
    }
}
