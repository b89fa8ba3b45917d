/*
 * Gives typed access, through ViewBinding, to the root CoordinatorLayout of
 * activity_questions_event. bind checks only for null and the root type, with no child lookups.
 * The binding keeps just that root reference.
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

public final class ActivityQuestionsEventBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityQuestionsEventBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, and parent serves only for layout
        // params. When attachToParent is true, addView is called on parent, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_questions_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsEventBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than CoordinatorLayout throws ClassCastException here.
        return new ActivityQuestionsEventBinding((CoordinatorLayout) rootView);
    }
}
