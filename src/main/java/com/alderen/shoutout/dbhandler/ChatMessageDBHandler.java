package com.alderen.shoutout.dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alderen.shoutout.model.ChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the messages table that DaddyDBHandler.onCreate creates.
 */
public class ChatMessageDBHandler
        extends DaddyDBHandler {

    public ChatMessageDBHandler(Context context) {
        super(context);
        this.context=context;
    }


    /**
     * Returns false only for failures other than a constraint violation. A second insert with an
     * already stored id hits the primary key and still returns true, so re-sending the same
     * message is harmless.
     */
    public boolean insertMessage(ChatMessage chatMessage) {

        boolean messageInserted = true;

        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(TABLE_MESSAGES_COL_ID, chatMessage.getId());
        contentValues.put(TABLE_MESSAGES_COL_FROM_EMAIL, chatMessage.getFromEmail());
        contentValues.put(TABLE_MESSAGES_COL_TO_EMAIL, chatMessage.getToEmail());
        contentValues.put(TABLE_MESSAGES_COL_MESSAGE, chatMessage.getMessage());
        contentValues.put(TABLE_MESSAGES_COL_CREATED_AT, chatMessage.getCreatedAt());
        // SQLite stores the Boolean as 1 or 0, which the "=0" filter in findUnreadMessages depends
        // on.
        contentValues.put(TABLE_MESSAGES_COL_IS_READ, chatMessage.isMessageRead());

        try {
            long rowId = db.insertOrThrow(TABLE_MESSAGES, null, contentValues);
            Log.i("ShoutOutBag",
                    "ChatMessageDBHandler     insertMessage    New row added, row id: " + rowId);
        }catch (SQLiteConstraintException e) {
            // a message with this id is already stored; still reported as inserted
            Log.i("ShoutOutBag",
                    "ChatMessageDBHandler     insertMessage     Row not inserted          SQLiteConstraintException       " + chatMessage.getId());
        }catch (Exception e) {
            messageInserted = false;
            Log.i("ShoutOutBag",
                    "ChatMessageDBHandler     insertMessage     Row not inserted          Exception       " + chatMessage.getId());
        }

        // The database is closed after every insert; the next getWritableDatabase call reopens it.
        db.close();

        return messageInserted;

    }


    public List<ChatMessage> getAllChatMessagesForThisUser(String toEmail) {

        Log.i("ShoutOutBag",
                "ChatMessageDBHandler     getAllChatMessagesForThisUser    ");

        List<ChatMessage> chatMessageList = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor =
                db.query(
                        TABLE_MESSAGES, // The table to query
                        null, // The columns to return
                        null, // The columns for the WHERE clause
                        null, // The values for the WHERE clause
                        null, // don't group the rows
                        null, // don't filter by row groups
                        null, // don't sort the rows
                        null  // don't limit the output
                );


        // With all columns selected, indices follow onCreate's order: 0 id, 1 fromEmail, 2
        // toEmail, 3 message, 4 createdAt, 5 isRead.
        if (cursor.moveToFirst()) {
            do {
                chatMessageList.add
                        (new ChatMessage(cursor.getString(1),
                                cursor.getString(2),
                                cursor.getString(3),
                                cursor.getString(4)));
            }while(cursor.moveToNext());
        }
        cursor.close();

        Log.i("ShoutOutBag",
                "ChatMessageDBHandler     getAllChatMessagesForThisUser      chatMessageList.size()      " + chatMessageList.size());


        return chatMessageList;

    }


    public void markAllMessagesAsReadForThisUser(String toEmail) {

    }


    /**
     * Counts rows with isRead = 0, keyed by each message's getFromEmail(). Rows whose isRead is
     * NULL do not match "=0". With no unread rows the map is empty.
     */
    public Map<String, Integer> findUnreadMessages() {

        Log.i("ShoutOutBag",
                "ChatMessageDBHandler     findUnreadMessages    ");

        Map<String, Integer> unreadMessagesCountMap = new HashMap<>();

        List<ChatMessage> chatMessageList = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor =
                db.query(
                        TABLE_MESSAGES, // The table to query
                        null, // The array of columns to return (pass null to get all)
                        TABLE_MESSAGES_COL_IS_READ + "=0", // The columns for the WHERE clause
                        null, // The values for the WHERE clause
                        null, // don't group the rows
                        null, // don't filter by row groups
                        null, // don't sort the rows
                        null  // don't limit the output
                );

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns 0 to 2 here are id, fromEmail and toEmail, in table order.
                chatMessageList.add
                        (new ChatMessage(cursor.getString(0),
                                cursor.getString(1),
                                cursor.getString(2)));
            }while(cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        Log.i("ShoutOutBag",
                "ChatMessageDBHandler     findUnreadMessages      chatMessageList.size()      " + chatMessageList.size());

        if(chatMessageList.size()>0) {
            for(int i=0;i<chatMessageList.size();i++) {
                // Example: unread messages from a, b, a give {a=2, b=1}. Senders with nothing
                // unread have no entry, so callers must treat a missing key as 0.
                if(unreadMessagesCountMap.containsKey(chatMessageList.get(i).getFromEmail())) {
                    unreadMessagesCountMap.put(chatMessageList.get(i).getFromEmail(),
                            unreadMessagesCountMap.get(chatMessageList.get(i).getFromEmail()) + 1);
                } else {
                    unreadMessagesCountMap.put(chatMessageList.get(i).getFromEmail(), 1);
                }
            }
        }

        return unreadMessagesCountMap;

    }




}
