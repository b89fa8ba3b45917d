package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A user's request to be contacted by a sponsor, written whole (its getters are the stored keys)
 * under /EventUserData/<eventId>/SponsorLeads/<sponsorId>/<uid>. hasEmail and hasPhone say
 * whether the user agreed to share each.
 */
@IgnoreExtraProperties
public class SponsorLead {
    String name;
    String email;
    String phoneNo;
    boolean hasEmail = false;
    boolean hasPhone = false;

    public SponsorLead() {
    }

    public SponsorLead(String name, String email, String phoneNo, boolean hasEmail, boolean hasPhone) {
        this.name = name;
        this.email = email;
        this.phoneNo = phoneNo;
        this.hasEmail = hasEmail;
        this.hasPhone = hasPhone;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean getHasEmail() {
        return hasEmail;
    }

    public boolean getHasPhone() {
        return hasPhone;
    }
}
