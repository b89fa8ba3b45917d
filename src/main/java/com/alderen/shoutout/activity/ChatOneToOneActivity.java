package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.ChatMessageAdapter;
import com.alderen.shoutout.dao.ChatMessageDAO;
import com.alderen.shoutout.dbhandler.ChatMessageDBHandler;
import com.alderen.shoutout.dbhandler.ProfileDBHandler;
import com.alderen.shoutout.model.ChatMessage;
import com.alderen.shoutout.model.Profile;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-to-one chat with the user whose email arrives in the "chateeEmail" extra. History comes from
 * the local DB, and new incoming messages arrive by local broadcast while the screen is resumed.
 */
public class ChatOneToOneActivity extends DaddyActivity {

    List<ChatMessage> chatMessageList;
    ChatMessageDBHandler chatMessageDBHandler;
    ProfileDBHandler profileDBHandler;

    // using DAO to handle Chat Messages
    ChatMessageDAO chatMessageDAO;

    String chatFriendEmail;

    Intent previousIntent;
    Gson gson;
    ChatMessageAdapter chatMessageAdapter;

    // UI variables
    EditText message_ET;
    ListView chatMsgs_LV;
    TextView errorMsg_TV;


    @Override
    public void initThings() {

        super.initThings();

        myApp.getCurrentEvent().getChatRoomMessageList();

        // Initiate Gson, used for JSON management
        gson = new Gson();

        // Get things passed from previous Activity
        previousIntent = getIntent();

        // This email keys the local DB queries, the remote message path and the sender filter in
        // newMessageReceiver.
        chatFriendEmail = previousIntent.getStringExtra("chateeEmail");

        // DAO for handling chat messages
        chatMessageDAO = new ChatMessageDAO(this, mDatabase);
        // Start Chat message Observer
        chatMessageDAO.startChatMsgsObserver();

        // for MANAGING Chat Messages in LOCAL DB
        chatMessageDBHandler = new ChatMessageDBHandler(this);
        profileDBHandler = new ProfileDBHandler(this);

        // Must run before initView, which reads chatMessageList.size().
        chatMessageList = chatMessageDBHandler.getAllChatMessagesForThisUser(chatFriendEmail);
        Log.i("ShoutOutBag", "ChatOneToOneActivity      FUNCTION     initThings()   chatMessageList.size()  " + chatMessageList.size());

        // also MARK current conversation as read
        chatMessageDBHandler.markAllMessagesAsReadForThisUser(chatFriendEmail);
    }

    private void findThings() {

        message_ET = (EditText) findViewById(R.id.message_ET);
        chatMsgs_LV = (ListView) findViewById(R.id.chatMsgs_LV);

        errorMsg_TV = (TextView) findViewById(R.id.errorMsg_TV);

    }

    @Override
    public void initView() {

        super.initView();

        // With no history the adapter stays null and the empty text is shown. onSendMessage and
        // newMessageReceiver test for null and create the adapter on the first message.
        if(chatMessageList.size() > 0){
            chatMessageAdapter = new ChatMessageAdapter(ChatOneToOneActivity.this, chatMessageList);
            chatMsgs_LV.setAdapter(chatMessageAdapter);
        } else{
            errorMsg_TV.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_one_to_one);
        setToolbar(getString(R.string.title_activity_chat_room), false, getResources().getDrawable(R.drawable.chat_black_48dp));

        // Order matters: initThings loads the list, findThings binds the views, and initView needs
        // both.
        initThings();
        findThings();

        initView();


        initListeners();

    }


    private boolean validate(){

        // Whitespace-only input counts as empty. The message that is sent is the raw, untrimmed
        // text.
        if(message_ET.getText().toString().trim().length() < 1){
            return false;
        }

        return true;
    }

    public void onSendMessage(View v) {

        if(! validate()) return;

        // Creating a new Chat Message
        ChatMessage chatMessage = new ChatMessage(myApp.getLoggedInUser().getEmail(), chatFriendEmail, message_ET.getText().toString(), new Date().toString());

        // Push the ChatMessage, to Firebase DB, creating a new Key
        String key = mDatabase.child("ChatMessages").push().getKey();

        Map<String, Object> postValues = chatMessage.toMap();

        Map<String, Object> childUpdates = new HashMap<>();

        String path = myApp.convertEmailToPath(chatFriendEmail);
        // The message is stored under the receiver's path, with a unique key from push(). No
        // completion listener is attached, so the local save and the list update below happen
        // whatever the remote write's outcome.
        childUpdates.put("/ChatMessages/" + path + "/" + key, postValues);
        mDatabase.updateChildren(childUpdates);


        // now saving to local DB
        boolean rowNumber = chatMessageDBHandler.insertMessage(chatMessage);
        Log.i("ShoutOutBag", "ChatOneToOneActivity      FUNCTION     onSendMessage()  : " + rowNumber);

        // Storing receiver profile in local DB
        Profile f = myApp.findProfileByEmail(chatFriendEmail);
        // The receiver's profile is stored locally only if it is found in memory.
        if(f != null) {
            profileDBHandler.insertProfile(f);
        }

        // Adding message to ListView/Adapter
        chatMessageList.add(chatMessage);

        // First message of an empty conversation: hide the empty text and create the adapter.
        if(chatMessageAdapter == null){

            errorMsg_TV.setVisibility(View.GONE);

            chatMessageAdapter = new ChatMessageAdapter(ChatOneToOneActivity.this, chatMessageList);
            chatMsgs_LV.setAdapter(chatMessageAdapter);
        }
        else{
            chatMessageAdapter.swapData(chatMessageList);
            chatMessageAdapter.notifyDataSetChanged();
        }

        // resetting edittext
        message_ET.setText("");

    }


    // newMessageReceiver to receive the broadcast for newMessage when activity is open
    private BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", "ChatOneToOneActivity      newMessageReceiver  : ");

            // Received a new chatMessage
            ChatMessage chatMessage = gson.fromJson(intent.getStringExtra("chatMsgObj"), ChatMessage.class);

            // get new NEW chatMessage only if it is of current friend Chat
            if(chatMessage.getFromEmail().equalsIgnoreCase(chatFriendEmail)){

                Toast.makeText(ChatOneToOneActivity.this, "New msg received", Toast.LENGTH_SHORT).show();
                // Adding message to ListView/Adapter
                chatMessageList.add(chatMessage);

                if(chatMessageAdapter == null){

                    errorMsg_TV.setVisibility(View.GONE);

                    chatMessageAdapter = new ChatMessageAdapter(ChatOneToOneActivity.this, chatMessageList);
                    chatMsgs_LV.setAdapter(chatMessageAdapter);
                }
                else{
                    chatMessageAdapter.swapData(chatMessageList);
                    chatMessageAdapter.notifyDataSetChanged();
                }

            }

        }
    };

    @Override
    protected  void onResume() {
        // Registered here and unregistered in onPause, so broadcasts sent while the screen is
        // paused are not received.
        super.onResume();
        // Restarts the observer that onPause stops; the first start, from initThings, is kept.
        chatMessageDAO.startChatMsgsObserver();
        // Register newMessageReceiver to receive messages only when Activity is running
        LocalBroadcastManager.getInstance(this).registerReceiver(newMessageReceiver, new IntentFilter("chatFriendListNewMessageReceiver"));
    }

    @Override
    protected  void onPause(){
        super.onPause();
        // Stop Chat Message Observer - specific to child/friend
        chatMessageDAO.stopChatMsgsObserver();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(newMessageReceiver);
    }

    private void initListeners() {



    }
}
