/*
 * Binds the speaker layout, whose root is the RecyclerView itself, so no child is looked up. bind
 * checks for null, casts the root, and stores that one view as both the private root and the
 * speakersRV field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class FragmentSessionSpeakerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView speakersRV;

  private FragmentSessionSpeakerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView speakersRV) {
    this.rootView = rootView;
    this.speakersRV = speakersRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionSpeakerBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast and used, so speakersRV and getRoot return the same object; a root
    // that is not a RecyclerView throws ClassCastException here.
    RecyclerView speakersRV = (RecyclerView) rootView;

    return new FragmentSessionSpeakerBinding((RecyclerView) rootView, speakersRV);
  }
}
