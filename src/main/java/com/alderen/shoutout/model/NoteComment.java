/*
 * Represents one comment on a Note, linking back to it by noteId and carrying the event and
 * session ids, the commenter's name, email and role, the text and a creation timestamp for the
 * Firebase Realtime Database. As with Note, the full constructor sets createdAt to a date entry
 * holding the server-timestamp placeholder, while the empty constructor serves the mapper on
 * reads.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.Roles;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
public class NoteComment {
    String id;
    String eventId;
    String sessionId;
    String commentByName;
    String commentByEmail;
    String noteId;
    String noteComment;
    /**
     * Role of the commenter, taken from the Roles enum; Firebase keeps an enum as its constant
     * name in stored data.
     */
    Roles commentByRole;
    private HashMap<String, Object> createdAt;

    public NoteComment() {
    }

    /**
     * Parameter names fromName, fromEmail, note and fromRole fill commentByName, commentByEmail,
     * noteComment and commentByRole; id stays null until setId is called.
     */
    public NoteComment(String eventId, String sessionId, String fromName, String fromEmail, String note, String noteId, Roles fromRole) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.commentByName = fromName;
        this.commentByEmail = fromEmail;
        this.noteComment = note;
        this.noteId = noteId;
        this.commentByRole = fromRole;
        createdAt = null;

        Map<String, Object> timestamp = new HashMap<>();
        timestamp.put("date", ServerValue.TIMESTAMP);
        // The cast holds only because timestamp is built as a HashMap on the line above.
        setCreatedAt((HashMap<String, Object>) timestamp);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentByEmail() {
        return commentByEmail;
    }

    public void setCommentByEmail(String commentByEmail) {
        this.commentByEmail = commentByEmail;
    }


    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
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

    public String getCommentByName() {
        return commentByName;
    }

    /**
     * The parameter is called fromName but sets commentByName, the same field getCommentByName
     * returns.
     */
    public void setCommentByName(String fromName) {
        this.commentByName = fromName;
    }

    public Roles getCommentByRole() {
        return commentByRole;
    }

    public void setCommentByRole(Roles fromRole) {
        this.commentByRole = fromRole;
    }

    public String getNoteComment() {
        return noteComment;
    }

    public void setNoteComment(String note) {
        this.noteComment = note;
    }

    /**
     * Commenter email, text and name go out under fromEmail, note and fromName, the same keys
     * Note.toMap uses for its author and text, while id is left out.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("noteId", noteId);
        result.put("eventId", eventId);
        result.put("sessionId", sessionId);
        result.put("createdAt", createdAt);
        // The Roles value goes in as an enum object, which the Firebase mapper turns into its
        // constant name when the map is written.
        result.put("commentByRole", commentByRole);
        result.put("fromEmail", commentByEmail);
        result.put("note", noteComment);
        result.put("fromName", commentByName);

        return result;
    }
}
