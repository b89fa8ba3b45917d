/*
 * Inflates the view_about_image_slider layout, whose root is itself a CarouselView, and wraps it
 * in a binding. No child lookups happen, so bind only checks for null and casts.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

import you.thiago.carouselview.CarouselView;

public final class ViewAboutImageSliderBinding implements ViewBinding {
  @NonNull
  private final CarouselView rootView;

  /**
   * Holds the same instance as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final CarouselView carouselView;

  private ViewAboutImageSliderBinding(@NonNull CarouselView rootView,
      @NonNull CarouselView carouselView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
  }

  @Override
  @NonNull
  public CarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and attaching is done separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_about_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutImageSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CarouselView.
    CarouselView carouselView = (CarouselView) rootView;

    return new ViewAboutImageSliderBinding((CarouselView) rootView, carouselView);
  }
}
