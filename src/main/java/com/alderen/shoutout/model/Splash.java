/*
 * Describes how the splash screen looks and how long it stays, as stored in Firebase Realtime
 * Database. Most getter and setter pairs carry the same @PropertyName, so one snake_case key in
 * the database maps to one field for both reads and writes. Field initializers supply the values
 * kept when a stored record lacks a key, and toMap writes back a subset.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class Splash {
    // Firebase properties
    boolean hasSplashScreen;
    String type;
    /**
     * Default length, kept when the record has no splash_duration, because the mapper sets only
     * the keys it finds.
     */
    long duration = 1000;
    /**
     * Branding removal is on unless the record says otherwise.
     */
    boolean removeAppBranding = true;
    String headerImageCMId;
    boolean allowSkip = false;
    long durationGif = 1000;
    String headerTextTop;
    String headerTextBottom;
    String footerTextBottom;
    String footerImageCMId;
    boolean hasCustomBGColor;
    String customBGColor;
    String customTextColor;

    // Explicit @PropertyName annotations
    @PropertyName("has_splash_screen")
    public boolean getHasSplashScreen() {
        return hasSplashScreen;
    }

    /**
     * Getter and setter carry the same key, so reads and writes of this flag both use
     * has_splash_screen rather than the bean name hasSplashScreen.
     */
    @PropertyName("has_splash_screen")
    public void setHasSplashScreen(boolean hasSplashScreen) {
        this.hasSplashScreen = hasSplashScreen;
    }

    /**
     * The field is named type but is stored as splash_screen_type.
     */
    @PropertyName("splash_screen_type")
    public String getType() {
        return type;
    }

    @PropertyName("splash_screen_type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("splash_duration")
    public long getDuration() {
        return duration;
    }

    @PropertyName("splash_duration")
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @PropertyName("splash_remove_app_branding")
    public boolean getRemoveAppBranding() {
        return removeAppBranding;
    }

    @PropertyName("splash_remove_app_branding")
    public void setRemoveAppBranding(boolean removeAppBranding) {
        this.removeAppBranding = removeAppBranding;
    }

    /**
     * Field and key differ only in style: headerImageCMId is read and written as
     * splash_header_image_cm_id.
     */
    @PropertyName("splash_header_image_cm_id")
    public String getHeaderImageCMId() {
        return headerImageCMId;
    }

    @PropertyName("splash_header_image_cm_id")
    public void setHeaderImageCMId(String headerImageCMId) {
        this.headerImageCMId = headerImageCMId;
    }

    public boolean getAllowSkip() {
        return allowSkip;
    }

    public void setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
    }

    public long getDurationGif() {
        return durationGif;
    }

    public void setDurationGif(long durationGif) {
        this.durationGif = durationGif;
    }

    @PropertyName("splash_header_text_top")
    public String getHeaderTextTop() {
        return headerTextTop;
    }

    @PropertyName("splash_header_text_top")
    public void setHeaderTextTop(String headerTextTop) {
        this.headerTextTop = headerTextTop;
    }

    @PropertyName("splash_header_text_bottom")
    public String getHeaderTextBottom() {
        return headerTextBottom;
    }

    @PropertyName("splash_header_text_bottom")
    public void setHeaderTextBottom(String headerTextBottom) {
        this.headerTextBottom = headerTextBottom;
    }

    @PropertyName("splash_footer_text_bottom")
    public String getFooterTextBottom() {
        return footerTextBottom;
    }

    @PropertyName("splash_footer_text_bottom")
    public void setFooterTextBottom(String footerTextBottom) {
        this.footerTextBottom = footerTextBottom;
    }

    @PropertyName("splash_footer_image_cm_id")
    public String getFooterImageCMId() {
        return footerImageCMId;
    }

    @PropertyName("splash_footer_image_cm_id")
    public void setFooterImageCMId(String footerImageCMId) {
        this.footerImageCMId = footerImageCMId;
    }

    /**
     * The flag and the color string are separate keys, and nothing here ties one to the other.
     */
    @PropertyName("splash_has_custom_bg_color")
    public boolean getHasCustomBGColor() {
        return hasCustomBGColor;
    }

    @PropertyName("splash_has_custom_bg_color")
    public void setHasCustomBGColor(boolean hasCustomBGColor) {
        this.hasCustomBGColor = hasCustomBGColor;
    }

    @PropertyName("splash_custom_bg_color")
    public String getCustomBGColor() {
        return customBGColor;
    }

    @PropertyName("splash_custom_bg_color")
    public void setCustomBGColor(String customBGColor) {
        this.customBGColor = customBGColor;
    }

    @PropertyName("splash_custom_text_color")
    public String getCustomTextColor() {
        return customTextColor;
    }

    @PropertyName("splash_custom_text_color")
    public void setCustomTextColor(String customTextColor) {
        this.customTextColor = customTextColor;
    }

    /**
     * The map uses the same snake_case keys that the mapper reads. It leaves out
     * headerImageCMId, allowSkip and durationGif.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> data = new HashMap<>();
        // With the defaults, the map holds has_splash_screen false, splash_screen_type null,
        // splash_duration 1000 and splash_remove_app_branding true.
        data.put("has_splash_screen", hasSplashScreen);
        data.put("splash_screen_type", type);
        data.put("splash_duration", duration);
        data.put("splash_remove_app_branding", removeAppBranding);
        return data;
    }
}
