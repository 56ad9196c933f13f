package ir.fensadex.Porseman;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.o.a0.e_2;
import com.bumptech.glide.load.q.d.f_2;

public abstract class RotateTransformation extends f_2
{

    private float rotationDegrees = 0f;

    public RotateTransformation(Context context, float rotationDegrees)
    {

        this.rotationDegrees = rotationDegrees;
    }


    @Override
    protected Bitmap c(e_2 pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        // Rotates the whole source bitmap, ignoring outWidth and outHeight. At 45 degrees, a
        // 100x100 input comes out about 141x141.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }
}
