/*
 * Holds one session's schedule, venue, display flags, role lists and alternate titles as stored,
 * plus favourite and conflict state that exists only in memory. The copy constructor duplicates
 * everything but gives the copy its own favourite lists. setFavouriteStartEndTime and the
 * favourite setters fill that state, and resetFavsVariables clears it again, so one loaded session
 * can be reused with different favourite choices. Stored property names come from the getters
 * without @Exclude. compareTo parses startTime anew on every call.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.util.DateFormatter;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A session of the event. The role lists hold Speaker ids, types and tracks hold SessionType and
 * SessionTrack ids, location is a key of Event.getSessionHalls() or free text. Sessions sort by
 * start time and are equal when their ids are. The favourite fields are My Sessions screen state,
 * never stored.
 */
@IgnoreExtraProperties
public class Session implements Comparable<Session> {
    String id;
    String name;
    String startTime;
    String endTime;
    String location;
    String locationAddress;
    double latitude;
    double longitude;
    boolean hasDifferentVenue;
    boolean hasDetailsScreen;
    boolean isQuestionAllowed;
    boolean allowFeedback;
    boolean allowNotes;
    boolean allowTopicFeedback;
    boolean hideTopicTime;
    boolean isEndTimeOnwards;
    boolean isLunch;
    boolean isTea;
    boolean showSpeakerInTitle;
    String speakerTitle;
    boolean hasCustomTitleJoiner;
    String customTitleJoiner;
    /**
     * Every list starts empty rather than null, so a session from the no-argument constructor can
     * be iterated without null checks.
     */
    List<About> aboutList = new ArrayList<>();
    List<String> tracks = new ArrayList<>();
    List<String> types = new ArrayList<>();
    List<String> speakerList = new ArrayList<>();
    List<String> chairpersonList = new ArrayList<>();
    List<String> panelistList = new ArrayList<>();
    List<String> moderatorList = new ArrayList<>();
    List<String> coordinatorList = new ArrayList<>();
    List<String> alternateSpeaker1List = new ArrayList<>();
    List<String> alternateSpeaker2List = new ArrayList<>();
    List<String> alternateSpeaker3List = new ArrayList<>();
    /**
     * Each hasAlternate…Title flag pairs with the title string after it. The numbered alternate
     * speaker lists pair by number with alternateSpeaker1Title to alternateSpeaker3Title, which
     * have no flag.
     */
    boolean hasAlternateSpeakerTitle;
    String alternateSpeakerTitle;
    boolean hasAlternateChairpersonTitle;
    String alternateChairpersonTitle;
    boolean hasAlternatePanelistTitle;
    String alternatePanelistTitle;
    boolean hasAlternateModeratorTitle;
    String alternateModeratorTitle;
    boolean hasAlternateCoordinatorTitle;
    String alternateCoordinatorTitle;
    String alternateSpeaker1Title;
    String alternateSpeaker2Title;
    String alternateSpeaker3Title;

    String favouriteType;
    /**
     * Kept as parsed Date objects, and set only together by setFavouriteStartEndTime.
     */
    Date favouriteStartTime;
    Date favouriteEndTime;
    List<SessionTopic> favouriteTopics = new ArrayList<>();
    List<SessionTopic> favouriteTopicsSpeakers = new ArrayList<>();
    List<String> favouriteSpeakers = new ArrayList<>();
    /**
     * resetFavsVariables clears hasConflict but not qcpVisible, so qcpVisible survives a reset.
     */
    boolean hasConflict;
    boolean qcpVisible;

    /**
     * Leaves the favourite type and times null and every list empty.
     */
    public Session() {
    }

