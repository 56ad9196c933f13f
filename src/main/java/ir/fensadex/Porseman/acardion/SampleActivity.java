/*
 * Shows a fixed list of eight frequently asked questions in an expandable accordion. onCreate
 * installs the collapsed and expanded row factories and restores which row was open. loadItems
 * then pairs getQuestion and getAnswer by index into QaItems and hands them to the view. The open
 * row's id goes into the saved instance state and is read back when the activity is recreated.
 */
package ir.fensadex.Porseman.acardion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysdata.widget.accordion.FancyAccordionView;
import com.sysdata.widget.accordion.ExpandableItemHolder;
import com.sysdata.widget.accordion.ItemAdapter;

import ir.fensadex.Porseman.R;

import java.util.ArrayList;
import java.util.List;

public class SampleActivity extends AppCompatActivity {
    private FancyAccordionView accordionView;

    private ItemAdapter.OnItemClickedListener accordionListener = new SampleItemClickListener(this);

    /**
     * Indices 0 to 4 come from string resources, 5 and 6 are literal texts, and every other index,
     * including 7 and negatives, returns the last literal.
     */
    private String getAnswer(int index) {
        if (index==0){
            return getString(R.string.FAns1);}
        else if (index==1){
            return getString(R.string.FAns2);
        }
        else if (index==2){
            return getString (R.string.FAns3);}
        else if (index==3){
            return  getString (R.string.FAns4);
        }
        else if (index==4){
            return  getString (R.string.FAns5);
        }
        else if (index==5){
            return "فقط زمانی که سوال شما دقیقا مربوط به درس و فصل انتخابی باشد و ترجیحا بدون عکس باشد واضح شناخته میشود";
        }
        else if (index==6){
            return "جواب معرکه جوابی است که کامل و واضح و کاملا تشریحی جواب سوال را ارسال کرده باشد";
        }
        else return "ناظران برنامه سوالات رو بررسی میکنند ناظران دانش آموزانی هستند که بیشترین و باکیفیت ترین جواب معرکه و تشریحی رو ارسال کردند";
    }

    /**
     * Must stay in step with getAnswer, since loadItems pairs the two by the same index; changing
     * one table means changing the other.
     */
    private String getQuestion(int index) {
        if (index==0){
            return getString(R.string.FAQ1);}
        else if (index==1){
            return getString(R.string.FAQ2);
        }
        else if (index==2){
            return getString (R.string.FAQ3);}
        else if (index==3){
            return  getString (R.string.FAQ4);
        }
        else if (index==4){
            return  getString (R.string.FAQ5);
        }
        else if (index==5){
            return  "سوال واضح یعنی چی؟";
        }
        else if (index==6){
            return  "جواب معرکه چیست؟";
        }
        else return "چه کسانی بر سوالات و پاسخ ها نظارت میکنند";
    }

    /**
     * Builds eight rows, indices 0 to 7. Each QaItem is wrapped in ExpandableItemHolder because both view holders
     * cast the wrapped value back to QaItem.
     */
    private void loadItems() {
        final List<ExpandableItemHolder> adapterItems = new ArrayList<>(8);

        for (int i = 0; i < 8; i++) {
            QaItem item = QaItem.create(getQuestion(i),getAnswer(i));
            adapterItems.add(new ExpandableItemHolder(item));
        }

        accordionView.setAdapterItems(adapterItems);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acardion);

        accordionView = this.findViewById(R.id.fancy_accordion_view);
        accordionView.setCollapsedViewHolderFactory(CollapsedViewHolder.CollapsedFactory.create(R.layout.acadion_colaps),
                accordionListener);
        accordionView.setExpandedViewHolderFactory(ExpandedViewHolder.ExpandedFactory.create(R.layout.acardion_expand),
                accordionListener);

        // -1 is the default when the bundle holds no saved id; the id is set before loadItems
        // runs.
        if (savedInstanceState != null) {
            accordionView.setExpandedItemId(savedInstanceState.getLong("expandedId", -1));
        }

        loadItems();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the open row's id under the key onCreate reads; because ids are content hashes,
        // the same texts give the same id after the rebuild.
        outState.putLong("expandedId", accordionView.getExpandedItemId());
    }
}
