package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * A sponsor of an event; type is the id of its Category. emailAdmin is the sponsor's own admin,
 * who may see its leads; isInterested offers the lead request to users.
 */
@IgnoreExtraProperties
public class Sponsor {
    String id;
    String name;
    String type;
    String subtext;
    String email;
    String emailAdmin;
    String phoneNo;
    String website;
    String bannerCMId;
    boolean hasDetailsPage = false;
    boolean hasTopMargin = false;
    boolean isInterested = false;
    List<About> aboutList;

    public Sponsor() {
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

    public String getSubtext() {
        return subtext;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailAdmin() {
        return emailAdmin;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getWebsite() {
        return website;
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

    public boolean getHasTopMargin() {
        return hasTopMargin;
    }

    public boolean getIsInterested() {
        return isInterested;
    }

    public List<About> getAboutList() {
        return aboutList;
    }
}
