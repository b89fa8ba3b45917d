package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * An attendee of the event as listed to others; fileCMId is the photo, shown only when isProfileImageVisible.
 */
@IgnoreExtraProperties
public class Attendee {
    String name;
    String email;
    String designation;
    String organization;
    String fileCMId;
    boolean isProfileImageVisible;

    public Attendee() {
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganization() {
        return organization;
    }

    public String getFileCMId() {
        return fileCMId;
    }

    public boolean getIsProfileImageVisible() {
        return isProfileImageVisible;
    }
}
