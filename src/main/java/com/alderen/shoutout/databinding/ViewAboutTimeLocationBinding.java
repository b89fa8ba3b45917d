/*
 * Inflates the view_about_time_location layout and holds its event name TextView and a FrameLayout
 * container, both found by id beneath a LinearLayout root. Each inflate path ends in bind, the
 * single place where the binding is built. A missing child aborts construction with
 * NullPointerException naming it.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutTimeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventNameTV;

  /**
   * Typed only as FrameLayout; the binding itself puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  private ViewAboutTimeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventNameTV, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.eventNameTV = eventNameTV;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_time_location, parent, false);
    if (attachToParent) {
      // Added after inflation instead of via the inflater's attach flag, so the result of inflate
      // is the new layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutTimeLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.eventName_TV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // Checked after eventName_TV, so a layout lacking both reports eventName_TV.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new ViewAboutTimeLocationBinding((LinearLayout) rootView, eventNameTV, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
