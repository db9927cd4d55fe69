/*
 * A chat reply: a numeric status and a list of Chat entries whose message, time, sender and type
 * are all plain strings, read through getters only.
 */
package com.teltanor.driver.chat;

import java.util.List;

public class ChatModel {
    private int status;
    /**
     * Stays null until something fills it, so callers should not assume an empty list.
     */
    private List<Chat> chats;

    public int getStatus() {
        return status;
    }

    public List<Chat> getChats() {
        return chats;
    }

    public static class Chat {
        private String message;
        private String datetime;
        private String sender;
        private String type;

        public String getMessage() {
            return message;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getSender() {
            return sender;
        }

        public String getType() {
            return type;
        }
    }
}
