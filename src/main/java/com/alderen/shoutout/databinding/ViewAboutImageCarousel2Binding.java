/*
 * Inflates the view_about_image_carousel2 layout and holds typed references to its pager, its dot
 * container and its RelativeLayout root. Both inflate overloads end in bind, which checks that the
 * layout has the two required children and builds the binding from them. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.R;

public final class ViewAboutImageCarousel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager carouselViewP;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Same object as the root: bind casts rootView once for this field and once more for getRoot.
   */
  @NonNull
  public final RelativeLayout viewPagerIndicator;

  private ViewAboutImageCarousel2Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager carouselViewP, @NonNull LinearLayout viewPagerCountDots,
      @NonNull RelativeLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.carouselViewP = carouselViewP;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutImageCarousel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutImageCarousel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params. The view is added below by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_about_image_carousel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutImageCarousel2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order and the pager is checked first, so if both children are
      // absent the message names carousel_ViewP.
      id = R.id.carousel_ViewP;
      ViewPager carouselViewP = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewP == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      RelativeLayout viewPagerIndicator = (RelativeLayout) rootView;

      return new ViewAboutImageCarousel2Binding((RelativeLayout) rootView, carouselViewP,
          viewPagerCountDots, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
