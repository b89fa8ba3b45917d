/*
 * Binds the view_about_cards layout, a CardView root containing one TextView with id card_TV,
 * exposed as cardTV. inflate builds the tree and hands it to bind, which finds the text view and
 * builds the binding or throws naming the missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutCardsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cardTV;

    private ViewAboutCardsBinding(@NonNull CardView rootView, @NonNull TextView cardTV) {
        this.rootView = rootView;
        this.cardTV = cardTV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAboutCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAboutCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; with attach false the returned view is
        // the CardView itself, which bind casts.
        View root = inflater.inflate(R.layout.view_about_cards, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAboutCardsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block, skipping the return and reaching the exception
        // below.
        missingId: {
            id = R.id.card_TV;
            TextView cardTV = ViewBindings.findChildViewById(rootView, id);
            if (cardTV == null) {
                break missingId;
            }

            // A layout whose root is not a CardView throws ClassCastException here, after the
            // child has been found.
            return new ViewAboutCardsBinding((CardView) rootView, cardTV);
        }
        // id can only be card_TV here, since it is the single lookup; its resource name is placed
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
