package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * An invitation read from /EventWeb/<eventId>/Invites/<emailPath>. isAttending is 0 attending,
 * 1 not attending, 2 maybe, 3 never responded. The email is the node's key, not a stored value.
 */
@IgnoreExtraProperties
public class Invite {
    int isAttending;
    String email;

    public Invite() {
    }

    public int getIsAttending() {
        return isAttending;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
