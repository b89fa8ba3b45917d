/*
 * Inflates or wraps element_poll_parent, a CardView holding four TextViews: a menu icon, a
 * question count, a session name and a title. Both inflate overloads end in bind, which resolves
 * the four IDs in a fixed order and throws on the first one absent, so callers can use every field
 * without null checks.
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

public final class ElementPollParentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView optionMenuIconTV;

  @NonNull
  public final TextView questionCountTV;

  @NonNull
  public final TextView sessionNameTV;

  @NonNull
  public final TextView titleTV;

  private ElementPollParentBinding(@NonNull CardView rootView,
      @NonNull TextView optionMenuIconTV, @NonNull TextView questionCountTV,
      @NonNull TextView sessionNameTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.optionMenuIconTV = optionMenuIconTV;
    this.questionCountTV = questionCountTV;
    this.sessionNameTV = sessionNameTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPollParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPollParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the returned view is the CardView root; attaching
    // happens afterwards, and only then is a non-null parent required.
    View root = inflater.inflate(R.layout.element_poll_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPollParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookup order is optionMenuIcon_TV, questionCount_TV, sessionName_TV, title_TV; if for
    // example the last two are both absent, only sessionName_TV is reported because the block is
    // left at the first null.
    missingId: {
      id = R.id.optionMenuIcon_TV;
      TextView optionMenuIconTV = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuIconTV == null) {
        break missingId;
      }

      id = R.id.questionCount_TV;
      TextView questionCountTV = ViewBindings.findChildViewById(rootView, id);
      if (questionCountTV == null) {
        break missingId;
      }

      id = R.id.sessionName_TV;
      TextView sessionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionNameTV == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // after all four lookups have passed.
      return new ElementPollParentBinding((CardView) rootView, optionMenuIconTV, questionCountTV,
          sessionNameTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
