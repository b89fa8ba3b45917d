/*
 * Binds activity_session_filter_content: a ConstraintLayout root with apply and cancel buttons, a
 * retain CheckBox, three RecyclerViews each paired with a TextView, and a LinearLayout. inflate
 * creates the layout without attaching it, attaches it on request, and passes it to bind. bind
 * looks up all ten children in a fixed order, and any absent one aborts the build with a
 * NullPointerException naming it, so a constructed binding has every field set.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySessionFilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyB;

  @NonNull
  public final Button cancelB;

  /**
   * hallRV, trackRV and typeRV are all RecyclerViews, so only their IDs (hall_RV, track_RV and
   * type_RV) tell them apart.
   */
  @NonNull
  public final RecyclerView hallRV;

  @NonNull
  public final TextView hallTV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox retainCB;

  @NonNull
  public final RecyclerView trackRV;

  @NonNull
  public final TextView trackTV;

  @NonNull
  public final RecyclerView typeRV;

  /**
   * bind looks this field up by the ID types_TV, whereas its matching list uses type_RV.
   */
  @NonNull
  public final TextView typesTV;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as its
   * lookups.
   */
  private ActivitySessionFilterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyB, @NonNull Button cancelB, @NonNull RecyclerView hallRV,
      @NonNull TextView hallTV, @NonNull LinearLayout linearLayout, @NonNull CheckBox retainCB,
      @NonNull RecyclerView trackRV, @NonNull TextView trackTV, @NonNull RecyclerView typeRV,
      @NonNull TextView typesTV) {
    this.rootView = rootView;
    this.applyB = applyB;
    this.cancelB = cancelB;
    this.hallRV = hallRV;
    this.hallTV = hallTV;
    this.linearLayout = linearLayout;
    this.retainCB = retainCB;
    this.trackRV = trackRV;
    this.trackTV = trackTV;
    this.typeRV = typeRV;
    this.typesTV = typesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here, so bind receives the ConstraintLayout itself rather
    // than the parent; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_session_filter_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionFilterContentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Ten lookups follow in field-declaration order. If, say, only hall_TV and track_TV were
      // absent, id would stop at R.id.hall_TV and the remaining six lookups would be skipped.
      id = R.id.apply_B;
      Button applyB = ViewBindings.findChildViewById(rootView, id);
      if (applyB == null) {
        break missingId;
      }

      id = R.id.cancel_B;
      Button cancelB = ViewBindings.findChildViewById(rootView, id);
      if (cancelB == null) {
        break missingId;
      }

      id = R.id.hall_RV;
      RecyclerView hallRV = ViewBindings.findChildViewById(rootView, id);
      if (hallRV == null) {
        break missingId;
      }

      id = R.id.hall_TV;
      TextView hallTV = ViewBindings.findChildViewById(rootView, id);
      if (hallTV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.retain_CB;
      CheckBox retainCB = ViewBindings.findChildViewById(rootView, id);
      if (retainCB == null) {
        break missingId;
      }

      id = R.id.track_RV;
      RecyclerView trackRV = ViewBindings.findChildViewById(rootView, id);
      if (trackRV == null) {
        break missingId;
      }

      id = R.id.track_TV;
      TextView trackTV = ViewBindings.findChildViewById(rootView, id);
      if (trackTV == null) {
        break missingId;
      }

      id = R.id.type_RV;
      RecyclerView typeRV = ViewBindings.findChildViewById(rootView, id);
      if (typeRV == null) {
        break missingId;
      }

      id = R.id.types_TV;
      TextView typesTV = ViewBindings.findChildViewById(rootView, id);
      if (typesTV == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because hallRV, trackRV and
      // typeRV share a type and a swap between them would still compile.
      return new ActivitySessionFilterContentBinding((ConstraintLayout) rootView, applyB, cancelB,
          hallRV, hallTV, linearLayout, retainCB, trackRV, trackTV, typeRV, typesTV);
    }
    // id still holds the failed lookup's ID, e.g. "com.alderen.shoutout:id/apply_B" when the
    // apply button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
