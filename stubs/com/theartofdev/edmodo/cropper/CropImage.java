/*
 * Stand-in for CropImage of Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no
 * registry here serves: the builder that starts the crop activity, and the result it hands back.
 * There is no camera or crop surface here: CropImageActivity hands back the picked image whole.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** The library's crop options change nothing here: with no crop surface the image comes back whole. */
    public static final class ActivityBuilder {
        private final Uri mSource;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            return this;
        }
    }

    /** What the crop activity hands back: the Uri of the (here uncropped) image. */
    public static final class ActivityResult implements Parcelable {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mUri, flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
