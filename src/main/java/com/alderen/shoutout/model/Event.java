/*
 * Holds everything shown for one event and answers lookups over it. Stored data fills the fields
 * through the getters, the few setters and the property-name marks. The helpers then either scan
 * the lists by id or session id, returning the first match, or read the three poll maps directly
 * by key. setPollQuestionMap is the one setter that changes what it receives, copying each key
 * into its question. Getters hand out the live lists and maps, so changes made by callers show in
 * this event.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One event as the app holds it: read from /EventApp/<eventId>, with the user data merged in.
 * Polls, poll questions and poll options sit under the keys the app writes to (Poll, PollQuestion,
 * PollOptions), each keyed by id. Lists start empty; lookups by id return null when nothing
 * matches.
 */
@IgnoreExtraProperties
public class Event {
    String id;
    BasicInfo basicInfo;
    /**
     * Starts as a fresh Prefs so getPrefs() is not null when the stored event has no prefs entry;
     * a stored value replaces it.
     */
    Prefs prefs = new Prefs();
    boolean isPreReleaseTest;
    /**
     * Like every collection below, starts empty so callers can iterate without null checks when
     * the key is absent from the stored data.
     */
    List<String> owner = new ArrayList<>();
    List<MenuItem> menuItemList = new ArrayList<>();
    List<About> aboutList = new ArrayList<>();
    List<About> aboutCityList = new ArrayList<>();
    List<About> abstractList = new ArrayList<>();
    List<About> activityList = new ArrayList<>();
    List<About> quizList = new ArrayList<>();
    List<About> registrationList = new ArrayList<>();
    List<About> streamingList = new ArrayList<>();
    List<About> usefulLinksList = new ArrayList<>();
    List<ContactUs> contactUsList = new ArrayList<>();
    List<Session> sessionList = new ArrayList<>();
    List<SessionTopic> topicList = new ArrayList<>();
    List<SessionType> sessionTypes = new ArrayList<>();
    List<SessionTrack> sessionTracks = new ArrayList<>();
    /**
     * Kept as a map keyed by the stored child keys, unlike session types and tracks, which are
     * lists.
     */
    Map<String, SessionHall> sessionHalls = new HashMap<>();
    List<Speaker> speakerList = new ArrayList<>();
    List<Category> speakerCategoryList = new ArrayList<>();
    List<Organizer> organizerList = new ArrayList<>();
    List<Category> organizerCategoryList = new ArrayList<>();
    List<Sponsor> sponsorList = new ArrayList<>();
    List<Category> sponsorCategoryList = new ArrayList<>();
    /**
     * Each key maps to its own list of leads; getSponsorLeads() returns this same map, so
     * additions through it change the event.
     */
    Map<String, List<SponsorLead>> sponsorLeads = new HashMap<>();
    List<Exhibitor> exhibitorList = new ArrayList<>();
    List<Category> exhibitorCategoryList = new ArrayList<>();
    List<Content> contentList = new ArrayList<>();
    List<ContentMandatory> contentMandatoryList = new ArrayList<>();
    List<Note> noteList = new ArrayList<>();
    List<Question> questionList = new ArrayList<>();
    List<Feedback> feedbackList = new ArrayList<>();
    List<Feedback> myFeedback = new ArrayList<>();
    List<Feedback> allSessionsFeedback = new ArrayList<>();
    List<Feedback> allSpeakersFeedback = new ArrayList<>();
    /**
     * The one object field here with no default; it stays null until it is set or read from the
     * stored data.
     */
    Feedback loggedInUserFeedback;
    List<Notification> notificationList = new ArrayList<>();
    List<Notification> notificationLaterList = new ArrayList<>();
    List<Attendee> attendeeList = new ArrayList<>();
    Map<String, Integer> attendeesMap = new HashMap<>();
    List<ChatMessage> chatRoomMessageList = new ArrayList<>();
    List<String> chatRoomMessageIdList = new ArrayList<>();
    /**
     * The three poll maps are keyed by id, so lookups in them are single map gets instead of the
     * list scans used elsewhere.
     */
    Map<String, Poll> pollMap = new HashMap<>();
    Map<String, PollQuestion> pollQuestionMap = new HashMap<>();
    Map<String, PollOption> pollOptionMap = new HashMap<>();

    public Event() {
    }

    public String getId() {
        return id;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /**
     * Stored under the key isPreReleaseTest, derived from this getter's name.
     */
    public boolean getIsPreReleaseTest() {
        return isPreReleaseTest;
    }

    public List<String> getOwner() {
        return owner;
    }

    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }

    public List<About> getAboutList() {
        return aboutList;
    }

    public List<About> getAboutCityList() {
        return aboutCityList;
    }

    public List<About> getAbstractList() {
        return abstractList;
    }

    public List<About> getActivityList() {
        return activityList;
    }

    public List<About> getQuizList() {
        return quizList;
    }

