/*
 * Wraps the fragment_session_high layout, whose top view is a NestedScrollView containing a
 * LinearLayout with ID description_LL. inflate creates the layout and passes it to bind. bind
 * looks up only description_LL as a child. sessionsRV is the root view itself, so getRoot() and
 * sessionsRV always return the same NestedScrollView.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class FragmentSessionHighBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout descriptionLL;

  @NonNull
  public final NestedScrollView sessionsRV;

  private FragmentSessionHighBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout descriptionLL, @NonNull NestedScrollView sessionsRV) {
    this.rootView = rootView;
    this.descriptionLL = descriptionLL;
    this.sessionsRV = sessionsRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionHighBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionHighBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_LL;
      // description_LL is the only child that is looked up; if it is absent, control jumps to the
      // error path below with id still set to its ID.
      LinearLayout descriptionLL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLL == null) {
        break missingId;
      }

      // sessionsRV needs no lookup because it is the root cast to NestedScrollView, so it cannot
      // be missing; a root of another type throws ClassCastException.
      NestedScrollView sessionsRV = (NestedScrollView) rootView;

      return new FragmentSessionHighBinding((NestedScrollView) rootView, descriptionLL, sessionsRV);
    }
    // getResourceName turns the numeric ID into a readable resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
