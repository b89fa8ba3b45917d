/*
 * Lets callers inflate the activity_poll_new layout and reach its root CoordinatorLayout through
 * the ViewBinding interface. Both inflate overloads end in bind, which checks for null and casts
 * the root. No child views are looked up, so the binding holds only the root reference.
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

public final class ActivityPollNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityPollNewBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPollNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPollNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, though a given parent still
        // supplies the root's layout params. Attaching happens below, and only on request, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_poll_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPollNewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than CoordinatorLayout throws ClassCastException here.
        return new ActivityPollNewBinding((CoordinatorLayout) rootView);
    }
}
