/*
 * Wraps a layout whose root is itself the CardView named cardView. bind does no child lookups,
 * only a null check and a cast, so rootView and cardView are the same object.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ElementMenuItemWithCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  private ElementMenuItemWithCardBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMenuItemWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMenuItemWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.element_menu_item_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMenuItemWithCardBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    CardView cardView = (CardView) rootView;

    return new ElementMenuItemWithCardBinding((CardView) rootView, cardView);
  }
}
