/*
 * Holds popup preferences as two flags, both false by default, read through get-prefixed getters
 * that yield the keys hasPopup and isMandatory; toMap returns an empty map, so nothing is written
 * through it.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class PrefPopup {
    String type;
    boolean hasPopup = false;
    boolean isMandatory = false;

    public boolean getHasPopup() {
        return hasPopup;
    }

    public void setHasPopup(boolean hasPopup) {
        this.hasPopup = hasPopup;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
