/*
 * Holds one talk as read from the Firebase Realtime Database, which fills the fields through the
 * empty constructor and takes the stored keys from the getter names (getHasAbstract gives
 * hasAbstract). Topics are ordered by compareTo, which parses startTime through DateFormatter.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.util.DateFormatter;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic (talk) inside a session; sessionId names its Session and the role lists hold Speaker
 * ids. Topics sort by start time.
 */
@IgnoreExtraProperties
public class SessionTopic implements Comparable<SessionTopic> {
    String id;
    String sessionId;
    String title;
    String description;
    String startTime;
    String endTime;
    boolean hasAbstract;
    String abstractText;
    /**
     * Each role list starts out empty, so a new topic hands callers an empty list rather than
     * null.
     */
    List<String> speakerList = new ArrayList<>();
    List<String> chairpersonList = new ArrayList<>();
    List<String> panelistList = new ArrayList<>();
    List<String> moderatorList = new ArrayList<>();
    List<String> coordinatorList = new ArrayList<>();

    public SessionTopic() {
    }

    public String getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean getHasAbstract() {
        return hasAbstract;
    }

    public String getAbstractText() {
        return abstractText;
    }

    public List<String> getSpeakerList() {
        return speakerList;
    }

    public List<String> getChairpersonList() {
        return chairpersonList;
    }

    public List<String> getPanelistList() {
        return panelistList;
    }

    public List<String> getModeratorList() {
        return moderatorList;
    }

    public List<String> getCoordinatorList() {
        return coordinatorList;
    }

    /**
     * Compares the parsed start times, so both must parse.
     */
    @Override
    public int compareTo(SessionTopic o) {
        // Parsing keeps only minutes, so "2025-03-07 09:30:15" and "2025-03-07 09:30" compare as
        // 0, and "09:30" sorts before "14:00" on the same day. A null result from either parse
        // throws a NullPointerException on this line.
        return DateFormatter.formatStringToDateEvent(startTime).compareTo(DateFormatter.formatStringToDateEvent(o.startTime));
    }
}
