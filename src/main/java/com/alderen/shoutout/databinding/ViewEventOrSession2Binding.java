/*
 * Binds the view_event_or_session2 layout, a LinearLayout root holding a checkbox, a spinner and
 * an inner LinearLayout, to typed fields. Both inflate overloads lead into bind, which looks up
 * each child by id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. The binding only holds references and keeps no other state.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewEventOrSession2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox eventOrSessionCB;

  @NonNull
  public final Spinner selectSessionS;

  @NonNull
  public final LinearLayout sessionLL;

  private ViewEventOrSession2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox eventOrSessionCB, @NonNull Spinner selectSessionS,
      @NonNull LinearLayout sessionLL) {
    this.rootView = rootView;
    this.eventOrSessionCB = eventOrSessionCB;
    this.selectSessionS = selectSessionS;
    this.sessionLL = sessionLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrSession2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrSession2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_or_session2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrSession2Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block can report
    // it. Reaching the return means all three views were found.
    missingId: {
      id = R.id.eventOrSession_CB;
      CheckBox eventOrSessionCB = ViewBindings.findChildViewById(rootView, id);
      if (eventOrSessionCB == null) {
        break missingId;
      }

      id = R.id.selectSession_S;
      Spinner selectSessionS = ViewBindings.findChildViewById(rootView, id);
      if (selectSessionS == null) {
        break missingId;
      }

      id = R.id.session_LL;
      LinearLayout sessionLL = ViewBindings.findChildViewById(rootView, id);
      if (sessionLL == null) {
        break missingId;
      }

      return new ViewEventOrSession2Binding((LinearLayout) rootView, eventOrSessionCB,
          selectSessionS, sessionLL);
    }
    // Yields the full resource name for the message, in the form
    // "com.alderen.shoutout:id/session_LL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
