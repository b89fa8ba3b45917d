/*
 * Binds the unused_element_question2 layout, a LinearLayout root holding text views for the
 * question, the answer, an answer label and a like count, image views for the answer and an
 * upvote, and FrameLayout and RelativeLayout containers. bind resolves eight children by id in a
 * fixed order and takes the ninth field, questionLL, from the root itself. The first id not found
 * aborts binding with an exception naming it, and later ids are then never searched. Each public
 * field is final and set once in the constructor.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class UnusedElementQuestion2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView answerIV;

    @NonNull
    public final TextView answerLabelTV;

    @NonNull
    public final TextView answerTV;

    @NonNull
    public final TextView likeCountTV;

    @NonNull
    public final FrameLayout likeFL;

    @NonNull
    public final LinearLayout questionLL;

    @NonNull
    public final TextView questionTV;

    @NonNull
    public final RelativeLayout testLL;

    @NonNull
    public final ImageView upvoteIV;

    private UnusedElementQuestion2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView answerIV, @NonNull TextView answerLabelTV,
            @NonNull TextView answerTV, @NonNull TextView likeCountTV, @NonNull FrameLayout likeFL,
            @NonNull LinearLayout questionLL, @NonNull TextView questionTV,
            @NonNull RelativeLayout testLL, @NonNull ImageView upvoteIV) {
        this.rootView = rootView;
        this.answerIV = answerIV;
        this.answerLabelTV = answerLabelTV;
        this.answerTV = answerTV;
        this.likeCountTV = likeCountTV;
        this.likeFL = likeFL;
        this.questionLL = questionLL;
        this.questionTV = questionTV;
        this.testLL = testLL;
        this.upvoteIV = upvoteIV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnusedElementQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnusedElementQuestion2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching applies its layout parameters and still returns the
        // LinearLayout root that bind expects.
        View root = inflater.inflate(R.layout.unused_element_question2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnusedElementQuestion2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Every null lookup inside this block breaks to the shared exception after it, so the
        // constructor runs only when all eight children were found.
        missingId: {
            // Order is answer_IV, answerLabel_TV, answer_TV, likeCount_TV, like_FL, question_TV,
            // test_LL, upvote_IV; for example, with both like_FL and upvote_IV missing, the error
            // reports like_FL.
            id = R.id.answer_IV;
            ImageView answerIV = ViewBindings.findChildViewById(rootView, id);
            if (answerIV == null) {
                break missingId;
            }

            id = R.id.answerLabel_TV;
            TextView answerLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (answerLabelTV == null) {
                break missingId;
            }

            id = R.id.answer_TV;
            TextView answerTV = ViewBindings.findChildViewById(rootView, id);
            if (answerTV == null) {
                break missingId;
            }

            id = R.id.likeCount_TV;
            TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
            if (likeCountTV == null) {
                break missingId;
            }

            id = R.id.like_FL;
            // The lookup result is typed by assignment, so a view with this id that is not a
            // FrameLayout throws ClassCastException instead of taking the missing-view path.
            FrameLayout likeFL = ViewBindings.findChildViewById(rootView, id);
            if (likeFL == null) {
                break missingId;
            }

            // questionLL is the root rather than a child, so it needs no lookup, cannot be missing
            // and does not change id.
            LinearLayout questionLL = (LinearLayout) rootView;

            id = R.id.question_TV;
            TextView questionTV = ViewBindings.findChildViewById(rootView, id);
            if (questionTV == null) {
                break missingId;
            }

            id = R.id.test_LL;
            RelativeLayout testLL = ViewBindings.findChildViewById(rootView, id);
            if (testLL == null) {
                break missingId;
            }

            id = R.id.upvote_IV;
            ImageView upvoteIV = ViewBindings.findChildViewById(rootView, id);
            if (upvoteIV == null) {
                break missingId;
            }

            // rootView and questionLL are the same LinearLayout; a root of another type throws
            // ClassCastException here.
            return new UnusedElementQuestion2Binding((LinearLayout) rootView, answerIV, answerLabelTV,
                    answerTV, likeCountTV, likeFL, questionLL, questionTV, testLL, upvoteIV);
        }
        // Only a break reaches this line, so id holds the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
