package com.alderen.shoutout.util;

import com.alderen.shoutout.model.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionUtil {

    /** A sorted copy, most-liked first; the given list is left as it is. */
    public static List<Question> sortQuestionListByLikes(List<Question> questionList) {
        List<Question> sortedList = new ArrayList<>(questionList);
        Collections.sort(sortedList, (question1, question2) -> question2.getLikesCount() - question1.getLikesCount());
        return sortedList;
    }
}
