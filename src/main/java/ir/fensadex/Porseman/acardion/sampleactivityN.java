/*
 * Shows a second fixed list of six questions and answers, using the same accordion layout and row
 * factories as SampleActivity. Rows come from paired string resources by index. The open row's id
 * is saved in the instance state and restored in onCreate before the items are loaded.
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

public class sampleactivityN extends AppCompatActivity {

    private FancyAccordionView accordionView;

    /**
     * Created during field initialisation, before onCreate, and shared by both row factories.
     */
    private ItemAdapter.OnItemClickedListener accordionListener = new SampleNItemClickListener(this);

    /**
     * Indices 0 to 4 map to their own resources; any other index, including 5, returns the sixth
     * answer.
     */
    private String getAnswer(int i) {
        if (i==0){
            return getString(R.string.FAns1Cor);}
        else if (i==1){
            return getString(R.string.FAns2Cor);
        }
        else if (i==2){
            return getString (R.string.FAns3Cor);}
        else if (i==3){
            return  getString (R.string.FAns4Cor);
        }
        else if (i==4){
            return  getString (R.string.FAns5Cor);
        }
        else {
            return getString(R.string.FAns6Cor);
        }

    }

    /**
     * Mirrors getAnswer, so index 5 and above give the sixth question.
     */
    private String getQuestion(int i) {
        if (i==0){
            return getString(R.string.FAQ1Cor);}
        else if (i==1){
            return getString(R.string.FAQ2Cor);
        }
        else if (i==2){
            return getString (R.string.FAQ3Cor);}
        else if (i==3){
            return  getString (R.string.FAQ4Cor);
        }
        else if (i==4){
            return  getString (R.string.FAQ5Cor);
        }
        else {
            return getString (R.string.FAQ6Cor);
        }

    }

    private void loadItems() {
        final List<ExpandableItemHolder> adapterItems = new ArrayList<>(6);

        // Six rows, indices 0 to 5, so index 5 reaches the final else branch of both lookups.
        for (int i = 0; i < 6; i++) {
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

        // Uses the same key and a -1 default as onSaveInstanceState, so a recreated screen asks
        // the accordion to expand the row that was open.
        if (savedInstanceState != null) {
            accordionView.setExpandedItemId(savedInstanceState.getLong("expandedId", -1));
        }

        loadItems();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong("expandedId", accordionView.getExpandedItemId());
    }
}
