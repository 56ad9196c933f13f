/*
 * A `RecyclerView` adapter that renders each string of a shared list in a `MathView` row. Tapping
 * a row opens a dialog with two choices. `FirstTxt` launches `keyboarddialog` with the row's index
 * and text. `SecondTxt` records the index in the default shared preferences under "deletposition"
 * and removes the row, either through an `NAskQuestion` host or directly from the list. Both
 * handlers read the holder's current position at tap time, so rows that shifted since binding
 * still act on the right item.
 */
package ir.fensadex.Porseman.keyboard.recyclertest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.NAskQuestion;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.keyboard.keyboarddialog;

import java.util.List;

public class FormulaListAdapter extends RecyclerView.Adapter<FormulaListAdapter.FormulaViewHolder> {

    /**
     * The same list object the caller passed in, so insertions or removals made by the caller
     * appear here once the caller notifies the adapter.
     */
    private List<String> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Used to build dialogs and intents, and checked against `NAskQuestion` to decide who owns row
     * removal.
     */
    private Context context;
    // data is passed into the constructor
    public FormulaListAdapter(Context context, List<String> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public FormulaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because `RecyclerView` attaches the returned view itself.
        View view = inflater.inflate(R.layout.recyclertest, parent, false);
        return new FormulaViewHolder(view);
    }

    // binds the data to the MathView
    @Override
    public void onBindViewHolder(final FormulaViewHolder holder, final int position) {
        // The bound position is only used to fill the row; click handlers re-read the position,
        // because a row can move without being rebound, for example when "Pig" is inserted at
        // index 2 and Camel shifts from 2 to 3.
        final String data = items.get(position);
        Log.d("formultxt",data);
        holder.formula.setText(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A new dialog is built on every row tap, and each choice dismisses it after
                // acting.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.formula_adaptedialog);
                dialog.show();
                TextView FirstTxt = (TextView) dialog.findViewById(R.id.FirstTxt);
                FirstTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent newChangeIntent = new Intent(context, keyboarddialog.class);
                        // position is read from the holder when tapped and is passed as a string extra
                        // with the row text under "String".
                        int currentPosition = holder.getAdapterPosition();
                        // `NO_POSITION` means the row is no longer in the adapter's data, so the
                        // dialog just closes instead of reading an invalid index.
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            dialog.dismiss();
                            return;
                        }
                        // The index travels as a string, so the receiving screen must parse it
                        // back to a number.
                        newChangeIntent.putExtra("position", String.valueOf(currentPosition));
                        newChangeIntent.putExtra("String",items.get(currentPosition));
                        Log.d("Stringdata", "onClick: " +String.valueOf(currentPosition) );
                        context.startActivity(newChangeIntent);
                        dialog.dismiss();
                    }
                });
                TextView SecondTxt = (TextView) dialog.findViewById(R.id.SecondTxt);
                SecondTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            dialog.dismiss();
                            return;
                        }
                        // The index is saved before the row is removed, so it still names the
                        // deleted row.
                        prefs.edit().putString("deletposition", String.valueOf(currentPosition)).apply();
                        // The ask screen keeps its own list; any other host (RecyclerTest) loses
                        // the row here.
                        if (context instanceof NAskQuestion) {
                            ((NAskQuestion)context).removeKeyboardItem(currentPosition);
                        } else {
                            // `notifyItemRemoved` lets `RecyclerView` animate the gap and shift
                            // later rows; removing index 1 from five items leaves four, with
                            // former rows 2 to 4 now at 1 to 3.
                            items.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                        }
                        dialog.dismiss();
                    }
                });

            }
        });
    }
    // total number of rows
    @Override
    public int getItemCount() {
        // Read from the live list, so after each removal the count matches what `RecyclerView` was
        // told.
        return items.size();
    }
    /**
     * Looks up an item by index with no range check; an index outside 0 to size-1 throws
     * `IndexOutOfBoundsException`.
     */
    String getItem(int id) {
        return items.get(id);
    }

    /**
     * The stored listener is what the holder's own `onClick` calls, passing the holder's adapter
     * position.
     */
    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class FormulaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MathView formula;
        FormulaViewHolder(View itemView) {
            super(itemView);
            // The `MathView` inside each row that `onBindViewHolder` fills with the row's string.
            formula = (MathView) itemView.findViewById(R.id.formula_two);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
