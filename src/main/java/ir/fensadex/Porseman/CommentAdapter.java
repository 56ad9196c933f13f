/*
 * Binds a list of SessionInfo records to comment rows in a RecyclerView. Each row shows
 * item.second as the name, item.first as the text with every "@" turned into a space, and an
 * avatar that Picasso loads from item.third. onCreateViewHolder inflates item_comment_list, and
 * the holder looks up the three views once. Tapping an avatar stores item.fourth in default shared
 * preferences under the StudentChatCode key and starts NProfileDialoge; the Intent carries no
 * extras, so that preference is the only data this code hands over.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder>{

    private Typeface fontFarsi;
    private Typeface  fontBold;
    private Context context;
    /**
     * Starts as an empty list; the constructor replaces it with the caller's list by plain
     * assignment. getItemCount reports its size.
     */
    List<SessionInfo> items = Collections.emptyList();

    public CommentAdapter(Context context, List<SessionInfo> sessionlist){
        items = sessionlist;
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);

    }
    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {

        final SessionInfo item = items.get(position);

        holder.nameView.setText(item.second);
        try {
            // Any exception here, such as a null item.first, is printed, and the text view keeps
            // whatever a recycled holder showed before.
            holder.textView.setText(item.first.replaceAll("@", " "));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        fontFarsi = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/bkoodb.ttf");
        holder.textView.setTypeface(fontFarsi);
        holder.nameView.setTypeface(fontBold);

        // load the commenter's photo, falling back to the unknown avatar
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(context).load(item.third);
        request.transform(new ImageLoadListener());
        request.error(R.drawable.unknown);
        request.into(holder.photoView);

        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the record up again with the position captured when this row was bound, at
                // click time.
                SessionInfo item = items.get(position);
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putString(context.getString(R.string.StudentChatCode), item.fourth)
                        .apply();

                // The profile screen gets no extras; it depends on the preference written just
                // above.
                Intent i = new Intent(context,NProfileDialoge.class);
                context.startActivity(i);
            }
        });
    }


    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_list,null );
        CommentViewHolder viewHolder = new CommentViewHolder(v);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * Caches the three row views by ID. The casts expect the layout to hold CustomTextView and
     * ImageView at those IDs, or construction throws ClassCastException.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView nameView;
        private CustomTextView textView;
        private ImageView  photoView;
        public CommentViewHolder(View itemView) {
            super(itemView);
            nameView = (CustomTextView) itemView.findViewById(R.id.CommentName);
            textView = (CustomTextView) itemView.findViewById(R.id.Commenttext);
            photoView = (ImageView)itemView.findViewById(R.id.CommentPic);
         }
    }
}
