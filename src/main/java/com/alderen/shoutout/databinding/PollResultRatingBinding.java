/*
 * Wraps the poll_result_rating layout, whose root element is itself a TextView, so rootView and
 * resultTV hold the same object. Both inflate overloads end in bind, which checks the view for
 * null and casts it; there is no child lookup that could fail.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class PollResultRatingBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView resultTV;

    private PollResultRatingBinding(@NonNull TextView rootView, @NonNull TextView resultTV) {
        this.rootView = rootView;
        this.resultTV = resultTV;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PollResultRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollResultRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters while
        // inflate still returns the TextView itself; attaching happens separately below.
        View root = inflater.inflate(R.layout.poll_result_rating, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollResultRatingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // resultTV is the root itself, not a descendant; a layout whose root is not a TextView
        // throws ClassCastException here.
        TextView resultTV = (TextView) rootView;

        return new PollResultRatingBinding((TextView) rootView, resultTV);
    }
}
