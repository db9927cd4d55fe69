/*
 * Tests the support chat against two stubs, the REST backend and a chat server, each on a free
 * port. signedInDriver points the app at the chat server through a system property before
 * AppRunner is built and stores the sign-in keys by hand. Tests type and send messages, have the
 * chat server reply, then compare the rows the chat list lays out with what the server stored.
 * rows reads only the views attached to the list, so it reflects what is on screen.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.profileModule.activity.ChangeMobileNumberActivity;
import com.teltanor.driver.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Backend;
import stub.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void driverChatsWithSupportFromAScreensSupportButton() throws Exception {
        ChatServer chat = new ChatServer().start(0);
        AppRunner runner = signedInDriver(chat);
        runner.start(new Intent(runner.app, ChangeMobileNumberActivity.class));
        runner.click(R.id.call_support_btn);
        // Messages are sent only once the message field is enabled, which the test takes as the
        // chat being ready.
        runner.runUntil(() -> runner.current instanceof ChatActivity
                && runner.current.findViewById(R.id.edit_gchat_message).isEnabled(), 10000);

        send(runner, "My payout is late");
        send(runner, "It was due on Monday");
        // Both sent rows are awaited before the reply, so the reply is expected as the third row.
        runner.runUntil(() -> rows(runner).size() == 2, 10000);
        // chatOf maps the driver's mobile number to its chat, and the reply is written there under
        // the name "Support".
        chat.reply(chat.chatOf.get("9876543210"), "Support", "We are checking it");
        runner.runUntil(() -> rows(runner).size() == 3, 10000);

        assertEquals(List.of("sent 9876543210: My payout is late", "sent 9876543210: It was due on Monday",
                "received Support: We are checking it"), rows(runner));
        // The server holds three messages for this chat: the two sent and the reply.
        assertEquals(3, chat.chats.get(chat.chatOf.get("9876543210")).size());
        chat.stop();
        // Both stubs are stopped only when every assertion above passes.
        runner.backend.stop();
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ChatServer chat = new ChatServer().start(0);
        AppRunner runner = signedInDriver(chat);
        runner.start(new Intent(runner.app, ChatActivity.class));
        runner.runUntil(() -> runner.current.findViewById(R.id.edit_gchat_message).isEnabled(), 10000);

        // The empty message is sent first, so the single expected row shows it was dropped while
        // "Hello" went through.
        send(runner, "");
        send(runner, "Hello");
        runner.runUntil(() -> rows(runner).size() == 1, 10000);

        assertEquals(List.of("sent 9876543210: Hello"), rows(runner));
        // The first stored message carries the text under the key "message".
        assertEquals("Hello", chat.chats.get(chat.chatOf.get("9876543210")).get(0).get("message"));
        assertEquals(1, chat.chats.get(chat.chatOf.get("9876543210")).size());
        chat.stop();
        runner.backend.stop();
    }

    private static AppRunner signedInDriver(ChatServer chat) throws Exception {
        // Set before AppRunner is built, alongside the API url that its constructor sets.
        System.setProperty("driver.chat.url", chat.url());
        AppRunner runner = new AppRunner();
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        // Stored by hand instead of with signIn, adding user_mobile_no, which the rows show as the
        // sender name.
        Pref.setValue(runner.app, "driver_id", driver.id);
        Pref.setValue(runner.app, "user_mobile_no", driver.mobile);
        Pref.setValue(runner.app, "user_login", true);
        Pref.setValue(runner.app, "login_type", 1);
        return runner;
    }

    private static void send(AppRunner runner, String message) {
        runner.type(R.id.edit_gchat_message, message);
        runner.click(R.id.button_gchat_send);
    }

    /** The chat's rows as shown: sent or received, who wrote it, and the message. */
    private static List<String> rows(AppRunner runner) {
        RecyclerView list = runner.current.findViewById(R.id.recycler_gchat);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows of view type 2 count as received; every other type counts as sent.
            String kind = list.getChildViewHolder(row).getItemViewType() == 2 ? "received " : "sent ";
            rows.add(kind + ((TextView) row.findViewById(R.id.tvUsername)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tvMessage)).getText());
        }
        return rows;
    }
}
