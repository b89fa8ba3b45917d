/*
 * Gives typed access, through ViewBinding, to the root CoordinatorLayout of activity_question_new.
 * No children are looked up, so bind succeeds for any non-null CoordinatorLayout. The class keeps
 * no state beyond that root reference.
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

public final class ActivityQuestionNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityQuestionNewBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, and parent serves only for layout
        // params. addView runs only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_question_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionNewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new ActivityQuestionNewBinding((CoordinatorLayout) rootView);
    }
}
