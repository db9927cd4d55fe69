/*
 * Plain holder of a message's type code, text and creation time.
 */
package com.teltanor.driver.chat;

public class Message {
    public int messageType;
    public String message;
    public long createdAt;
}
