/*
 * Inflates or wraps element_qpc_list, a CardView with a RecyclerView, a LinearLayout text block
 * and three TextViews. bind resolves qcp_RV, subSubTitle_TV, subTitle_TV, text_LL and title_TV in
 * that order and builds the binding only once all five are found, so its fields are never null.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementQpcListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the found RecyclerView only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView qcpRV;

  @NonNull
  public final TextView subSubTitleTV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final LinearLayout textLL;

  @NonNull
  public final TextView titleTV;

  private ElementQpcListBinding(@NonNull CardView rootView, @NonNull RecyclerView qcpRV,
      @NonNull TextView subSubTitleTV, @NonNull TextView subTitleTV, @NonNull LinearLayout textLL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.qcpRV = qcpRV;
    this.subSubTitleTV = subSubTitleTV;
    this.subTitleTV = subTitleTV;
    this.textLL = textLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQpcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQpcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the CardView root rather than the
    // parent; the root is added to parent afterwards only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.element_qpc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQpcListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step overwrites id before its lookup, so on a break the thrown message names that
    // step's view; with text_LL and title_TV both absent, text_LL is reported since it comes
    // first.
    missingId: {
      id = R.id.qcp_RV;
      RecyclerView qcpRV = ViewBindings.findChildViewById(rootView, id);
      if (qcpRV == null) {
        break missingId;
      }

      id = R.id.subSubTitle_TV;
      TextView subSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitleTV == null) {
        break missingId;
      }

      id = R.id.subTitle_TV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.text_LL;
      LinearLayout textLL = ViewBindings.findChildViewById(rootView, id);
      if (textLL == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; the five found views are passed exactly as
      // looked up.
      return new ElementQpcListBinding((CardView) rootView, qcpRV, subSubTitleTV, subTitleTV,
          textLL, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
