/*
 * Binds activity_question_reply_content, a LinearLayout root that holds an answer EditText, a
 * Button and a question TextView. inflate creates the tree and passes it to bind. bind resolves
 * the three children by id, in order, and then builds the binding. The root is exposed twice:
 * through getRoot() and as contentQuestionReply.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityQuestionReplyContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText answerET;

    @NonNull
    public final Button button4;

    /**
     * The same object that getRoot() returns, not a child view.
     */
    @NonNull
    public final LinearLayout contentQuestionReply;

    @NonNull
    public final TextView questionTV;

    private ActivityQuestionReplyContentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText answerET, @NonNull Button button4,
            @NonNull LinearLayout contentQuestionReply, @NonNull TextView questionTV) {
        this.rootView = rootView;
        this.answerET = answerET;
        this.button4 = button4;
        this.contentQuestionReply = contentQuestionReply;
        this.questionTV = questionTV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionReplyContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate: parent only shapes layout params, and it must be non-null when
        // attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.activity_question_reply_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionReplyContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The order is answer_ET, button4, the root cast, then question_TV. A layout that lacks
        // only question_TV gets through the cast before it fails, and the error names question_TV.
        missingId: {
            id = R.id.answer_ET;
            EditText answerET = ViewBindings.findChildViewById(rootView, id);
            if (answerET == null) {
                break missingId;
            }

            id = R.id.button4;
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            // The root carries this view, so it is cast rather than searched for. A root that is
            // not a LinearLayout throws ClassCastException here, before question_TV is checked.
            LinearLayout contentQuestionReply = (LinearLayout) rootView;

            id = R.id.question_TV;
            TextView questionTV = ViewBindings.findChildViewById(rootView, id);
            if (questionTV == null) {
                break missingId;
            }

            return new ActivityQuestionReplyContentBinding((LinearLayout) rootView, answerET,
                    button4, contentQuestionReply, questionTV);
        }
        // id names the view that failed; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
