/*
 * Wraps the element_sponsor_lead layout, a LinearLayout root with one name text view, in a typed
 * holder. inflate builds the layout and calls bind. bind looks up name_TV and, when it is absent,
 * throws a NullPointerException naming that ID.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementSponsorLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTV;

  private ElementSponsorLeadBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSponsorLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSponsorLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_sponsor_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSponsorLeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ElementSponsorLeadBinding((LinearLayout) rootView, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
