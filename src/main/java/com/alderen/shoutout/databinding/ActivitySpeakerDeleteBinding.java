/*
 * Binds the speaker-delete layout, a LinearLayout root holding a RecyclerView and a TextView, to
 * typed fields. inflate builds the tree from R.layout.activity_speaker_delete and passes its root
 * to bind. bind finds both children by id and hands them, with the cast root, to the private
 * constructor.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySpeakerDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listingRV;

  @NonNull
  public final TextView speakerCountTV;

  private ActivitySpeakerDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listingRV, @NonNull TextView speakerCountTV) {
    this.rootView = rootView;
    this.listingRV = listingRV;
    this.speakerCountTV = speakerCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added by hand so that bind
   * receives the inflated root and not the parent.
   */
  @NonNull
  public static ActivitySpeakerDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speaker_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerDeleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If listing_RV is missing, id stays R.id.listing_RV and speakerCount_TV is never searched.
    missingId: {
      id = R.id.listing_RV;
      RecyclerView listingRV = ViewBindings.findChildViewById(rootView, id);
      if (listingRV == null) {
        break missingId;
      }

      id = R.id.speakerCount_TV;
      TextView speakerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerCountTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivitySpeakerDeleteBinding((LinearLayout) rootView, listingRV, speakerCountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Rather than returning null, reports the first missing id by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
