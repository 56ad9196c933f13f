package ir.fensadex.Porseman.acardion;

import android.app.Activity;

import com.sysdata.widget.accordion.ItemAdapter;

/**
 * Click listener of the general FAQ accordion; the accordion itself expands and collapses rows.
 */
public class SampleItemClickListener implements ItemAdapter.OnItemClickedListener {

    public SampleItemClickListener(Activity activity) {
    }

    @Override
    public void onItemClicked(ItemAdapter.ItemViewHolder<?> viewHolder, int id) {
    }
}
