/*
 * Holds typed references to the views of the custom_toolbar_speaker layout, whose root is a
 * Toolbar. The inflate methods build that layout and hand its root to bind. bind looks up the left
 * and right ImageButtons and the event ImageView by id, and throws a NullPointerException naming
 * the first id it cannot find. Callers then reach the views through the public final fields, and
 * the Toolbar through getRoot.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class CustomToolbarSpeakerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton actionBarLeftIconIB;

  @NonNull
  public final ImageButton actionBarRightIconIB;

  @NonNull
  public final ImageView eventIconIV;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final Toolbar toolbar;

  private CustomToolbarSpeakerBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton actionBarLeftIconIB, @NonNull ImageButton actionBarRightIconIB,
      @NonNull ImageView eventIconIV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLeftIconIB = actionBarLeftIconIB;
    this.actionBarRightIconIB = actionBarRightIconIB;
    this.eventIconIV = eventIconIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves this block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.actionBarLeftIcon_IB;
      ImageButton actionBarLeftIconIB = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeftIconIB == null) {
        break missingId;
      }

      id = R.id.actionBarRightIcon_IB;
      ImageButton actionBarRightIconIB = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIconIB == null) {
        break missingId;
      }

      id = R.id.eventIcon_IV;
      ImageView eventIconIV = ViewBindings.findChildViewById(rootView, id);
      if (eventIconIV == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new CustomToolbarSpeakerBinding((Toolbar) rootView, actionBarLeftIconIB,
          actionBarRightIconIB, eventIconIV, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
