package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public class NcommentDialog extends Activity {
    private EditText commentEdit;

    private String commentText;


    public NcommentDialog() {
        new ArrayList<>();
    }
    @Override
    public void finish() {

        // Every finish returns RESULT_OK with this extra, Back included, so callers cannot use the
        // result code to tell whether a comment was sent.
        Intent result = new Intent();
        result.putExtra("CommentText",commentText);
        setResult(RESULT_OK,result);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ncomment_dialog);
        commentEdit =(EditText)findViewById(R.id.textView16);


        Button submitComment = (Button) findViewById(R.id.Btn1);
        submitComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Text under 3 characters closes the dialog. An exception is swallowed and
                    // leaves the dialog open.
                    if(commentEdit.getText().length()<3) {
                        finish();
                    }
                    else
                    submitComment();
                }
                catch (Exception ex){

                }

            }
        });


    }


    private void submitComment() {
    }
}
