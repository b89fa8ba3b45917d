/*
 * Holds the style values of one about block as read-only data, filled from the stored keys with no
 * defaults.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Style of one About block. Keys follow the lower-case getter names (textcolor, textsize, textstyle, urlstyle).
 */
@IgnoreExtraProperties
public class AboutPrefs {
    boolean allowScroll;
    String textcolor;
    String textstyle;
    /**
     * A float with no default, so it reads as 0 when the stored block gives no size.
     */
    float textsize;
    String urlstyle;
    String youtubeCustomImageCMId;

    public AboutPrefs() {
    }

    public boolean getAllowScroll() {
        return allowScroll;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public String getTextstyle() {
        return textstyle;
    }

    public float getTextsize() {
        return textsize;
    }

    public String getUrlstyle() {
        return urlstyle;
    }

    public String getYoutubeCustomImageCMId() {
        return youtubeCustomImageCMId;
    }
}
