/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview.PhotoView), which no registry here
 * serves: an image view for the full-screen viewers, inflated from their layouts. Pinch zoom is
 * left out; the screens only set and show the image.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
