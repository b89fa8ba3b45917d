/*
 * Binds the view_about_speaker layout, whose root is a single TextView. The binding's root and
 * textTV are the same view, so bind needs no child lookup.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ViewAboutSpeakerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTV;

  private ViewAboutSpeakerBinding(@NonNull TextView rootView, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_about_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutSpeakerBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that would otherwise fail on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textTV = (TextView) rootView;

    return new ViewAboutSpeakerBinding((TextView) rootView, textTV);
  }
}
