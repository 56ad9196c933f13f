/*
 * Stand-in for FancyAccordionView's ExpandableItemHolder (com.sysdata.widget.accordion,
 * SysdataSpA), a library no registry here serves: a row that shows collapsed or expanded.
 */
package com.sysdata.widget.accordion;

public class ExpandableItemHolder extends ItemAdapter.ItemHolder<Item> {
    FancyAccordionView accordion;

    public ExpandableItemHolder(Item item) {
        super(item, item.getUniqueId());
    }

    public boolean isExpanded() {
        return accordion != null && accordion.getExpandedItemId() == itemId;
    }

    public void expand() {
        if (accordion != null) accordion.expand(this);
    }

    public void collapse() {
        if (accordion != null) accordion.collapse(this);
    }

    @Override
    public int getItemViewType() {
        if (accordion == null) return 0;
        return isExpanded() ? accordion.expandedViewType : accordion.collapsedViewType;
    }
}
