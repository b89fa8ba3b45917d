/*
 * Binds the view_event_or_session layout to typed fields under a LinearLayout root: a radio group
 * with event and session buttons, a label, a session spinner and an inner LinearLayout. inflate
 * creates the tree and passes it to bind. bind resolves six ids one after another and either
 * returns a binding holding those references or throws a NullPointerException naming the first id
 * that is absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewEventOrSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two radio buttons are bound as fields of their own besides the group, so code can reach
   * either button directly.
   */
  @NonNull
  public final RadioGroup eventOrSessionRG;

  @NonNull
  public final RadioButton eventRB;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final Spinner selectSessionS;

  @NonNull
  public final LinearLayout sessionLL;

  @NonNull
  public final RadioButton sessionRB;

  private ViewEventOrSessionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup eventOrSessionRG, @NonNull RadioButton eventRB,
      @NonNull TextView labelTV, @NonNull Spinner selectSessionS,
      @NonNull LinearLayout sessionLL, @NonNull RadioButton sessionRB) {
    this.rootView = rootView;
    this.eventOrSessionRG = eventOrSessionRG;
    this.eventRB = eventRB;
    this.labelTV = labelTV;
    this.selectSessionS = selectSessionS;
    this.sessionLL = sessionLL;
    this.sessionRB = sessionRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is a separate step, so the binding
    // is built the same way either way.
    View root = inflater.inflate(R.layout.view_event_or_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order eventOrSession_RG, event_RB, label_TV, selectSession_S, session_LL,
    // session_RB. If, say, the first three resolve and selectSession_S does not, id still holds
    // R.id.selectSession_S when the break lands.
    missingId: {
      id = R.id.eventOrSession_RG;
      RadioGroup eventOrSessionRG = ViewBindings.findChildViewById(rootView, id);
      if (eventOrSessionRG == null) {
        break missingId;
      }

      id = R.id.event_RB;
      RadioButton eventRB = ViewBindings.findChildViewById(rootView, id);
      if (eventRB == null) {
        break missingId;
      }

      id = R.id.label_TV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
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

      id = R.id.session_RB;
      RadioButton sessionRB = ViewBindings.findChildViewById(rootView, id);
      if (sessionRB == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type fails with a ClassCastException rather than the missing-id message.
      return new ViewEventOrSessionBinding((LinearLayout) rootView, eventOrSessionRG, eventRB, labelTV,
          selectSessionS, sessionLL, sessionRB);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
