/*
 * Stores the app's theme selection as four string ids under snake_case keys. Field initializers
 * give the values used when the stored record lacks a key, and toMap writes only the type back.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class Theme {
    /**
     * These literal ids are the values a fresh Theme carries before any setter runs.
     */
    String type = "THEME_TYPE001";
    String themeId = "THEME0001";
    String primaryId = "PRIMARY0001";
    String secondaryId = "SECONDARY0001";

    @PropertyName("theme_type")
    public String getType() {
        return type;
    }

    @PropertyName("theme_type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter and setter share theme_id, so this value is read and written under that key, not
     * under themeId.
     */
    @PropertyName("theme_id")
    public String getThemeId() {
        return themeId;
    }

    @PropertyName("theme_id")
    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    @PropertyName("primary_id")
    public String getPrimaryId() {
        return primaryId;
    }

    @PropertyName("primary_id")
    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    @PropertyName("secondary_id")
    public String getSecondaryId() {
        return secondaryId;
    }

    @PropertyName("secondary_id")
    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    /**
     * Only the type goes into the map, under "theme_type", the key setType reads.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> data = new HashMap<>();

        data.put("theme_type", type);
        return data;
    }
}
