/*
 * Keeps two child listeners on the Firebase Realtime Database alive across screens. One watches an
 * event's chat room and appends new messages to the current event held by the app object. The
 * other watches the logged-in user's ChatMessages path and moves each arriving message into local
 * SQLite, deleting it from the server. Each listener sits in a static field of MyApp and its
 * reference in a static field here, so at most one of each runs whichever instance started it. A
 * start call does nothing while its listener field is non-null, and the matching stop removes the
 * listener and clears the field so a later start can attach again.
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.dbhandler.ChatMessageDBHandler;
import com.alderen.shoutout.dbhandler.ProfileDBHandler;
import com.alderen.shoutout.model.ChatMessage;
import com.alderen.shoutout.model.Profile;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;

public class ChatMessageDAO {
    Context context;
    MyApp myApp;
    Gson gson ;
    DatabaseReference mDatabase ;
    ChatMessageDBHandler chatMessageDBHandler;
    ProfileDBHandler profileDBHandler;
    public ChatMessageDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        myApp = (MyApp)context.getApplicationContext();

        chatMessageDBHandler = new ChatMessageDBHandler(context);
        profileDBHandler = new ProfileDBHandler(context);
        gson = new Gson();
    }

    /**
     * The listener is created only when MyApp.chatRoomListener is null, so calling this for a
     * second event without stopping first keeps listening to the first event's room.
     */
    public void findChatRoomMessagesForEvent(String eventId)
    {
        Log.i("ShoutOutBag","ChatMessageDAO      findChatRoomMessagesForEvent  : ");
        if(MyApp.chatRoomListener == null) {
            MyApp.chatRoomListener = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                    ChatMessage msgObj = snapshot.getValue(ChatMessage.class);

                    // A fresh child listener reports every existing child once through
                    // onChildAdded before any new ones, so the id list skips messages already
                    // held. A skipped message sends no broadcast.
                    if (msgObj != null && !myApp.getCurrentEvent().getChatRoomMessageIdList().contains(snapshot.getKey())) {
                        msgObj.setId(snapshot.getKey());
                        myApp.getCurrentEvent().getChatRoomMessageList().add(msgObj);
                        // The message list and the id list are appended together, which keeps
                        // their entries in matching positions.
                        myApp.getCurrentEvent().getChatRoomMessageIdList().add(snapshot.getKey());

                        Intent intent = new Intent("chatroomMessageListReceiver");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }


            };
            // Stored statically so that stopChatRoomMsgsObserver can detach from the same path
            // even when it is called on a different instance.
            chatRoomReference = mDatabase.child("/ChatRoom").child(eventId);
            chatRoomReference.addChildEventListener(MyApp.chatRoomListener);
        }


    }

    public static DatabaseReference chatRoomReference;

    /**
     * Detaches only if a listener is registered. A second call does nothing, because the field is
     * nulled after the first removal.
     */
    public void stopChatRoomMsgsObserver(){
        if(MyApp.chatRoomListener != null) {
            Log.i("ShoutOutBag","stopChatRoomMsgsObserver()" );
            chatRoomReference.removeEventListener(MyApp.chatRoomListener);
            MyApp.chatRoomListener = null;
        }
    }

    public static DatabaseReference chatMessagesReference;
    /**
     * Builds the path from the logged-in user's email when listening starts, so a logged-in user
     * must exist at that moment.
     */
    public void startChatMsgsObserver()
    {
        Log.i("ShoutOutBag","ChatMessageDAO      startChatMsgsObserver  : ");
        if(MyApp.chatMessagesListener == null) {
            MyApp.chatMessagesListener = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {


                    ChatMessage msgObj = snapshot.getValue(ChatMessage.class);
                    if (msgObj != null) {
                        msgObj.setId(snapshot.getKey());
                        // Only a successful local insert leads to deleting the server copy. A
                        // message that fails to insert stays on the server, is not broadcast, and
                        // is reported again as an existing child the next time the listener
                        // attaches.
                        if(chatMessageDBHandler.insertMessage(msgObj))
                        {
                            Log.i("ShoutOutBag","ChatMessageDAO     startChatMsgsObserver      Msg SUCCESSFULLY inserted in SQLite.");
                            // The removal triggers onChildRemoved on this same listener, which
                            // does nothing.
                            snapshot.getRef().removeValue();

                            // Makes sure the sender's profile is also stored locally by copying it
                            // from the app's in-memory profiles. When no profile is found there,
                            // only a log line is written.
                            if(!profileDBHandler.findProfileByEmail(msgObj.getFromEmail()))
                            {
                                Profile profileObj = myApp.findProfileByEmail(msgObj.getFromEmail());
                                if (profileObj != null) {
                                    profileDBHandler.insertProfile(profileObj);
                                } else {
                                    Log.i("ShoutOutBag","ChatMessageDAO     startChatMsgsObserver      Try to find profile on cloud");
                                }
                            }

                            // The whole message goes out as JSON under "chatMsgObj", so receivers
                            // do not need to read SQLite to show it.
                            Intent intent = new Intent("chatFriendListNewMessageReceiver");
                            intent.putExtra("chatMsgObj",gson.toJson(msgObj));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }else{
                            Log.i("ShoutOutBag","ChatMessageDAO     startChatMsgsObserver      Msg NOT inserted in SQLite.");
                        }
                    }

                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }


            };
            chatMessagesReference = mDatabase.child("/ChatMessages").child(myApp.convertEmailToPath(myApp.getLoggedInUser().getEmail()));
            chatMessagesReference.addChildEventListener(MyApp.chatMessagesListener);
        }
    }

    /**
     * Follows the same pattern as the chat room stop: it detaches and then nulls the field so
     * startChatMsgsObserver can attach again.
     */
    public void stopChatMsgsObserver(){
        if(MyApp.chatMessagesListener != null) {
            Log.i("ShoutOutBag","stopChatMsgsObserver()" );
            chatMessagesReference.removeEventListener(MyApp.chatMessagesListener);
            MyApp.chatMessagesListener = null;
        }
    }
}
