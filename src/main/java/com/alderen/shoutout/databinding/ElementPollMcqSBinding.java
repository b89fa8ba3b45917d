/*
 * Inflates or wraps element_poll_mcq_s, exposing its RelativeLayout root, the options RadioGroup
 * and the question container. The inflate overloads delegate to bind, which must find both
 * children before a binding is built, so a binding never holds a null field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementPollMcqSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup optionsRG;

  @NonNull
  public final LinearLayout pollQContainerLL;

  private ElementPollMcqSBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup optionsRG,
      @NonNull LinearLayout pollQContainerLL) {
    this.rootView = rootView;
    this.optionsRG = optionsRG;
    this.pollQContainerLL = pollQContainerLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPollMcqSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPollMcqSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params, yet returns the
    // root itself rather than the parent; the view is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.element_poll_mcq_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPollMcqSBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run options_RG then pollQContainer_LL; the first that returns null breaks out with
    // id still set to it, and getResourceName turns that ID into the package:type/entry name used
    // in the message.
    missingId: {
      id = R.id.options_RG;
      RadioGroup optionsRG = ViewBindings.findChildViewById(rootView, id);
      if (optionsRG == null) {
        break missingId;
      }

      id = R.id.pollQContainer_LL;
      LinearLayout pollQContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (pollQContainerLL == null) {
        break missingId;
      }

      return new ElementPollMcqSBinding((RelativeLayout) rootView, optionsRG, pollQContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
