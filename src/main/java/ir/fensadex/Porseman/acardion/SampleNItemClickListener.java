package ir.fensadex.Porseman.acardion;

import android.app.Activity;

import com.sysdata.widget.accordion.ItemAdapter;

/**
 * Click listener of the coordinator FAQ accordion; the accordion itself expands and collapses rows.
 */
public class SampleNItemClickListener implements ItemAdapter.OnItemClickedListener {

    public SampleNItemClickListener(Activity activity) {
    }

    @Override
    public void onItemClicked(ItemAdapter.ItemViewHolder<?> viewHolder, int id) {
    }
}
