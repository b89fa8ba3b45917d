/*
 * Binds activity_session_details2_content, whose root is itself a NestedScrollView, to a tab
 * strip, a name TextView and a ViewPager. inflate inflates the layout and passes the root to bind,
 * and bind can also take a root inflated elsewhere. The rootView field and scrollParentSV both
 * point at the same root view, and each other field is resolved by ID lookup before the
 * constructor runs.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySessionDetails2ContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollParentSV;

  @NonNull
  public final TabLayout sessionDetailsTabL;

  @NonNull
  public final TextView sessionNameTV;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySessionDetails2ContentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollParentSV, @NonNull TabLayout sessionDetailsTabL,
      @NonNull TextView sessionNameTV, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.scrollParentSV = scrollParentSV;
    this.sessionDetailsTabL = sessionDetailsTabL;
    this.sessionNameTV = sessionNameTV;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetails2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetails2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root instead of the parent; a
    // non-null parent still provides layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_session_details2_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDetails2ContentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    NestedScrollView scrollParentSV = (NestedScrollView) rootView;

    // The cast just above runs before any lookup, so a root that is not a NestedScrollView fails
    // with ClassCastException even when every child view is present.
    int id;
    missingId: {
      // The order is tab layout, name text, then view pager, and the first null leaves the block
      // with id naming that view. A layout lacking only sessionName_TV reports that ID and never
      // searches for viewpager.
      id = R.id.sessionDetails_TabL;
      TabLayout sessionDetailsTabL = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsTabL == null) {
        break missingId;
      }

      id = R.id.sessionName_TV;
      TextView sessionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionNameTV == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the earlier one already succeeded.
      return new ActivitySessionDetails2ContentBinding((NestedScrollView) rootView, scrollParentSV,
          sessionDetailsTabL, sessionNameTV, viewpager);
    }
    // id holds the first ID not found, and getResourceName gives its full name, e.g.
    // "com.alderen.shoutout:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
