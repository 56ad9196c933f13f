/*
 * Backs a list view of chat messages. For each message, getView picks an incoming or outgoing row
 * layout, then fills the row either with text and date or with a bitmap decoded from Base64
 * content. Decoded bitmaps are stored in the shared ImageCache singleton under the row position,
 * so a row shown again skips the decode. The adapter keeps the caller's list itself, not a copy,
 * and reads it on every call.
 */
package ir.fensadex.Porseman;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.message.model.ChatMessage;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

    private Context context = null;
    private List<ChatMessage> chatMessages = null;

    public ChatAdapter(Context context, List<ChatMessage> chatMessages) {

        this.context = context;
        this.chatMessages = chatMessages;
    }


    // Getter Methods

    public int getCount() {
        return chatMessages.size();
    }

    public Object getItem(int position) {
        // Items come straight from the list, so the position must be within its bounds or get
        // throws IndexOutOfBoundsException.
        return chatMessages.get(position);
    }

    public long getItemId(int position) {
        // Ids equal positions: the row at position 3 has id 3.
        return position;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        ChatMessage chatMessage = chatMessages.get(position);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Text and image messages use the same two layouts; only the way the row is filled
        // differs.
        if (chatMessages.get(position).isText()) {
            if (chatMessages.get(position).isIncoming()) {
                // A new row is inflated on every call: the left layout for incoming messages, the
                // right one for all others.
                view = layoutInflater.inflate(R.layout.list_message_left, null);

            } else {
                view = layoutInflater.inflate(R.layout.liste_message_right, null);
            }

            TextView TextMessage = (TextView) view.findViewById(R.id.TextMessage);
            // The font is read from the app's assets for each text row and set before the text.
            Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
            TextMessage.setTypeface(face);
            TextView DateMessage = (TextView) view.findViewById(R.id.DateMessage);
            TextMessage.setText(chatMessage.getContent());
            DateMessage.setText(chatMessage.getDate());
        } else {
            if (chatMessages.get(position).isIncoming()) {
                view = layoutInflater.inflate(R.layout.list_message_left, null);

            } else {
                view = layoutInflater.inflate(R.layout.liste_message_right, null);
            }
            try {
                byte[] decodeString;
                Bitmap decodebitmap;


                // image messages carry Base64 content; decoded bitmaps are cached by position
                if (ImageCache.getInstance().getCache().get(position) != null) {
                    decodebitmap = (Bitmap) ImageCache.getInstance().getCache().get(position);
                } else {
                    // Base64.decode throws IllegalArgumentException on malformed content, and the
                    // catch below turns that into a log line and a toast. The row is still
                    // returned, with no image set, and nothing is cached for that position.
                    decodeString = Base64.decode(chatMessage.getContent(), Base64.DEFAULT);
                    decodebitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                    ImageCache.getInstance().getCache().put(position, decodebitmap);
                }
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                ImageView imgdes = (ImageView) view.findViewById(R.id.imageViewChat);


                // For image messages the row's linearLayout is hidden, leaving the ImageView to
                // show the picture.
                linearLayout.setVisibility(View.GONE);
                imgdes.setImageBitmap(decodebitmap);


            } catch (Exception e) {
                Log.d("chatURLL", "" + e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

        return view;
    }


}
