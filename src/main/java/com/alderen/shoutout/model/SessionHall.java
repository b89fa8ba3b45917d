package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.Objects;

/**
 * A hall of the event, the value of Event.getSessionHalls() under the key a Session's location
 * holds. Halls carry no id, so two halls are equal when name and description are.
 */
@IgnoreExtraProperties
public class SessionHall implements Serializable {
    String name;
    String description;
    int sessionCount;

    public SessionHall() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionHall && Objects.equals(name, ((SessionHall) o).name)
                && Objects.equals(description, ((SessionHall) o).description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description);
    }
}