    /**
     * Copies the session with its favourite state; the three favourite lists are new lists, so
     * the copy and the original can drop different topics.
     */
    public Session(Session s) {
        id = s.id;
        name = s.name;
        startTime = s.startTime;
        endTime = s.endTime;
        location = s.location;
        locationAddress = s.locationAddress;
        latitude = s.latitude;
        longitude = s.longitude;
        hasDifferentVenue = s.hasDifferentVenue;
        hasDetailsScreen = s.hasDetailsScreen;
        isQuestionAllowed = s.isQuestionAllowed;
        allowFeedback = s.allowFeedback;
        allowNotes = s.allowNotes;
        allowTopicFeedback = s.allowTopicFeedback;
        hideTopicTime = s.hideTopicTime;
        isEndTimeOnwards = s.isEndTimeOnwards;
        isLunch = s.isLunch;
        isTea = s.isTea;
        showSpeakerInTitle = s.showSpeakerInTitle;
        speakerTitle = s.speakerTitle;
        hasCustomTitleJoiner = s.hasCustomTitleJoiner;
        customTitleJoiner = s.customTitleJoiner;
        // The about, track, type and role lists are shared with s, not copied, so adding or
        // removing an id in either session changes both.
        aboutList = s.aboutList;
        tracks = s.tracks;
        types = s.types;
        speakerList = s.speakerList;
        chairpersonList = s.chairpersonList;
        panelistList = s.panelistList;
        moderatorList = s.moderatorList;
        coordinatorList = s.coordinatorList;
        alternateSpeaker1List = s.alternateSpeaker1List;
        alternateSpeaker2List = s.alternateSpeaker2List;
        alternateSpeaker3List = s.alternateSpeaker3List;
        hasAlternateSpeakerTitle = s.hasAlternateSpeakerTitle;
        alternateSpeakerTitle = s.alternateSpeakerTitle;
        hasAlternateChairpersonTitle = s.hasAlternateChairpersonTitle;
        alternateChairpersonTitle = s.alternateChairpersonTitle;
        hasAlternatePanelistTitle = s.hasAlternatePanelistTitle;
        alternatePanelistTitle = s.alternatePanelistTitle;
        hasAlternateModeratorTitle = s.hasAlternateModeratorTitle;
        alternateModeratorTitle = s.alternateModeratorTitle;
        hasAlternateCoordinatorTitle = s.hasAlternateCoordinatorTitle;
        alternateCoordinatorTitle = s.alternateCoordinatorTitle;
        alternateSpeaker1Title = s.alternateSpeaker1Title;
        alternateSpeaker2Title = s.alternateSpeaker2Title;
        alternateSpeaker3Title = s.alternateSpeaker3Title;
        favouriteType = s.favouriteType;
        // The Date objects are shared as well, so mutating one with setTime changes the favourite
        // time of both sessions.
        favouriteStartTime = s.favouriteStartTime;
        favouriteEndTime = s.favouriteEndTime;
        // Only these three lists are new; the SessionTopic and string elements inside them are
        // still the same objects.
        favouriteTopics = new ArrayList<>(s.favouriteTopics);
        favouriteTopicsSpeakers = new ArrayList<>(s.favouriteTopicsSpeakers);
        favouriteSpeakers = new ArrayList<>(s.favouriteSpeakers);
        hasConflict = s.hasConflict;
        qcpVisible = s.qcpVisible;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Kept as a string and parsed only when compared or turned into a favourite time.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean getHasDifferentVenue() {
        return hasDifferentVenue;
    }

    public boolean getHasDetailsScreen() {
        return hasDetailsScreen;
    }

    public boolean getIsQuestionAllowed() {
        return isQuestionAllowed;
    }

    public boolean getAllowFeedback() {
        return allowFeedback;
    }

    public boolean getAllowNotes() {
        return allowNotes;
    }

    public boolean getAllowTopicFeedback() {
        return allowTopicFeedback;
    }

    public boolean getHideTopicTime() {
        return hideTopicTime;
    }

    public boolean getIsEndTimeOnwards() {
        return isEndTimeOnwards;
    }

    public boolean getIsLunch() {
        return isLunch;
    }

    public boolean getIsTea() {
        return isTea;
    }

    public boolean getShowSpeakerInTitle() {
        return showSpeakerInTitle;
    }

    public String getSpeakerTitle() {
        return speakerTitle;
    }

    public boolean getHasCustomTitleJoiner() {
        return hasCustomTitleJoiner;
    }

    public String getCustomTitleJoiner() {
        return customTitleJoiner;
    }

    /**
     * Returns the live list, which is shared with any copy made by Session(Session).
     */
    public List<About> getAboutList() {
        return aboutList;
    }

    public List<String> getTracks() {
        return tracks;
    }

    public List<String> getTypes() {
        return types;
    }

    public List<String> getSpeakerList() {
        return speakerList;
    }

    public List<String> getChairpersonList() {
        return chairpersonList;
    }

    public List<String> getPanelistList() {
        return panelistList;
    }

    public List<String> getModeratorList() {
        return moderatorList;
    }

    public List<String> getCoordinatorList() {
        return coordinatorList;
    }

    public List<String> getAlternateSpeaker1List() {
        return alternateSpeaker1List;
    }

    public List<String> getAlternateSpeaker2List() {
        return alternateSpeaker2List;
    }

    public List<String> getAlternateSpeaker3List() {
        return alternateSpeaker3List;
    }

    public boolean getHasAlternateSpeakerTitle() {
        return hasAlternateSpeakerTitle;
    }

    public String getAlternateSpeakerTitle() {
        return alternateSpeakerTitle;
    }

    public boolean getHasAlternateChairpersonTitle() {
        return hasAlternateChairpersonTitle;
    }

    public String getAlternateChairpersonTitle() {
        return alternateChairpersonTitle;
    }

    public boolean getHasAlternatePanelistTitle() {
        return hasAlternatePanelistTitle;
    }

    public String getAlternatePanelistTitle() {
        return alternatePanelistTitle;
    }

    public boolean getHasAlternateModeratorTitle() {
        return hasAlternateModeratorTitle;
    }

    public String getAlternateModeratorTitle() {
        return alternateModeratorTitle;
    }

    public boolean getHasAlternateCoordinatorTitle() {
        return hasAlternateCoordinatorTitle;
    }

    public String getAlternateCoordinatorTitle() {
        return alternateCoordinatorTitle;
    }

    public String getAlternateSpeaker1Title() {
        return alternateSpeaker1Title;
    }

    public String getAlternateSpeaker2Title() {
        return alternateSpeaker2Title;
    }

    public String getAlternateSpeaker3Title() {
        return alternateSpeaker3Title;
    }

    @Exclude
    public boolean isQCPVisible() {
        return qcpVisible;
    }

    @Exclude
    public void setQCPVisible(boolean qcpVisible) {
        this.qcpVisible = qcpVisible;
    }

    /**
     * The is-prefixed name pairs with setHasConflict; both are excluded, so the flag never reaches
     * storage.
     */
    @Exclude
    public boolean isHasConflict() {
        return hasConflict;
    }

    @Exclude
    public void setHasConflict(boolean hasConflict) {
        this.hasConflict = hasConflict;
    }

    /**
     * SESSION, TOPIC, SPEAKER, SESSION_AND_SPEAKER or TOPIC_AND_SPEAKER.
     */
    @Exclude
    public String getFavouriteType() {
        return favouriteType;
    }

    @Exclude
    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    @Exclude
    public Date getFavouriteStartTime() {
        return favouriteStartTime;
    }

    @Exclude
    public Date getFavouriteEndTime() {
        return favouriteEndTime;
    }

    /**
     * Takes time strings in the form of getStartTime() and keeps them parsed.
     */
    @Exclude
    public void setFavouriteStartEndTime(String startTime, String endTime) {
        // Every call replaces both Dates; there is no way to set only one of them.
        favouriteStartTime = DateFormatter.formatStringToDateEvent(startTime);
        favouriteEndTime = DateFormatter.formatStringToDateEvent(endTime);
    }

    /**
     * There is no setter, so callers add to the returned list in place. Once resetFavsVariables
     * swaps in a new list, references taken earlier no longer reach this session.
     */
    @Exclude
    public List<SessionTopic> getFavouriteTopics() {
        return favouriteTopics;
    }

    @Exclude
    public List<SessionTopic> getFavouriteTopicsSpeakers() {
        return favouriteTopicsSpeakers;
    }

    @Exclude
    public void setFavouriteTopicsSpeakers(List<SessionTopic> favouriteTopicsSpeakers) {
        // Stores the given list itself, so later changes to the caller's list show up here.
        this.favouriteTopicsSpeakers = favouriteTopicsSpeakers;
    }

    @Exclude
    public List<String> getFavouriteSpeakers() {
        return favouriteSpeakers;
    }

    @Exclude
    public void setFavouriteSpeakers(List<String> favouriteSpeakers) {
        // Keeps the caller's list itself, not a copy.
        this.favouriteSpeakers = favouriteSpeakers;
    }

    /**
     * Clears the favourite type, times, lists and the conflict flag.
     */
    public void resetFavsVariables() {
        favouriteType = null;
        favouriteStartTime = null;
        favouriteEndTime = null;
        // Assigns new lists instead of clearing the old ones, so a list obtained earlier from a
        // getter or passed to a setter keeps its contents.
        favouriteTopics = new ArrayList<>();
        favouriteTopicsSpeakers = new ArrayList<>();
        favouriteSpeakers = new ArrayList<>();
        hasConflict = false;
    }

    /**
     * Compares the parsed start times, so both must parse.
     */
    @Override
    public int compareTo(Session o) {
        // Each call parses both start strings afresh. A session starting at 9:30 compared with one
        // at 11:00 gives a negative value and sorts first, and two sessions with the same start
        // give 0 even when their ids differ.
        return DateFormatter.formatStringToDateEvent(startTime).compareTo(DateFormatter.formatStringToDateEvent(o.startTime));
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared. Two sessions with null ids are equal, and a session equals its
        // copy from Session(Session) whatever the favourite state of either.
        return o instanceof Session && Objects.equals(id, ((Session) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps it consistent with equals; a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
