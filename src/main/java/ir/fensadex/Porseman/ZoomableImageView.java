/*
 * Draws a bitmap through one matrix with pinch zoom and one-finger panning, keeping the image
 * edges inside the view. onMeasure fits the bitmap centered, resets zoom to 1 and works out the
 * margins and pan limits. The scale listener changes zoom and recomputes the limits. The touch
 * listener feeds the scale detector first, then pans, clamping each step. setImageBitmap must come
 * before measuring, because the bitmap size is a divisor there. A touch that moves less than 3 px
 * counts as a click.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    /**
     * One matrix shared by onMeasure, the touch listener and the scale listener; each change takes
     * effect through setImageMatrix.
     */
    Matrix matrix = new Matrix();
    /**
     * 0 means idle, 1 a one-finger drag, 2 a second finger or a pinch.
     */
    int touchMode = 0;
    // Remember some things for zooming/translating
    PointF lastTouch = new PointF();
    /**
     * Where the gesture started; ACTION_UP compares against it to detect a tap.
     */
    PointF downPoint = new PointF();
    float minZoom = 1f;
    float maxZoom = 4f;
    /**
     * Zoom relative to the fitted scale from onMeasure, kept between minZoom and maxZoom by
     * onScale.
     */
    float currentZoom = 1f;
    float[] matrixValues;
    ScaleGestureDetector scaleDetector;
    float viewWidth;
    float viewHeight;
    /**
     * Empty margin on each side after fitting; at least one of the two is 0.
     */
    float offsetX;
    float offsetY;
    /**
     * How far the image may shift left or up: zoom × scaledImageWidth − viewWidth. It is negative
     * while the image is narrower than the view.
     */
    float maxTranslateX;
    float maxTranslateY;
    /**
     * Displayed image size at zoom 1.
     */
    float scaledImageWidth;
    float scaledImageHeight;
    /**
     * Zero until setImageBitmap runs.
     */
    float bitmapWidth;
    float bitmapHeight;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // Replaced later, because onMeasure calls setScale, which resets the matrix.
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX mode makes the view draw with the image matrix set above.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector runs first so a pinch has already changed the matrix before the
                // current translation is read below.
                scaleDetector.onTouchEvent(event);
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                PointF curr = new PointF(event.getX(), event.getY());

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(event.getX(), event.getY());
                        downPoint.set(lastTouch);
                        touchMode = 1;
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        // A tap is any release within 3 px on both axes of the down point; for
                        // example, 2.9 px truncates to 2 and clicks.
                        int xDiff = (int) Math.abs(curr.x - downPoint.x);
                        int yDiff = (int) Math.abs(curr.y - downPoint.y);
                        if (xDiff < 3 && yDiff < 3) {
                            performClick();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Moves are ignored after this until a new ACTION_DOWN.
                        touchMode = 0;
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // getX and getY without an index read the first pointer. Mode 2 allows
                        // panning even at minimum zoom.
                        lastTouch.set(event.getX(), event.getY());
                        downPoint.set(lastTouch);
                        touchMode = 2;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Pans during a pinch, or during a single-finger drag once zoomed past
                        // minZoom.
                        if (touchMode == 2 || (touchMode == 1 && currentZoom > minZoom))
                        {

                            float deltaX = curr.x - lastTouch.x;
                            float deltaY = curr.y - lastTouch.y;
                            float scaleWidth = Math.round(scaledImageWidth * currentZoom);
                            float scaleHeight = Math.round(scaledImageHeight * currentZoom);

                            // If fit within width of view
                            if (scaleWidth < viewWidth) {
                                // The image is narrower than the view, so horizontal pan is
                                // blocked and y is kept in [−maxTranslateY, 0]. Example: y = −10
                                // and deltaY = 25 gives 15 > 0, so deltaY becomes 10 and the top
                                // edge lands at 0.
                                deltaX = 0f;
                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -maxTranslateY)
                                    deltaY = -(y + maxTranslateY);
                            }
                            // If fit within height of view
                            else if (scaleHeight < viewHeight) {
                                // The image is shorter than the view, so vertical pan is blocked
                                // and x is kept in [−maxTranslateX, 0].
                                deltaY = 0f;
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -maxTranslateX)
                                    deltaX = -(x + maxTranslateX);
                            }
                            // If larger than the view in both directions
                            else {
                                // Larger on both axes, so each axis is clamped on its own.
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -maxTranslateX)
                                    deltaX = -(x + maxTranslateX);

                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -maxTranslateY)
                                    deltaY = -(y + maxTranslateY);
                            }

                            matrix.postTranslate(deltaX, deltaY);
                            // Updated only when a move is applied, so the next delta is measured
                            // from here.
                            lastTouch.set(curr.x, curr.y);
                        }
                        break;
                }

                // Reapplied on every event, including those that did not change the matrix.
                setImageMatrix(matrix);
                invalidate();
                // Consuming every event keeps the whole gesture, including the later moves, coming
                // to this view.
                return true; // indicate event was handled
            }

        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes, not the final measured size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: view 1000×800 and bitmap 500×500 give ratios 2 and 1.6, so scale is 1.6 and the
        // image is 800×800. offsetX is (1000 − 800) / 2 = 100, offsetY is 0, and maxTranslateX at
        // zoom 1 is 800 − 1000 = −200.
        float widthRatio = viewWidth / bitmapWidth;
        float heightRatio = viewHeight / bitmapHeight;
        float scale = Math.min(widthRatio, heightRatio);

        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        // Every remeasure resets the zoom and pan to the fitted state.
        currentZoom = 1;
        offsetY = (viewHeight - (scale * bitmapHeight));
        offsetX = (viewWidth - (scale * bitmapWidth));
        offsetY = offsetY / 2;
        offsetX = offsetX / 2;

        // Centers the fitted image by its margins.
        matrix.postTranslate(offsetX, offsetY);
        scaledImageWidth = viewWidth - (2 * offsetX);
        scaledImageHeight = viewHeight - (2 * offsetY);
        maxTranslateX = (viewWidth * currentZoom) - viewWidth - (2 * offsetX * currentZoom);
        maxTranslateY = (viewHeight * currentZoom) - viewHeight - (2 * offsetY * currentZoom);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap throws here. Other ways of setting the image do not update these sizes.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    /**
     * Affects only later scale events and is not checked against minZoom.
     */
    public void setMaxZoom(float x) {
        maxZoom = x;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Switches the touch listener to pinch mode so moves pan during the pinch.
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the previous event.
            float scale = detector.getScaleFactor();
            float origScale = currentZoom;
            currentZoom *= scale;

            // Clamps zoom and reduces the step to match. Example: zoom 3.5 × factor 1.25 = 4.375 >
            // 4, so zoom becomes 4 and the step is 4 / 3.5 ≈ 1.143.
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scale = maxZoom / origScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scale = minZoom / origScale;
            }

            // The limits follow the new zoom so the later clamps use the new size.
            maxTranslateX = (viewWidth * currentZoom) - viewWidth - (2 * offsetX * currentZoom);
            maxTranslateY = (viewHeight * currentZoom) - viewHeight - (2 * offsetY * currentZoom);

            // Do the scaling
            if (scaledImageWidth * currentZoom <= viewWidth || scaledImageHeight * currentZoom <= viewHeight) {
                // While the image still fits within the view on either axis, scaling about the
                // view center keeps it centered on that axis.
                matrix.postScale(scale, scale,
                        viewWidth / 2, viewHeight / 2);

                // Check if new is smaller than old
                if (scale < 1f) {
                    // After shrinking, the translation is pulled back inside the limits: the y
                    // axis if the width still fits, otherwise the x axis.
                    matrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];
                    if (scale < 1) {
                        float scaleWidth = Math.round(scaledImageWidth * currentZoom);
                        if (scaleWidth < viewWidth) {
                            if (y < -maxTranslateY)
                                matrix.postTranslate(0, -(y + maxTranslateY));
                            else if (y > 0)
                                matrix.postTranslate(0, -y);
                        } else {
                            if (x < -maxTranslateX)
                                matrix.postTranslate(-(x + maxTranslateX), 0);
                            else if (x > 0)
                                matrix.postTranslate(-x, 0);
                        }
                    }
                }
            } else {
                // Larger on both axes, so the image scales around the pinch focus, and a shrink is
                // then clamped on both axes.
                matrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];

                // Check if new is smaller than old
                if (scale < 1) {
                    if (x < -maxTranslateX)
                        matrix.postTranslate(-(x + maxTranslateX), 0);
                    else if (x > 0)
                        matrix.postTranslate(-x, 0);
                    if (y < -maxTranslateY)
                        matrix.postTranslate(0, -(y + maxTranslateY));
                    else if (y > 0)
                        matrix.postTranslate(0, -y);
                }
            }

            // Returning true makes the detector measure the next factor from this event.
            return true;
        }

    }
}
