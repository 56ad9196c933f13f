package ir.fensadex.Porseman.acardion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysdata.widget.accordion.b;
import com.sysdata.widget.accordion.c_2;
import com.sysdata.widget.accordion.f_2;

import ir.fensadex.Porseman.R;

/**
 * Row view for a collapsed entry, showing only the question text.
 */
public final class CollapsedViewHolder extends b {
    private TextView titleView;

    @Override protected void U() {

    }

    /**
     * The cast holds only while every row wraps a QaItem, as both activities' loadItems build
     * them.
     */
    @Override protected void T(@NonNull c_2 item) {
        titleView.setText(((QaItem) item.a).getQuestion());
    }

    private CollapsedViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.sample_layout_collapsed_title);

    }

    public static class CollapsedFactory implements f_2.d_2.a {
        private final int layoutId;

        CollapsedFactory(int itemLayoutId) {
            layoutId = itemLayoutId;
        }

        @NonNull public static CollapsedFactory create(int layoutId) {
            return new CollapsedFactory(layoutId);
        }

        /**
         * Inflates from the layoutId argument, not the stored field. attachToRoot is false, so the
         * view takes the parent's layout params without being added to it.
         */
        @NonNull @Override public f_2.d_2<?> a(@NonNull ViewGroup parent, int layoutId) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(layoutId, parent, false);
            return new CollapsedViewHolder(v);
        }

        @Override public int b() {
            return layoutId;
        }
    }
}
