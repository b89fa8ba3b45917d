/*
 * Wraps the expandable_lv layout, whose top view is itself the ExpandableListView, so getRoot()
 * and listingELV are the same object. bind does no child lookups; it only rejects null and casts
 * the root.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ExpandableLvBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView listingELV;

  private ExpandableLvBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView listingELV) {
    this.rootView = rootView;
    this.listingELV = listingELV;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLvBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this check throws early with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself; a root that is not an ExpandableListView throws
    // ClassCastException here.
    ExpandableListView listingELV = (ExpandableListView) rootView;

    return new ExpandableLvBinding((ExpandableListView) rootView, listingELV);
  }
}
