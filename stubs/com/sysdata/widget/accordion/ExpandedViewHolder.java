/*
 * Stand-in for FancyAccordionView's ExpandedViewHolder (com.sysdata.widget.accordion, SysdataSpA),
 * a library no registry here serves: the expanded row; a click collapses it.
 */
package com.sysdata.widget.accordion;

import android.view.View;

public abstract class ExpandedViewHolder extends ItemAdapter.ItemViewHolder<ExpandableItemHolder> {

    protected ExpandedViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandableItemHolder holder = getItemHolder();
                if (holder == null) return;
                holder.collapse();
                notifyItemClicked(ItemAdapter.OnItemClickedListener.ACTION_ID_EXPANDED_VIEW);
            }
        });
    }
}
