/*
 * Wraps the activity_sponsor_leads_content layout, exposing its root LinearLayout and the
 * RecyclerView named sponsorLeads_RV. The inflate overloads inflate the layout and pass the root
 * to bind. bind requires the RecyclerView to be present below the root, then casts the root and
 * builds the holder, throwing a NullPointerException that names the id if the list view is absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySponsorLeadsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sponsorLeadsRV;

  private ActivitySponsorLeadsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sponsorLeadsRV) {
    this.rootView = rootView;
    this.sponsorLeadsRV = sponsorLeadsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorLeadsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorLeadsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the layout root as the returned view while
    // giving it layout params from that parent.
    View root = inflater.inflate(R.layout.activity_sponsor_leads_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorLeadsContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks out to the throw below, which names the id through
    // getResourceName.
    missingId: {
      id = R.id.sponsorLeads_RV;
      RecyclerView sponsorLeadsRV = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLeadsRV == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-id message.
      return new ActivitySponsorLeadsContentBinding((LinearLayout) rootView, sponsorLeadsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
