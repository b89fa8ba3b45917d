/*
 * Models one poll question as stored in the Firebase Realtime Database: the question text, its
 * PollType, the option list, answers keyed by string, the creator and a set of display and answer
 * flags. The database client builds an instance with the no-argument constructor and fills it
 * through the setters, while toMap builds the key-value map used for writing.
 * @IgnoreExtraProperties makes the client ignore stored keys that have no matching property
 * instead of logging warnings about them.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.PollType;
import com.alderen.shoutout.enums.Roles;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@IgnoreExtraProperties
public class PollQuestion {
    String id;
    int position;
    String pollQuestion;
    PollType pollType;
    /**
     * All five flags start false, so a question read from data that lacks a flag's key keeps false
     * for that flag.
     */
    boolean isMandatory = false;
    boolean showResult = false;
    boolean showCorrectAnswer = false;
    boolean allowOverwrite = false;
    boolean isReleased = false;
    List<String> options = new ArrayList<>();
    Map<String, PollAnswer> answers = new HashMap<>();
    String createdBy;
    Roles createdByRole;

    /**
     * Required by the database client, which creates an empty instance before applying stored
     * values through the setters.
     */
    public PollQuestion() {
    }

    /**
     * Stores the options reference as given rather than a copy, so later changes to the caller's
     * list show up here; id, position and every flag keep their defaults.
     */
    public PollQuestion(String pollQuestion, PollType pollType, List<String> options, String createdBy, Roles createdByRole) {
        this.pollType = pollType;
        this.pollQuestion = pollQuestion;
        this.options = options;
        this.createdBy = createdBy;
        this.createdByRole = createdByRole;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public PollType getPollType() {
        return pollType;
    }

    public void setPollType(PollType pollType) {
        this.pollType = pollType;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public boolean getShowResult() {
        return showResult;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    public boolean isShowCorrectAnswer() {
        return showCorrectAnswer;
    }

    public void setShowCorrectAnswer(boolean showCorrectAnswer) {
        this.showCorrectAnswer = showCorrectAnswer;
    }

    public boolean isAllowOverwrite() {
        return allowOverwrite;
    }

    public void setAllowOverwrite(boolean allowOverwrite) {
        this.allowOverwrite = allowOverwrite;
    }

    public boolean getIsReleased() {
        return isReleased;
    }

    public void setReleased(boolean released) {
        isReleased = released;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public Map<String, PollAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(Map<String, PollAnswer> answers) {
        this.answers = answers;
    }

    /**
     * Sets four flags in one call, in the order mandatory, showCorrectAnswer, showResult,
     * allowOverwrite; isReleased is left unchanged and has its own setter.
     */
    public void setMandatoryAnswerResultOverwrite(boolean mandatory, boolean showCorrectAnswer, boolean showResult, boolean allowOverwrite) {
        this.isMandatory = mandatory;
        this.showCorrectAnswer = showCorrectAnswer;
        this.showResult = showResult;
        this.allowOverwrite = allowOverwrite;
    }

    /**
     * Excluded from mapping so the client never treats it as a property. Writes eleven keys; id
     * and createdByRole are not among them, and isMandatory and isReleased keep their is prefix,
     * matching the getters getIsMandatory and getIsReleased.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("position", position);
        result.put("pollQuestion", pollQuestion);
        result.put("createdBy", createdBy);
        result.put("pollType", pollType);
        result.put("options", options);
        result.put("answers", answers);
        result.put("isMandatory", isMandatory);
        result.put("showCorrectAnswer", showCorrectAnswer);
        result.put("showResult", showResult);
        result.put("allowOverwrite", allowOverwrite);
        result.put("isReleased", isReleased);

        return result;
    }
}
