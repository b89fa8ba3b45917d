/*
 * Binds the activity_contact_us_content layout: a NestedScrollView root with a RecyclerView, an
 * ImageView and a RelativeLayout found by id. The inflate overloads inflate the layout and hand
 * its root to bind, which checks the three views in order and throws naming the first missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityContactUsContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as an ImageView despite its name, so the view with id textView4 must be an ImageView in
   * the layout for bind to succeed.
   */
  @NonNull
  public final ImageView textView4;

  @NonNull
  public final RelativeLayout topLL;

  private ActivityContactUsContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView textView4,
      @NonNull RelativeLayout topLL) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_contact_us_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsContentBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      ImageView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      RelativeLayout topLL = ViewBindings.findChildViewById(rootView, R.id.top_LL);
      if (topLL == null) {
        id = R.id.top_LL;
        break missingId;
      }

      // Reached only when all three views exist; the root cast throws ClassCastException unless
      // the layout root is a NestedScrollView.
      return new ActivityContactUsContentBinding((NestedScrollView) rootView, recyclerView,
          textView4, topLL);
    }
    // Converts the first missing id to a package:id/entry name, for example one ending in
    // id/recycler_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
