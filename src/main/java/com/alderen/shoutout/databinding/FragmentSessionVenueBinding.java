/*
 * Wraps the session-venue layout: a NestedScrollView root that contains a LinearLayout with id
 * description_LL and a Google Maps MapView with id mapView. inflate passes the new tree to bind,
 * which finds the two children in that order and throws a NullPointerException naming the first
 * one that is missing. The root is exposed both through getRoot and as sessionsRV.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.google.android.gms.maps.MapView;

public final class FragmentSessionVenueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout descriptionLL;

  /**
   * The binding only holds this reference and forwards no lifecycle calls, so the caller must
   * drive the MapView lifecycle for it to display.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Same object as the root; bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final NestedScrollView sessionsRV;

  private FragmentSessionVenueBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout descriptionLL, @NonNull MapView mapView,
      @NonNull NestedScrollView sessionsRV) {
    this.rootView = rootView;
    this.descriptionLL = descriptionLL;
    this.mapView = mapView;
    this.sessionsRV = sessionsRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionVenueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // description_LL is checked first, so if both children are missing the message names
    // description_LL.
    missingId: {
      id = R.id.description_LL;
      LinearLayout descriptionLL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLL == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView class must match exactly or be a subclass; any other view type with this id
      // makes the assignment throw ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Taken from the root, so id keeps the value mapView and no check follows.
      NestedScrollView sessionsRV = (NestedScrollView) rootView;

      return new FragmentSessionVenueBinding((NestedScrollView) rootView, descriptionLL, mapView,
          sessionsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
