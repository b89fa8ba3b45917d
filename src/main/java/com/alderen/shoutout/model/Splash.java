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
     * These defaults remain when the stored record lacks the key, because the mapper only calls
     * setters for keys that are present.
     */
    long duration = 1000;
    boolean removeAppBranding = true;
    String headerImageCMId;
    boolean allowSkip = false;
    long durationGif = 1000;

    // Explicit @PropertyName annotations
    @PropertyName("has_splash_screen")
    public boolean getHasSplashScreen() {
        return hasSplashScreen;
    }

    @PropertyName("has_splash_screen")
    public void setHasSplashScreen(boolean hasSplashScreen) {
        this.hasSplashScreen = hasSplashScreen;
    }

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

    /**
     * The map uses the Java field names rather than the snake_case keys. It leaves out
     * headerImageCMId, allowSkip and durationGif.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("hasSplashScreen", hasSplashScreen);
        data.put("type", type);
        data.put("duration", duration);
        data.put("removeAppBranding", removeAppBranding);
        return data;
    }
}
