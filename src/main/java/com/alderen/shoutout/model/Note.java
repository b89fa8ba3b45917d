/*
 * Represents a note posted on an event session, with author name and email, visibility flags, like
 * data, attached comments and a creation timestamp, for the Firebase Realtime Database. The full
 * constructor fills the posted content and sets createdAt to a map holding the server-timestamp
 * placeholder, which the database swaps for its own clock on write; the empty constructor serves
 * the mapper on reads. toMap builds a map of the content fields for a write.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@IgnoreExtraProperties
public class Note {
    boolean isPersonal = false;
    boolean isCommentVisible = false;
    boolean showMyName = false;
    int likesCount = 0;
    String id;
    String eventId;
    String sessionId;
    String fromName;
    String fromEmail;
    String note;
    /**
     * Public and also reachable through its getter and setter; each outer key maps to its own map
     * of Boolean values, and likesCount is kept separately with nothing here keeping it equal to
     * the entry count.
     */
    public HashMap<String, Map<String, Boolean>> likedBy = new HashMap<>();
    List<NoteComment> noteComment = new ArrayList<>();
    /**
     * On a new note this holds a date entry with ServerValue.TIMESTAMP; after a read it holds
     * whatever the database returned under createdAt.
     */
    private HashMap<String, Object> createdAt;

    public Note() {
    }

    /**
     * isCommentVisible, likesCount, likedBy and noteComment keep their defaults, and id stays null
     * until setId is called.
     */
    public Note(String eventId, String sessionId, String fromName, String fromEmail, String note, boolean showMyName, boolean isPersonal) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.note = note;
        this.showMyName = showMyName;
        this.isPersonal = isPersonal;
        createdAt = null;

        // Wrapping the placeholder under the key date gives createdAt the shape {date: server
        // time}, so code reading a note must look inside the map for the value.
        Map<String, Object> timestamp = new HashMap<>();
        timestamp.put("date", ServerValue.TIMESTAMP);
        // The cast holds only because timestamp was created as a HashMap just above; building it
        // as another Map type would throw ClassCastException here.
        setCreatedAt((HashMap<String, Object>) timestamp);
    }

    public boolean getIsCommentVisible() {
        return isCommentVisible;
    }

    public void setCommentVisible(boolean commentVisible) {
        isCommentVisible = commentVisible;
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

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public boolean getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public HashMap<String, Object> getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(HashMap<String, Object> createdAt) {
        this.createdAt = createdAt;
    }

    public HashMap<String, Map<String, Boolean>> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(HashMap<String, Map<String, Boolean>> likedBy) {
        this.likedBy = likedBy;
    }

    public List<NoteComment> getNoteComment() {
        return noteComment;
    }

    public void setNoteComment(List<NoteComment> noteComment) {
        this.noteComment = noteComment;
    }

    public boolean getShowMyName() {
        return showMyName;
    }

    public void setShowMyName(boolean showMyName) {
        this.showMyName = showMyName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Writes the author, content, session and timestamp fields but leaves out id, likedBy,
     * noteComment and isCommentVisible, so none of those keys is written through this map.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("isPersonal", isPersonal);
        result.put("eventId", eventId);
        result.put("sessionId", sessionId);
        result.put("createdAt", createdAt);
        result.put("likesCount", likesCount);
        result.put("fromEmail", fromEmail);
        result.put("note", note);
        result.put("fromName", fromName);
        result.put("showMyName", showMyName);
        return result;
    }
}
