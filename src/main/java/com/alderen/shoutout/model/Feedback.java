/*
 * Carries one feedback entry with a whole-star rating, the poster's uid, name and email, and an
 * anonymous flag. The six-argument constructor fills the posted values, then setId and
 * setSessionId or setSpeakerId add the node key and the target before toMap copies every field
 * into a map. The getters name the stored properties, so getIsAnonymous maps to isAnonymous, the
 * same key toMap uses.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback on the event (no session or speaker id), a session or a speaker. The rating is whole
 * stars: the rating bar's value is rounded, so 3.5 gives 4.
 */
@IgnoreExtraProperties
public class Feedback {
    String id;
    /**
     * Whole stars after rounding; the no-argument constructor leaves it at 0.
     */
    int rating;
    String feedback;
    String postedByUID;
    String postedByName;
    String postedByEmail;
    boolean isAnonymous = false;
    String sessionId;
    String speakerId;

    public Feedback() {
    }

    public Feedback(float rating, String feedback, String postedByUID, String postedByName, String postedByEmail, boolean isAnonymous) {
        // Math.round rounds half up to the nearest int: 2.4f gives 2 and 4.5f gives 5.
        this.rating = Math.round(rating);
        this.feedback = feedback;
        this.postedByUID = postedByUID;
        this.postedByName = postedByName;
        this.postedByEmail = postedByEmail;
        this.isAnonymous = isAnonymous;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRating() {
        return rating;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getPostedByUID() {
        return postedByUID;
    }

    public String getPostedByName() {
        return postedByName;
    }

    public String getPostedByEmail() {
        return postedByEmail;
    }

    public boolean getIsAnonymous() {
        return isAnonymous;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    @Exclude
    public Map<String, Object> toMap() {
        // Puts all nine fields in, null ones included, so the map's key set does not depend on
        // which target was set.
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("rating", rating);
        result.put("feedback", feedback);
        result.put("postedByUID", postedByUID);
        result.put("postedByName", postedByName);
        result.put("postedByEmail", postedByEmail);
        result.put("isAnonymous", isAnonymous);
        result.put("sessionId", sessionId);
        result.put("speakerId", speakerId);
        return result;
    }
}
