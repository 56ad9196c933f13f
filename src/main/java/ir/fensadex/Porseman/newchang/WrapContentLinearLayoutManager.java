/*
 * A `LinearLayoutManager` whose layout pass catches `IndexOutOfBoundsException` thrown by the
 * superclass and logs it instead of letting it propagate.
 */
package ir.fensadex.Porseman.newchang;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager
{
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
    /**
     * Protected, so only subclasses or code in this package can create it, and it passes a null
     * context to the superclass.
     */
    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
