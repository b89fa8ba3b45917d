/*
 * Binds the view_about_countdown_timer layout, a LinearLayout root with four text views for days,
 * hours, minutes and seconds, exposing each as a public final field. inflate builds the tree and
 * passes it to bind, which looks the four up in that order. The first one not found stops binding
 * with an exception naming its id, so no binding is ever returned with a null field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutCountdownTimerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView daysTV;

    @NonNull
    public final TextView hoursTV;

    @NonNull
    public final TextView minutesTV;

    @NonNull
    public final TextView secondsTV;

    private ViewAboutCountdownTimerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView daysTV, @NonNull TextView hoursTV, @NonNull TextView minutesTV,
            @NonNull TextView secondsTV) {
        this.rootView = rootView;
        this.daysTV = daysTV;
        this.hoursTV = hoursTV;
        this.minutesTV = minutesTV;
        this.secondsTV = secondsTV;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAboutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAboutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout parameters and
        // returns the LinearLayout itself.
        View root = inflater.inflate(R.layout.view_about_countdown_timer, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAboutCountdownTimerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block to the shared error path, skipping the
        // remaining lookups and the constructor.
        missingId: {
            // Order is days_TV, hours_TV, minutes_TV, seconds_TV; if for example minutes_TV and
            // seconds_TV were both missing, the exception would name minutes_TV only.
            id = R.id.days_TV;
            TextView daysTV = ViewBindings.findChildViewById(rootView, id);
            if (daysTV == null) {
                break missingId;
            }

            id = R.id.hours_TV;
            TextView hoursTV = ViewBindings.findChildViewById(rootView, id);
            if (hoursTV == null) {
                break missingId;
            }

            id = R.id.minutes_TV;
            TextView minutesTV = ViewBindings.findChildViewById(rootView, id);
            if (minutesTV == null) {
                break missingId;
            }

            id = R.id.seconds_TV;
            TextView secondsTV = ViewBindings.findChildViewById(rootView, id);
            if (secondsTV == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another top element throws ClassCastException here
            // even after all four lookups pass.
            return new ViewAboutCountdownTimerBinding((LinearLayout) rootView, daysTV, hoursTV,
                    minutesTV, secondsTV);
        }
        // Reached only by break, so id is the last id tried, the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
