/*
 * Binds the element_session layout, whose root is a RelativeLayout, to sixteen typed references:
 * fifteen plain views and one nested binding built from the view under arrow_IV. Callers inflate
 * the layout through inflate or pass an existing view to bind, and both paths end in bind. bind
 * resolves each id in a fixed order and wraps the arrow_IV view with ViewIvArrowRightBinding.bind.
 * It builds the object only when every lookup succeeds; a missing id stops the sequence with a
 * NullPointerException naming it. All fields are final and are set once by the private
 * constructor.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.google.android.material.chip.ChipGroup;

public final class ElementSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow2IV;

  /**
   * A nested binding rather than a view: callers reach the included views through it, and bind
   * builds it from the view found under arrow_IV.
   */
  @NonNull
  public final ViewIvArrowRightBinding arrowIV;

  @NonNull
  public final TextView conflictTV;

  /**
   * The text view uses the id spelling favorite_TV and the image uses favourite_IV; each lookup
   * must keep its own spelling.
   */
  @NonNull
  public final TextView favoriteTV;

  @NonNull
  public final ImageView favouriteIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView ongoingTV;

  @NonNull
  public final TextView roleTV;

  /**
   * The generic lookup result is assigned to ChipGroup, so a view of another type under tags_CG
   * throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final ChipGroup tagsCG;

  @NonNull
  public final ImageView timeIV;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView topicsTV;

  @NonNull
  public final ImageView venueIV;

  @NonNull
  public final LinearLayout venueLL;

  @NonNull
  public final TextView venueTV;

  private ElementSessionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow2IV,
      @NonNull ViewIvArrowRightBinding arrowIV, @NonNull TextView conflictTV,
      @NonNull TextView favoriteTV, @NonNull ImageView favouriteIV, @NonNull TextView nameTV,
      @NonNull TextView ongoingTV, @NonNull TextView roleTV, @NonNull ChipGroup tagsCG,
      @NonNull ImageView timeIV, @NonNull LinearLayout timeLL, @NonNull TextView timeTV,
      @NonNull TextView topicsTV, @NonNull ImageView venueIV, @NonNull LinearLayout venueLL,
      @NonNull TextView venueTV) {
    this.rootView = rootView;
    this.arrow2IV = arrow2IV;
    this.arrowIV = arrowIV;
    this.conflictTV = conflictTV;
    this.favoriteTV = favoriteTV;
    this.favouriteIV = favouriteIV;
    this.nameTV = nameTV;
    this.ongoingTV = ongoingTV;
    this.roleTV = roleTV;
    this.tagsCG = tagsCG;
    this.timeIV = timeIV;
    this.timeLL = timeLL;
    this.timeTV = timeTV;
    this.topicsTV = topicsTV;
    this.venueIV = venueIV;
    this.venueLL = venueLL;
    this.venueTV = venueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a parent, when given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.element_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, if time_TV and venue_TV are
    // both missing, the message names time_TV, because venue_TV is never reached.
    missingId: {
      id = R.id.arrow2_IV;
      ImageView arrow2IV = ViewBindings.findChildViewById(rootView, id);
      if (arrow2IV == null) {
        break missingId;
      }

      id = R.id.arrow_IV;
      // Held as a plain View here; typed access to its contents comes from the nested binding
      // built next.
      View arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }
      // Called only after arrow_IV is found. Any exception from the nested bind propagates out of
      // this method before conflict_TV and the later ids are checked.
      ViewIvArrowRightBinding binding_arrowIV = ViewIvArrowRightBinding.bind(arrowIV);

      id = R.id.conflict_TV;
      TextView conflictTV = ViewBindings.findChildViewById(rootView, id);
      if (conflictTV == null) {
        break missingId;
      }

      id = R.id.favorite_TV;
      TextView favoriteTV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTV == null) {
        break missingId;
      }

      id = R.id.favourite_IV;
      ImageView favouriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.ongoing_TV;
      TextView ongoingTV = ViewBindings.findChildViewById(rootView, id);
      if (ongoingTV == null) {
        break missingId;
      }

      id = R.id.role_TV;
      TextView roleTV = ViewBindings.findChildViewById(rootView, id);
      if (roleTV == null) {
        break missingId;
      }

      id = R.id.tags_CG;
      ChipGroup tagsCG = ViewBindings.findChildViewById(rootView, id);
      if (tagsCG == null) {
        break missingId;
      }

      id = R.id.time_IV;
      ImageView timeIV = ViewBindings.findChildViewById(rootView, id);
      if (timeIV == null) {
        break missingId;
      }

      id = R.id.time_LL;
      LinearLayout timeLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLL == null) {
        break missingId;
      }

      id = R.id.time_TV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.topics_TV;
      TextView topicsTV = ViewBindings.findChildViewById(rootView, id);
      if (topicsTV == null) {
        break missingId;
      }

      id = R.id.venue_IV;
      ImageView venueIV = ViewBindings.findChildViewById(rootView, id);
      if (venueIV == null) {
        break missingId;
      }

      id = R.id.venue_LL;
      LinearLayout venueLL = ViewBindings.findChildViewById(rootView, id);
      if (venueLL == null) {
        break missingId;
      }

      id = R.id.venue_TV;
      TextView venueTV = ViewBindings.findChildViewById(rootView, id);
      if (venueTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all sixteen lookups, so a wrong root
      // type shows up as ClassCastException only when every child exists.
      return new ElementSessionBinding((RelativeLayout) rootView, arrow2IV, binding_arrowIV,
          conflictTV, favoriteTV, favouriteIV, nameTV, ongoingTV, roleTV, tagsCG, timeIV, timeLL,
          timeTV, topicsTV, venueIV, venueLL, venueTV);
    }
    // The message uses the full resource name of the last id assigned, which is the id whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
