/*
 * Wraps the fragment_event_list layout, whose only view is a RecyclerView. getRoot() and the list
 * field are the same object. bind needs no lookups; it rejects null and casts the root.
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

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentEventListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // This check gives a clear NullPointerException naming rootView, since the NonNull annotation
    // is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root of any other type throws ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentEventListBinding((RecyclerView) rootView, list);
  }
}
