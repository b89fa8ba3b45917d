/*
 * Renders chat messages in a ListView and groups consecutive messages from one sender. A message
 * that starts a run uses a layout with the sender's name or email above the text, and each
 * following message from the same sender uses a text-only layout. getItemViewType picks the
 * layout, getView inflates it on first use and stores a ViewHolder in the row's tag, and later
 * binds read that holder back.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.model.ChatMessage;
import com.alderen.shoutout.model.Profile;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    /**
     * VIEW1 rows carry a sender label; VIEW2 rows carry only the message.
     */
    private static final int VIEW1 = 0;
    private static final int VIEW2 = 1;
    /**
     * Must match the number of distinct values getItemViewType returns, so ListView only hands
     * back a recycled row of the same type.
     */
    private static final int VIEW_MAX_COUNT = 2;

    Context context;
    List<ChatMessage> chatMessageList;
    LayoutInflater inflater;
    MyApp myApp;

    public ChatMessageAdapter(Context context, List<ChatMessage> chatMessageList) {
        this.context = context;
        this.chatMessageList = chatMessageList;
        myApp = (MyApp) context.getApplicationContext();
    }

    public void swapData(List<ChatMessage> chatMessageList) {
        this.chatMessageList = chatMessageList;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 has nothing before it to compare with, so it always starts a run.
        if (position == 0) {
            return VIEW1;
        }

        // Example: senders A, A, B give types VIEW1, VIEW2, VIEW1, because only the second message
        // matches the sender before it.
        if (chatMessageList.get(position).getFromEmail().equals(chatMessageList.get(position - 1).getFromEmail())) {
            return VIEW2;
        }

        return VIEW1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int view_type = getItemViewType( position );

        ViewHolder holder;

        if (convertView == null) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            holder = new ViewHolder();

            switch (view_type) {
                case VIEW1:
                    convertView = inflater.inflate(R.layout.element_chat_message, parent, false);

                    holder.nameOrEmail_TV = (TextView) convertView.findViewById(R.id.nameOrEmail_TV);
                    holder.message_TV = (TextView) convertView.findViewById(R.id.message_TV);
                    break;
                case VIEW2:
                    convertView = inflater.inflate(R.layout.element_chat_message2, parent, false);

                    holder.message_TV = (TextView) convertView.findViewById(R.id.message_TV);
                    break;
            }

            // The tag lets recycled rows skip findViewById; nameOrEmail_TV stays null in VIEW2
            // holders, and VIEW2 binds never read it.
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }

        ChatMessage chatMessage = chatMessageList.get(position);

        switch (view_type) {
            case VIEW1:
                holder.message_TV.setText(chatMessage.getMessage());

                String nameOrEmail = chatMessage.getFromEmail();
                Profile profile = myApp.findProfileByEmail(chatMessage.getFromEmail());

                // Falls back to the raw sender email when no profile is found or the profile has
                // no name.
                if(profile != null && profile.getName() != null){
                    holder.nameOrEmail_TV.setText(profile.getName());
                } else{
                    holder.nameOrEmail_TV.setText(nameOrEmail);
                }
                break;
            case VIEW2:
                holder.message_TV.setText(chatMessage.getMessage());
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        protected TextView message_TV;
        protected TextView nameOrEmail_TV;
    }

    @Override
    public int getCount() {
        return chatMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }
}
