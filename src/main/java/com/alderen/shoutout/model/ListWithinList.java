/*
 * Models a tree of text entries for the Firebase Realtime Database: each node has text, a
 * hasSubList flag and an optional list of child nodes of the same type. The mapper builds nodes
 * when reading through the empty constructor and the getter and setter pairs. toMap gives a flat
 * map of the three values for a write.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@IgnoreExtraProperties
public class ListWithinList {
    String text;
    boolean hasSubList = false;
    /**
     * Child nodes stay null unless given through the three-argument constructor or the setter, and
     * no code here keeps this list in step with hasSubList, so callers must set both.
     */
    List<ListWithinList> listWithinListList;

    public ListWithinList() {
    }

    public ListWithinList(String text) {
        this.text = text;
    }

    public ListWithinList(String text, boolean hasSubList, List<ListWithinList> listWithinListList) {
        this.text = text;
        this.hasSubList = hasSubList;
        this.listWithinListList = listWithinListList;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHasSubList() {
        return hasSubList;
    }

    public void setHasSubList(boolean hasSubList) {
        this.hasSubList = hasSubList;
    }

    public List<ListWithinList> getListWithinListList() {
        return listWithinListList;
    }

    public void setListWithinListList(List<ListWithinList> listWithinListList) {
        this.listWithinListList = listWithinListList;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("text", text);
        result.put("hasSubList", hasSubList);
        result.put("listWithinListList", listWithinListList);
        return result;
    }
}
