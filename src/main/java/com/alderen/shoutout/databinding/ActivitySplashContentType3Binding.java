/*
 * Wraps the activity_splash_content_type3 layout, exposing two images, three text views, a header
 * LinearLayout and the root LinearLayout as typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up six ids one after another and builds the holder only
 * if every one is found. The first absent id stops the chain and is reported by resource name in a
 * NullPointerException.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySplashContentType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerBottomTV;

  @NonNull
  public final ImageView footerIV;

  @NonNull
  public final TextView headerBottomTV;

  @NonNull
  public final ImageView headerIV;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final TextView headerTopTV;

  /**
   * Holds the root view itself, as assigned in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout splashLL;

  private ActivitySplashContentType3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView footerBottomTV, @NonNull ImageView footerIV,
      @NonNull TextView headerBottomTV, @NonNull ImageView headerIV,
      @NonNull LinearLayout headerLL, @NonNull TextView headerTopTV,
      @NonNull LinearLayout splashLL) {
    this.rootView = rootView;
    this.footerBottomTV = footerBottomTV;
    this.footerIV = footerIV;
    this.headerBottomTV = headerBottomTV;
    this.headerIV = headerIV;
    this.headerLL = headerLL;
    this.headerTopTV = headerTopTV;
    this.splashLL = splashLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashContentType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashContentType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from that
    // parent; attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_content_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashContentType3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null breaks out, so only one missing id is
    // ever reported. For example, if both footer_IV and header_LL were absent, id would be
    // footer_IV when the break happens and the message would name only that one.
    missingId: {
      id = R.id.footerBottom_TV;
      TextView footerBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (footerBottomTV == null) {
        break missingId;
      }

      id = R.id.footer_IV;
      ImageView footerIV = ViewBindings.findChildViewById(rootView, id);
      if (footerIV == null) {
        break missingId;
      }

      id = R.id.headerBottom_TV;
      TextView headerBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomTV == null) {
        break missingId;
      }

      id = R.id.header_IV;
      ImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.header_LL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.headerTop_TV;
      TextView headerTopTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTopTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException otherwise, and it
      // runs only after all six child lookups have succeeded.
      LinearLayout splashLL = (LinearLayout) rootView;

      return new ActivitySplashContentType3Binding((LinearLayout) rootView, footerBottomTV,
          footerIV, headerBottomTV, headerIV, headerLL, headerTopTV, splashLL);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
