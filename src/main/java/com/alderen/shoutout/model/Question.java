/*
 * Holds one asked question with its author, its event and session ids, its privacy flags, its like
 * and report counts, and the maps recording who liked or reported it. The seven-argument
 * constructor fills the authored values, setId adds the node key afterwards, and toMap builds the
 * stored form. Answers and the expanded flag are attached in memory through excluded accessors, so
 * they stay out of toMap and out of the getter-based mapping.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A question stored under /EventUserData/<eventId>/Questions/<id>. Its answers live under
 * QuestionAnswers and are kept here only in memory.
 */
@IgnoreExtraProperties
public class Question {
    String id;
    String eventId;
    String sessionId;
    String fromName;
    String fromEmail;
    String question;
    boolean showMyName = false;
    boolean isPersonal = false;
    boolean isAnswerVisible = false;
    /**
     * The counts are plain ints set through their setters, and nothing here recomputes them from
     * likedBy or reportedBy, so a count and its map can differ unless both are changed together.
     */
    int likesCount = 0;
    int reportCount = 0;
    /**
     * Each outer key maps to an inner Boolean map. Both maps start empty and are public, so code
     * can change them directly, and toMap writes whatever they hold at that moment.
     */
    public HashMap<String, Map<String, Boolean>> likedBy = new HashMap<>();
    public HashMap<String, Boolean> reportedBy = new HashMap<>();
    /**
     * Starts as an empty list, so getQuestionAnswers returns a list rather than null unless
     * setQuestionAnswers is passed null.
     */
    List<QuestionAnswer> questionAnswers = new ArrayList<>();

    public Question() {
    }

    /**
     * Leaves id null, both counts at 0 and the like and report maps empty.
     */
    public Question(String eventId, String sessionId, String fromName, String fromEmail, String question, boolean showMyName, boolean isPersonal) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.question = question;
        this.showMyName = showMyName;
        this.isPersonal = isPersonal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public String getQuestion() {
        return question;
    }

    public boolean getShowMyName() {
        return showMyName;
    }

    public boolean getIsPersonal() {
        return isPersonal;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in toMap.
     */
    public HashMap<String, Map<String, Boolean>> getLikedBy() {
        return likedBy;
    }

    public HashMap<String, Boolean> getReportedBy() {
        return reportedBy;
    }

    /**
     * Whether the answers are shown in the list: screen state only, never stored.
     */
    @Exclude
    public boolean getIsAnswerVisible() {
        return isAnswerVisible;
    }

    @Exclude
    public void setAnswerVisible(boolean answerVisible) {
        isAnswerVisible = answerVisible;
    }

    @Exclude
    public List<QuestionAnswer> getQuestionAnswers() {
        return questionAnswers;
    }

    @Exclude
    public void setQuestionAnswers(List<QuestionAnswer> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    /**
     * Leaves out id, the node key.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("eventId", eventId);
        result.put("sessionId", sessionId);
        result.put("fromName", fromName);
        result.put("fromEmail", fromEmail);
        result.put("question", question);
        result.put("showMyName", showMyName);
        result.put("isPersonal", isPersonal);
        result.put("likesCount", likesCount);
        result.put("reportCount", reportCount);
        result.put("likedBy", likedBy);
        result.put("reportedBy", reportedBy);
        return result;
    }
}
