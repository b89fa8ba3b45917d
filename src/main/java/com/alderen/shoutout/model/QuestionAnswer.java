/*
 * Holds one answer to a question: the question, event and session ids, the answer text, and the
 * answerer's name, email and role. The seven-argument constructor sets every field and the getters
 * read them back. toMap copies all seven into a map whose keys match the getter names.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.Roles;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * An answer stored under /EventUserData/<eventId>/QuestionAnswers/<questionId>/<key>.
 */
@IgnoreExtraProperties
public class QuestionAnswer {
    String questionId;
    String eventId;
    String sessionId;
    String answer;
    String answeredByName;
    String answeredByEmail;
    Roles answeredByRole;

    public QuestionAnswer() {
    }

    /**
     * Nothing is checked here, so null ids or null text pass straight into the fields and then
     * into the map.
     */
    public QuestionAnswer(String questionId, String eventId, String sessionId, String answer, String answeredByName, String answeredByEmail, Roles answeredByRole) {
        this.questionId = questionId;
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.answer = answer;
        this.answeredByName = answeredByName;
        this.answeredByEmail = answeredByEmail;
        this.answeredByRole = answeredByRole;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnsweredByName() {
        return answeredByName;
    }

    public String getAnsweredByEmail() {
        return answeredByEmail;
    }

    public Roles getAnsweredByRole() {
        return answeredByRole;
    }

    /**
     * The role is written by constant name.
     */
    @Exclude
    public Map<String, Object> toMap() {
        // No id of its own is written; the answer's key is the last path segment, not a field.
        HashMap<String, Object> result = new HashMap<>();
        result.put("questionId", questionId);
        result.put("eventId", eventId);
        result.put("sessionId", sessionId);
        result.put("answer", answer);
        result.put("answeredByName", answeredByName);
        result.put("answeredByEmail", answeredByEmail);
        result.put("answeredByRole", answeredByRole);
        return result;
    }
}
