/*
 * An activity that inserts an image into an `EditText` when the user taps an `ImageView`.
 * `onCreate` wires the tap to `insertImage`, which puts a one-character placeholder at the cursor.
 * It then covers that character with an `ImageSpan` of the view's drawable, rebuilding the field's
 * text and restoring the cursor after the image.
 */
package ir.fensadex.Porseman.keyboard.TextInputLayout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ir.fensadex.Porseman.R;

public class TextInputLayoutcustome extends AppCompatActivity {
    private EditText textField;

    private void insertImage(Drawable d) {
        // `ImageSpan` draws the drawable within its bounds, so they are set to the intrinsic size
        // first; without this the image would have no drawable area.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

        int pos = textField.getSelectionStart();
        Editable str = textField.getText();
        str.insert(pos, ".");
        // Inserting at the cursor moves the selection past the new character, so pos-1 to pos
        // covers exactly the placeholder; for example, a cursor at 3 puts "." at index 3, the
        // selection becomes 4 and the span covers 3 to 4.
        pos = textField.getSelectionStart();

        // Create new Spannable Object
        Spannable spannable = new SpannableStringBuilder(textField.getText());
        // Show the drawable in place of the inserted placeholder character
        spannable.setSpan(new ImageSpan(d), pos - 1, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // `setText` replaces the whole content and resets the cursor, which is why the next line
        // puts it back right after the image.
        textField.setText(spannable);
        textField.setSelection(pos);
        Log.d("EditeText", textField.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_input_layout);
        textField = (EditText) findViewById(R.id.edittext);
        final ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable d = imageView.getDrawable();
                insertImage(d);
            }
        });

    }

}
