/*
 * Keeps the current session filter selection: a flag saying whether a filter is applied, plus
 * three lists of chosen halls, tracks and types. The lists are created once and the class never
 * swaps them out; setters copy items into them, so a list returned by a getter stays live and
 * shows later changes.
 */
package com.alderen.shoutout.model;

import java.util.ArrayList;

public class FilterModel {
    boolean isFilterApplied = false;
    private ArrayList<SessionHall> filteredSessionHalls = new ArrayList<>();
    private ArrayList<SessionTrack> filteredSessionTrack = new ArrayList<>();
    private ArrayList<SessionType> filteredSessionType = new ArrayList<>();

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    public ArrayList<SessionHall> getFilteredSessionHalls() {
        return filteredSessionHalls;
    }

    public ArrayList<SessionTrack> getFilteredSessionTrack() {
        return filteredSessionTrack;
    }

    public ArrayList<SessionType> getFilteredSessionType() {
        return filteredSessionType;
    }

    /**
     * Clears and refills the existing list instead of storing the argument, so later changes to
     * the caller's own list do not leak in; a null argument makes addAll throw
     * NullPointerException after the old items are already cleared.
     */
    public void setFilteredSessionHalls(ArrayList<SessionHall> filteredSessionHalls){
        this.filteredSessionHalls.clear();
        this.filteredSessionHalls.addAll(filteredSessionHalls);
    }

    public void setFilteredSessionTrack(ArrayList<SessionTrack> filteredSessionTrack) {
        this.filteredSessionTrack.clear();
        this.filteredSessionTrack.addAll(filteredSessionTrack);
    }

    public void setFilteredSessionType(ArrayList<SessionType> filteredSessionType) {
        this.filteredSessionType.clear();
        this.filteredSessionType.addAll(filteredSessionType);
    }
}
