/*
 * Shows one row per FollowerItem in a RecyclerView, with a name, a score text, an avatar and a
 * follow toggle card. Binding sets the toggle's icons and colours from item.followed. Tapping the
 * avatar stores the row's chatCode in default shared preferences and opens NProfileDialoge.
 * Tapping the card sends a FollowUnFollow request through Retrofit and posts a check 1000 ms
 * later, which changes the row only if a response has set the shared followed field by then.
 * followUser and unfollowUser both read the current code from preferences and differ only in the
 * last argument they send.
 */
package ir.fensadex.Porseman.following;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import ir.fensadex.Porseman.ImageLoadListener;
import ir.fensadex.Porseman.NProfileDialoge;
import ir.fensadex.Porseman.R;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list. Because the reference is
     * shared, later changes to that list appear only after a notify call.
     */
    List<FollowerItem> items = Collections.emptyList();
    private Context context;
    /**
     * This flag is shared by every row. It is cleared when a toggle is clicked and set in the
     * response callbacks. The 1000 ms checks in the click handler read it.
     */
    private Boolean followed = false;

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public FollowAdapter(Context c, List<FollowerItem> items) {
        this.items = items;
        context = c;
        LayoutInflater.from(c);
    }

    private void followUser(String studentChatCode) {
        // Falls back to "Nothing" when no value is stored under "CodeStudent". The value goes
        // first in the request, ahead of the row's chatCode.
        String studentChatcode_me = PreferenceManager.getDefaultSharedPreferences(context).getString("CodeStudent", "Nothing");
        APIInterface apiInterface = ApiClient.getClient(context).create(APIInterface.class);
        // The third argument, "1" here and "0" in unfollowUser, is the only difference between the
        // two requests.
        final Call<ResponseBody> call = apiInterface.FollowUnFollow(studentChatcode_me, studentChatCode, "1");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes.
                // onFailure runs only for network or conversion failures, so any answer from the
                // server sets the flag.
                followed = true;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure is only logged and the flag stays false. The delayed check in the click
                // handler then hides the progress bar and leaves the row as it was.
                Log.d("RetrofitTabUrlNew", "onFailure: " + t.toString());
            }
        });
    }

    private void unfollowUser(String studentChatCode) {

        String studentChatcode_me = PreferenceManager.getDefaultSharedPreferences(context).getString("CodeStudent", "Nothing");
        APIInterface apiInterface = ApiClient.getClient(context).create(APIInterface.class);
        final Call<ResponseBody> call = apiInterface.FollowUnFollow(studentChatcode_me, studentChatCode, "0");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // This sets the same flag as followUser. The delayed check therefore sees only
                // whether some response arrived.
                followed = true;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("RetrofitTabUrlNew", "onFailure: " + t.toString());
            }
        });
    }

    @Override
    public void onBindViewHolder(final FollowViewHolder holder, int position) {
        final FollowerItem item = items.get(position);
        // A null score makes replaceAll throw. The catch keeps binding going, and numberText keeps
        // whatever the recycled view showed before. For example, a score of "12@5" is shown as "12
        // 5".
        try {
            holder.nameText.setText(item.firstName + " " + item.lastName);
            holder.numberText.setText(item.score.replaceAll("@", " "));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // item.followed must not be null: both toString here and the unboxing in the next line
        // would throw.
        Log.d("TestFollow", item.followed.toString());
        // In this layout followedIcon is shown for rows that are not followed, and followIcon for
        // rows that are. The click handler relies on this pairing when it tests followedIcon.
        if (item.followed) {
            holder.followedIcon.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.followIcon.setVisibility(View.VISIBLE);
            holder.followRequest.setCardBackgroundColor(context.getResources().getColor(R.color.followedcolor));
        } else {
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.followIcon.setVisibility(View.INVISIBLE);
            holder.followedIcon.setVisibility(View.VISIBLE);
            holder.followRequest.setCardBackgroundColor(context.getResources().getColor(R.color.withcolor));
            holder.followRequest.setBackground(context.getResources().getDrawable(R.drawable.giftcardtitle));
        }


        Picasso.with(context)
                .load(item.imageUrl)
                .transform(new ImageLoadListener())
                .error(R.drawable.unknown)
                .into(holder.userImage);


        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so this preference is the only way the chat code
                // reaches the next screen. It has to be written before startActivity.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.StudentChatCode), item.chatCode).apply();

                Intent i = new Intent(context, NProfileDialoge.class);
                context.startActivity(i);
            }
        });
        holder.followRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The branch is chosen from the icon currently shown, not from item.followed.
                // Neither branch updates item.followed, so rebinding the row shows the state from
                // the list data again.
                if (holder.followedIcon.getVisibility() == View.VISIBLE) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    followed = false;
                    followUser(item.chatCode);
                    // The row changes after 1000 ms only if followed is true by then. If it is
                    // not, the progress bar is hidden and the row keeps its state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (followed) {

                                holder.followRequest.setBackground(context.getResources().getDrawable(R.drawable.giftcardtitle2));
                                holder.progressBar.setVisibility(View.INVISIBLE);
                                holder.followedIcon.setVisibility(View.INVISIBLE);
                                holder.followIcon.setVisibility(View.VISIBLE);
                            } else {
                                holder.progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 1000);
                } else {
                    // Unlike the follow branch, this branch sets the plain drawable at once,
                    // before any response arrives.
                    holder.followRequest.setBackground(context.getResources().getDrawable(R.drawable.giftcardtitle));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    followed = false;
                    unfollowUser(item.chatCode);
                    // A Handler built with no arguments uses the current thread's looper. onClick
                    // runs on the main thread, so the runnable also runs there and may change
                    // views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (followed) {

                                holder.progressBar.setVisibility(View.INVISIBLE);

                                // On success the row matches the not-followed state that
                                // onBindViewHolder sets: withcolor, followedIcon shown and
                                // followIcon hidden.
                                holder.followRequest.setCardBackgroundColor(context.getResources().getColor(R.color.withcolor));
                                holder.followedIcon.setVisibility(View.VISIBLE);
                                holder.followIcon.setVisibility(View.INVISIBLE);
                            } else {
                                holder.progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 1000);
                }

            }
        });
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        // Inflating with a null parent means the layout params on the item layout's root are not
        // applied. RecyclerView's default params are used instead.
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_follow_list, null);
        FollowViewHolder holder = new FollowViewHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the seven child views once per holder, so each bind reuses them without searching
     * by id again.
     */
    public static class FollowViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView numberText;
        private ImageView userImage;
        private ImageView followIcon;
        private CardView followRequest;
        private ProgressBar progressBar;
        private ImageView followedIcon;

        public FollowViewHolder(View v) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.NameTxt);
            numberText = (TextView) v.findViewById(R.id.NumberTxt);
            userImage = (ImageView) v.findViewById(R.id.UserImage);
            followIcon = v.findViewById(R.id.FollowIcon);
            followRequest = v.findViewById(R.id.FollowRequest);
            progressBar = v.findViewById(R.id.ProgressBar);
            followedIcon = v.findViewById(R.id.FollowedIcon);
        }
    }
}
