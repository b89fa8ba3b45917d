/*
 * Describes one file or link as a mutable record. New records come from the six-argument
 * constructor, which leaves id unset. setId fills the id once the stored key is known, and toMap
 * then turns the record into the map that is written.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * A file or link of an event, stored under /EventWeb/<eventId>/Contents/<id>. filetype is the
 * extension; for links it contains "url" and name holds the address.
 */
@IgnoreExtraProperties
public class Content {
    /**
     * The six-argument constructor never sets this; setId must run before toMap, or the written
     * map holds a null id.
     */
    String id;
    String name;
    String filetype;
    String eventId;
    String sessionId;
    String uploadedBy;
    long sizeInBytes;

    public Content() {
    }

    public Content(String name, String filetype, String eventId, String sessionId, String uploadedBy, long sizeInBytes) {
        this.name = name;
        this.filetype = filetype;
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.uploadedBy = uploadedBy;
        this.sizeInBytes = sizeInBytes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getEventId() {
        return eventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public long getSizeInBytes() {
        return sizeInBytes;
    }

    /**
     * Exclude keeps the mapper from reading toMap as a property. The method returns a new map of
     * all seven fields, with sizeInBytes boxed as a Long.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("name", name);
        result.put("filetype", filetype);
        result.put("eventId", eventId);
        result.put("sessionId", sessionId);
        result.put("uploadedBy", uploadedBy);
        result.put("sizeInBytes", sizeInBytes);
        return result;
    }
}
