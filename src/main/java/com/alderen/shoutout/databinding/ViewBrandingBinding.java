/*
 * Inflates the view_branding layout and binds its LinearLayout root, exposed both by getRoot and
 * as brandingLL, along with the shoutout_TV TextView. inflate feeds the new view to bind, which
 * looks up only the TextView. The root needs no lookup and is taken by casting the given view.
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

public final class ViewBrandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout brandingLL;

  @NonNull
  public final TextView shoutoutTV;

  private ViewBrandingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brandingLL,
      @NonNull TextView shoutoutTV) {
    this.rootView = rootView;
    this.brandingLL = brandingLL;
    this.shoutoutTV = shoutoutTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.view_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any id is assigned, so a non-LinearLayout root fails here with
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout brandingLL = (LinearLayout) rootView;

      id = R.id.shoutout_TV;
      // This is the only lookup, so any break from the block names shoutout_TV.
      TextView shoutoutTV = ViewBindings.findChildViewById(rootView, id);
      if (shoutoutTV == null) {
        break missingId;
      }

      return new ViewBrandingBinding((LinearLayout) rootView, brandingLL, shoutoutTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
