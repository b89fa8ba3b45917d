/*
 * Gives typed access, through ViewBinding, to the root CoordinatorLayout of
 * activity_question_reply. bind only rejects null and casts, with no child lookups. The object
 * holds nothing but that root reference.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ActivityQuestionReplyBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityQuestionReplyBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, and parent only supplies layout params. addView is
        // called on parent when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_question_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionReplyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CoordinatorLayout throws ClassCastException here.
        return new ActivityQuestionReplyBinding((CoordinatorLayout) rootView);
    }
}
