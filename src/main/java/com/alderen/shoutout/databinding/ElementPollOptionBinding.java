/*
 * Inflates or wraps element_poll_option, a LinearLayout row holding a CheckBox and a TextView.
 * bind resolves both children by ID and reuses the root itself as optionsLL, so a binding is only
 * returned once both lookups succeed.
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

public final class ElementPollOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox optionsCB;

  /**
   * Same object as the one returned by getRoot, since bind assigns the cast root view here.
   */
  @NonNull
  public final LinearLayout optionsLL;

  @NonNull
  public final TextView optionsTV;

  private ElementPollOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox optionsCB,
      @NonNull LinearLayout optionsLL, @NonNull TextView optionsTV) {
    this.rootView = rootView;
    this.optionsCB = optionsCB;
    this.optionsLL = optionsLL;
    this.optionsTV = optionsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; the separate addView keeps the returned
    // view the row itself, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_poll_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPollOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.options_CB;
      CheckBox optionsCB = ViewBindings.findChildViewById(rootView, id);
      if (optionsCB == null) {
        break missingId;
      }

      // The root is its own optionsLL, so no lookup is done and no missing-ID error can name it; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout optionsLL = (LinearLayout) rootView;

      id = R.id.options_TV;
      TextView optionsTV = ViewBindings.findChildViewById(rootView, id);
      if (optionsTV == null) {
        break missingId;
      }

      return new ElementPollOptionBinding((LinearLayout) rootView, optionsCB, optionsLL, optionsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
