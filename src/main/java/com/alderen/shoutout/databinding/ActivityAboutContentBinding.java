/*
 * Binds the activity_about_content layout: a LinearLayout root plus four descendants found by id
 * and held in final fields for callers. The inflate overloads inflate the layout and hand the root
 * to bind, which looks each child up in a fixed order and fails fast if any is absent, so a
 * returned binding never holds a null view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityAboutContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLL;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollParentNSV;

  @NonNull
  public final LinearLayout topLL;

  private ActivityAboutContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLL, @NonNull CardView cardView,
      @NonNull NestedScrollView scrollParentNSV, @NonNull LinearLayout topLL) {
    this.rootView = rootView;
    this.aboutLL = aboutLL;
    this.cardView = cardView;
    this.scrollParentNSV = scrollParentNSV;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutContentBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      // findChildViewById searches the subtree below rootView, not the root itself, and yields
      // null when no view carries the id.
      LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, R.id.about_LL);
      if (aboutLL == null) {
        id = R.id.about_LL;
        break missingId;
      }

      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      NestedScrollView scrollParentNSV = ViewBindings.findChildViewById(rootView, R.id.scrollParent_NSV);
      if (scrollParentNSV == null) {
        id = R.id.scrollParent_NSV;
        break missingId;
      }

      LinearLayout topLL = ViewBindings.findChildViewById(rootView, R.id.top_LL);
      if (topLL == null) {
        id = R.id.top_LL;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAboutContentBinding((LinearLayout) rootView, aboutLL, cardView,
          scrollParentNSV, topLL);
    }
    // Only the first missing id in lookup order is reported; getResourceName turns it into a
    // package:id/entry string, such as one ending in id/about_LL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
