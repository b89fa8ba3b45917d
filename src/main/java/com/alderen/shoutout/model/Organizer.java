package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * An organizer of an event; type is the id of its Category.
 */
@IgnoreExtraProperties
public class Organizer {
    String id;
    String name;
    String type;
    String email;
    String designation;
    String bannerCMId;
    boolean hasDetailsPage = false;

    public Organizer() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * The ContentMandatory id of the banner image.
     */
    public String getBannerCMId() {
        return bannerCMId;
    }

    public boolean getHasDetailsPage() {
        return hasDetailsPage;
    }
}
