/*
 * Stores four boolean flags saying whether a listing has the speaker, organizer, sponsor and
 * exhibitor categories, each false by default. Each getter and setter pair carries the same
 * snake_case @PropertyName, so the Firebase Realtime Database reads and writes keys such as
 * has_category_speaker instead of the Java names.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class Listing {
    /**
     * Each flag starts false, which an object built by the implicit no-argument constructor
     * reports until a setter runs.
     */
    boolean hasCategorySpeaker = false;
    boolean hasCategoryOrganizer = false;
    boolean hasCategorySponsor = false;
    boolean hasCategoryExhibitor = false;

    /**
     * Both annotations must name the same key, so that a value written under has_category_speaker
     * is read back into this same field; the other three pairs follow the same rule.
     */
    @PropertyName("has_category_speaker")
    public boolean getHasCategorySpeaker() {
        return hasCategorySpeaker;
    }

    @PropertyName("has_category_speaker")
    public void setHasCategorySpeaker(boolean hasCategorySpeaker) {
        this.hasCategorySpeaker = hasCategorySpeaker;
    }

    @PropertyName("has_category_organizer")
    public boolean getHasCategoryOrganizer() {
        return hasCategoryOrganizer;
    }

    @PropertyName("has_category_organizer")
    public void setHasCategoryOrganizer(boolean hasCategoryOrganizer) {
        this.hasCategoryOrganizer = hasCategoryOrganizer;
    }

    @PropertyName("has_category_sponsor")
    public boolean getHasCategorySponsor() {
        return hasCategorySponsor;
    }

    @PropertyName("has_category_sponsor")
    public void setHasCategorySponsor(boolean hasCategorySponsor) {
        this.hasCategorySponsor = hasCategorySponsor;
    }

    @PropertyName("has_category_exhibitor")
    public boolean getHasCategoryExhibitor() {
        return hasCategoryExhibitor;
    }

    @PropertyName("has_category_exhibitor")
    public void setHasCategoryExhibitor(boolean hasCategoryExhibitor) {
        this.hasCategoryExhibitor = hasCategoryExhibitor;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        return result;
    }
}
