/*
 * Holds a single admin alias string; with no @PropertyName, the Firebase Realtime Database mapper
 * reads and writes it under the bean key adminAlias.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class OtherPref {
    String adminAlias;

    public String getAdminAlias() {
        return adminAlias;
    }

    public void setAdminAlias(String adminAlias) {
        this.adminAlias = adminAlias;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        return result;
    }
}
