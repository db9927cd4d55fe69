/*
 * Runs a support chat screen over a Socket.IO connection. onCreate builds the toolbar and input,
 * shows a connecting notice, opens the socket and attaches a RecyclerView to messageList, which
 * the adapter shares. Socket replies arrive off the UI thread and are replayed on it, and they
 * chain: connect sends config, config_response joins the returned chat or asks for a new one, a
 * successful join fetches the history, and the history reply fills the list and re-enables input.
 * sendMessage emits text under the stored chat_id, each new_message appends one row, and onDestroy
 * detaches the listeners and disconnects.
 */
package com.teltanor.driver.chat;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends AppCompatActivity {
    TextView mTitle;
    private Toolbar mToolbar;
    ConstraintLayout clMain;
    /**
     * The adapter holds this same list instance, so every add, clear or sort here must be followed
     * by a notify call for the rows to match.
     */
    private ArrayList<ChatModel.Chat> messageList = new ArrayList<>();
    private MessageListAdapter mMessageAdapter;
    private EditText edit_gchat_message;
    private Button button_gchat_send;
    private String driver_contact_no = "";
    /**
     * Stays null until config_response or join_chat_response stores an id; sendMessage sends
     * whatever value it holds at that moment.
     */
    private String chat_id ;
    private boolean isConnected = false;
    /**
     * Created in connectIO; stays null if the URL cannot be parsed, which onDestroy checks for.
     */
    private Socket mSocket;

    //instruction text
    private TextView text_gchat_indicator;
    private RecyclerView mMessageRecycler;

    /**
     * Called from onCreate after init, since it needs the views that init looks up; input stays
     * disabled until the history reply arrives.
     */
    public void showInstructionMessage(){
        edit_gchat_message.setEnabled(false);
        text_gchat_indicator.setVisibility(View.VISIBLE);
        text_gchat_indicator.setText("Connecting...");
    }

    /**
     * Called only from the fetch_chats_by_user_response handler, so typing is enabled only once
     * the chat history has been requested and answered.
     */
    public void hideInstructMessage(){
        edit_gchat_message.setEnabled(true);
        text_gchat_indicator.setVisibility(View.GONE);
        text_gchat_indicator.setText("Connecting...");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatactivty);

        //ui layout fix
        WindowCompat.setDecorFitsSystemWindows(getWindow(),true);

        clMain = findViewById(R.id.clMain);

        // Pads the root so its bottom clears whichever is taller, the system bars or the keyboard;
        // with a 48 px navigation bar and a 300 px keyboard the padding is 300. Returning CONSUMED
        // stops the children from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(clMain,new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                Insets systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
                int bottomPadding = Math.max(systemBarsInsets.bottom, imeInsets.bottom);
                clMain.setPadding(0, 0, 0, bottomPadding);
                return WindowInsetsCompat.CONSUMED;
            }
        });


        // The phone number saved under "user_mobile_no" identifies this user as sender in every
        // request; "0" is sent if nothing was saved.
        driver_contact_no = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");

        setUpToolBar();
        init();
        // show message
        showInstructionMessage();

        // The socket is opened before the adapter exists, but every listener posts its work to the
        // UI thread, and onCreate is already running there, so no reply is handled until onCreate
        // has returned and the adapter is set.
        if (mSocket== null || !mSocket.connected()){
            connectIO();
        }

        mMessageRecycler = findViewById(R.id.recycler_gchat);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Force the RecyclerView to scroll down when the keyboard is opened
        linearLayoutManager.setStackFromEnd(true);
        // With stackFromEnd, rows fill from the bottom, so the oldest-first order that
        // sortMessagesByDate produces puts the newest message next to the input.
        linearLayoutManager.setReverseLayout(false);
        mMessageRecycler.setLayoutManager(linearLayoutManager);

        // The adapter receives messageList itself, not a copy, so the socket handlers change its
        // data by mutating that list.
        mMessageAdapter = new MessageListAdapter(this, messageList);
        mMessageRecycler.setAdapter(mMessageAdapter);
        // Check if the messageList is not empty
        if (!messageList.isEmpty()) {
            mMessageRecycler.scrollToPosition(messageList.size() - 1);
        }
        // Listener to detect data changes and scroll to the bottom
        mMessageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (!messageList.isEmpty()) {
                    mMessageRecycler.scrollToPosition(messageList.size() - 1);
                }
            }
        });

    }

    /**
     * Looks up the input views and wires the send button; onCreate must call it before
     * showInstructionMessage, which uses these fields.
     */
    public void init(){
        edit_gchat_message = (EditText)findViewById(R.id.edit_gchat_message);
        button_gchat_send = (Button)findViewById(R.id.button_gchat_send);
        text_gchat_indicator = (TextView)findViewById(R.id.text_gchat_indicator);

        // send message
        button_gchat_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = edit_gchat_message.getText().toString();
                // Empty text is ignored; the field is cleared before the emit, and the message
                // appears only when the server sends it back as new_message, since sendMessage
                // adds nothing to the list itself.
                if (!message.isEmpty()) {
                    edit_gchat_message.setText("");
                    sendMessage(message);
                }
            }
        });

    }

    /**
     * Sets up the toolbar with a title, a tinted back arrow and a custom font, and hides the call
     * button that the shared toolbar layout contains.
     */
    private void  setUpToolBar(){
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mTitle = (TextView) findViewById(R.id.toolbar_title);
        Button call_support_btn = (Button) findViewById(R.id.call_support_btn);
        call_support_btn.setVisibility(View.GONE);
        // Adds 30 px above the title text.
        mTitle.setPadding(0,30,0,0);
        TextView mSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);

        mTitle.setText(getResources().getString(R.string.chat_support));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent data = new Intent();
                // The result is set before onBackPressed finishes the activity, so the caller
                // receives RESULT_CANCELED.
                setResult(RESULT_CANCELED, data);
                onBackPressed();
            }
        });


        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(typeface);
        mSubTitle.setTypeface(typeface);

        // Load the drawable (make sure the drawable is present in the drawable folder)
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);

        // Set the desired color for the back icon
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);

        // Set the custom back icon on the ActionBar
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    }


    /**
     * Builds the socket from the "driver.chat.url" system property, falling back to the built-in
     * address, then registers every reply handler before connect so the first EVENT_CONNECT cannot
     * be missed.
     */
    private void connectIO() {
        try {
            mSocket = IO.socket(System.getProperty("driver.chat.url", "http://127.0.0.1:8090"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        mSocket.on(Socket.EVENT_CONNECT, onConnect);

        mSocket.on("new_chat_response", onNewChatResponse);
        mSocket.on("join_chat_response",onJoinChatResponse);
        mSocket.on("new_message",onSendChatResponse);
        mSocket.on("fetch_all_chats_response", onFetchAllChatResponse);
        mSocket.on("fetch_chats_by_user_response",onFetchChatByIDResponse);
        mSocket.on("config_response",onConfigResponse);
        System.out.println("Chat Response: onconnect="+ mSocket.connected());
        mSocket.connect();
    }



    /**
     * First step of the handshake: once connected, sends config with the sender number and this
     * app's package name as customer_type, which the server answers with config_response.
     */
    private final Emitter.Listener onConnect= new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            ChatActivity.this.runOnUiThread(()->{

               System.out.println("Chat Response: onconnect="+mSocket.connected()+ " Active=" +mSocket.isActive()+ " id="+mSocket.id());

                try {
                    isConnected=true;

                    // call config req
                    JSONObject configData = new JSONObject();
                    configData.put("sender", driver_contact_no);
                    configData.put("customer_type", getPackageName());
                    mSocket.emit("config", configData);
                    System.out.println("Chat Response: config-Req"+configData);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            });
        }
    };
    /**
     * Handles the reply to new_chat, sent when config_response carried no chat id. With status 1
     * it joins the newly created chat; any other status ends the handshake and input stays
     * disabled.
     */
    private final Emitter.Listener onNewChatResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{

                JSONObject data = (JSONObject)args[0];
                System.out.println("Chat Response: new-res"+data);
                try {

                    int status = data.getInt("status");
                    if (status==1){
                        JSONObject newData = new JSONObject();
                        newData.put("chat_id", data.getString("chat_id"));
                        newData.put("type","Customer");
                        mSocket.emit("join_chat", newData);
                        System.out.println("Chat Response: join-Req"+newData);
                    }



                }
                catch (Exception e){
                    e.printStackTrace();
                }

            });

        }
    };

    /**
     * On status 1 stores the server's chat_id, the one sendMessage will use, and requests this
     * sender's messages in that chat; the answer arrives as fetch_chats_by_user_response.
     */
    private final Emitter.Listener onJoinChatResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{
                JSONObject data = (JSONObject)args[0];
                System.out.println("Chat Response: join-Res"+data);
                try {

                    int status = data.getInt("status");
                    if (status==1){
                        chat_id = data.getString("chat_id");
                    //fetch previous chats
                            JSONObject eventData = new JSONObject();
                            try {
                                eventData.put("chat_id", chat_id);
                                eventData.put("sender", driver_contact_no);
                            }
                            catch (JSONException e)
                            {
                                // A failed put here is rethrown unchecked and then caught by the
                                // outer catch, which prints it.
                                throw new RuntimeException(e);
                            }
                            mSocket.emit("fetch_chats_by_user", eventData);
                            System.out.println("Chat Response: fetchby-Req"+eventData);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            });

        }
    };

    /**
     * Called for each message the server pushes on new_message, including the echo of what this
     * user sent; the payload is mapped by Gson onto one ChatModel.Chat and appended at the end
     * without re-sorting.
     */
    private final Emitter.Listener onSendChatResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{

                JSONObject data = (JSONObject)args[0];
                // update the list.
                System.out.println("Chat Response: new-Res"+data);
                Log.e("Log", "ChatResponse=>"+data);
                JSONObject eventData = new JSONObject();
                try {
                    eventData.put("chat_id", chat_id);
                }
                catch (JSONException e)
                {
                    throw new RuntimeException(e);
                }

                //get specific data from json object response
                ChatModel.Chat individualChat = new Gson().fromJson(data.toString(), ChatModel.Chat.class);
                messageList.add(individualChat);
                mMessageAdapter.notifyDataSetChanged();

            });

        }
    };
    /**
     * Only logs the payload; the list is not changed by this reply.
     */
    private final Emitter.Listener onFetchAllChatResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{

                JSONObject data = (JSONObject)args[0];
                System.out.println("Chat Response: fetchAll-Res"+data);


            });

        }
    };
    /**
     * Final step of the handshake: replaces the whole list with the fetched history, sorts it
     * oldest first and redraws it.
     */
    private final Emitter.Listener onFetchChatByIDResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{

                JSONObject data = (JSONObject)args[0];
                System.out.println("Chat Response: fetchby-Res"+data);
                Log.e("Log", "ChatResponse=>"+data);

                //response parsing by specific class (model)
                ChatModel chatModel = new Gson().fromJson(data.toString(), ChatModel.class);
                // Runs before the status check, so input is re-enabled whatever status comes back;
                // the list is changed only on status 1.
                hideInstructMessage();
                if (chatModel.getStatus()==1){
                    messageList.clear();
                    messageList.addAll(chatModel.getChats());
                    sortMessagesByDate(messageList);
                    // onCreate has already created the adapter by the time any reply is handled,
                    // so normally only the notify call runs.
                    if (mMessageAdapter==null) {
                        mMessageAdapter = new MessageListAdapter(ChatActivity.this, messageList);
                        mMessageRecycler.setAdapter(mMessageAdapter);
                    }else {
                        mMessageAdapter.notifyDataSetChanged();
                    }


                }
            });
        }
    };
    /**
     * Decides how to enter a chat after config. With isFreshChat 1 only a toast is shown and no
     * chat is joined; otherwise an existing chat_id leads to join_chat and a missing one to
     * new_chat.
     */
    private final Emitter.Listener onConfigResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            ChatActivity.this.runOnUiThread(()->{


                JSONObject data = (JSONObject)args[0];
                System.out.println("Chat Response: config-res"+data);
                Log.e("Log", "ChatResponse=>"+data);

                try {
                    // A missing isFreshChat or chat_id throws JSONException. It is printed at the
                    // end of this runnable and the handshake stops there.
                    int isFreshChat = data.getInt("isFreshChat");

                    if (isFreshChat==1){
                        Utils.showToast(ChatActivity.this,"Freshchat support removed");

                    }else {
                        chat_id = data.getString("chat_id");

                        // A JSON null read with getString comes back as the text "null", so that
                        // text is treated the same as no chat id and a new chat is requested.
                        if (((chat_id!=null) && (!chat_id.equalsIgnoreCase("null")))){
                            //Join chat
                            JSONObject newData = new JSONObject();
                            newData.put("chat_id", data.getString("chat_id"));
                            newData.put("type","Customer");
                            mSocket.emit("join_chat", newData);
                            System.out.println("Chat Response: join-Req"+newData);
                        }else {
                            JSONObject newData = new JSONObject();
                            newData.put("sender", driver_contact_no);
                            mSocket.emit("new_chat", newData);
                            System.out.println("Chat Response: new-Req"+newData);
                        }

                    }

                }
                catch (JSONException e){
                    e.printStackTrace();
                }
            });

        }
    };


    /**
     * Emits send_message with the current chat_id, the sender number, type "Customer" and the
     * text; nothing is added to the list here.
     */
    public void sendMessage(String message){

        JSONObject eventData = new JSONObject();
        try {
            eventData.put("chat_id", chat_id);
            eventData.put("sender", driver_contact_no);
            eventData.put("type","Customer");
            eventData.put("message", message);
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }

        mSocket.emit("send_message", eventData);
        System.out.println("Chat Response: send-Res"+eventData);
    }

    /**
     * Sorts in place, oldest first, by parsing each "yyyy-MM-dd HH:mm:ss" datetime on every
     * comparison.
     */
    public void sortMessagesByDate(List<ChatModel.Chat> messageList) {
        // Define the date format used in your datetime string
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Collections.sort(messageList, new Comparator<ChatModel.Chat>() {
            @Override
            public int compare(ChatModel.Chat m1, ChatModel.Chat m2) {
                try {
                    Date date1 = dateFormat.parse(m1.getDatetime());
                    Date date2 = dateFormat.parse(m2.getDatetime());
                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
    }


    /**
     * Removes each listener with the same instance that connectIO registered, so the socket stops
     * calling into this destroyed activity, then disconnects.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSocket!=null){
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off("new_chat_response", onNewChatResponse);
            mSocket.off("join_chat_response",onJoinChatResponse);
            mSocket.off("new_message",onSendChatResponse);
            mSocket.off("fetch_all_chats_response", onFetchAllChatResponse);
            mSocket.off("fetch_chats_by_user_response",onFetchChatByIDResponse);
            mSocket.off("config_response",onConfigResponse);
            mSocket.disconnect();
        }

    }

}
