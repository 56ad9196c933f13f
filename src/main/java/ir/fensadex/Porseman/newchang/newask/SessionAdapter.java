/*
 * Shows a list of section names, one text row each. A tap is reported to the SessionClickListener
 * as the row's 1-based position, in string form, plus its name. It keeps the list it is given
 * rather than a copy, and the listener must be set before any row is tapped.
 */
package ir.fensadex.Porseman.newchang.newask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;

import java.util.ArrayList;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionViewHolder> {

    ArrayList<String> sessions;
    SessionClickListener listener;

    public SessionAdapter(Context context, ArrayList<String> resources) {

        this.sessions = resources;
        LayoutInflater.from(context);
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nfiltersessionitemnew, null);
        SessionViewHolder holder = new SessionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SessionViewHolder holder, final int position) {

        String term = sessions.get(position);

        holder.sessionName.setText(term);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Adding 1 makes the reported index 1-based: the first row sends "1" and the third
                // sends "3". The name is read from the list when the row is tapped.
                listener.onSessionClick(String.valueOf(position + 1), sessions.get(position));
            }

        });
    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder {

        public TextView sessionName;

        public SessionViewHolder(View itemView) {
            super(itemView);
            sessionName = itemView.findViewById(R.id.SessionName);
        }
    }

    public void setOnSessionClickListener(SessionClickListener listener) {
        this.listener = listener;
    }

    public interface SessionClickListener {

        public void onSessionClick(String position, String sessionName);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }
}