    public List<About> getRegistrationList() {
        return registrationList;
    }

    public List<About> getStreamingList() {
        return streamingList;
    }

    public List<About> getUsefulLinksList() {
        return usefulLinksList;
    }

    public List<ContactUs> getContactUsList() {
        return contactUsList;
    }

    public List<Session> getSessionList() {
        return sessionList;
    }

    public List<SessionTopic> getTopicList() {
        return topicList;
    }

    public List<SessionType> getSessionTypes() {
        return sessionTypes;
    }

    public List<SessionTrack> getSessionTracks() {
        return sessionTracks;
    }

    public Map<String, SessionHall> getSessionHalls() {
        return sessionHalls;
    }

    public List<Speaker> getSpeakerList() {
        return speakerList;
    }

    /**
     * Replaces the list object, so a list taken earlier from getSpeakerList() no longer reflects
     * this event.
     */
    public void setSpeakerList(List<Speaker> speakerList) {
        this.speakerList = speakerList;
    }

    public List<Category> getSpeakerCategoryList() {
        return speakerCategoryList;
    }

    public List<Organizer> getOrganizerList() {
        return organizerList;
    }

    public List<Category> getOrganizerCategoryList() {
        return organizerCategoryList;
    }

    public List<Sponsor> getSponsorList() {
        return sponsorList;
    }

    public List<Category> getSponsorCategoryList() {
        return sponsorCategoryList;
    }

    public Map<String, List<SponsorLead>> getSponsorLeads() {
        return sponsorLeads;
    }

    public List<Exhibitor> getExhibitorList() {
        return exhibitorList;
    }

    public List<Category> getExhibitorCategoryList() {
        return exhibitorCategoryList;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    /**
     * Like setSpeakerList, swaps in a new list object rather than copying into the old one.
     */
    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }

