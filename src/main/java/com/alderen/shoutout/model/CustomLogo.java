/*
 * Holds a logo's display settings, which the Firebase Realtime Database reads and writes through
 * the getter and setter pairs. Pairs annotated with PropertyName use snake_case keys such as
 * has_custom_logo. Unannotated pairs use the bean name, such as stretchTillTop. When a stored
 * record lacks a key, that field keeps its initial value, so showOnEveryPage comes back true.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class CustomLogo {
    /**
     * The booleans without an initializer read as false, and the strings as null, when the stored
     * record omits them.
     */
    boolean hasCustomLogo;
    boolean hasSecondaryLogo = false;
    String logoCMId;
    String secondaryLogoCMId;
    boolean hasTint;
    String tintColor;
    boolean hasTextColor = false;
    String textColor;
    boolean showOnEveryPage = true;
    boolean stretchTillTop = false;
    boolean hasDarkBackground = false;

    /**
     * The getter and setter carry the same PropertyName, so saving and loading use one key.
     */
    @PropertyName("has_custom_logo")
    public boolean getHasCustomLogo() {
        return hasCustomLogo;
    }

    @PropertyName("has_custom_logo")
    public void setHasCustomLogo(boolean hasCustomLogo) {
        this.hasCustomLogo = hasCustomLogo;
    }

    /**
     * The stored key has_custom_logo_on_every_page differs from the bean name showOnEveryPage, so
     * records must use the annotated key.
     */
    @PropertyName("has_custom_logo_on_every_page")
    public boolean getShowOnEveryPage() {
        return showOnEveryPage;
    }

    @PropertyName("has_custom_logo_on_every_page")
    public void setShowOnEveryPage(boolean showOnEveryPage) {
        this.showOnEveryPage = showOnEveryPage;
    }

    /**
     * This pair has no PropertyName, so its data lives under the camelCase key stretchTillTop. The
     * same holds for the dark-background, text-colour and secondary-logo pairs.
     */
    public boolean getStretchTillTop() {
        return stretchTillTop;
    }

    public void setStretchTillTop(boolean stretchTillTop) {
        this.stretchTillTop = stretchTillTop;
    }

    public boolean getHasDarkBackground() {
        return hasDarkBackground;
    }

    public void setHasDarkBackground(boolean hasDarkBackground) {
        this.hasDarkBackground = hasDarkBackground;
    }

    @PropertyName("custom_logo_id")
    public String getLogoCMId() {
        return logoCMId;
    }

    @PropertyName("custom_logo_id")
    public void setLogoCMId(String logoCMId) {
        this.logoCMId = logoCMId;
    }

    @PropertyName("custom_logo_has_tint")
    public boolean getHasTint() {
        return hasTint;
    }

    @PropertyName("custom_logo_has_tint")
    public void setHasTint(boolean hasTint) {
        this.hasTint = hasTint;
    }

    @PropertyName("custom_logo_tint_color")
    public String getTintColor() {
        return tintColor;
    }

    @PropertyName("custom_logo_tint_color")
    public void setTintColor(String tintColor) {
        this.tintColor = tintColor;
    }

    public boolean getHasTextColor(){
        return hasTextColor;
    }

    public void setHasTextColor(boolean hasTextColor) {
        this.hasTextColor = hasTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean getHasSecondaryLogo() {
        return hasSecondaryLogo;
    }

    public void setHasSecondaryLogo(boolean hasSecondaryLogo) {
        this.hasSecondaryLogo = hasSecondaryLogo;
    }

    public String getSecondaryLogoCMId() {
        return secondaryLogoCMId;
    }

    public void setSecondaryLogoCMId(String secondaryLogoCMId) {
        this.secondaryLogoCMId = secondaryLogoCMId;
    }

    /**
     * Exclude keeps toMap out of the mapped properties, so saving this object never writes its
     * result.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
