/*
 * Stand-in for FancyAccordionView's ItemAdapter (com.sysdata.widget.accordion, SysdataSpA), a
 * library no registry here serves: a RecyclerView adapter whose rows are item holders, each row
 * type made by the view holder factory registered for it (the view type is the layout id).
 */
package com.sysdata.widget.accordion;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter<T extends ItemAdapter.ItemHolder> extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /** Told when a row is clicked; id says which kind of row it was. */
    public interface OnItemClickedListener {
        int ACTION_ID_COLLAPSED_VIEW = 0;
        int ACTION_ID_EXPANDED_VIEW = 1;

        void onItemClicked(ItemViewHolder<?> viewHolder, int id);
    }

    /** The data behind one row. */
    public abstract static class ItemHolder<I> {
        public final I item;
        public final long itemId;

        public ItemHolder(I item, long itemId) {
            this.item = item;
            this.itemId = itemId;
        }

        public abstract int getItemViewType();
    }

    /** The view of one row. */
    public abstract static class ItemViewHolder<H extends ItemHolder> extends RecyclerView.ViewHolder {

        /** Makes the view holders of one view type. */
        public interface Factory {
            ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType);

            int getItemViewLayoutId();
        }

        private H itemHolder;
        private OnItemClickedListener listener;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public final H getItemHolder() {
            return itemHolder;
        }

        final void bindItemView(H holder) {
            itemHolder = holder;
            onBindItemView(holder);
        }

        final void recycleItemView() {
            itemHolder = null;
            onRecycleItemView();
        }

        protected void onBindItemView(H itemHolder) {
        }

        protected void onRecycleItemView() {
        }

        void setOnItemClickedListener(OnItemClickedListener listener) {
            this.listener = listener;
        }

        protected void notifyItemClicked(int id) {
            if (listener != null) listener.onItemClicked(this, id);
        }
    }

    private final SparseArray<ItemViewHolder.Factory> factories = new SparseArray<>();
    private final SparseArray<OnItemClickedListener> listeners = new SparseArray<>();
    private List<T> items = new ArrayList<>();

    public ItemAdapter() {
        setHasStableIds(true);
    }

    public ItemAdapter<T> withViewTypes(ItemViewHolder.Factory factory, OnItemClickedListener listener, int... viewTypes) {
        for (int viewType : viewTypes) {
            factories.put(viewType, factory);
            listeners.put(viewType, listener);
        }
        return this;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).itemId;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemViewType();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder.Factory factory = factories.get(viewType);
        if (factory == null) throw new IllegalArgumentException("no factory for view type " + viewType);
        ItemViewHolder<?> holder = factory.createViewHolder(parent, viewType);
        holder.setOnItemClickedListener(listeners.get(viewType));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bindItemView(items.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        holder.recycleItemView();
    }
}
