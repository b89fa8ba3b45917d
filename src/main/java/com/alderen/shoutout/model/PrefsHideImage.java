/*
 * Holds four flags, all false by default, that mark whether images are hidden for speakers,
 * organizers, sponsors and exhibitors, mapped from the Firebase Realtime Database; toMap returns
 * an empty map.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class PrefsHideImage {
    boolean hideImageSpeaker = false;
    boolean hideImageOrganizer = false;
    boolean hideImageSponsor = false;
    boolean hideImageExhibitor = false;

    /**
     * The getter's name would yield the key sHideImageSpeaker, so the annotation pins it to
     * hideImageSpeaker, the key that the setter's name gives.
     */
    @PropertyName("hideImageSpeaker")
    public boolean getsHideImageSpeaker() {
        return hideImageSpeaker;
    }

    public void setHideImageSpeaker(boolean hideImageSpeaker) {
        this.hideImageSpeaker = hideImageSpeaker;
    }

    /**
     * Get-prefixed getters give keys equal to the field names.
     */
    public boolean getHideImageOrganizer() {
        return hideImageOrganizer;
    }

    public void setHideImageOrganizer(boolean hideImageOrganizer) {
        this.hideImageOrganizer = hideImageOrganizer;
    }

    public boolean getHideImageSponsor() {
        return hideImageSponsor;
    }

    public void setHideImageSponsor(boolean hideImageSponsor) {
        this.hideImageSponsor = hideImageSponsor;
    }

    public boolean getHideImageExhibitor() {
        return hideImageExhibitor;
    }

    public void setHideImageExhibitor(boolean hideImageExhibitor) {
        this.hideImageExhibitor = hideImageExhibitor;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
