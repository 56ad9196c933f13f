/*
 * A screen of six frequently asked questions shown in an expandable accordion, with one answer
 * body per question. `onCreate` reads the launch intent, wires the collapsed and expanded holder
 * factories, restores the open item and then loads the items. When the intent extra "FirstPage" is
 * "Yes", both the system back press and the on-screen back icon start `NfirstTabNew` instead of
 * leaving normally. The expanded item id is saved in `onSaveInstanceState` and read back on
 * recreation.
 */
package ir.fensadex.Porseman.newchang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sysdata.widget.accordion.FancyAccordionView;
import com.sysdata.widget.accordion.ExpandableItemHolder;
import com.sysdata.widget.accordion.ItemAdapter;

import ir.fensadex.Porseman.NfirstTabNew;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.acardion.CollapsedViewHolder;
import ir.fensadex.Porseman.acardion.ExpandedViewHolder;
import ir.fensadex.Porseman.acardion.QaItem;

import java.util.ArrayList;
import java.util.List;

public class FAQlimitation extends AppCompatActivity {


    private FancyAccordionView accordion;
    /**
     * Set only in `onCreate` from the launch intent, and read by both back paths.
     */
    private Boolean firstPage = false;
    @Override
    public void onBackPressed() {
        // This path only starts `NfirstTabNew`; this activity is not finished here.
        if (firstPage) {
            Intent intent = new Intent(this, NfirstTabNew.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acardion);

        accordion = findViewById(R.id.fancy_accordion_view);

        // If the extra is absent, `getStringExtra` returns null and `equals` throws
        // `NullPointerException`. The catch absorbs it and `firstPage` stays false.
        try {
            String FirstPage = getIntent().getStringExtra("FirstPage");
            // The match is exact and case-sensitive, so "yes" leaves the flag false.
            if (FirstPage.equals("Yes"))
                firstPage = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView backPressed = findViewById(R.id.BackPressed);
        backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors `onBackPressed` so the on-screen icon and the system back press behave
                // the same.
                if (firstPage) {
                    Intent intent = new Intent(FAQlimitation.this, NfirstTabNew.class);
                    startActivity(intent);
                } else
                    finish();
            }
        });

        // `accordionListener` is a field initializer, so it is already assigned when `onCreate`
        // runs and both factories receive the same non-null listener.
        accordion.setCollapsedViewHolderFactory(CollapsedViewHolder.CollapsedFactory.create(R.layout.acadion_colaps), accordionListener);
        accordion.setExpandedViewHolderFactory(ExpandedViewHolder.ExpandedFactory.create(R.layout.acardion_expand), accordionListener);

        // On recreation, the id saved under "expandedId" reopens the same item; -1 is used if the
        // key is missing.
        if (savedInstanceState != null) {
            long expandedId = savedInstanceState.getLong("expandedId", -1L);
            accordion.setExpandedItemId(expandedId);
        }

        // Items are loaded after the factories are set, so the accordion can build their views.
        loadItems();
    }

    /**
     * Shared by both view holder types; the body is empty, so a click causes no action in this
     * class.
     */
    private ItemAdapter.OnItemClickedListener accordionListener = new ItemAdapter.OnItemClickedListener() {

        @Override
        public void onItemClicked(@NonNull ItemAdapter.ItemViewHolder<?> viewHolder, int id) {
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in `onCreate`, or the open item is lost on recreation.
        outState.putLong("expandedId", accordion.getExpandedItemId());
    }


    /**
     * Indexes 0 to 4 map to FAQLimit1 to FAQLimit5; any other value, including 5, a negative
     * number or anything above 5, falls through to FAQLimit6.
     */
    private String getQuestion(int index) {
        if (index == 0)
            return getString(R.string.FAQLimit1);
        else if (index == 1)
            return getString(R.string.FAQLimit2);
        else if (index == 2)
            return getString(R.string.FAQLimit3);
        else if (index == 3)
            return getString(R.string.FAQLimit4);
        else if (index == 4)
            return getString(R.string.FAQLimit5);
        else
            return getString(R.string.FAQLimit6);
    }

    /**
     * Uses the same index mapping as `getQuestion`, so equal indexes pair each question with its
     * answer; index 5 and every unmatched index give FAQLimitAns6.
     */
    private String getAnswer(int index) {
        if (index == 0)
            return getString(R.string.FAQLimitAns1);
        else if (index == 1)
            return getString(R.string.FAQLimitAns2);
        else if (index == 2)
            return getString(R.string.FAQLimitAns3);
        else if (index == 3)
            return getString(R.string.FAQLimitAns4);
        else if (index == 4)
            return getString(R.string.FAQLimitAns5);
        else
            return getString(R.string.FAQLimitAns6);
    }

    private void loadItems() {
        // Six matches the six string pairs; a larger count would repeat FAQLimit6 and FAQLimitAns6
        // for every extra item.
        int numberOfItems = 6;
        List<ExpandableItemHolder> items = new ArrayList<>(numberOfItems);
        for (int i = 0; i < numberOfItems; i++) {
            final QaItem item = QaItem.create(getQuestion(i), getAnswer(i));
            final ExpandableItemHolder itemConfig = new ExpandableItemHolder(item);
            items.add(itemConfig);
        }
        accordion.setAdapterItems(items);
    }
}
