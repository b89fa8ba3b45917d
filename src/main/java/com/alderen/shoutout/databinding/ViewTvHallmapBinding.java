/*
 * Binds the view_tv_hallmap layout, a LinearLayout containing a TextView, to typed fields. inflate
 * builds the tree and delegates to bind. bind looks up the TextView by id and reuses the root as
 * hallMapLL, so only one id can ever be reported missing.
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

public final class ViewTvHallmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conferenceMapTV;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout hallMapLL;

  private ViewTvHallmapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conferenceMapTV, @NonNull LinearLayout hallMapLL) {
    this.rootView = rootView;
    this.conferenceMapTV = conferenceMapTV;
    this.hallMapLL = hallMapLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvHallmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvHallmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when the flag is set.
    View root = inflater.inflate(R.layout.view_tv_hallmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvHallmapBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always leaves id equal to R.id.conferenceMap_TV.
    missingId: {
      id = R.id.conferenceMap_TV;
      TextView conferenceMapTV = ViewBindings.findChildViewById(rootView, id);
      if (conferenceMapTV == null) {
        break missingId;
      }

      LinearLayout hallMapLL = (LinearLayout) rootView;

      return new ViewTvHallmapBinding((LinearLayout) rootView, conferenceMapTV, hallMapLL);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
