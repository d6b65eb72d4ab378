/*
 * List adapter that binds Message items to story rows with an author line, content, and favorite,
 * read and copy icons. Rows are reused through a ViewHolder stored in the view tag, and each bind
 * sets text, fonts, icon images and fresh click listeners for that position. Favorite toggles
 * change both the in-memory Message and the MessageDao created from the constructor's context, so
 * shown and stored state move together. updateMessages replaces the contents of the adapter's own
 * list and redraws.
 */
package com.quadetix.scarystories2021.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.model.Message;
import com.quadetix.scarystories2021.utils.ColorPalette;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {
    /**
     * The list passed in is kept and edited in place by updateMessages, so the caller's list
     * changes as well.
     */
    private ArrayList<Message> messages;
    private Context context;
    private MessageDao favoritesStore;

    public MessageAdapter(Context context, ArrayList<Message> messages) {
        this.context = context;
        this.messages = messages;
        favoritesStore = new MessageDao(context);

    }

    /**
     * Copies into the existing list, also when newMessages is that same list.
     */
    public void updateMessages(ArrayList<Message> newMessages) {
        // Copying first matters: if newMessages is this same list, clear would otherwise empty the
        // source before addAll runs.
        ArrayList<Message> copy = new ArrayList<>(newMessages);
        messages.clear();
        messages.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when updateMessages puts it at another index.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflation and view lookups happen only for a new row; recycled rows go straight to
        // reading the holder.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_message, viewGroup, false);
            ViewHolder holder = new ViewHolder();
            holder.author = (TextView) view.findViewById(R.id.text_author);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.copyIcon = (AppCompatImageView) view.findViewById(R.id.image_copy);
            holder.favoriteIcon = (AppCompatImageView) view.findViewById(R.id.favorite);
            holder.readIcon = (AppCompatImageView) view.findViewById(R.id.read);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        String author = messages.get(i).getAuthorText();
        // The VISIBLE branch is needed because a reused row may have been hidden for an earlier
        // empty author; otherwise the author is wrapped in " - " on both sides.
        if (author.isEmpty()) {
            holder.author.setVisibility(View.GONE);
        } else {
            holder.author.setVisibility(View.VISIBLE);
            holder.author.setText(" - " + author + " - ");
        }

        String text = messages.get(i).getContentText();
        // The font is created from the asset on every bind, for both text views.
        holder.content.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/content.ttf"));
        holder.author.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/content.ttf"));
        holder.content.setText(text);

        // A bookmark equal to Message.BOOKMARKED marks a favorite. Unsetting writes
        // Message.NOT_BOOKMARKED back.
        if (messages.get(i).getBookmark() == Message.BOOKMARKED) {
            // Both branches set an image so a row reused from a favorite does not keep the active
            // icon.
            Picasso.with(context).load(R.drawable.ic_favorite_active).into(holder.favoriteIcon);
        } else {
            Picasso.with(context).load(R.drawable.ic_favorite_inactive).into(holder.favoriteIcon);
        }

        // A read value equal to Message.READ marks the story as read.
        if (messages.get(i).getRead() == Message.READ) {
            Picasso.with(context).load(R.drawable.read).into(holder.readIcon);
        } else {
            Picasso.with(context).load(R.drawable.unread).into(holder.readIcon);
        }
        // The listener is replaced on each bind and captures this position. A toggle updates both
        // the in-memory item and favoritesStore, keyed by getId().
        holder.favoriteIcon.setOnClickListener(v -> {
            // The state is read again at click time, not at bind time, so repeated taps alternate
            // between setting and clearing.
            if (messages.get(i).getBookmark() == Message.BOOKMARKED) {
                messages.get(i).setBookmark(Message.NOT_BOOKMARKED);
                favoritesStore.clearBookmark(messages.get(i).getId());
                Picasso.with(context).load(R.drawable.ic_favorite_inactive).into(holder.favoriteIcon);
                Toast.makeText(context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
            } else {
                favoritesStore.setBookmarked(messages.get(i).getId());
                messages.get(i).setBookmark(Message.BOOKMARKED); // it's a favorite
                Picasso.with(context).load(R.drawable.ic_favorite_active).into(holder.favoriteIcon);
                Toast.makeText(context, "Favorite set!!!", Toast.LENGTH_SHORT).show();
            }
        });

        // Copies the story text captured when this row was bound.
        holder.copyIcon.setOnClickListener(v -> {
            ColorPalette.copyToClipboard(context, text);
        });
        return view;
    }

    static class ViewHolder {
        TextView content;
        TextView author;
        AppCompatImageView copyIcon;
        AppCompatImageView favoriteIcon;
        AppCompatImageView readIcon;

    }
}
