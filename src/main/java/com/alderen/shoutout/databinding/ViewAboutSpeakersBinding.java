/*
 * Inflates the view_about_speakers layout and exposes its label TextView and its
 * ExpandableHeightGridView under a LinearLayout root. Both inflate overloads funnel into bind,
 * which locates the grid and then the label by id. It either returns a binding with both children
 * set or throws NullPointerException naming the first absent view.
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
import com.alderen.shoutout.util.ExpandableHeightGridView;

public final class ViewAboutSpeakersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView speakersEHGV;

  @NonNull
  public final TextView speakersLabelTV;

  private ViewAboutSpeakersBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView speakersEHGV, @NonNull TextView speakersLabelTV) {
    this.rootView = rootView;
    this.speakersEHGV = speakersEHGV;
    this.speakersLabelTV = speakersLabelTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutSpeakersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The grid is checked first; if it is absent, the label is never looked up and the error
      // names speakers_EHGV.
      id = R.id.speakers_EHGV;
      // findChildViewById is generic, so if the view under speakers_EHGV has another type the
      // assignment fails with ClassCastException rather than breaking out.
      ExpandableHeightGridView speakersEHGV = ViewBindings.findChildViewById(rootView, id);
      if (speakersEHGV == null) {
        break missingId;
      }

      id = R.id.speakersLabel_TV;
      TextView speakersLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (speakersLabelTV == null) {
        break missingId;
      }

      return new ViewAboutSpeakersBinding((LinearLayout) rootView, speakersEHGV, speakersLabelTV);
    }
    // Only reached via break, with id holding whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
