/*
 * Binds the event card layout. inflate builds the view tree from the layout resource, and bind
 * looks up seven named descendants of the CardView root, failing fast if any is absent. Each
 * lookup stores its id before searching, so the failure path can name the missing view. Callers
 * then read the public fields directly.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aliasTV;

  @NonNull
  public final LinearLayout dateLL;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final TextView monthTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView optionIconIV;

  private ElementEventBinding(@NonNull CardView rootView, @NonNull TextView aliasTV,
      @NonNull LinearLayout dateLL, @NonNull TextView dateTV, @NonNull TextView dayTV,
      @NonNull TextView monthTV, @NonNull TextView nameTV, @NonNull ImageView optionIconIV) {
    this.rootView = rootView;
    this.aliasTV = aliasTV;
    this.dateLL = dateLL;
    this.dateTV = dateTV;
    this.dayTV = dayTV;
    this.monthTV = monthTV;
    this.nameTV = nameTV;
    this.optionIconIV = optionIconIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params without adding the view twice. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.element_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementEventBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each break leaves id at the lookup that failed, and the lookups run in declaration order. If
    // both date_LL and name_TV were absent, the error would name date_LL.
    missingId: {
      id = R.id.alias_TV;
      // findChildViewById returns null rather than throwing when no descendant of the root has the
      // id.
      TextView aliasTV = ViewBindings.findChildViewById(rootView, id);
      if (aliasTV == null) {
        break missingId;
      }

      id = R.id.date_LL;
      LinearLayout dateLL = ViewBindings.findChildViewById(rootView, id);
      if (dateLL == null) {
        break missingId;
      }

      id = R.id.date_TV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.day_TV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.month_TV;
      TextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.optionIcon_IV;
      ImageView optionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (optionIconIV == null) {
        break missingId;
      }

      // This is only reached when every lookup succeeded. The cast throws ClassCastException if
      // the root is not a CardView.
      return new ElementEventBinding((CardView) rootView, aliasTV, dateLL, dateTV, dayTV, monthTV,
          nameTV, optionIconIV);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
