package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A poll of an event: its PollQuestion ids in questions, and a session id for session polls
 * (null for event polls).
 */
@IgnoreExtraProperties
public class Poll {
    String id;
    String title;
    String sessionId;
    int position;
    List<String> questions = new ArrayList<>();
    boolean isReleased = false;

    public Poll() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getQuestions() {
        return questions;
    }

    /**
     * Stored as "isReleased"; setIsReleased pairs with this getter for reads, setReleased is the
     * callers' name for the same flag.
     */
    public boolean getIsReleased() {
        return isReleased;
    }

    public void setIsReleased(boolean released) {
        isReleased = released;
    }

    public void setReleased(boolean released) {
        isReleased = released;
    }
}
