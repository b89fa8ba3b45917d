/*
 * Holds one user's profile, device and notification state. There are no getters or setters, and
 * toMap lists all ten fields under keys equal to the field names.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.Roles;
import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    String userId;
    String userName;
    String userEmail;
    String appPackage ="com.alderen.shoutout";
    String os;
    boolean isCurrentlyAccesingTheEvent;
    boolean allowNotifications;
    int count;
    String token;
    /**
     * ATTENDEE stays only when the no-argument constructor is used; the full constructor
     * overwrites it with its role argument, even a null one.
     */
    Roles role=Roles.ATTENDEE;


    public UserInfo(String userId, String userName, String userEmail, String os, String token, Roles role) {
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.os = os;
        // A new user starts as currently in the event, with notifications allowed and count 0; the
        // empty constructor sets the same three values.
        this.isCurrentlyAccesingTheEvent = true;
        this.allowNotifications = true;
        this.count = 0;
        this.token = token;
        this.role = role;
    }

    public UserInfo() {
        this.isCurrentlyAccesingTheEvent = true;
        this.allowNotifications = true;
        this.count = 0;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("userId", userId);
        result.put("userName", userName);
        result.put("userEmail", userEmail);
        result.put("appPackage", appPackage);
        result.put("os", os);
        result.put("isCurrentlyAccesingTheEvent", isCurrentlyAccesingTheEvent);
        result.put("allowNotifications", allowNotifications);
        result.put("count", count);
        result.put("token", token);
        result.put("role", role);
        return result;
    }
}
