/*
 * Binds the activity_attendee_details_content layout: a LinearLayout root and two TextViews looked
 * up by id. The root is exposed twice, through getRoot and through contentAttendeeDetails, which
 * bind fills from the same cast. Inflation flows through the inflate overloads into bind, which
 * throws on the first missing TextView.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityAttendeeDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTV;

  @NonNull
  public final LinearLayout contentAttendeeDetails;

  @NonNull
  public final TextView nameTV;

  private ActivityAttendeeDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutTV, @NonNull LinearLayout contentAttendeeDetails,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.aboutTV = aboutTV;
    this.contentAttendeeDetails = contentAttendeeDetails;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_attendee_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendeeDetailsContentBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      TextView aboutTV = ViewBindings.findChildViewById(rootView, R.id.about_TV);
      if (aboutTV == null) {
        id = R.id.about_TV;
        break missingId;
      }

      // No lookup is needed because the root itself carries this id, so this step cannot report a
      // missing view; a root that is not a LinearLayout throws ClassCastException here, before
      // name_TV is checked.
      LinearLayout contentAttendeeDetails = (LinearLayout) rootView;

      TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.name_TV);
      if (nameTV == null) {
        id = R.id.name_TV;
        break missingId;
      }

      return new ActivityAttendeeDetailsContentBinding((LinearLayout) rootView, aboutTV,
          contentAttendeeDetails, nameTV);
    }
    // Reports only the first missing TextView, in lookup order about_TV then name_TV, as a
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
