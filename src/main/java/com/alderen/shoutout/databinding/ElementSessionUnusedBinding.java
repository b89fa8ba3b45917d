/*
 * Binds the element_session_unused layout: a LinearLayout root with three ImageView children
 * (arrow_IV, bookmark_IV, calendar_IV) and three TextView children (location_TV, name_TV,
 * time_TV). inflate builds the layout and passes its root to bind. bind resolves the six ids in
 * that order and returns a binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing id. Every field is final and is set once in the
 * private constructor.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementSessionUnusedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here arrow_IV is a plain ImageView, while ElementSessionBinding resolves the same id into a
   * nested binding, so the two classes expect different content under that id.
   */
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView bookmarkIV;

  @NonNull
  public final ImageView calendarIV;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Private, so a binding can only be obtained through bind with all six children resolved.
   */
  private ElementSessionUnusedBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIV,
      @NonNull ImageView bookmarkIV, @NonNull ImageView calendarIV, @NonNull TextView locationTV,
      @NonNull TextView nameTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.bookmarkIV = bookmarkIV;
    this.calendarIV = calendarIV;
    this.locationTV = locationTV;
    this.nameTV = nameTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that bind receives the layout root; a null parent combined
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.element_session_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionUnusedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so a view lacking calendar_IV and time_TV fails on calendar_IV,
    // the third id, and time_TV is never checked.
    missingId: {
      id = R.id.arrow_IV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.bookmark_IV;
      ImageView bookmarkIV = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIV == null) {
        break missingId;
      }

      id = R.id.calendar_IV;
      ImageView calendarIV = ViewBindings.findChildViewById(rootView, id);
      if (calendarIV == null) {
        break missingId;
      }

      id = R.id.location_TV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.time_TV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root is cast here without a type check; a root that is not a LinearLayout throws
      // ClassCastException even though all six children were found.
      return new ElementSessionUnusedBinding((LinearLayout) rootView, arrowIV, bookmarkIV,
          calendarIV, locationTV, nameTV, timeTV);
    }
    // Converts the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
