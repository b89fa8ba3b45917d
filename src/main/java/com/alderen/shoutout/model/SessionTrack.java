package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A track of sessions; Session.getTracks() holds these ids.
 */
@IgnoreExtraProperties
public class SessionTrack extends SessionTags {

    public SessionTrack() {
    }
}
