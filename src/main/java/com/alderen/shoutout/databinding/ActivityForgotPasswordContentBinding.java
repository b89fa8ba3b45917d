/*
 * Binds activity_forgot_password_content: a LinearLayout root with an email field, a label, a
 * LinearLayout named crapLL and four buttons (admin, attendee, popularEvents, speaker). bind
 * resolves all seven children in a fixed order and returns a binding only when every one exists.
 * Otherwise it throws with the resource name of the first absent id. Both inflate overloads end in
 * bind, so a freshly inflated tree gets the same checks as an existing one.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityForgotPasswordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button admin;

  @NonNull
  public final Button attendee;

  @NonNull
  public final LinearLayout crapLL;

  @NonNull
  public final TextView editLabelTV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final Button popularEvents;

  @NonNull
  public final Button speaker;

  private ActivityForgotPasswordContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button admin, @NonNull Button attendee, @NonNull LinearLayout crapLL,
      @NonNull TextView editLabelTV, @NonNull EditText emailET, @NonNull Button popularEvents,
      @NonNull Button speaker) {
    this.rootView = rootView;
    this.admin = admin;
    this.attendee = attendee;
    this.crapLL = crapLL;
    this.editLabelTV = editLabelTV;
    this.emailET = emailET;
    this.popularEvents = popularEvents;
    this.speaker = speaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams at this point. The view is attached below,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_forgot_password_content, parent, false);
    // addView is called on parent without a check, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break out of the block carries the id of the
    // missing view. For example, if admin and attendee are found but crap_LL is not, the block
    // exits with id equal to R.id.crap_LL, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.admin;
      Button admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.attendee;
      Button attendee = ViewBindings.findChildViewById(rootView, id);
      if (attendee == null) {
        break missingId;
      }

      id = R.id.crap_LL;
      LinearLayout crapLL = ViewBindings.findChildViewById(rootView, id);
      if (crapLL == null) {
        break missingId;
      }

      id = R.id.editLabel_TV;
      TextView editLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editLabelTV == null) {
        break missingId;
      }

      id = R.id.email_ET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.popularEvents;
      Button popularEvents = ViewBindings.findChildViewById(rootView, id);
      if (popularEvents == null) {
        break missingId;
      }

      id = R.id.speaker;
      Button speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the layout's root to be a LinearLayout.
      return new ActivityForgotPasswordContentBinding((LinearLayout) rootView, admin, attendee,
          crapLL, editLabelTV, emailET, popularEvents, speaker);
    }
    // Builds the message from the resource name of the id that failed. No partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
