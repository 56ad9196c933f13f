/*
 * Binds a list of StudentItem entries to rows that show each student's name, score and picture.
 * onCreateViewHolder inflates a row and BestStudentHolder looks up its three views once;
 * onBindViewHolder then fills them for one position, loading the picture through Picasso with an
 * ImageLoadListener transform.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class BestStudentAdapter extends RecyclerView.Adapter<BestStudentAdapter.BestStudentHolder>{

    /**
     * Replaced by the constructor's list; the adapter keeps that reference rather than a copy, so
     * later changes to the list show after a notify call.
     */
    List<StudentItem> items = Collections.emptyList();
    private Context context;
    public BestStudentAdapter(Context context, List<StudentItem> items){
        this.items=items;
        this.context=context;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BestStudentHolder holder, int position) {

        StudentItem item = items.get(position);


        holder.nameView.setText(item.name);
        holder.pointView.setText(item.score);

        // Clears the picture left by an earlier binding of this recycled row before the new load
        // starts.
        holder.imageView.setImageURI(null);
        // imageUrl must not be null here, since equals is called on it; the marker value "NoImage"
        // selects the local unknown1 drawable instead of a network load.
        if(item.imageUrl.equals("NoImage")) {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(context).load(R.drawable.unknown1);
            request.transform(new ImageLoadListener());
            request.into(holder.imageView);
        }
        else {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(context).load(item.imageUrl);

            // If the download or decode fails, unknown1 is shown in its place.
            request.error(R.drawable.unknown1);

            request.transform(new ImageLoadListener());
            request.into(holder.imageView);
        }


    }




    @Override
    public BestStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_best_student_item, null);
        BestStudentHolder holder = new BestStudentHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BestStudentHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView pointView;
        public ImageView imageView;



        public BestStudentHolder(View itemView) {
            super(itemView);

            // The views are found once per holder, so binding a recycled row only sets values.
            nameView = (TextView) itemView.findViewById(R.id.textView13);
            pointView = (TextView) itemView.findViewById(R.id.textView14);
            imageView = (ImageView) itemView.findViewById(R.id.imageView6);

        }
    }


}
