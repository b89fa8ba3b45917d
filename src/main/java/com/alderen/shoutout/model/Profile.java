/*
 * Holds a user's contact details, organization, designation, image uri, three visibility flags,
 * the terms flag and an update time. The short constructors fill name and email, or those plus
 * phone and updatedAt. The paired setters change related fields together, and toMap then copies
 * the stored fields into a map keyed like the getters.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's profile, stored under /Profile/<email as path>.
 */
@IgnoreExtraProperties
public class Profile {
    String name;
    String email;
    String phoneNo;
    String about;
    String organization;
    String designation;
    String profileImageUri;
    /**
     * The visibility flags start false, so a profile built by any constructor shows no image,
     * email or phone number until setIsProfileImgEmailPhoneNoVisible runs.
     */
    boolean isProfileImageVisible = false;
    boolean isEmailVisible = false;
    boolean isPhoneNumberVisible = false;
    boolean hasAcceptedUGCTerms = false;
    List<About> aboutList;
    /**
     * Set only by the four-argument constructor; the other constructors leave it at 0, and toMap
     * writes that 0.
     */
    long updatedAt;

    public Profile() {
    }

    /**
     * Argument order is email then name, the reverse of the four-argument constructor.
     */
    public Profile(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public Profile(String name, String email, String phoneNo, long updatedAt) {
        this.name = name;
        this.email = email;
        this.phoneNo = phoneNo;
        this.updatedAt = updatedAt;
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

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getOrganization() {
        return organization;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * Sets both fields together, so passing null for one of them clears it.
     */
    public void setOrganizationDesignation(String organization, String designation) {
        this.organization = organization;
        this.designation = designation;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public void setProfileImageUri(String profileImageUri) {
        this.profileImageUri = profileImageUri;
    }

    public boolean getIsProfileImageVisible() {
        return isProfileImageVisible;
    }

    public boolean getIsEmailVisible() {
        return isEmailVisible;
    }

    public boolean getIsPhoneNumberVisible() {
        return isPhoneNumberVisible;
    }

    /**
     * Arguments go in the order image, email, phone number, and every call overwrites all three
     * flags.
     */
    public void setIsProfileImgEmailPhoneNoVisible(boolean profileImage, boolean email, boolean phoneNo) {
        isProfileImageVisible = profileImage;
        isEmailVisible = email;
        isPhoneNumberVisible = phoneNo;
    }

    public boolean getHasAcceptedUGCTerms() {
        return hasAcceptedUGCTerms;
    }

    public void setHasAcceptedUGCTerms(boolean hasAcceptedUGCTerms) {
        this.hasAcceptedUGCTerms = hasAcceptedUGCTerms;
    }

    public List<About> getAboutList() {
        return aboutList;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Keys are the getter names, so getValue(Profile.class) reads them back.
     */
    @Exclude
    public Map<String, Object> toMap() {
        // aboutList has a getter but no key here, so a map from this method carries no about
        // entries.
        HashMap<String, Object> result = new HashMap<>();
        result.put("name", name);
        result.put("email", email);
        result.put("phoneNo", phoneNo);
        result.put("about", about);
        result.put("organization", organization);
        result.put("designation", designation);
        result.put("profileImageUri", profileImageUri);
        result.put("isProfileImageVisible", isProfileImageVisible);
        result.put("isEmailVisible", isEmailVisible);
        result.put("isPhoneNumberVisible", isPhoneNumberVisible);
        result.put("hasAcceptedUGCTerms", hasAcceptedUGCTerms);
        result.put("updatedAt", updatedAt);
        return result;
    }
}
