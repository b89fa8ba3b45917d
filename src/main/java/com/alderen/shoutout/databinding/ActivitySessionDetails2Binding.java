/*
 * Binds the activity_session_details2 layout to typed fields: a CoordinatorLayout root holding an
 * app bar, a collapsing toolbar, a floating action button and a header LinearLayout. Callers
 * either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every required child before it builds the object,
 * so an instance exists only when all four views were found.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySessionDetails2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton contentFAB;

  @NonNull
  public final LinearLayout sessionHeaderLL;

  private ActivitySessionDetails2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton contentFAB, @NonNull LinearLayout sessionHeaderLL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFAB = contentFAB;
    this.sessionHeaderLL = sessionHeaderLL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the layout root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_session_details2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; the
      // single-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDetails2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups run in field order, so id is left at the first absent view. For example, with
      // appbar present but collapsing_toolbar absent, the block exits with id equal to
      // R.id.collapsing_toolbar and the last two lookups never run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_FAB;
      FloatingActionButton contentFAB = ViewBindings.findChildViewById(rootView, id);
      if (contentFAB == null) {
        break missingId;
      }

      id = R.id.sessionHeader_LL;
      LinearLayout sessionHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (sessionHeaderLL == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivitySessionDetails2Binding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, contentFAB, sessionHeaderLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
