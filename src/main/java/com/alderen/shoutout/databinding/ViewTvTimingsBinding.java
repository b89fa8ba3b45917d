/*
 * Binds the view_tv_timings layout to seven typed fields: a RelativeLayout root holding a calendar
 * button, several TextViews, an ImageView and an inner LinearLayout. inflate builds the tree and
 * passes it to bind, which resolves the seven ids one by one and constructs the binding only once
 * every one is found. The first absent id ends the search and is named in a NullPointerException.
 * The binding holds the references and no further state.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewTvTimingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton calendarIB;

  @NonNull
  public final TextView dateDescriptionTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout timingsDetailsLL;

  @NonNull
  public final TextView timingsTV;

  @NonNull
  public final TextView viewTimingTV;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the field order: the
   * root, then the children sorted by name.
   */
  private ViewTvTimingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton calendarIB,
      @NonNull TextView dateDescriptionTV, @NonNull TextView dateTV, @NonNull ImageView imageView4,
      @NonNull LinearLayout timingsDetailsLL, @NonNull TextView timingsTV,
      @NonNull TextView viewTimingTV) {
    this.rootView = rootView;
    this.calendarIB = calendarIB;
    this.dateDescriptionTV = dateDescriptionTV;
    this.dateTV = dateTV;
    this.imageView4 = imageView4;
    this.timingsDetailsLL = timingsDetailsLL;
    this.timingsTV = timingsTV;
    this.viewTimingTV = viewTimingTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params without attaching it; addView
    // below does that only when asked.
    View root = inflater.inflate(R.layout.view_tv_timings, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvTimingsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order calendar_IB, dateDescription_TV, date_TV, imageView4,
    // timingsDetails_LL, timings_TV, viewTiming_TV. If date_TV is the first one absent, the break
    // leaves id at R.id.date_TV and the later four are never tried.
    missingId: {
      id = R.id.calendar_IB;
      ImageButton calendarIB = ViewBindings.findChildViewById(rootView, id);
      if (calendarIB == null) {
        break missingId;
      }

      id = R.id.dateDescription_TV;
      TextView dateDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (dateDescriptionTV == null) {
        break missingId;
      }

      id = R.id.date_TV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.timingsDetails_LL;
      LinearLayout timingsDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (timingsDetailsLL == null) {
        break missingId;
      }

      id = R.id.timings_TV;
      TextView timingsTV = ViewBindings.findChildViewById(rootView, id);
      if (timingsTV == null) {
        break missingId;
      }

      id = R.id.viewTiming_TV;
      TextView viewTimingTV = ViewBindings.findChildViewById(rootView, id);
      if (viewTimingTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children resolve, so a wrong root
      // type shows up as a ClassCastException rather than a missing-id message.
      return new ViewTvTimingsBinding((RelativeLayout) rootView, calendarIB, dateDescriptionTV,
          dateTV, imageView4, timingsDetailsLL, timingsTV, viewTimingTV);
    }
    // The message shows the full resource name, for example
    // "com.alderen.shoutout:id/viewTiming_TV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
