/*
 * Holds one feedback question string and binds it to the Firebase Realtime Database key
 * feedback_question through matching annotations on its getter and setter, so database reads and
 * writes use that key instead of the Java field name.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPref {
    String feedbackQuestion;


    @PropertyName("feedback_question")
    public String getFeedbackQuestion() {
        return feedbackQuestion;
    }

    @PropertyName("feedback_question")
    public void setFeedbackQuestion(String feedbackQuestion) {
        this.feedbackQuestion = feedbackQuestion;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> childUpdates = new HashMap<>();
        return childUpdates;
    }
}
