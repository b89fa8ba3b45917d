package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A menu entry of the event: realName is the fixed name screens look it up by, aliasName the title
 * shown, iconCMId the ContentMandatory id of its icon.
 */
@IgnoreExtraProperties
public class MenuItem {
    String realName;
    String aliasName;
    String iconCMId;

    public MenuItem() {
    }

    public String getRealName() {
        return realName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getIconCMId() {
        return iconCMId;
    }
}
