/*
 * Holds session-list display preferences read from the Firebase Realtime Database: feature flags,
 * a highlights list of About entries and an optional custom title. Each getter uses a get prefix,
 * so the database key is the field name, such as hasColouredSpeakers. toMap returns an empty map.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefSession {
    boolean hasHighlights = false;
    /**
     * Starts as an empty list, so getHighlights returns a non-null list until a setter passes
     * null.
     */
    List<About> highlights = new ArrayList<>();
    boolean hasCustomTitle = false;
    /**
     * Null until set; hasCustomTitle is a separate flag, and nothing here sets it when a title is
     * given.
     */
    String customTitle;
    boolean allowTopicFavourite = false;
    boolean allowFilters = false;
    /**
     * The two auto-scroll flags are the only ones that default to true, so data without these keys
     * leaves auto-scrolling on while every other flag stays off.
     */
    boolean allowAutoScrollDay = true;
    boolean allowAutoScrollTime = true;
    boolean hasColouredSpeakers = false;
    boolean allowSpeakerFeedback = false;

    public boolean getAllowAutoScrollDay() {
        return allowAutoScrollDay;
    }

    public void setAllowAutoScrollDay(boolean allowAutoScrollDay) {
        this.allowAutoScrollDay = allowAutoScrollDay;
    }

    public boolean getAllowAutoScrollTime() {
        return allowAutoScrollTime;
    }

    public void setAllowAutoScrollTime(boolean allowAutoScrollTime) {
        this.allowAutoScrollTime = allowAutoScrollTime;
    }

    public boolean getHasColouredSpeakers() {
        return hasColouredSpeakers;
    }

    public void setHasColouredSpeakers(boolean hasColouredSpeakers) {
        this.hasColouredSpeakers = hasColouredSpeakers;
    }

    public boolean getHasHighlights() {
        return hasHighlights;
    }

    public void setHasHighlights(boolean hasHighlights) {
        this.hasHighlights = hasHighlights;
    }

    public List<About> getHighlights() {
        return highlights;
    }

    /**
     * Keeps the list reference passed in.
     */
    public void setHighlights(List<About> highlights) {
        this.highlights = highlights;
    }

    public boolean getHasCustomTitle() {
        return hasCustomTitle;
    }

    public void setHasCustomTitle(boolean hasCustomTitle) {
        this.hasCustomTitle = hasCustomTitle;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public boolean getAllowTopicFavourite() {
        return allowTopicFavourite;
    }

    public void setAllowTopicFavourite(boolean allowTopicFavourite) {
        this.allowTopicFavourite = allowTopicFavourite;
    }

    public boolean getAllowFilters() {
        return allowFilters;
    }

    public boolean getAllowSpeakerFeedback() {
        return allowSpeakerFeedback;
    }

    public void setAllowSpeakerFeedback(boolean allowSpeakerFeedback) {
        this.allowSpeakerFeedback = allowSpeakerFeedback;
    }

    public void setAllowFilters(boolean allowFilters) {
        this.allowFilters = allowFilters;
    }

    /**
     * Excluded from mapping; the map it returns has no entries.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        return result;
    }
}
