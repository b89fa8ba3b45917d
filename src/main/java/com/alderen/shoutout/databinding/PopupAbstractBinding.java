/*
 * Binds the popup_abstract layout, a NestedScrollView root holding one TextView with id
 * abstract_TV, and exposes that text view as abstractTV. inflate builds the view tree and passes
 * it to bind, which looks the child up and throws if it is absent, so a binding never exists with
 * a null field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class PopupAbstractBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView abstractTV;

    private PopupAbstractBinding(@NonNull NestedScrollView rootView, @NonNull TextView abstractTV) {
        this.rootView = rootView;
        this.abstractTV = abstractTV;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAbstractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAbstractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching applies the parent's layout parameters yet
        // returns the scroll view itself, which bind expects as its root.
        View root = inflater.inflate(R.layout.popup_abstract, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAbstractBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // The labeled block lets a failed lookup jump past the return straight to the shared error
        // path at its end.
        missingId: {
            id = R.id.abstract_TV;
            TextView abstractTV = ViewBindings.findChildViewById(rootView, id);
            if (abstractTV == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a NestedScrollView; any other
            // type throws ClassCastException after the lookup has passed.
            return new PopupAbstractBinding((NestedScrollView) rootView, abstractTV);
        }
        // Reached only through break, so id is the id whose lookup returned null; getResourceName
        // turns it into a readable name ending in id/abstract_TV for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
