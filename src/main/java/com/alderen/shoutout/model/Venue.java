/*
 * Keeps venue details for Firebase Realtime Database: the map flag, the map id, timings and notes.
 * Each getter and setter pair is annotated alike, so reads and writes use the same stored key.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class Venue {
    /**
     * False unless the stored record sets has_venue_map.
     */
    boolean hasVenueMap = false;
    String venueMapCMId;
    String timings;
    String venueNotes;

    @PropertyName("has_venue_map")
    public boolean getHasVenueMap() {
        return hasVenueMap;
    }

    @PropertyName("has_venue_map")
    public void setHasVenueMap(boolean hasVenueMap) {
        this.hasVenueMap = hasVenueMap;
    }

    /**
     * The field is venueMapCMId, but the stored key is venue_map_id.
     */
    @PropertyName("venue_map_id")
    public String getVenueMapCMId() {
        return venueMapCMId;
    }

    @PropertyName("venue_map_id")
    public void setVenueMapCMId(String venueMapCMId) {
        this.venueMapCMId = venueMapCMId;
    }

    @PropertyName("timings")
    public String getTimings() {
        return timings;
    }

    @PropertyName("timings")
    public void setTimings(String timings) {
        this.timings = timings;
    }

    /**
     * With no annotation, the notes map to the key venueNotes.
     */
    public String getVenueNotes() {
        return venueNotes;
    }

    public void setVenueNotes(String venueNotes) {
        this.venueNotes = venueNotes;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> data = new HashMap<>();
        return data;
    }
}
