/*
 * Supplies the accordion's expanded rows, which show a question with its answer below it. Its
 * factory inflates the row layout and wraps it in this holder. The holder looks up both text views
 * once and on each bind copies the QaItem's question and answer into them.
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

public final class ExpandedViewHolder extends com.sysdata.widget.accordion.ExpandedViewHolder {


    private TextView titleView;

    private TextView descriptionView;

    @Override
    protected void onRecycleItemView() {
    }

    @Override
    protected void onBindItemView(@NonNull ExpandableItemHolder item) {
        // Both lines cast the wrapped value to QaItem, so an item of another type throws before
        // either view changes.
        titleView.setText(((QaItem) item.item).getQuestion());
        descriptionView.setText(((QaItem) item.item).getAnswer());
    }

    /**
     * Private, so rows are made only through ExpandedFactory; if either id is absent from the
     * inflated layout, findViewById returns null and the first bind fails.
     */
    private ExpandedViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.sample_layout_expanded_title);
        descriptionView = itemView.findViewById(R.id.sample_layout_expanded_description);
    }

    public static class ExpandedFactory implements ItemAdapter.ItemViewHolder.Factory {

        private final int layoutId;

        @Override
        public int getItemViewLayoutId() {
            return layoutId;
        }

        public ExpandedFactory(int itemLayoutId) {
            this.layoutId = itemLayoutId;
        }

        @NonNull
        public static ExpandedFactory create(int layoutId) {
            return new ExpandedFactory(layoutId);
        }

        @NonNull
        @Override
        public ItemAdapter.ItemViewHolder<?> createViewHolder(@NonNull ViewGroup parent, int layoutId) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(layoutId, parent, false);
            return new ExpandedViewHolder(v);
        }


    }
}
