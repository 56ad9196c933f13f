/*
 * Binds a list of Item objects to rows of EditText and writes each edit back into the matching
 * Item. The list lives in a static field, so NextActivity can read the most recently constructed
 * adapter's list. The constructor's viewType argument only chooses the value that getItemViewType
 * reports.
 */
package ir.fensadex.Porseman.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.EditViewHolder> {
    private LayoutInflater inflater;
    private List<Object> objects;
    /**
     * Static, so each new ItemAdapter replaces the list for every reader, and it stays set after
     * the activity that created it is gone.
     */
    public static ArrayList<Item> items;
    private Integer viewType;


    public ItemAdapter(Context context, ArrayList<Item> items,Integer viewType) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.objects = objects;
        this.viewType=viewType;
    }


    @Override
    public void onBindViewHolder(EditViewHolder holder, int position) {

        holder.editText.setText(items.get(position).getText());
        Log.d("print","yes");

    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Both branches inflate rv_item, so the view type does not change the layout. attachToRoot
        // is false because RecyclerView adds the view itself.
        if(viewType==0) {
            v = inflater.inflate(R.layout.rv_item, parent, false);
        }
        else{
            v = inflater.inflate(R.layout.rv_item, parent, false);
        }

        return new EditViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class EditViewHolder extends RecyclerView.ViewHolder{
        protected EditText editText;
        public EditViewHolder(View itemView) {
            super(itemView);
            editText=(EditText)itemView.findViewById(R.id.editid);

            // The watcher is added once per holder, not on every bind. A recycled holder keeps
            // this single watcher, which writes to whichever position the holder currently shows.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Stores the full current text in the item at getAdapterPosition(). This also runs when
                    // onBindViewHolder calls setText.
                    items.get(getAdapterPosition()).setText(editText.getText().toString());


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }


    }

    @Override
    public int getItemViewType(int position) {
        // For example, a constructor argument of 0 makes every position report 1, and 1 makes
        // every position report 0. Any other value gives 0, and a null viewType throws when it is
        // unboxed for the comparison.
        if(viewType==0){
            return 1;
        }
        else if(viewType==1){
            return 0;
        }
        return 0;
    }


}
