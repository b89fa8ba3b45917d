/*
 * Holds one contact block as read-only data. Each field is filled from the stored key of the same
 * name.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * One contact block of the event's Contact Us screen.
 */
@IgnoreExtraProperties
public class ContactUs {
    String name;
    String infoTop;
    String infoBottom;
    /**
     * Both lists have no default and stay null, not empty, when the stored block has none.
     */
    List<String> phoneNumbers;
    List<String> emails;
    String whatsappUri;

    public ContactUs() {
    }

    public String getName() {
        return name;
    }

    public String getInfoTop() {
        return infoTop;
    }

    public String getInfoBottom() {
        return infoBottom;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getWhatsappUri() {
        return whatsappUri;
    }
}
