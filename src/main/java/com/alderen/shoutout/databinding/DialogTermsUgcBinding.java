/*
 * Binds the dialog_terms_ugc layout: a ScrollView root with the ok_B and reject_B Buttons, the
 * tc_CB CheckBox and two TextViews. inflate creates the tree, and bind resolves all five children
 * by id in the order ok_B, reason_TV, reject_B, tc_CB, text_TV. bind stops at the first absent
 * child and throws a NullPointerException that carries its resource name. The binding only holds
 * references; it sets no listeners or text on the views.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class DialogTermsUgcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button okB;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final Button rejectB;

  @NonNull
  public final CheckBox tcCB;

  @NonNull
  public final TextView textTV;

  private DialogTermsUgcBinding(@NonNull ScrollView rootView, @NonNull Button okB,
      @NonNull TextView reasonTV, @NonNull Button rejectB, @NonNull CheckBox tcCB,
      @NonNull TextView textTV) {
    this.rootView = rootView;
    this.okB = okB;
    this.reasonTV = reasonTV;
    this.rejectB = rejectB;
    this.tcCB = tcCB;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_terms_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsUgcBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tc_CB is absent, id equals R.id.tc_CB at the break and the message names that
    // id, even if text_TV is also absent.
    missingId: {
      id = R.id.ok_B;
      Button okB = ViewBindings.findChildViewById(rootView, id);
      if (okB == null) {
        break missingId;
      }

      id = R.id.reason_TV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.reject_B;
      Button rejectB = ViewBindings.findChildViewById(rootView, id);
      if (rejectB == null) {
        break missingId;
      }

      id = R.id.tc_CB;
      CheckBox tcCB = ViewBindings.findChildViewById(rootView, id);
      if (tcCB == null) {
        break missingId;
      }

      id = R.id.text_TV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new DialogTermsUgcBinding((ScrollView) rootView, okB, reasonTV, rejectB, tcCB, textTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
