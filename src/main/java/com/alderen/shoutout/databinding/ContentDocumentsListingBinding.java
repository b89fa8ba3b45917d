/*
 * Binds the content_documents_listing layout: a NestedScrollView root containing two labelled
 * RecyclerViews, one pair under the eventPoll IDs and one under the sessionPoll IDs. inflate
 * builds the tree and delegates to bind, which resolves all four views in order and returns a
 * holder exposing them as final fields. Any missing view aborts binding with a
 * NullPointerException, so every constructed instance has all four.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentDocumentsListingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView eventPollLabelTV;

  @NonNull
  public final RecyclerView eventPollRV;

  @NonNull
  public final TextView sessionPollLabelTV;

  @NonNull
  public final RecyclerView sessionPollRV;

  private ContentDocumentsListingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView eventPollLabelTV, @NonNull RecyclerView eventPollRV,
      @NonNull TextView sessionPollLabelTV, @NonNull RecyclerView sessionPollRV) {
    this.rootView = rootView;
    this.eventPollLabelTV = eventPollLabelTV;
    this.eventPollRV = eventPollRV;
    this.sessionPollLabelTV = sessionPollLabelTV;
    this.sessionPollRV = sessionPollRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDocumentsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDocumentsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters. With attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_documents_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDocumentsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With lookups in this order, a layout lacking both eventPoll_RV and sessionPoll_RV reports
    // only eventPoll_RV.
    missingId: {
      id = R.id.eventPollLabel_TV;
      TextView eventPollLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (eventPollLabelTV == null) {
        break missingId;
      }

      id = R.id.eventPoll_RV;
      RecyclerView eventPollRV = ViewBindings.findChildViewById(rootView, id);
      if (eventPollRV == null) {
        break missingId;
      }

      id = R.id.sessionPollLabel_TV;
      TextView sessionPollLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionPollLabelTV == null) {
        break missingId;
      }

      id = R.id.sessionPoll_RV;
      RecyclerView sessionPollRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionPollRV == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a NestedScrollView or this
      // cast throws ClassCastException.
      return new ContentDocumentsListingBinding((NestedScrollView) rootView, eventPollLabelTV,
          eventPollRV, sessionPollLabelTV, sessionPollRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
