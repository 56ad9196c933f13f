/*
 * Stand-in for CropImageView of Android-Image-Cropper (com.theartofdev.edmodo.cropper): only its
 * Guidelines option, which the crop builder takes.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        ON
    }
}
