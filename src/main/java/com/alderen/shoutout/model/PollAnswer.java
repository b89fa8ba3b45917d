package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.PollType;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One user's answer to a poll question, stored under
 * /EventUserData/<eventId>/PollAnswers/<pollQuestionId>/<uid>. Only the field of the question's
 * type is set: option (MCQ_SINGLE), options (MCQ_MULTIPLE), rating (RATING), numberAnswer
 * (NUMBER) or answer (TEXT).
 */
@IgnoreExtraProperties
public class PollAnswer {
    String pollQuestionId;
    PollType pollType;
    String answeredBy;
    String option;
    List<String> options;
    float rating;
    Float numberAnswer;
    String answer;

    public PollAnswer() {
    }

    public PollAnswer(String pollQuestionId, PollType pollType, String answeredBy) {
        this.pollQuestionId = pollQuestionId;
        this.pollType = pollType;
        this.answeredBy = answeredBy;
    }

    public String getPollQuestionId() {
        return pollQuestionId;
    }

    public PollType getPollType() {
        return pollType;
    }

    public String getAnsweredBy() {
        return answeredBy;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Null unless a number was answered.
     */
    public Float getNumberAnswer() {
        return numberAnswer;
    }

    public void setNumberAnswer(float numberAnswer) {
        this.numberAnswer = numberAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Unset answer fields are null and so are not stored; rating is always written.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("pollQuestionId", pollQuestionId);
        result.put("pollType", pollType);
        result.put("answeredBy", answeredBy);
        result.put("option", option);
        result.put("options", options);
        result.put("rating", rating);
        result.put("numberAnswer", numberAnswer);
        result.put("answer", answer);
        return result;
    }
}
