/*
 * Holds one quiz record for Firebase Realtime Database. The mapper creates it through the empty
 * constructor and fills it through the bean setters. toMap turns the four editable values into a
 * map for writing back; id, eventId, sessionId, rules and the time-limit and result flags are not
 * in that map.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys in the stored record that have no matching property are skipped on read instead of failing.
 */
@IgnoreExtraProperties
public class Quiz {
    String infoTop;
    String name;
    String infoBottom;
    int position;
    String id;
    String eventId;
    String sessionId;
    String rules;
    boolean hasTimeLimit;
    long timeLimit;
    boolean hasNegativeMarking;
    boolean showCorrectAnswers;
    boolean showFinalResult;
    boolean allowMultipleAttempts;

    /**
     * The database mapper needs a no-argument constructor to create instances.
     */
    public Quiz() {

    }

    public Quiz(String infoTop, String name, String infoBottom, List<String> dayTimeIds, List<String> locationIds, List<String> registrationIds, String qrCode) {
        this.infoTop = infoTop;
        this.name = name;
        this.infoBottom = infoBottom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoTop() {
        return infoTop;
    }

    public void setInfoTop(String infoTop) {
        this.infoTop = infoTop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfoBottom() {
        return infoBottom;
    }

    public void setInfoBottom(String infoBottom) {
        this.infoBottom = infoBottom;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Exclude
    public Map<String, Object> toMap() {
        // The keys match the bean names of the getters, so a map written here reads back through
        // setInfoTop, setName, setInfoBottom and setPosition.
        HashMap<String, Object> result = new HashMap<>();
        result.put("infoTop", infoTop);
        result.put("name", name);
        result.put("infoBottom", infoBottom);
        result.put("position", position);
        return result;
    }
}
