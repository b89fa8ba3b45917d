package com.alderen.shoutout.model;

/**
 * A spinner item: the label an ArrayAdapter shows through toString, and the tag the screen reads
 * back from the selected item (null on a placeholder row).
 */
public class StringWithTag {
    String string;
    Object tag;

    public StringWithTag(String string, Object tag) {
        this.string = string;
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return string;
    }
}
