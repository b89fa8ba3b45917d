/*
 * Binds the activity_content_event_content layout. It inflates the layout or wraps a tree that is
 * already inflated, finds four required child views by id, and keeps them in final fields next to
 * the NestedScrollView root. Both inflate overloads end in bind, so every instance passes the same
 * checks. The constructor is private, so the static methods are the only way to get an instance.
 * Lookups run in a fixed order and stop at the first absent view, whose resource name goes into
 * the error.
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

public final class ActivityContentEventContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView eventQCPCV;

  @NonNull
  public final RecyclerView eventQCPRV;

  @NonNull
  public final TextView eventQCPTitleTV;

  @NonNull
  public final RecyclerView sessionDaysRV;

  private ActivityContentEventContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView eventQCPCV, @NonNull RecyclerView eventQCPRV,
      @NonNull TextView eventQCPTitleTV, @NonNull RecyclerView sessionDaysRV) {
    this.rootView = rootView;
    this.eventQCPCV = eventQCPCV;
    this.eventQCPRV = eventQCPRV;
    this.eventQCPTitleTV = eventQCPTitleTV;
    this.sessionDaysRV = sessionDaysRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. With attachToRoot
    // false the inflater returns the layout's own root, which bind needs; attachment happens
    // separately below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_content_event_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentEventContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.eventQCP_CV;
      CardView eventQCPCV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPCV == null) {
        break missingId;
      }

      id = R.id.eventQCP_RV;
      RecyclerView eventQCPRV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPRV == null) {
        break missingId;
      }

      id = R.id.eventQCPTitle_TV;
      TextView eventQCPTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPTitleTV == null) {
        break missingId;
      }

      id = R.id.sessionDays_RV;
      RecyclerView sessionDaysRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionDaysRV == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ActivityContentEventContentBinding((NestedScrollView) rootView, eventQCPCV,
          eventQCPRV, eventQCPTitleTV, sessionDaysRV);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, a tree lacking eventQCP_RV stops there and the message names that id;
    // sessionDays_RV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
