/*
 * Wraps the activity_venue_details_content layout, exposing its card_view CardView and
 * venueNotes_TV text view under a RelativeLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the card first and the notes text second and builds the
 * holder only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityVenueDetailsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView venueNotesTV;

  private ActivityVenueDetailsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView venueNotesTV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.venueNotesTV = venueNotesTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, sized with layout
    // params from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_venue_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then holds whichever lookup failed.
    missingId: {
      // The card is checked first, so if both views were absent the message would name only
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.venueNotes_TV;
      TextView venueNotesTV = ViewBindings.findChildViewById(rootView, id);
      if (venueNotesTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is reached only after both lookups succeed.
      return new ActivityVenueDetailsContentBinding((RelativeLayout) rootView, cardView, venueNotesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
