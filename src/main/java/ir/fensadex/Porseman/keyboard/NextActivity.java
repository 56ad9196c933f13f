/*
 * Appends the text of each item in ItemAdapter's static list to one TextView, one line per item.
 * When the list is null, the layout's text is left unchanged.
 */
package ir.fensadex.Porseman.keyboard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.fensadex.Porseman.R;

public class NextActivity extends AppCompatActivity {
    private TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        textView=(TextView)findViewById(R.id.tv);

        // Starting from empty text, items "3", "0" and "1" give " 3", " 0" and " 1" on separate
        // lines.
        for(int i=0; ItemAdapter.items!=null && i<ItemAdapter.items.size(); i++){
            textView.setText(textView.getText()+" "+ItemAdapter.items.get(i).getText()+ System.getProperty("line.separator"));


        }



    }
}
