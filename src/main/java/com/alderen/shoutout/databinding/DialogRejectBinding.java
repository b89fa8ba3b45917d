/*
 * Binds the dialog_reject layout, whose LinearLayout root holds a single EditText, reason_ET;
 * inflate builds the tree, and bind checks that the EditText is present before wrapping both
 * views.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class DialogRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonET;

  private DialogRejectBinding(@NonNull LinearLayout rootView, @NonNull EditText reasonET) {
    this.rootView = rootView;
    this.reasonET = reasonET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; here the parent only supplies layout
    // params, and it is added to explicitly below.
    View root = inflater.inflate(R.layout.dialog_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block routes a missing reason_ET to the shared error path
    // after it.
    missingId: {
      id = R.id.reason_ET;
      EditText reasonET = ViewBindings.findChildViewById(rootView, id);
      if (reasonET == null) {
        break missingId;
      }

      // Casting rootView, not the found child, fixes the root type to LinearLayout; any other root
      // type throws ClassCastException.
      return new DialogRejectBinding((LinearLayout) rootView, reasonET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
