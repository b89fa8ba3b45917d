/*
 * Binds the element_question_group layout, a LinearLayout root with one required TextView found
 * under sessionName_TV. inflate builds the layout and passes its root to bind. bind either returns
 * a binding holding both views or throws NullPointerException naming the missing id.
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

public final class ElementQuestionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionNameTV;

  private ElementQuestionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sessionNameTV) {
    this.rootView = rootView;
    this.sessionNameTV = sessionNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQuestionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQuestionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; when attachment is requested it
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.element_question_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQuestionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so a failure here always reports sessionName_TV.
    missingId: {
      id = R.id.sessionName_TV;
      TextView sessionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionNameTV == null) {
        break missingId;
      }

      // The root is cast without a type check. A root that is not a LinearLayout throws
      // ClassCastException here, after the child has been found.
      return new ElementQuestionGroupBinding((LinearLayout) rootView, sessionNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
