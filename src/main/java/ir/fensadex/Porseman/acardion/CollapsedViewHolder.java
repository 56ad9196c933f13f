/*
 * Supplies the accordion's collapsed rows, which show only a question. The nested factory inflates
 * a row layout and wraps it in this holder. The holder looks up the title view once and then
 * writes the QaItem's question into it on each bind.
 */
package ir.fensadex.Porseman.acardion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysdata.widget.accordion.ExpandableItemHolder;
import com.sysdata.widget.accordion.ItemAdapter;

import ir.fensadex.Porseman.R;

public final class CollapsedViewHolder extends com.sysdata.widget.accordion.CollapsedViewHolder {
    private TextView titleView;

    @Override protected void onRecycleItemView() {

    }

    /**
     * Every item bound here must wrap a QaItem; any other type fails the cast with a
     * ClassCastException.
     */
    @Override protected void onBindItemView(@NonNull ExpandableItemHolder item) {
        titleView.setText(((QaItem) item.item).getQuestion());
    }

    private CollapsedViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.sample_layout_collapsed_title);

    }

    public static class CollapsedFactory implements ItemAdapter.ItemViewHolder.Factory {
        private final int layoutId;

        CollapsedFactory(int itemLayoutId) {
            layoutId = itemLayoutId;
        }

        @NonNull public static CollapsedFactory create(int layoutId) {
            return new CollapsedFactory(layoutId);
        }

        /**
         * Inflates the id passed in, not the stored field, with attachToRoot false, so the
         * parent's layout params apply but the list attaches the row itself.
         */
        @NonNull @Override public ItemAdapter.ItemViewHolder<?> createViewHolder(@NonNull ViewGroup parent, int layoutId) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(layoutId, parent, false);
            return new CollapsedViewHolder(v);
        }

        @Override public int getItemViewLayoutId() {
            return layoutId;
        }
    }
}
