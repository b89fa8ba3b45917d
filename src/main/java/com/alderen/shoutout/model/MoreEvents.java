/*
 * Public fields map directly to the database keys id, eventId and position.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class MoreEvents {
    public String id;
    public String eventId;
    public int position;






}
