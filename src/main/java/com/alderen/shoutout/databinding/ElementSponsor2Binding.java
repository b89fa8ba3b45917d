/*
 * Gives typed access to the element_sponsor2 layout: a RelativeLayout root with a sponsor image,
 * name and subtext text views, and an arrow view. The arrow view is wrapped in its own nested
 * ViewIvArrowRightBinding. inflate creates the layout and passes it to bind. bind looks up each
 * child in turn and stops at the first missing one with a NullPointerException naming its ID.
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

public final class ElementSponsor2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewIvArrowRightBinding arrowIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView sponsorIV;

  @NonNull
  public final TextView subtextTV;

  private ElementSponsor2Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewIvArrowRightBinding arrowIV, @NonNull TextView nameTV,
      @NonNull ImageView sponsorIV, @NonNull TextView subtextTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.nameTV = nameTV;
    this.sponsorIV = sponsorIV;
    this.subtextTV = subtextTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSponsor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSponsor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_sponsor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSponsor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_IV;
      // arrow_IV is fetched as a plain View because it is handed straight to the nested binding
      // rather than stored directly. That nested bind runs before name_TV, sponsor_IV and
      // subtext_TV are checked.
      View arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }
      ViewIvArrowRightBinding binding_arrowIV = ViewIvArrowRightBinding.bind(arrowIV);

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.sponsor_IV;
      ImageView sponsorIV = ViewBindings.findChildViewById(rootView, id);
      if (sponsorIV == null) {
        break missingId;
      }

      id = R.id.subtext_TV;
      TextView subtextTV = ViewBindings.findChildViewById(rootView, id);
      if (subtextTV == null) {
        break missingId;
      }

      return new ElementSponsor2Binding((RelativeLayout) rootView, binding_arrowIV, nameTV,
          sponsorIV, subtextTV);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
