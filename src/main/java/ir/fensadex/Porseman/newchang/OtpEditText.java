/*
 * An `EditText` that draws its own one-time-code layout: a fixed number of underlined slots, each
 * with one character centred above it. The default background is removed and `onDraw` does not
 * call the superclass, so only the lines and characters painted here appear. A private click
 * listener always moves the cursor to the end before passing the tap on to any listener a caller
 * set. Custom selection action modes are refused.
 */
package ir.fensadex.Porseman.newchang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import ir.fensadex.Porseman.R;

public class OtpEditText extends AppCompatEditText {

    private View.OnClickListener clickListener;
    private Paint paint;

    /**
     * `textSize` is used as the gap between slots rather than as a font size; all four values
     * start in dp and are scaled by the display density in `init`.
     */
    private float textSize = 24, spacing = 4, baselineOffset = 8, strokeWidth = 2;
    private int maxLength = 4;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        float density = context.getResources().getDisplayMetrics().density;
        // Converts the line width from dp to pixels; at density 2 the 2 dp stroke becomes 4 px.
        strokeWidth *= density;

        // A copy of the text paint, so changing stroke and colour for the underlines does not
        // alter how characters are drawn.
        paint = new Paint(getPaint());
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.black));

        setBackgroundResource(0);

        textSize *= density;
        baselineOffset *= density;
        // From here `spacing` holds the slot count, which the drawing loop uses.
        spacing = maxLength;

        // `super` is used because this class overrides `setOnClickListener` to store the caller's
        // listener instead of installing it.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forcing the cursor to the end keeps input appending at the last slot instead of
                // editing in the middle.
                OtpEditText.this.setSelection(OtpEditText.this.getText().length());
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float mCharSize;
        // Because `textSize` is positive after density scaling, the second branch runs. With no
        // padding, a width of 200 and density 1, (200 - 24 * 3) / 4 gives 32 px slots.
        if (textSize < 0) {
            mCharSize = availableWidth / (spacing * 2 - 1);
        } else {
            mCharSize = (availableWidth - (textSize * (spacing - 1))) / spacing;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        Editable text = getText();
        int textLength = text.length();

        float[] textWidths = new float[textLength];
        // Per-character widths from the text paint let each character be centred over its slot.
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        // With 32 px slots and 24 px gaps, the slots start at x = 0, 56, 112 and 168, and the last
        // ends at 200.
        for (int i = 0; i < spacing; i++) {
            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, paint);

            // Only the first four characters are drawn, and empty slots show just their line.
            if (getText().length() > i) {
                float middle = startX + mCharSize / 2;
                // The baseline sits `baselineOffset` pixels above the underline, so glyphs rest
                // clear of it.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - baselineOffset, getPaint());
            }

            if (textSize < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + textSize;
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any attempt to install a custom selection callback fails with a `RuntimeException`.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stores the caller's listener for the internal one to call after moving the cursor;
        // passing null drops only the caller's listener.
        clickListener = l;
    }
}