    public List<ContentMandatory> getContentMandatoryList() {
        return contentMandatoryList;
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public List<Feedback> getFeedbackList() {
        return feedbackList;
    }

    public List<Feedback> getMyFeedback() {
        return myFeedback;
    }

    public List<Feedback> getAllSessionsFeedback() {
        return allSessionsFeedback;
    }

    public List<Feedback> getAllSpeakersFeedback() {
        return allSpeakersFeedback;
    }

    public Feedback getLoggedInUserFeedback() {
        return loggedInUserFeedback;
    }

    public void setLoggedInUserFeedback(Feedback loggedInUserFeedback) {
        this.loggedInUserFeedback = loggedInUserFeedback;
    }

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public List<Notification> getNotificationLaterList() {
        return notificationLaterList;
    }

    public List<Attendee> getAttendeeList() {
        return attendeeList;
    }

    public Map<String, Integer> getAttendeesMap() {
        return attendeesMap;
    }

    /**
     * Replaces the whole map, so getAttendanceCount() counts only the statuses in the new map.
     */
    public void setAttendeesMap(Map<String, Integer> attendeesMap) {
        this.attendeesMap = attendeesMap;
    }

    public List<ChatMessage> getChatRoomMessageList() {
        return chatRoomMessageList;
    }

    public List<String> getChatRoomMessageIdList() {
        return chatRoomMessageIdList;
    }

    /**
     * Marking both getter and setter names the stored key Poll instead of pollMap, for reading and
     * writing alike.
     */
    @PropertyName("Poll")
    public Map<String, Poll> getPollMap() {
        return pollMap;
    }

    @PropertyName("Poll")
    public void setPollMap(Map<String, Poll> pollMap) {
        this.pollMap = pollMap;
    }

    /**
     * The stored questions carry no id, so each takes its key as id here.
     */
    @PropertyName("PollQuestion")
    public Map<String, PollQuestion> getPollQuestionMap() {
        return pollQuestionMap;
    }

    @PropertyName("PollQuestion")
    public void setPollQuestionMap(Map<String, PollQuestion> pollQuestionMap) {
        // Runs before the map is kept, so each question has its id by the time getPollQuestionById
        // returns it; a question stored under key q7 gets id q7.
        for (Map.Entry<String, PollQuestion> entry : pollQuestionMap.entrySet())
            entry.getValue().setId(entry.getKey());
        this.pollQuestionMap = pollQuestionMap;
    }

    /**
     * Unlike the questions, options keep whatever the stored data gives them; their keys are not
     * copied into them.
     */
    @PropertyName("PollOptions")
    public Map<String, PollOption> getPollOptionMap() {
        return pollOptionMap;
    }

    @PropertyName("PollOptions")
    public void setPollOptionMap(Map<String, PollOption> pollOptionMap) {
        this.pollOptionMap = pollOptionMap;
    }

    /**
     * A new list of the polls, in no set order.
     */
    @Exclude
    public List<Poll> getPollList() {
        // A copy of the values, so adding to or removing from it leaves pollMap alone; the Poll
        // objects themselves are shared.
        return new ArrayList<>(pollMap.values());
    }

    /**
     * Exclude keeps helpers out of the stored form; for the no-argument ones, getPollList and
     * getAttendanceCount, it stops the mapper from treating them as pollList and attendanceCount
     * properties.
     */
    @Exclude
    public Poll getPollById(String id) {
        // Null for an unknown id, as HashMap.get gives.
        return pollMap.get(id);
    }

    @Exclude
    public List<Poll> getPollsOfSession(String sessionId) {
        List<Poll> result = new ArrayList<>();
        // sessionId must not be null, since equals is called on it; a poll with no session id
        // never matches, and the result follows the map's unfixed order.
        for (Poll poll : pollMap.values())
            if (sessionId.equals(poll.getSessionId()))
                result.add(poll);
        return result;
    }

    public void replacePoll(Poll poll) {
        // Overwrites the poll stored under the same id, or adds it when the id is new; the key
        // always equals the poll's own id.
        pollMap.put(poll.getId(), poll);
    }

    @Exclude
    public PollQuestion getPollQuestionById(String id) {
        return pollQuestionMap.get(id);
    }

    @Exclude
    public Session getSessionById(String id) {
        // Linear scan in list order; the first session with an equal id wins, and null comes back
        // when none matches.
        for (Session session : sessionList)
            if (session.getId().equals(id))
                return session;
        return null;
    }

    /**
     * The topics whose sessionId matches, ignoring case, in the event's order. Never null.
     */
    @Exclude
    public List<SessionTopic> getTopicsOfSession(String sessionId) {
        List<SessionTopic> result = new ArrayList<>();
        // Case is ignored here only, so sessionId S1 matches topics stored with s1 or S1.
        for (SessionTopic topic : topicList)
            if (sessionId.equalsIgnoreCase(topic.getSessionId()))
                result.add(topic);
        return result;
    }

    @Exclude
    public Speaker getSpeakerById(String id) {
        // Shares the scan with getSpeakerIndexById, so both agree on which speaker an id picks:
        // the first in list order.
        int index = getSpeakerIndexById(id);
        return index == -1 ? null : speakerList.get(index);
    }

    /**
     * The index in getSpeakerList(), or -1.
     */
    @Exclude
    public int getSpeakerIndexById(String id) {
        // Returns the position rather than the speaker, for callers that work with list positions.
        for (int i = 0; i < speakerList.size(); i++)
            if (speakerList.get(i).getId().equals(id))
                return i;
        return -1;
    }

    @Exclude
    public Organizer getOrganizerById(String id) {
        // Same first-match scan as the session lookup; organizers, sponsors, exhibitors and
        // contents each give null when no id matches.
        for (Organizer organizer : organizerList)
            if (organizer.getId().equals(id))
                return organizer;
        return null;
    }

    @Exclude
    public Sponsor getSponsorById(String id) {
        for (Sponsor sponsor : sponsorList)
            if (sponsor.getId().equals(id))
                return sponsor;
        return null;
    }

    @Exclude
    public Exhibitor getExhibitorById(String id) {
        for (Exhibitor exhibitor : exhibitorList)
            if (exhibitor.getId().equals(id))
                return exhibitor;
        return null;
    }

    @Exclude
    public Content getContentByID(String id) {
        for (Content content : contentList)
            if (content.getId().equals(id))
                return content;
        return null;
    }

    @Exclude
    public List<Note> getNotesOfSession(String sessionId) {
        // A new list on each call in noteList order, matching case-sensitively, unlike
        // getTopicsOfSession.
        List<Note> result = new ArrayList<>();
        for (Note note : noteList)
            if (sessionId.equals(note.getSessionId()))
                result.add(note);
        return result;
    }

    /**
     * Puts the note in place of the listed note with the same id.
     */
    public void replaceNote(Note note) {
        // The loop does not stop at a match, so every note with that id is replaced; if none
        // matches, the note is not added, unlike replacePoll.
        for (int i = 0; i < noteList.size(); i++)
            if (noteList.get(i).getId().equals(note.getId()))
                noteList.set(i, note);
    }

    /**
     * The number of invitees whose status in getAttendeesMap() is 0, attending.
     */
    @Exclude
    public int getAttendanceCount() {
        int count = 0;
        // Statuses a: 0, b: 1, c: 0 give a count of 2; each value is unboxed for the comparison.
        for (Integer status : attendeesMap.values())
            if (status == 0)
                count++;
        return count;
    }

    /**
     * The menu item whose real name matches, ignoring case.
     */
    @Exclude
    public MenuItem getMenuItemByRealName(String realName) {
        // The first match in menu order wins, and null comes back when none matches; realName must
        // not be null, since equalsIgnoreCase is called on it.
        for (MenuItem menuItem : menuItemList)
            if (realName.equalsIgnoreCase(menuItem.getRealName()))
                return menuItem;
        return null;
    }
}
