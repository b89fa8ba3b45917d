/*
 * Binds the carosel_item layout: a LinearLayout root holding an ImageView found by img_pager_item.
 * inflate creates the tree and bind wraps it. parentLL exposes the root itself under a second
 * name, so changes made through parentLL and through getRoot affect one view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class CaroselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPagerItem;

  @NonNull
  public final LinearLayout parentLL;

  private CaroselItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPagerItem,
      @NonNull LinearLayout parentLL) {
    this.rootView = rootView;
    this.imgPagerItem = imgPagerItem;
    this.parentLL = parentLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaroselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaroselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is inflated detached and only
    // then added by hand.
    View root = inflater.inflate(R.layout.carosel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaroselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Only the image is searched for under the root; a miss throws a NullPointerException naming
      // img_pager_item.
      id = R.id.img_pager_item;
      ImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById searches below rootView
      // and would not match the root's own ID.
      LinearLayout parentLL = (LinearLayout) rootView;

      return new CaroselItemBinding((LinearLayout) rootView, imgPagerItem, parentLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
