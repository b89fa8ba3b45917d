/*
 * Gives typed, final references to the views of the activity_menu2_content layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, which looks up every required child by id and
 * throws before construction if one is missing, so any instance holds all six public views
 * non-null.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityMenu2ContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityMenuRootLL;

  @NonNull
  public final ImageView bgIV;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot() are the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout menuFL;

  @NonNull
  public final LinearLayout menuHeaderLL;

  @NonNull
  public final RecyclerView menuRV;

  @NonNull
  public final NestedScrollView scrollParentNSV;

  private ActivityMenu2ContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMenuRootLL, @NonNull ImageView bgIV,
      @NonNull FrameLayout menuFL, @NonNull LinearLayout menuHeaderLL,
      @NonNull RecyclerView menuRV, @NonNull NestedScrollView scrollParentNSV) {
    this.rootView = rootView;
    this.activityMenuRootLL = activityMenuRootLL;
    this.bgIV = bgIV;
    this.menuFL = menuFL;
    this.menuHeaderLL = menuHeaderLL;
    this.menuRV = menuRV;
    this.scrollParentNSV = scrollParentNSV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenu2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenu2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than parent, while parent
    // still supplies layout params; addView then attaches it. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_menu2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenu2ContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, and the views after it are not checked.
    missingId: {
      id = R.id.activity_menu_root_LL;
      LinearLayout activityMenuRootLL = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuRootLL == null) {
        break missingId;
      }

      id = R.id.bg_IV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      // Cast, not lookup, because findChildViewById searches only below rootView; a root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout menuFL = (FrameLayout) rootView;

      id = R.id.menuHeader_LL;
      LinearLayout menuHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLL == null) {
        break missingId;
      }

      id = R.id.menu_RV;
      RecyclerView menuRV = ViewBindings.findChildViewById(rootView, id);
      if (menuRV == null) {
        break missingId;
      }

      id = R.id.scrollParent_NSV;
      NestedScrollView scrollParentNSV = ViewBindings.findChildViewById(rootView, id);
      if (scrollParentNSV == null) {
        break missingId;
      }

      return new ActivityMenu2ContentBinding((FrameLayout) rootView, activityMenuRootLL, bgIV,
          menuFL, menuHeaderLL, menuRV, scrollParentNSV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
