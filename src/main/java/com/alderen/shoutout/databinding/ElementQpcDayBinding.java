/*
 * Inflates or wraps element_qpc_day, a CardView with three TextViews and an arrow child that is
 * wrapped in its own ViewIvArrowRightBinding. bind finds each child in order and nests the arrow's
 * binding, so one call yields references into both bindings; a missing child stops the process
 * with an exception naming its ID.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementQpcDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding object rather than a plain View; it is built from the arrow_IV child in bind.
   */
  @NonNull
  public final ViewIvArrowRightBinding arrowIV;

  @NonNull
  public final TextView subSubTitleTV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  private ElementQpcDayBinding(@NonNull CardView rootView, @NonNull ViewIvArrowRightBinding arrowIV,
      @NonNull TextView subSubTitleTV, @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.subSubTitleTV = subSubTitleTV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQpcDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQpcDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the CardView root comes back and is attached
    // afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_qpc_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQpcDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.arrow_IV;
      // Found as a plain View because it is handed straight to ViewIvArrowRightBinding.bind; an
      // exception thrown there propagates before the remaining three lookups run.
      View arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }
      ViewIvArrowRightBinding binding_arrowIV = ViewIvArrowRightBinding.bind(arrowIV);

      id = R.id.subSubTitle_TV;
      TextView subSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitleTV == null) {
        break missingId;
      }

      id = R.id.subTitle_TV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast needs a CardView root; the nested arrow binding, not the raw arrow view, is what
      // gets stored.
      return new ElementQpcDayBinding((CardView) rootView, binding_arrowIV, subSubTitleTV,
          subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
