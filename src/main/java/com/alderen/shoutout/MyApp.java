/*
 * Keeps the app-wide state that screens reach through getApplicationContext(): the current event,
 * the signed-in user and profile, bookmarks and a profile cache. onCreate reloads the persisted
 * fields from the default SharedPreferences with Gson, and each setter except setLoggedInUser
 * writes its value back through save, so the store follows memory after every such set. Role
 * checks compare the signed-in e-mail, ignoring case, with the current event's owner, organizer
 * and speaker lists. The question, note, content and speaker helpers read straight from
 * currentEvent and assume it is set. The update helpers edit its lists in place and then call
 * setCurrentEvent so the edit is stored too.
 */
package com.alderen.shoutout;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alderen.shoutout.enums.Roles;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.ContentMandatory;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.Note;
import com.alderen.shoutout.model.Organizer;
import com.alderen.shoutout.model.Profile;
import com.alderen.shoutout.model.Question;
import com.alderen.shoutout.model.Speaker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The application: holds the current event, the logged-in user and profile, bookmarks and cached
 * profiles. The event, profile, bookmarks and profiles are kept as JSON in the default
 * SharedPreferences, the same store DaddyActivity.editor writes.
 */
public class MyApp extends Application {
    /**
     * Prefix of this class's log messages; the update helpers also pass it as the caller tag when
     * they re-save the event.
     */
    String className = "MyApp      ";

    /** Static so that ChatMessageDAO can detach them from any instance; null means detached. */
    public static ChildEventListener chatRoomListener;
    public static ChildEventListener chatMessagesListener;

