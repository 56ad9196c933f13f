/*
 * Stand-in for FancyAccordionView (com.sysdata.widget.accordion, SysdataSpA), a library no
 * registry here serves: a vertical list of rows of which at most one is expanded at a time.
 */
package com.sysdata.widget.accordion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FancyAccordionView extends RecyclerView {
    private final ItemAdapter<ExpandableItemHolder> adapter = new ItemAdapter<>();
    private long expandedItemId = -1;
    int collapsedViewType;
    int expandedViewType;

    public FancyAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setCollapsedViewHolderFactory(ItemAdapter.ItemViewHolder.Factory factory, ItemAdapter.OnItemClickedListener listener) {
        collapsedViewType = factory.getItemViewLayoutId();
        adapter.withViewTypes(factory, listener, collapsedViewType);
    }

    public void setExpandedViewHolderFactory(ItemAdapter.ItemViewHolder.Factory factory, ItemAdapter.OnItemClickedListener listener) {
        expandedViewType = factory.getItemViewLayoutId();
        adapter.withViewTypes(factory, listener, expandedViewType);
    }

    public void setAdapterItems(List<ExpandableItemHolder> items) {
        for (ExpandableItemHolder item : items) item.accordion = this;
        adapter.setItems(items);
    }

    public long getExpandedItemId() {
        return expandedItemId;
    }

    public void setExpandedItemId(long id) {
        expandedItemId = id;
        adapter.notifyDataSetChanged();
    }

    void expand(ExpandableItemHolder holder) {
        int old = positionOf(expandedItemId);
        expandedItemId = holder.itemId;
        if (old >= 0) adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(positionOf(holder.itemId));
    }

    void collapse(ExpandableItemHolder holder) {
        if (expandedItemId != holder.itemId) return;
        expandedItemId = -1;
        adapter.notifyItemChanged(positionOf(holder.itemId));
    }

    private int positionOf(long itemId) {
        List<ExpandableItemHolder> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) if (items.get(i).itemId == itemId) return i;
        return -1;
    }
}
