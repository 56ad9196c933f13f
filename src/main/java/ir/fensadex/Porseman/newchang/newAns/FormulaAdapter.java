/*
 * Binds a list of formula strings to rows that render them in a MathView, each row inflated from
 * the recyclertest layout. Tapping a row opens a two-option dialog. The first option starts
 * keyboarddialog with the row's position and formula text as string extras. The second stores the
 * position under "deletposition" in default preferences and asks the hosting NanswerQuestionN to
 * remove that answer. The adapter keeps the caller's list itself, not a copy, and only reads from
 * it.
 */
package ir.fensadex.Porseman.newchang.newAns;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import ir.fensadex.Porseman.NanswerQuestionN;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.keyboard.keyboarddialog;

import java.util.List;

public class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.FormulaViewHolder> {

    private Context context;
    private List<String> formulas;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public FormulaAdapter(Context context, List<String> formulas) {
        this.inflater = LayoutInflater.from(context);
        this.formulas = formulas;
        this.context = context;
    }

    @Override
    public FormulaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclertest, parent, false);
        FormulaViewHolder viewHolder = new FormulaViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FormulaViewHolder holder, final int position) {
        final String formula = formulas.get(position);
        Log.d("formultxt", formula);
        holder.formulaView.setText(formula);
        // This listener replaces the one the holder set on itemView in its constructor, so a tap
        // on a bound row opens the option dialog.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.formula_adaptedialog);
                dialog.show();

                TextView FirstPage = dialog.findViewById(R.id.FirstTxt);
                FirstPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, keyboarddialog.class);
                        intent.putExtra("position", String.valueOf(position));
                        intent.putExtra("String", formulas.get(position));
                        Log.d("Stringdata", "onClick: " + String.valueOf(position));
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                TextView SecondPage = dialog.findViewById(R.id.SecondTxt);
                SecondPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is saved to preferences before removal. The cast requires
                        // the adapter's context to be a NanswerQuestionN; any other context fails
                        // with a ClassCastException on this tap.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().
                                putString("deletposition", String.valueOf(position)).apply();
                        ((NanswerQuestionN) context).removeAnswerItem(position);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return formulas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Holds the MathView found by id formula_two in each row. Its own click handler passes the
     * view and its adapter position to itemClickListener, but only when a listener is set.
     */
    public class FormulaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MathView formulaView;

        FormulaViewHolder(View itemView) {
            super(itemView);
            formulaView = (MathView) itemView.findViewById(R.id.formula_two);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
