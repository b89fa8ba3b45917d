/*
 * Wraps the activity_splash_content_type1 layout so callers reach its header image and its root
 * LinearLayout through typed fields instead of repeated view lookups. Both inflate overloads
 * finish in bind, which finds header_IV, casts the root and builds the holder. A missing header
 * view therefore fails as soon as the binding is created rather than at first use.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySplashContentType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIV;

  /**
   * Not a separate child: bind fills this with the root view itself, so splashLL and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout splashLL;

  private ActivitySplashContentType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerIV, @NonNull LinearLayout splashLL) {
    this.rootView = rootView;
    this.headerIV = headerIV;
    this.splashLL = splashLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashContentType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashContentType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the explicit addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_splash_content_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashContentType1Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.header_IV;
      ImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      LinearLayout splashLL = (LinearLayout) rootView;

      return new ActivitySplashContentType1Binding((LinearLayout) rootView, headerIV, splashLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
