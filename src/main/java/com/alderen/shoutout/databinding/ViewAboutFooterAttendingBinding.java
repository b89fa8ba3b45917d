/*
 * Binds the view_about_footer_attending layout, a LinearLayout root holding two buttons with ids
 * yes_B and no_B and a text view with id textView, each exposed as a public final field. inflate
 * builds the tree and passes it to bind, which looks the three children up and throws naming the
 * first one missing.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutFooterAttendingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button noB;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button yesB;

    private ViewAboutFooterAttendingBinding(@NonNull LinearLayout rootView, @NonNull Button noB,
            @NonNull TextView textView, @NonNull Button yesB) {
        this.rootView = rootView;
        this.noB = noB;
        this.textView = textView;
        this.yesB = yesB;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAboutFooterAttendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAboutFooterAttendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies its layout parameters while returning the
        // LinearLayout itself for bind.
        View root = inflater.inflate(R.layout.view_about_footer_attending, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAboutFooterAttendingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block to the exception after it, so the constructor
        // runs only when all three views exist.
        missingId: {
            // Order is no_B, textView, yes_B; with both no_B and yes_B missing, the error names
            // no_B and the later lookups never run.
            id = R.id.no_B;
            Button noB = ViewBindings.findChildViewById(rootView, id);
            if (noB == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.yes_B;
            Button yesB = ViewBindings.findChildViewById(rootView, id);
            if (yesB == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ViewAboutFooterAttendingBinding((LinearLayout) rootView, noB, textView, yesB);
        }
        // id holds the id whose lookup returned null, and its resource name is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
