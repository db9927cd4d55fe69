/*
 * Shows a list of ChatModel.Chat items as two row layouts, one for messages whose type is
 * "customer" and one for all others. The list is the caller's instance, so its owner mutates it
 * and calls notify; this class only reads it. Each row shows the text, the sender and a clock time
 * converted by getTime.
 */
package com.teltanor.driver.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    private Context mContext;
    private List<ChatModel.Chat> mMessageList;

    /**
     * Keeps the passed list by reference; changes the caller makes later show up after a notify
     * call.
     */
    public MessageListAdapter(Context context, List<ChatModel.Chat> messageList){
        mContext = context;
        mMessageList = messageList;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {


        ChatModel.Chat message = mMessageList.get(position);

        // sendMessage tags outgoing messages "Customer", and this match ignores case, so those
        // messages use the sent layout and every other type uses the received one.
        if (message.getType().equalsIgnoreCase("customer")){
            return VIEW_TYPE_MESSAGE_SENT;
        }
        else {
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // The view type returned by getItemViewType picks both the layout and the holder class, so
        // onBindViewHolder can cast the holder by that same type.
        if(viewType == VIEW_TYPE_MESSAGE_SENT){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChatModel.Chat message = mMessageList.get(position);

        // The holder's own view type is used, so each cast matches the holder class created for it
        // in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
        }

    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" datetime into a 12-hour clock time; a time part of 14:05:00
     * becomes "02:05 PM" in an English locale, and the AM/PM marker follows the default locale.
     */
    public String getTime(String inputDate){

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

            try {
                Date parsedDate = inputFormat.parse(inputDate);
            String formattedDate = outputFormat.format(parsedDate);
                System.out.println(formattedDate);
                return formattedDate;
            } catch (ParseException e) {
                e.printStackTrace();
        }
        // Reached only after a parse failure, so an unparseable datetime leaves the time label
        // blank.
        return "";
    }

    /**
     * Row for messages of type "customer", filled from the item_message_sent layout.
     */
    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText,tvUsername;

        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.tvMessage);
            timeText = (TextView) itemView.findViewById(R.id.tvTimestamp);
            tvUsername = (TextView) itemView.findViewById(R.id.tvUsername);

        }

        void bind(ChatModel.Chat message) {
            messageText.setText(message.getMessage());
            timeText.setText(getTime(message.getDatetime()));
            tvUsername.setText(message.getSender());
        }
    }
    /**
     * Row for messages of any other type, filled from the item_message_received layout;
     * profileImage is declared but never looked up.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText,tvUsername;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.tvMessage);
            timeText = (TextView) itemView.findViewById(R.id.tvTimestamp);
            tvUsername = (TextView) itemView.findViewById(R.id.tvUsername);

        }

        void bind(ChatModel.Chat message) {
            messageText.setText(message.getMessage());
            timeText.setText(getTime(message.getDatetime()));

            tvUsername.setText(message.getSender());
        }
    }
}
