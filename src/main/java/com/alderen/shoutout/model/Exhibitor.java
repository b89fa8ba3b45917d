package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * An exhibitor of an event; type is the id of its Category.
 */
@IgnoreExtraProperties
public class Exhibitor {
    String id;
    String name;
    String type;
    String subtext;
    String bannerCMId;
    boolean hasDetailsPage = false;
    List<About> aboutList;

    public Exhibitor() {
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

    /**
     * The ContentMandatory id of the banner image.
     */
    public String getBannerCMId() {
        return bannerCMId;
    }

    public boolean getHasDetailsPage() {
        return hasDetailsPage;
    }

    public List<About> getAboutList() {
        return aboutList;
    }
}
