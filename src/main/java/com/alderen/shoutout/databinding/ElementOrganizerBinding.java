/*
 * Binds the organizer row: a RelativeLayout root with name and designation TextViews, an
 * ImageView, and an arrow child. The arrow child is wrapped in its own nested
 * ViewIvArrowRightBinding rather than exposed as a raw view. bind finds each child in turn and
 * throws a NullPointerException naming the first missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementOrganizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the arrow_IV view, not the view itself.
   */
  @NonNull
  public final ViewIvArrowRightBinding arrowIV;

  @NonNull
  public final TextView designationTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView organizerIV;

  private ElementOrganizerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewIvArrowRightBinding arrowIV, @NonNull TextView designationTV,
      @NonNull TextView nameTV, @NonNull ImageView organizerIV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.designationTV = designationTV;
    this.nameTV = nameTV;
    this.organizerIV = organizerIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.element_organizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOrganizerBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_IV;
      // Fetched as a plain View and handed to the nested binding's bind.
      View arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It propagates instead of reaching
      // the missing-id message below.
      ViewIvArrowRightBinding binding_arrowIV = ViewIvArrowRightBinding.bind(arrowIV);

      id = R.id.designation_TV;
      TextView designationTV = ViewBindings.findChildViewById(rootView, id);
      if (designationTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.organizer_IV;
      ImageView organizerIV = ViewBindings.findChildViewById(rootView, id);
      if (organizerIV == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ElementOrganizerBinding((RelativeLayout) rootView, binding_arrowIV, designationTV,
          nameTV, organizerIV);
    }
    // id holds the failing lookup's id, which getResourceName maps to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
