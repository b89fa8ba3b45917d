/*
 * Holds version-gate data: the cv and lmv numbers, two disable flags and a map of notes keyed by
 * string. Each constructor creates an empty notes map, so getNotesHistory returns a map unless
 * setNotesHistory was given null. toMap writes the numbers and flags but not the notes.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class Version {
    int cv; // current version
    int lmv; // last mandatory version
    boolean isDisabled;
    boolean isDisabledBySA;

    Map<String, String> notesHistory;


    /**
     * The two-argument form leaves both disable flags false.
     */
    public Version(int cv, int lmv) {
        this.notesHistory = new HashMap<>();
        this.cv = cv;
        this.lmv = lmv;
    }

    public Version() {
        this.notesHistory = new HashMap<>();
    }


    public Version(int cv, int lmv, boolean isDisabled, boolean isDisabledBySA) {
        this.notesHistory = new HashMap<>();
        this.cv = cv;
        this.lmv = lmv;
        this.isDisabled = isDisabled;
        this.isDisabledBySA = isDisabledBySA;
    }

    public int getCv() {
        return cv;
    }

    public void setCv(int cv) {
        this.cv = cv;
    }

    public int getLmv() {
        return lmv;
    }

    public void setLmv(int lmv) {
        this.lmv = lmv;
    }

    /**
     * As bean properties, these getters map to isDisabled and isDisabledBySA, the same keys toMap
     * uses.
     */
    public boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean disabled) {
    }

    public boolean getIsDisabledBySA() {
        return isDisabledBySA;
    }

    public void setIsDisabledBySA(boolean disabledBySA) {
    }

    public Map<String, String> getNotesHistory() {
        return notesHistory;
    }

    public void setNotesHistory(Map<String, String> notesHistory) {
        this.notesHistory = notesHistory;
    }

    /**
     * Sets both disable flags in one call.
     */
    public void setDisabledDisabled(boolean isDisabled, boolean isDisabledBySA) {
        this.isDisabled = isDisabled;
        this.isDisabledBySA = isDisabledBySA;
    }


    @Exclude
    public Map<String, Object> toMap() {
        // For example, new Version(5, 3) gives cv 5, lmv 3, isDisabled false and isDisabledBySA
        // false.
        HashMap<String, Object> result = new HashMap<>();
        result.put("cv", cv);
        result.put("lmv", lmv);
        result.put("isDisabled", isDisabled);
        result.put("isDisabledBySA", isDisabledBySA);
        return result;
    }
}
