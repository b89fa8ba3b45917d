/*
 * Holds optional disclaimer texts for twelve screens of the app, each stored as a pair of a
 * has-flag and a text field read from the Firebase Realtime Database. The getters use a get
 * prefix, so each pair maps to keys such as hasVenueDisclaimer and venueDisclaimer. Within a pair
 * the flag and the text are independent: setting one never touches the other, and nothing here
 * ties them together. toMap returns an empty map.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class PrefsDisclaimer {
    /**
     * Flags default to false and texts to null, so a screen whose keys are absent from stored data
     * has its flag off and no text.
     */
    boolean hasMenuScreenDisclaimer;
    String menuScreenDisclaimer;
    boolean hasAboutDisclaimer;
    String aboutDisclaimer;
    boolean hasVenueDisclaimer;
    String venueDisclaimer;
    boolean hasSessionListDisclaimer;
    String sessionListDisclaimer;
    boolean hasSessionDetailsDisclaimer;
    String sessionDetailsDisclaimer;
    boolean hasSpeakerListDisclaimer;
    String speakerListDisclaimer;
    boolean hasSpeakerDetailsDisclaimer;
    String speakerDetailsDisclaimer;
    boolean hasOrganizerListDisclaimer;
    String organizerListDisclaimer;
    boolean hasSponsorListDisclaimer;
    String sponsorListDisclaimer;
    boolean hasExhibitorListDisclaimer;
    String exhibitorListDisclaimer;
    boolean hasQnaDisclaimer;
    String qnaDisclaimer;
    boolean hasPollsDisclaimer;
    String pollsDisclaimer;

    /**
     * Key hasMenuScreenDisclaimer; the database client accepts the get prefix on a boolean getter
     * just as it accepts is.
     */
    public boolean getHasMenuScreenDisclaimer() {
        return hasMenuScreenDisclaimer;
    }

    public void setHasMenuScreenDisclaimer(boolean hasMenuScreenDisclaimer) {
        this.hasMenuScreenDisclaimer = hasMenuScreenDisclaimer;
    }

    /**
     * Returns null when no text was stored, even if the matching flag is true.
     */
    public String getMenuScreenDisclaimer() {
        return menuScreenDisclaimer;
    }

    /**
     * Stores the reference passed in, null included.
     */
    public void setMenuScreenDisclaimer(String menuScreenDisclaimer) {
        this.menuScreenDisclaimer = menuScreenDisclaimer;
    }

    /**
     * Key hasAboutDisclaimer; setting it neither creates nor clears aboutDisclaimer.
     */
    public boolean getHasAboutDisclaimer() {
        return hasAboutDisclaimer;
    }

    public void setHasAboutDisclaimer(boolean hasAboutDisclaimer) {
        this.hasAboutDisclaimer = hasAboutDisclaimer;
    }

    public String getAboutDisclaimer() {
        return aboutDisclaimer;
    }

    public void setAboutDisclaimer(String aboutDisclaimer) {
        this.aboutDisclaimer = aboutDisclaimer;
    }

    public boolean getHasVenueDisclaimer() {
        return hasVenueDisclaimer;
    }

    public void setHasVenueDisclaimer(boolean hasVenueDisclaimer) {
        this.hasVenueDisclaimer = hasVenueDisclaimer;
    }

    public String getVenueDisclaimer() {
        return venueDisclaimer;
    }

    public void setVenueDisclaimer(String venueDisclaimer) {
        this.venueDisclaimer = venueDisclaimer;
    }

    /**
     * Session list and session details carry separate pairs, so each screen can show a different
     * text or none.
     */
    public boolean getHasSessionListDisclaimer() {
        return hasSessionListDisclaimer;
    }

    public void setHasSessionListDisclaimer(boolean hasSessionListDisclaimer) {
        this.hasSessionListDisclaimer = hasSessionListDisclaimer;
    }

    public String getSessionListDisclaimer() {
        return sessionListDisclaimer;
    }

    public void setSessionListDisclaimer(String sessionListDisclaimer) {
        this.sessionListDisclaimer = sessionListDisclaimer;
    }

    public boolean getHasSessionDetailsDisclaimer() {
        return hasSessionDetailsDisclaimer;
    }

    public void setHasSessionDetailsDisclaimer(boolean hasSessionDetailsDisclaimer) {
        this.hasSessionDetailsDisclaimer = hasSessionDetailsDisclaimer;
    }

    public String getSessionDetailsDisclaimer() {
        return sessionDetailsDisclaimer;
    }

    public void setSessionDetailsDisclaimer(String sessionDetailsDisclaimer) {
        this.sessionDetailsDisclaimer = sessionDetailsDisclaimer;
    }

    /**
     * Speaker list and speaker details likewise have separate pairs.
     */
    public boolean getHasSpeakerListDisclaimer() {
        return hasSpeakerListDisclaimer;
    }

    public void setHasSpeakerListDisclaimer(boolean hasSpeakerListDisclaimer) {
        this.hasSpeakerListDisclaimer = hasSpeakerListDisclaimer;
    }

    public String getSpeakerListDisclaimer() {
        return speakerListDisclaimer;
    }

    public void setSpeakerListDisclaimer(String speakerListDisclaimer) {
        this.speakerListDisclaimer = speakerListDisclaimer;
    }

    public boolean getHasSpeakerDetailsDisclaimer() {
        return hasSpeakerDetailsDisclaimer;
    }

    public void setHasSpeakerDetailsDisclaimer(boolean hasSpeakerDetailsDisclaimer) {
        this.hasSpeakerDetailsDisclaimer = hasSpeakerDetailsDisclaimer;
    }

    public String getSpeakerDetailsDisclaimer() {
        return speakerDetailsDisclaimer;
    }

    public void setSpeakerDetailsDisclaimer(String speakerDetailsDisclaimer) {
        this.speakerDetailsDisclaimer = speakerDetailsDisclaimer;
    }

    /**
     * Organizer, sponsor and exhibitor lists each have their own pair; none shares its text with
     * another.
     */
    public boolean getHasOrganizerListDisclaimer() {
        return hasOrganizerListDisclaimer;
    }

    public void setHasOrganizerListDisclaimer(boolean hasOrganizerListDisclaimer) {
        this.hasOrganizerListDisclaimer = hasOrganizerListDisclaimer;
    }

    public String getOrganizerListDisclaimer() {
        return organizerListDisclaimer;
    }

    public void setOrganizerListDisclaimer(String organizerListDisclaimer) {
        this.organizerListDisclaimer = organizerListDisclaimer;
    }

    public boolean getHasSponsorListDisclaimer() {
        return hasSponsorListDisclaimer;
    }

    public void setHasSponsorListDisclaimer(boolean hasSponsorListDisclaimer) {
        this.hasSponsorListDisclaimer = hasSponsorListDisclaimer;
    }

    public String getSponsorListDisclaimer() {
        return sponsorListDisclaimer;
    }

    public void setSponsorListDisclaimer(String sponsorListDisclaimer) {
        this.sponsorListDisclaimer = sponsorListDisclaimer;
    }

    /**
     * Key hasExhibitorListDisclaimer, paired with exhibitorListDisclaimer below.
     */
    public boolean getHasExhibitorListDisclaimer() {
        return hasExhibitorListDisclaimer;
    }

    public void setHasExhibitorListDisclaimer(boolean hasExhibitorListDisclaimer) {
        this.hasExhibitorListDisclaimer = hasExhibitorListDisclaimer;
    }

    public String getExhibitorListDisclaimer() {
        return exhibitorListDisclaimer;
    }

    public void setExhibitorListDisclaimer(String exhibitorListDisclaimer) {
        this.exhibitorListDisclaimer = exhibitorListDisclaimer;
    }

    /**
     * Key hasQnaDisclaimer, spelled with Qna exactly as the getter name has it.
     */
    public boolean getHasQnaDisclaimer() {
        return hasQnaDisclaimer;
    }

    public void setHasQnaDisclaimer(boolean hasQnaDisclaimer) {
        this.hasQnaDisclaimer = hasQnaDisclaimer;
    }

    public String getQnaDisclaimer() {
        return qnaDisclaimer;
    }

    public void setQnaDisclaimer(String qnaDisclaimer) {
        this.qnaDisclaimer = qnaDisclaimer;
    }

    /**
     * The polls pair is the last of the twelve; adding a screen needs a field pair plus a getter
     * and setter for each field, since the fields themselves are not mapped.
     */
    public boolean getHasPollsDisclaimer() {
        return hasPollsDisclaimer;
    }

    public void setHasPollsDisclaimer(boolean hasPollsDisclaimer) {
        this.hasPollsDisclaimer = hasPollsDisclaimer;
    }

    /**
     * Returns null when no polls text was stored.
     */
    public String getPollsDisclaimer() {
        return pollsDisclaimer;
    }

    public void setPollsDisclaimer(String pollsDisclaimer) {
        this.pollsDisclaimer = pollsDisclaimer;
    }

    /**
     * Excluded from mapping; the map it builds has no entries, so none of the disclaimer values go
     * through it.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
