/*
 * Binds the element_session_type layout: a LinearLayout root holding a CheckBox under type_CB and
 * a TextView under type_TV. inflate creates the views and passes them to bind. bind looks up both
 * ids in that order and builds the binding only if both exist; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementSessionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox typeCB;

  @NonNull
  public final TextView typeTV;

  private ElementSessionTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox typeCB,
      @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.typeCB = typeCB;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.element_session_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because type_CB is checked first, a layout missing both views reports type_CB.
    missingId: {
      id = R.id.type_CB;
      // The found view is assigned to CheckBox, so a different view type under type_CB throws
      // ClassCastException rather than breaking out of the block.
      CheckBox typeCB = ViewBindings.findChildViewById(rootView, id);
      if (typeCB == null) {
        break missingId;
      }

      id = R.id.type_TV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ElementSessionTypeBinding((LinearLayout) rootView, typeCB, typeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
