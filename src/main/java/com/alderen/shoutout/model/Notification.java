/*
 * Represents a push notification for an event: title, message, optional image and tag, audience,
 * target devices, click action, send time, sent and hidden flags, and a creation timestamp for the
 * Firebase Realtime Database. The full constructor and updateCreatedAt both set createdAt to a
 * date entry holding the server-timestamp placeholder. getCreatedAtLong turns a numeric date entry
 * into a Long, and toMap builds the map of fields for a write.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.NotificationClickAction;
import com.alderen.shoutout.enums.NotificationDevices;
import com.alderen.shoutout.enums.NotificationType;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class Notification {
    String id;
    boolean isSent = false;
    boolean isHidden = false;
    String eventId;
    String title;
    String message;
    /**
     * imageUrl and tag have no getters or setters, so the mapper reads and writes them through
     * these public fields.
     */
    public String imageUrl;
    NotificationType sendTo;
    NotificationDevices devices;
    NotificationClickAction clickAction;
    public String tag;
    private HashMap<String, Object> createdAt;

    /**
     * Free-form string with no format check in this class; it stays null until setSendWhen is
     * called.
     */
    String sendWhen;

    public Notification() {

    }

    /**
     * id and sendWhen stay null and isSent and isHidden stay false until their setters run.
     */
    public Notification(String eventId, String title, String message, String imageUrl, NotificationType sendTo, NotificationClickAction clickAction, String tag) {
        this.eventId = eventId;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.sendTo = sendTo;
        this.clickAction = clickAction;
        this.tag = tag;
        createdAt = null;

        Map<String, Object> timestamp = new HashMap<>();
        timestamp.put("date", ServerValue.TIMESTAMP);
        // The cast is valid only because timestamp was created as a HashMap just above.
        createdAt = (HashMap<String, Object>) timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public NotificationType getSendTo() {
        return sendTo;
    }

    public void setSendTo(NotificationType sendTo) {
        this.sendTo = sendTo;
    }

    public HashMap<String, Object> getCreatedAt() {
        return createdAt;
    }

    /**
     * Replaces createdAt with a fresh map holding the placeholder, so the next write that includes
     * createdAt records the database's time at that write.
     */
    public void updateCreatedAt() {
        Map<String, Object> timestamp = new HashMap<>();
        timestamp.put("date", ServerValue.TIMESTAMP);
        createdAt = (HashMap<String, Object>) timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getSendWhen() {
        return sendWhen;
    }

    public void setSendWhen(String sendWhen) {
        this.sendWhen = sendWhen;
    }

    public boolean getIsSent() {
        return isSent;
    }

    public void setIsSent(boolean sent) {
        isSent = sent;
    }

    public NotificationClickAction getClickAction() {
        return clickAction;
    }

    public void setClickAction(NotificationClickAction clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * createdAt must be non-null or this throws NullPointerException; a date entry that is neither
     * Long nor Double, such as the unresolved placeholder, gives null.
     */
    @Exclude
    public Long getCreatedAtLong() {
        Object ts = createdAt.get("date");
        // Cast it to long
        if (ts instanceof Long) {
            Long lts = (Long) ts;
            return lts.longValue();
        } else if (ts instanceof Double) {
            // A Double is cut toward zero, so a date of 1700000000000.9 returns 1700000000000.
            return ((Double) ts).longValue();
        }
        return null;
    }

    /**
     * Includes isSent and sendWhen but not id, isHidden or devices; sendTo and clickAction go in
     * as enum objects that the mapper writes as their constant names.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("eventId", eventId);
        result.put("title", title);
        result.put("message", message);
        result.put("imageUrl", imageUrl);
        result.put("tag", tag);
        result.put("sendTo", sendTo);
        result.put("clickAction", clickAction);
        result.put("isSent", isSent);
        result.put("createdAt", createdAt);
        result.put("sendWhen", sendWhen);
        return result;
    }
}
