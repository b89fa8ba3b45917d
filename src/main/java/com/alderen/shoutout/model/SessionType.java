package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A type of session; Session.getTypes() holds these ids.
 */
@IgnoreExtraProperties
public class SessionType extends SessionTags {
    boolean checked = false;

    public SessionType() {
    }

    /**
     * Row state of the type list, never stored.
     */
    @Exclude
    public boolean isChecked() {
        return checked;
    }
}
