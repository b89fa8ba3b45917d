/*
 * Binds the view_popup layout, a RelativeLayout root with a Button and an ImageButton, to the
 * fields xxB and xxIB. inflate creates the tree and hands it to bind. bind resolves the two ids in
 * order and builds the binding, or throws a NullPointerException naming the id that was not found.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button xxB;

  @NonNull
  public final ImageButton xxIB;

  private ViewPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button xxB,
      @NonNull ImageButton xxIB) {
    this.rootView = rootView;
    this.xxB = xxB;
    this.xxIB = xxIB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup, parent, false);
    // Needs a non-null parent; inflate(inflater) passes null with false, so it never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    int id;
    // xx_B is looked up before xx_IB, so when both are absent the message names xx_B.
    missingId: {
      id = R.id.xx_B;
      Button xxB = ViewBindings.findChildViewById(rootView, id);
      if (xxB == null) {
        break missingId;
      }

      id = R.id.xx_IB;
      ImageButton xxIB = ViewBindings.findChildViewById(rootView, id);
      if (xxIB == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as a ClassCastException only after
      // both children are found.
      return new ViewPopupBinding((RelativeLayout) rootView, xxB, xxIB);
    }
    // The message carries the resource name, for example "com.alderen.shoutout:id/xx_IB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
