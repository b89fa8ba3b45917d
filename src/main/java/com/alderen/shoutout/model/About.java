/*
 * Holds one stored about block as plain read-only data. It has no setters and no field defaults,
 * so any field absent from the stored block stays null, false or 0, and stored keys with no
 * matching property are ignored. The fields fall into display text, link data, a nested style,
 * contact lists and flag-and-list pairs.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * One block of an about page; type picks how AboutUtil shows it (text, list, contact, speaker, topics, image, video, url, ...).
 */
@IgnoreExtraProperties
public class About {
    String name;
    String type;
    String text;
    String infoTop;
    String infoBottom;
    String url;
    String urlAlias;
    String documentId;
    /**
     * The stored key is isWebView, taken from the getter getIsWebView; hasPrefs and the two
     * hasSpecific flags are named the same way.
     */
    boolean isWebView;
    /**
     * Read separately from aboutPrefs, which has no default and stays null when the stored block
     * has no style.
     */
    boolean hasPrefs;
    AboutPrefs aboutPrefs;
    List<String> contentMandatoryList;
    List<String> listItems;
    List<ListWithinList> listWithinListList;
    List<String> phoneNumbers;
    List<String> emails;
    /**
     * Paired with specificSpeakersList, which stays null when absent; the topics flag and list
     * below work the same way.
     */
    boolean hasSpecificSpeakers;
    List<String> specificSpeakersList;
    boolean hasSpecificTopics;
    List<String> specificTopicsList;

    public About() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getInfoTop() {
        return infoTop;
    }

    public String getInfoBottom() {
        return infoBottom;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    public String getDocumentId() {
        return documentId;
    }

    public boolean getIsWebView() {
        return isWebView;
    }

    public boolean getHasPrefs() {
        return hasPrefs;
    }

    public AboutPrefs getAboutPrefs() {
        return aboutPrefs;
    }

    public List<String> getContentMandatoryList() {
        return contentMandatoryList;
    }

    public List<String> getListItems() {
        return listItems;
    }

    public List<ListWithinList> getListWithinListList() {
        return listWithinListList;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }

    public boolean getHasSpecificSpeakers() {
        return hasSpecificSpeakers;
    }

    public List<String> getSpecificSpeakersList() {
        return specificSpeakersList;
    }

    public boolean getHasSpecificTopics() {
        return hasSpecificTopics;
    }

    public List<String> getSpecificTopicsList() {
        return specificTopicsList;
    }
}
