/*
 * Binds the plain menu item layout: a LinearLayout root holding one ImageView, menuIcon_IV, which
 * bind must find or else throw a NullPointerException naming its id. inflate routes through bind.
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

public final class ElementMenuItemWithoutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIconIV;

  private ElementMenuItemWithoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIconIV) {
    this.rootView = rootView;
    this.menuIconIV = menuIconIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMenuItemWithoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMenuItemWithoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because the add is done by hand, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.element_menu_item_without_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMenuItemWithoutCardBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id this path can ever report is menuIcon_IV.
    missingId: {
      id = R.id.menuIcon_IV;
      ImageView menuIconIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIconIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ElementMenuItemWithoutCardBinding((LinearLayout) rootView, menuIconIV);
    }
    // getResourceName expands the numeric id into package:type/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
