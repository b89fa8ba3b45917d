/*
 * Binds the carouselview_item layout, a LinearLayoutCompat root containing a CarouselView. inflate
 * builds the tree and passes it to bind, which finds the carousel under the root. bind returns a
 * holder whose parentLL and getRoot are the same view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import you.thiago.carouselview.CarouselView;

public final class CarouselviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final LinearLayoutCompat parentLL;

  private CarouselviewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CarouselView carouselView, @NonNull LinearLayoutCompat parentLL) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.parentLL = parentLL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.carouselview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If carouselView is absent, control leaves the block and the exception names that resource
      // ID.
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or a subclass of it, else this cast throws
      // ClassCastException.
      LinearLayoutCompat parentLL = (LinearLayoutCompat) rootView;

      return new CarouselviewItemBinding((LinearLayoutCompat) rootView, carouselView, parentLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
