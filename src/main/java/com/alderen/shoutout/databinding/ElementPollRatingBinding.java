/*
 * Inflates or wraps element_poll_rating, giving typed access to its RelativeLayout root, the
 * question container and a RatingBar. Instances are only made through bind, which finds both
 * children by ID or throws naming the first one missing.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementPollRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pollQContainerLL;

  @NonNull
  public final RatingBar pollRB;

  private ElementPollRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pollQContainerLL, @NonNull RatingBar pollRB) {
    this.rootView = rootView;
    this.pollQContainerLL = pollQContainerLL;
    this.pollRB = pollRB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPollRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPollRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; adding the root separately means
    // bind receives the layout root, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.element_poll_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPollRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Here the container is checked before the rating bar, so a layout lacking both reports
    // pollQContainer_LL.
    missingId: {
      id = R.id.pollQContainer_LL;
      LinearLayout pollQContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (pollQContainerLL == null) {
        break missingId;
      }

      id = R.id.poll_RB;
      // The lookup is generic, so a view under poll_RB that is not a RatingBar fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      RatingBar pollRB = ViewBindings.findChildViewById(rootView, id);
      if (pollRB == null) {
        break missingId;
      }

      return new ElementPollRatingBinding((RelativeLayout) rootView, pollQContainerLL, pollRB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
