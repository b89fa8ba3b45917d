/*
 * Binds the activity_attendee_elv_content layout: a RelativeLayout root with an
 * ExpandableListView, a TextView, a Spinner and a LinearLayout found by id. The inflate overloads
 * inflate the layout and pass its root to bind, which checks the four views in order and throws on
 * the first one absent, so every public field of a returned binding is non-null.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityAttendeeElvContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView attendeeELV;

  @NonNull
  public final TextView errorMsgTV;

  @NonNull
  public final Spinner sortAttendeesS;

  @NonNull
  public final LinearLayout sortLL;

  private ActivityAttendeeElvContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView attendeeELV, @NonNull TextView errorMsgTV,
      @NonNull Spinner sortAttendeesS, @NonNull LinearLayout sortLL) {
    this.rootView = rootView;
    this.attendeeELV = attendeeELV;
    this.errorMsgTV = errorMsgTV;
    this.sortAttendeesS = sortAttendeesS;
    this.sortLL = sortLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendeeElvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendeeElvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only yields layout params; attachToParent true needs a non-null
    // parent since addView is called on it.
    View root = inflater.inflate(R.layout.activity_attendee_elv_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendeeElvContentBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      // Looks through the descendants of rootView, not the root itself, returning null if no view
      // has the id.
      ExpandableListView attendeeELV = ViewBindings.findChildViewById(rootView, R.id.attendee_ELV);
      if (attendeeELV == null) {
        id = R.id.attendee_ELV;
        break missingId;
      }

      TextView errorMsgTV = ViewBindings.findChildViewById(rootView, R.id.errorMsg_TV);
      if (errorMsgTV == null) {
        id = R.id.errorMsg_TV;
        break missingId;
      }

      Spinner sortAttendeesS = ViewBindings.findChildViewById(rootView, R.id.sortAttendees_S);
      if (sortAttendeesS == null) {
        id = R.id.sortAttendees_S;
        break missingId;
      }

      // Checked last, so when both sort_LL and an earlier view are missing only the earlier id is
      // reported.
      LinearLayout sortLL = ViewBindings.findChildViewById(rootView, R.id.sort_LL);
      if (sortLL == null) {
        id = R.id.sort_LL;
        break missingId;
      }

      // All four views exist here; the root cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new ActivityAttendeeElvContentBinding((RelativeLayout) rootView, attendeeELV,
          errorMsgTV, sortAttendeesS, sortLL);
    }
    // getResourceName renders the int id as package:id/entry text, for example ending in
    // id/sortAttendees_S.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
