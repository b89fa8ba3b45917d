/*
 * Binds the venue view layout, whose root is a RelativeLayout, to typed final fields for five of
 * its child views. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each child by id and builds the binding only when all five are
 * found; otherwise it throws, naming the first id that was absent. The constructor is private, so
 * instances come only from inflate or bind.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewTvVenueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationShortTV;

  @NonNull
  public final ImageView markerIV;

  @NonNull
  public final ImageButton navigateIB;

  @NonNull
  public final LinearLayout venueLL;

  private ViewTvVenueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationAddressTV, @NonNull TextView locationShortTV,
      @NonNull ImageView markerIV, @NonNull ImageButton navigateIB,
      @NonNull LinearLayout venueLL) {
    this.rootView = rootView;
    this.locationAddressTV = locationAddressTV;
    this.locationShortTV = locationShortTV;
    this.markerIV = markerIV;
    this.navigateIB = navigateIB;
    this.venueLL = venueLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is left to the
    // explicit addView below, so a view is added at most once.
    View root = inflater.inflate(R.layout.view_tv_venue, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvVenueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still set to
    // the view that failed; only a run with all five found reaches the return.
    missingId: {
      id = R.id.locationAddress_TV;
      TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationShort_TV;
      TextView locationShortTV = ViewBindings.findChildViewById(rootView, id);
      if (locationShortTV == null) {
        break missingId;
      }

      id = R.id.marker_IV;
      ImageView markerIV = ViewBindings.findChildViewById(rootView, id);
      if (markerIV == null) {
        break missingId;
      }

      id = R.id.navigate_IB;
      ImageButton navigateIB = ViewBindings.findChildViewById(rootView, id);
      if (navigateIB == null) {
        break missingId;
      }

      id = R.id.venue_LL;
      LinearLayout venueLL = ViewBindings.findChildViewById(rootView, id);
      if (venueLL == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; binding any other view type
      // throws ClassCastException here.
      return new ViewTvVenueBinding((RelativeLayout) rootView, locationAddressTV, locationShortTV,
          markerIV, navigateIB, venueLL);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
