/*
 * Stand-in for the support chat server, the socket.io server that the app's ChatActivity talks to.
 * A small socket.io server (netty-socketio) on 127.0.0.1 that keeps each driver's conversation in
 * memory and relays every message sent into a chat to the clients that joined it, with the events
 * and JSON fields that ChatActivity emits and listens to. Not the real service: tests run it on a
 * free port and point the app at it with the system property driver.chat.url.
 */
package stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.protocol.JacksonJsonSupport;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {

    /** The chat id of each sender that has opened a chat. */
    public final Map<String, String> chatOf = new ConcurrentHashMap<>();
    /** The messages of each chat, in the order they were sent. */
    public final Map<String, List<Backend.Json>> chats = new ConcurrentHashMap<>();
    private SocketIOServer server;
    private int port;
    private int nextId = 1;

    public ChatServer start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // A chat id not yet given goes out as JSON null, which ChatActivity reads as "null".
        config.setJsonSupport(new JacksonJsonSupport() {
            @Override
            protected void init(ObjectMapper mapper) {
                super.init(mapper);
                mapper.setSerializationInclusion(JsonInclude.Include.ALWAYS);
            }
        });
        server = new SocketIOServer(config);

        server.addEventListener("config", Map.class, (client, data, ack) -> {
            client.sendEvent("config_response", new Backend.Json().with("status", 1).with("isFreshChat", 0)
                    .with("chat_id", chatOf.get(String.valueOf(data.get("sender")))));
        });
        server.addEventListener("new_chat", Map.class, (client, data, ack) -> {
            String chatId = newChat(String.valueOf(data.get("sender")));
            client.sendEvent("new_chat_response", new Backend.Json().with("status", 1).with("chat_id", chatId));
        });
        server.addEventListener("join_chat", Map.class, (client, data, ack) -> {
            String chatId = String.valueOf(data.get("chat_id"));
            boolean known = chats.containsKey(chatId);
            if (known) {
                client.joinRoom(chatId);
            }
            client.sendEvent("join_chat_response", new Backend.Json().with("status", known ? 1 : 0).with("chat_id", chatId));
        });
        server.addEventListener("fetch_chats_by_user", Map.class, (client, data, ack) -> {
            List<Backend.Json> chat = chats.get(String.valueOf(data.get("chat_id")));
            client.sendEvent("fetch_chats_by_user_response", chat == null
                    ? new Backend.Json().with("status", 0).with("chats", List.of())
                    : new Backend.Json().with("status", 1).with("chats", chat));
        });
        server.addEventListener("send_message", Map.class, (client, data, ack) -> {
            post(String.valueOf(data.get("chat_id")), String.valueOf(data.get("sender")),
                    String.valueOf(data.get("type")), String.valueOf(data.get("message")));
        });
        server.start();
        return this;
    }

    public void stop() {
        server.stop();
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** What the support desk answers into a chat: relayed as any message sent there. */
    public void reply(String chatId, String sender, String message) {
        post(chatId, sender, "Agent", message);
    }

    private synchronized String newChat(String sender) {
        String chatId = "chat" + nextId++;
        chats.put(chatId, new CopyOnWriteArrayList<>());
        chatOf.put(sender, chatId);
        return chatId;
    }

    private void post(String chatId, String sender, String type, String message) {
        List<Backend.Json> chat = chats.get(chatId);
        if (chat == null) {
            return;
        }
        Backend.Json sent = new Backend.Json().with("chat_id", chatId).with("message", message)
                .with("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .with("sender", sender).with("type", type);
        chat.add(sent);
        server.getRoomOperations(chatId).sendEvent("new_message", sent);
    }
}
