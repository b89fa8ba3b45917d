package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * A speaker of the event. Sessions and topics name speakers by id in their role lists; type is
 * the id of its Category. The session counts come with the event's data. Written whole as part
 * of /EventWeb/<eventId>/Speaker, so only stored values have plain getters.
 */
@IgnoreExtraProperties
public class Speaker {
    String id;
    String name;
    String prefix;
    String type;
    String email;
    String phoneNo;
    String designation;
    String organization;
    String facebook;
    String fileCMId;
    boolean isEmailVisible;
    boolean isPhoneNumberVisible;
    boolean isProfileImageVisible;
    List<About> aboutList;
    int sessionCount;
    int sessionAsSpeakerCount;
    int sessionAsChairCount;
    int position;

    public Speaker() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * The name shown: the prefix, a space and the name, or the name alone without a prefix.
     */
    @Exclude
    public String getNameFinal() {
        return prefix == null || prefix.isEmpty() ? name : prefix + " " + name;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganization() {
        return organization;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFileCMId() {
        return fileCMId;
    }

    public boolean getIsEmailVisible() {
        return isEmailVisible;
    }

    public boolean getIsPhoneNumberVisible() {
        return isPhoneNumberVisible;
    }

    public boolean getIsProfileImageVisible() {
        return isProfileImageVisible;
    }

    public List<About> getAboutList() {
        return aboutList;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getSessionAsSpeakerCount() {
        return sessionAsSpeakerCount;
    }

    public int getSessionAsChairCount() {
        return sessionAsChairCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
