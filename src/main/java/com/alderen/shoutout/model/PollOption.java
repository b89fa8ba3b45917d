/*
 * Holds one poll option's id and text plus a checked flag for the option's row. Only id and option
 * go into toMap, and the two-argument constructor fills both.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * One option of a poll question, stored under /Event{Web,App}/<eventId>/PollOptions/<id>.
 */
@IgnoreExtraProperties
public class PollOption {
    String id;
    String option;
    /**
     * Starts false on each new object, so a reloaded option shows unchecked until setChecked runs.
     */
    boolean checked = false;

    public PollOption() {
    }

    public PollOption(String id, String option) {
        this.id = id;
        this.option = option;
    }

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    /**
     * Selection state of the option's row: screen state only, never stored.
     */
    @Exclude
    public boolean isChecked() {
        return checked;
    }

    @Exclude
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("option", option);
        return result;
    }
}
