package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-to-one chat message, sent under /ChatMessages/<receiver email as path>/<id> and kept in
 * the local messages table. createdAt is Date.toString() text.
 */
@IgnoreExtraProperties
public class ChatMessage {
    String id;
    String fromEmail;
    String toEmail;
    String message;
    String createdAt;
    boolean messageRead = false;

    public ChatMessage() {
    }

    public ChatMessage(String fromEmail, String toEmail, String message, String createdAt) {
        this.fromEmail = fromEmail;
        this.toEmail = toEmail;
        this.message = message;
        this.createdAt = createdAt;
    }

    /**
     * Unlike the four-argument constructor, this one starts with the id: it is built from the
     * first three columns of the messages table, id, fromEmail and toEmail.
     */
    public ChatMessage(String id, String fromEmail, String toEmail) {
        this.id = id;
        this.fromEmail = fromEmail;
        this.toEmail = toEmail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public String getToEmail() {
        return toEmail;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isMessageRead() {
        return messageRead;
    }

    /**
     * Leaves out id, the node key, and the local read flag.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("fromEmail", fromEmail);
        result.put("toEmail", toEmail);
        result.put("message", message);
        result.put("createdAt", createdAt);
        return result;
    }
}
