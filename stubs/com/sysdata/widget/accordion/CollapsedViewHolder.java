/*
 * Stand-in for FancyAccordionView's CollapsedViewHolder (com.sysdata.widget.accordion, SysdataSpA),
 * a library no registry here serves: a collapsed row; a click expands it.
 */
package com.sysdata.widget.accordion;

import android.view.View;

public abstract class CollapsedViewHolder extends ItemAdapter.ItemViewHolder<ExpandableItemHolder> {

    protected CollapsedViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandableItemHolder holder = getItemHolder();
                if (holder == null) return;
                holder.expand();
                notifyItemClicked(ItemAdapter.OnItemClickedListener.ACTION_ID_COLLAPSED_VIEW);
            }
        });
    }
}
