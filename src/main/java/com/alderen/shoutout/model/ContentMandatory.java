package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A file the event needs (images, maps), stored at /<eventId>/ContentsMandatory/<category>/<filename>; the *CMId strings hold its id.
 */
@IgnoreExtraProperties
public class ContentMandatory {
    String id;
    String category;
    String filename;

    public ContentMandatory() {
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getFilename() {
        return filename;
    }
}
