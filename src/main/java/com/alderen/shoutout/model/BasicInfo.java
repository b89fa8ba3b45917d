/*
 * Holds one event's summary as read-only data with no setters. Each value comes from the stored
 * key of the same name, and absent keys leave null, false or 0.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * The summary of an event: the event picker's row and the event's time and venue.
 */
@IgnoreExtraProperties
public class BasicInfo {
    String eventId;
    String aliasId;
    String name;
    String startTime;
    String endTime;
    String locationShort;
    String locationAddress;
    /**
     * Doubles default to 0, so an event stored without coordinates reads as latitude 0, longitude
     * 0.
     */
    double latitude;
    double longitude;
    boolean hasPassword;

    public BasicInfo() {
    }

    public String getEventId() {
        return eventId;
    }

    public String getAliasId() {
        return aliasId;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLocationShort() {
        return locationShort;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean getHasPassword() {
        return hasPassword;
    }
}
