/*
 * Gives typed access, through ViewBinding, to the root CoordinatorLayout of
 * activity_select_session_speaker_poll2. Both inflate overloads reach bind, which rejects null and
 * casts, with no child lookups. The binding stores only that root.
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

public final class ActivitySelectSessionSpeakerPoll2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivitySelectSessionSpeakerPoll2Binding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSessionSpeakerPoll2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSessionSpeakerPoll2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for layout params. When attachToParent is true,
        // addView is called on parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_select_session_speaker_poll2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSessionSpeakerPoll2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than CoordinatorLayout throws ClassCastException here.
        return new ActivitySelectSessionSpeakerPoll2Binding((CoordinatorLayout) rootView);
    }
}
