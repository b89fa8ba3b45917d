/*
 * Binds the activity_poll_listing_content layout, a NestedScrollView root holding a card, a
 * RecyclerView and two TextViews. Both inflate methods finish in bind, which looks the four
 * children up by id in a fixed order and throws on the first one missing, so a constructed binding
 * has every field non-null.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityPollListingContentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns it with that type and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView eventQCPCV;

  @NonNull
  public final RecyclerView pollQuestionsRV;

  @NonNull
  public final TextView pollTitleTV;

  @NonNull
  public final TextView sessionNameTV;

  private ActivityPollListingContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView eventQCPCV, @NonNull RecyclerView pollQuestionsRV,
      @NonNull TextView pollTitleTV, @NonNull TextView sessionNameTV) {
    this.rootView = rootView;
    this.eventQCPCV = eventQCPCV;
    this.pollQuestionsRV = pollQuestionsRV;
    this.pollTitleTV = pollTitleTV;
    this.sessionNameTV = sessionNameTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollListingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollListingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent still sets layout
    // params, and a true attachToParent then requires it non-null for addView.
    View root = inflater.inflate(R.layout.activity_poll_listing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollListingContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first; if pollTitle_TV is missing, id stays R.id.pollTitle_TV,
    // sessionName_TV is skipped, and the throw below names pollTitle_TV.
    missingId: {
      id = R.id.eventQCP_CV;
      CardView eventQCPCV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPCV == null) {
        break missingId;
      }

      id = R.id.pollQuestions_RV;
      RecyclerView pollQuestionsRV = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestionsRV == null) {
        break missingId;
      }

      id = R.id.pollTitle_TV;
      TextView pollTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pollTitleTV == null) {
        break missingId;
      }

      id = R.id.sessionName_TV;
      TextView sessionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionNameTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches under
      // rootView; a root of another type throws ClassCastException.
      return new ActivityPollListingContentBinding((NestedScrollView) rootView, eventQCPCV,
          pollQuestionsRV, pollTitleTV, sessionNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
