/*
 * Binds the circular menu item layout, whose CardView root contains a second CardView (card_view)
 * and an icon ImageView. bind resolves both by id, and the binding keeps them alongside the root.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementMenuItemCircleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * are CardViews.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView menuIconIV;

  private ElementMenuItemCircleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView menuIconIV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuIconIV = menuIconIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMenuItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMenuItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is manual, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.element_menu_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMenuItemCircleBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // card_view is looked up before menuIcon_IV, so when both are missing, card_view is the one
    // reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.menuIcon_IV;
      ImageView menuIconIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIconIV == null) {
        break missingId;
      }

      return new ElementMenuItemCircleBinding((CardView) rootView, cardView, menuIconIV);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
