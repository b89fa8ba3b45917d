/*
 * Binds the dialog_publish layout: a LinearLayout root with mandatory_CB, note_TV, reason_ET and
 * reason_LL. inflate creates the view tree and passes it to bind. bind resolves the four children
 * by id in that order and throws a NullPointerException with the resource name of the first one
 * absent; otherwise the returned binding exposes them as final fields.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mandatoryCB;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final EditText reasonET;

  @NonNull
  public final LinearLayout reasonLL;

  private DialogPublishBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mandatoryCB,
      @NonNull TextView noteTV, @NonNull EditText reasonET, @NonNull LinearLayout reasonLL) {
    this.rootView = rootView;
    this.mandatoryCB = mandatoryCB;
    this.noteTV = noteTV;
    this.reasonET = reasonET;
    this.reasonLL = reasonLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent is added to only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mandatory_CB, note_TV, reason_ET, reason_LL, so if several are
    // absent the error names the earliest; id keeps the failing one for the message below.
    missingId: {
      id = R.id.mandatory_CB;
      CheckBox mandatoryCB = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCB == null) {
        break missingId;
      }

      id = R.id.note_TV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.reason_ET;
      EditText reasonET = ViewBindings.findChildViewById(rootView, id);
      if (reasonET == null) {
        break missingId;
      }

      id = R.id.reason_LL;
      LinearLayout reasonLL = ViewBindings.findChildViewById(rootView, id);
      if (reasonLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new DialogPublishBinding((LinearLayout) rootView, mandatoryCB, noteTV, reasonET,
          reasonLL);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
