/*
 * Rotates a bitmap by an angle fixed at construction, as a Glide bitmap transformation. The class
 * is abstract, so only subclasses can be instantiated.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class RotateTransformation extends BitmapTransformation
{

    private float rotationDegrees = 0f;

    public RotateTransformation(Context context, float rotationDegrees)
    {

        this.rotationDegrees = rotationDegrees;
    }


    /**
     * The rotation is about the origin, and createBitmap sizes the result to the rotated bounds: a
     * 100×50 bitmap turned 90° becomes 50×100. The true flag filters pixels for angles that are
     * not right angles.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }
}
