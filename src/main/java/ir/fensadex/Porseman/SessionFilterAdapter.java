/*
 * Shows session labels as clickable rows, drawing the row at activeIndex with one background and
 * every other row with another. A click moves activeIndex to the tapped row, rebinds every row and
 * then reports the new position to the single registered listener.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SessionFilterAdapter extends RecyclerView.Adapter<SessionFilterAdapter.SessionHolder> {

    ArrayList<String> sessions;
    /**
     * Static, so one listener serves every instance; registering on any adapter replaces it for
     * all.
     */
    private static OnItemClickListener listener;
    private int checkedIndex = -1;
    /**
     * Starts at 0, so before any click the first row is drawn as active.
     */
    int activeIndex  =0;




    public SessionFilterAdapter(Context context, ArrayList<String> sessions) {
        this.sessions = sessions;
        LayoutInflater inflater = LayoutInflater.from(context);

    }



    @Override
    public void onBindViewHolder(final SessionHolder holder, int position) {
        holder.nameView.setSelected(checkedIndex == position);
        String session = sessions.get(position);
        holder.nameView.setText(session);
        if(activeIndex==position)
            holder.nameView.setBackgroundResource(R.drawable.session3rectangularnew);
        else
            holder.nameView.setBackgroundResource(R.drawable.session1rectangular);
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time instead of using the bound position, since the holder may
                // have been rebound since this listener was set. It is -1 if the holder has no
                // position at that moment.
                activeIndex = holder.getAdapterPosition();
                // Rebinding every row lets the previously active row get its normal background
                // back. The listener is told only after that.
                notifyDataSetChanged();
                if (listener != null)
                    listener.onItemClick(v, activeIndex);
            }
        });
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nfiltersessionitem, null);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nfiltersessionitem, null);
        }
        SessionHolder holder = new SessionHolder(view);
        return holder;

    }


    public static class SessionHolder extends RecyclerView.ViewHolder {
        public TextView nameView;


        public SessionHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.SessionName);


        }

    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }



    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        SessionFilterAdapter.listener = listener;
    }





}
