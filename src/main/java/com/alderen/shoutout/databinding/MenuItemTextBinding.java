/*
 * Binds the menu-item text layout, whose root is an AutofitTextView. bind rejects null, casts the
 * root, and stores it as both the private root and titleTV, so there is nothing to look up by id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

import me.grantland.widget.AutofitTextView;

public final class MenuItemTextBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  /**
   * The same object as the root; text set through it changes the view that getRoot returns.
   */
  @NonNull
  public final AutofitTextView titleTV;

  private MenuItemTextBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView titleTV) {
    this.rootView = rootView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that the root's layout params are built from it; the attach happens
    // below.
    View root = inflater.inflate(R.layout.menu_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AutofitTextView or a subclass throws ClassCastException here.
    AutofitTextView titleTV = (AutofitTextView) rootView;

    return new MenuItemTextBinding((AutofitTextView) rootView, titleTV);
  }
}