    /**
     * Set in onCreate, which Android runs before any activity of the app is created; every method
     * below relies on it.
     */
    SharedPreferences prefs;
    Gson gson;
    /**
     * Null until an event is entered or after it is forgotten; most accessors of the event's lists
     * dereference it without checking.
     */
    Event currentEvent;
    /**
     * Held only in memory and never stored, so after a restart getLoggedInUser falls back to the
     * Auth session.
     */
    FirebaseUser loggedInUser;
    Profile loggedInUserProfile;
    /**
     * Bookmarked item ids per event id; never null after onCreate.
     */
    Map<String, Set<String>> eventBookmarksMap;
    /**
     * Cached profiles keyed by the e-mail as given, so map lookups are case-sensitive; never null
     * after onCreate.
     */
    Map<String, Profile> profiles;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        gson = new Gson();
        // Gson returns null for a missing key, so on a first start the event and profile stay
        // null.
        currentEvent = gson.fromJson(prefs.getString("currentEvent", null), Event.class);
        loggedInUserProfile = gson.fromJson(prefs.getString("loggedInUserProfile", null), Profile.class);
        // The TypeToken carries the generic map type at runtime, so Gson knows to build sets and
        // profiles as the values.
        eventBookmarksMap = gson.fromJson(prefs.getString("eventBookmarksMap", null),
                new TypeToken<HashMap<String, Set<String>>>() {}.getType());
        profiles = gson.fromJson(prefs.getString("profiles", null),
                new TypeToken<HashMap<String, Profile>>() {}.getType());
        // Missing keys give null maps; replacing them with empty ones lets the bookmark and
        // profile lookups skip null checks.
        if (eventBookmarksMap == null) eventBookmarksMap = new HashMap<>();
        if (profiles == null) profiles = new HashMap<>();
    }

    /**
     * Stores value as JSON under key, or removes the key for null so the next onCreate reads it
     * back as null. apply() writes asynchronously, but the in-memory field is already updated, so
     * readers see the new value at once.
     */
    private void save(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    // ---------- current event

    public Event getCurrentEvent() {
        return currentEvent;
    }

    /** Keeps the event in memory and in SharedPreferences; null forgets it. */
    public void setCurrentEvent(Event event, String callerTag) {
        Log.i("ShoutOutBag", className + "setCurrentEvent()   from " + callerTag);
        currentEvent = event;
        save("currentEvent", event);
    }

    public String getPathTimestamp() {
        return "/EventUserData/" + currentEvent.getId() + "/userDataUpdatedAt";
    }

    public MenuItem findMenuItemByRealName(String realName) {
        return currentEvent.getMenuItemByRealName(realName);
    }

    // ---------- user, profile, role

    /** Falls back to the Auth session, so a restarted process still knows the user. */
    public FirebaseUser getLoggedInUser() {
        return loggedInUser != null ? loggedInUser : FirebaseAuth.getInstance().getCurrentUser();
    }

    public void setLoggedInUser(FirebaseUser loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public Profile getLoggedInUserProfile() {
        return loggedInUserProfile;
    }

    public void setLoggedInUserProfile(Profile loggedInUserProfile) {
        this.loggedInUserProfile = loggedInUserProfile;
        save("loggedInUserProfile", loggedInUserProfile);
    }

    /**
     * Null when no one is signed in, which makes every role check below false.
     */
    private String myEmail() {
        FirebaseUser user = getLoggedInUser();
        return user == null ? null : user.getEmail();
    }

    private boolean amIOwner() {
        String email = myEmail();
        if (email == null || currentEvent == null) return false;
        for (String owner : currentEvent.getOwner()) {
            if (email.equalsIgnoreCase(owner)) return true;
        }
        return false;
    }

    private boolean amISpeaker() {
        String email = myEmail();
        if (email == null || currentEvent == null) return false;
        for (Speaker speaker : currentEvent.getSpeakerList()) {
            if (email.equalsIgnoreCase(speaker.getEmail())) return true;
        }
        return false;
    }

    private boolean amIOrganizer() {
        String email = myEmail();
        if (email == null || currentEvent == null) return false;
        for (Organizer organizer : currentEvent.getOrganizerList()) {
            if (email.equalsIgnoreCase(organizer.getEmail())) return true;
        }
        return false;
    }

    /** Owners of the event are its admins; then organizers, speakers, and everyone else. */
    public Roles getLoggedInUserRole() {
        // The order sets precedence: an e-mail listed as both organizer and speaker yields
        // ORGANIZER, and an owner is ADMIN whatever other list holds it. With no user or no event
        // every check is false and the result is ATTENDEE.
        if (amIOwner()) return Roles.ADMIN;
        if (amIOrganizer()) return Roles.ORGANIZER;
        if (amISpeaker()) return Roles.SPEAKER;
        return Roles.ATTENDEE;
    }

    public boolean amIAdmin() {
        return amIOwner();
    }

    public boolean amIOwnerOrSpeaker() {
        return amIOwner() || amISpeaker();
    }

    /**
     * Owners count as well, so this is true for the ADMIN, ORGANIZER and SPEAKER roles alike.
     */
    public boolean amIOrganizerOrSpeaker() {
        return amIOwner() || amIOrganizer() || amISpeaker();
    }

    /** True when the user's email path is a key of the event's attendees (invites) map. */
    public boolean amIAtendee() {
        // Unlike the role checks, this looks up the encoded key, so the match is exact after
        // convertEmailToPath and does not ignore case.
        String email = myEmail();
        return email != null && currentEvent != null && currentEvent.getAttendeesMap() != null
                && currentEvent.getAttendeesMap().containsKey(convertEmailToPath(email));
    }

    // ---------- bookmarks

    public Map<String, Set<String>> getEventBookmarksMap() {
        return eventBookmarksMap;
    }

    public void setEventBookmarksMap(Map<String, Set<String>> eventBookmarksMap) {
        this.eventBookmarksMap = eventBookmarksMap;
        save("eventBookmarksMap", eventBookmarksMap);
    }

    public boolean containsBookmark(String eventId, String itemId) {
        // An event with no bookmark set yet answers false.
        Set<String> bookmarks = eventBookmarksMap.get(eventId);
        return bookmarks != null && bookmarks.contains(itemId);
    }

    /** Toggles the bookmark and stores the map; returns true when the item is now bookmarked. */
    public boolean addOrRemoveFromFavourites(String eventId, String itemId) {
        // Creates the event's set on first use so that add has somewhere to go.
        Set<String> bookmarks = eventBookmarksMap.get(eventId);
        if (bookmarks == null) {
            bookmarks = new HashSet<>();
            eventBookmarksMap.put(eventId, bookmarks);
        }
        // HashSet.add returns false when the id is already there, which is the cue to remove it:
        // toggling "s1" twice gives true, then false, and leaves an empty set that stays in the
        // map.
        boolean added = bookmarks.add(itemId);
        if (!added) {
            bookmarks.remove(itemId);
        }
        // Re-stores the whole map, so a removal is written as well as an addition.
        setEventBookmarksMap(eventBookmarksMap);
        return added;
    }

    // ---------- profiles, keyed by email

    public Map<String, Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(Map<String, Profile> profiles) {
        this.profiles = profiles;
        save("profiles", profiles);
    }

    public Profile findProfileByEmail(String email) {
        if (loggedInUserProfile != null && email != null && email.equalsIgnoreCase(loggedInUserProfile.getEmail())) {
            return loggedInUserProfile;
        }
        return profiles.get(email);
    }

    /** Null unless the email is invited to the current event and its profile is cached. */
    public Profile findAttendeeProfileByEmail(String email) {
        // email must be non-null, since it is encoded before the map check; the cache lookup then
        // uses the raw, unencoded e-mail.
        if (currentEvent == null || currentEvent.getAttendeesMap() == null
                || !currentEvent.getAttendeesMap().containsKey(convertEmailToPath(email))) {
            return null;
        }
        return profiles.get(email);
    }

    // ---------- questions, notes, content, speakers of the current event

    public Question getQuestionById(String id) {
        // Scans the current event's questions in order; the first match wins, and the result is
        // null when none matches.
        for (Question question : currentEvent.getQuestionList()) {
            if (question.getId().equals(id)) return question;
        }
        return null;
    }

    public List<Question> getQuestionsOfSession(String sessionId) {
        List<Question> result = new ArrayList<>();
        for (Question question : currentEvent.getQuestionList()) {
            // A null sessionId matches nothing and gives an empty list.
            if (sessionId != null && sessionId.equals(question.getSessionId())) result.add(question);
        }
        return result;
    }

    public void updateQuestionById(String id, Question question) {
        // The list edited is the event's own, so the setCurrentEvent call afterwards stores the
        // changed event.
        updateQuestionByIdInList(id, question, currentEvent.getQuestionList());
        setCurrentEvent(currentEvent, className);
    }

    /** Replaces, in place, the entry of list with this id; returns the same list. */
    public List<Question> updateQuestionByIdInList(String id, Question question, List<Question> list) {
        // Does not stop at the first hit: every entry with this id is replaced.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                list.set(i, question);
            }
        }
        return list;
    }

    public Note getNoteById(String id) {
        for (Note note : currentEvent.getNoteList()) {
            if (note.getId().equals(id)) return note;
        }
        return null;
    }

    public List<Note> getNotesOfSession(String sessionId) {
        return currentEvent.getNotesOfSession(sessionId);
    }

    public void updateNoteById(String id, Note note) {
        updateNoteByIdInList(id, note, currentEvent.getNoteList());
        setCurrentEvent(currentEvent, className);
    }

    /**
     * Same in-place replacement as for questions: every matching entry is set, and the same list
     * is returned.
     */
    public List<Note> updateNoteByIdInList(String id, Note note, List<Note> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                list.set(i, note);
            }
        }
        return list;
    }

    public List<Content> getContentOfSession(String sessionId) {
        List<Content> result = new ArrayList<>();
        for (Content content : currentEvent.getContentList()) {
            if (sessionId != null && sessionId.equals(content.getSessionId())) result.add(content);
        }
        return result;
    }

    public ContentMandatory findContentMandatoryById(String cmId) {
        // A null id or no current event gives null instead of a scan.
        if (cmId == null || currentEvent == null) return null;
        for (ContentMandatory cm : currentEvent.getContentMandatoryList()) {
            if (cmId.equals(cm.getId())) return cm;
        }
        return null;
    }

    /** The speakers of the current event with these ids, in order; unknown ids are left out. */
    public List<Speaker> getSpeakersOfSessionValid(List<String> speakerIds) {
        List<Speaker> result = new ArrayList<>();
        if (speakerIds == null) return result;
        for (String id : speakerIds) {
            // Unknown ids are dropped: with ids ["a","x","b"] and no speaker "x", the result is
            // [a, b].
            Speaker speaker = currentEvent.getSpeakerById(id);
            if (speaker != null) result.add(speaker);
        }
        return result;
    }

    // ---------- e-mail <-> database key, local file names

    private static final String KEY_UNSAFE = "%.#$[]/";

    /** Keys cannot hold . # $ [ ] or /, so those (and %) become %XX; convertPathToEmail undoes it. */
    public String convertEmailToPath(String email) {
        StringBuilder path = new StringBuilder();
        for (char c : email.toCharArray()) {
            if (KEY_UNSAFE.indexOf(c) >= 0) {
                path.append(String.format("%%%02X", (int) c));
            } else {
                path.append(c);
            }
        }
        return path.toString();
    }

    public String convertPathToEmail(String path) {
        StringBuilder email = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // Reads the two characters after % as hex. A % with fewer than two characters after it
            // is copied as is, and non-hex digits make parseInt throw NumberFormatException.
            if (c == '%' && i + 2 < path.length()) {
                email.append((char) Integer.parseInt(path.substring(i + 1, i + 3), 16));
                // Skips the two hex digits just read; the loop's i++ then moves past the last one.
                i += 2;
            } else {
                email.append(c);
            }
        }
        return email.toString();
    }

    /** Local name in getFilesDir() of a Content of the current event. */
    public String getFileName(Content content) {
        // Prefixing the event id keeps the files of different events apart: event "E1" with
        // content "a.pdf" gives "E1_a.pdf".
        return currentEvent.getId() + "_" + content.getName();
    }

    /** Local name in getFilesDir() of a ContentMandatory of the current event. */
    public String getFileName(ContentMandatory contentMandatory) {
        // Also includes the category, so the same file name under two categories maps to two
        // separate local files.
        return currentEvent.getId() + "_" + contentMandatory.getCategory() + "_" + contentMandatory.getFilename();
    }
}
