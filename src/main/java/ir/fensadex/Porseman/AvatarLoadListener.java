package ir.fensadex.Porseman;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for an avatar picture: crops it to a centred circle.
 */
public class AvatarLoadListener implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        if (square != source) {
            source.recycle();
        }
        Bitmap.Config config = square.getConfig() != null ? square.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap circle = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle-avatar";
    }
}
