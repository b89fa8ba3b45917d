package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A category of speakers, organizers, sponsors or exhibitors; their type holds its id.
 */
@IgnoreExtraProperties
public class Category {
    String id;
    String text;

    public Category() {
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
