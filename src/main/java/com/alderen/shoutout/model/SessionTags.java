package com.alderen.shoutout.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What session types and tracks share. Serializable because filter selections travel as Intent
 * extras; equal when of the same kind with the same id, so a deserialised copy still matches.
 */
public class SessionTags implements Serializable {
    String id;
    String name;
    String description;
    String color;
    int sessionCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A hex colour for Color.parseColor, or null/empty for the theme colour.
     */
    public String getColor() {
        return color;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(id, ((SessionTags) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
