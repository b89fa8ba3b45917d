/*
 * Holds twelve boolean switches, read from the Firebase Realtime Database, that turn individual
 * app features off. Every field defaults to false, and a key absent from stored data leaves its
 * switch false. Most getters use an is prefix, which the database client strips, so keys match the
 * field names; toMap returns an empty map.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class PrefsDisableFeatures {
    /**
     * The fields are not public, so mapping goes through the getters and setters; renaming a field
     * alone does not change its database key.
     */
    boolean disableGalleryAndroid;
    boolean disableLeaderboardAndroid;
    boolean disableNotesAndroid;
    boolean disableAbstractAndroid;
    boolean disableAttendeesAndroid;
    boolean disableSpeakerSessions;
    boolean disableNotificationsAndroid;
    boolean disableMySessionAndroid;
    boolean disableSecurityAndroid;
    boolean disableSessionVerticalScrollAndroid;
    boolean disableQuizAndroid;
    boolean disableMenuPageTitle;

    /**
     * The is prefix is dropped when the key is derived, giving disableMySessionAndroid; the
     * setter's set prefix yields the same key, and that shared key is what pairs the two.
     */
    public boolean isDisableMySessionAndroid() {
        return disableMySessionAndroid;
    }

    public void setDisableMySessionAndroid(boolean disableMySessionAndroid) {
        this.disableMySessionAndroid = disableMySessionAndroid;
    }

    public boolean isDisableQuizAndroid() {
        return disableQuizAndroid;
    }

    public void setDisableQuizAndroid(boolean disableQuizAndroid) {
        this.disableQuizAndroid = disableQuizAndroid;
    }

    public boolean isDisableGalleryAndroid() {
        return disableGalleryAndroid;
    }

    public void setDisableGalleryAndroid(boolean disableGalleryAndroid) {
        this.disableGalleryAndroid = disableGalleryAndroid;
    }

    public boolean isDisableLeaderboardAndroid() {
        return disableLeaderboardAndroid;
    }

    public void setDisableLeaderboardAndroid(boolean disableLeaderboardAndroid) {
        this.disableLeaderboardAndroid = disableLeaderboardAndroid;
    }

    public boolean isDisableNotificationsAndroid() {
        return disableNotificationsAndroid;
    }

    public void setDisableNotificationsAndroid(boolean disableNotificationsAndroid) {
        this.disableNotificationsAndroid = disableNotificationsAndroid;
    }

    public boolean isDisableAbstractAndroid() {
        return disableAbstractAndroid;
    }

    public void setDisableAbstractAndroid(boolean disableAbstractAndroid) {
        this.disableAbstractAndroid = disableAbstractAndroid;
    }

    public boolean isDisableSecurityAndroid() {
        return disableSecurityAndroid;
    }

    public void setDisableSecurityAndroid(boolean disableSecurityAndroid) {
        this.disableSecurityAndroid = disableSecurityAndroid;
    }

    public boolean isDisableNotesAndroid() {
        return disableNotesAndroid;
    }

    public void setDisableNotesAndroid(boolean disableNotesAndroid) {
        this.disableNotesAndroid = disableNotesAndroid;
    }

    public boolean isDisableAttendeesAndroid() {
        return disableAttendeesAndroid;
    }

    public void setDisableAttendeesAndroid(boolean disableAttendeesAndroid) {
        this.disableAttendeesAndroid = disableAttendeesAndroid;
    }

    /**
     * Named without the Android suffix the other switches carry, so its key is
     * disableSpeakerSessions.
     */
    public boolean isDisableSpeakerSessions() {
        return disableSpeakerSessions;
    }

    public void setDisableSpeakerSessions(boolean disableSpeakerSessions) {
        this.disableSpeakerSessions = disableSpeakerSessions;
    }

    /**
     * The only getter here with a get prefix; the key it yields is still disableMenuPageTitle, the
     * same one the setter gives.
     */
    public boolean getDisableMenuPageTitle() {
        return disableMenuPageTitle;
    }

    public void setDisableMenuPageTitle(boolean disableMenuPageTitle) {
        this.disableMenuPageTitle = disableMenuPageTitle;
    }

    /**
     * Excluded from mapping; returns a fresh empty map on each call.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
