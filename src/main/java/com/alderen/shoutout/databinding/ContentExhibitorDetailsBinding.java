/*
 * Binds the content_exhibitor_details layout: a NestedScrollView root with two LinearLayouts and
 * an ImageView beneath it. inflate builds the tree and hands it to bind, which resolves about_LL,
 * aboutParent_LL and profileImage_IV in that order. The holder is built only if all three exist.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentExhibitorDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutLL;

  /**
   * Found by its own ID like aboutLL, so the holder does not depend on how the two LinearLayouts
   * are nested.
   */
  @NonNull
  public final LinearLayout aboutParentLL;

  @NonNull
  public final ImageView profileImageIV;

  private ContentExhibitorDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aboutLL, @NonNull LinearLayout aboutParentLL,
      @NonNull ImageView profileImageIV) {
    this.rootView = rootView;
    this.aboutLL = aboutLL;
    this.aboutParentLL = aboutParentLL;
    this.profileImageIV = profileImageIV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout parameters. Attaching happens only if
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.content_exhibitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExhibitorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_LL;
      LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutLL == null) {
        break missingId;
      }

      id = R.id.aboutParent_LL;
      LinearLayout aboutParentLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutParentLL == null) {
        break missingId;
      }

      // Last lookup: if only profileImage_IV is missing, the two earlier views are found and then
      // dropped as the block exits to the throw.
      id = R.id.profileImage_IV;
      ImageView profileImageIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIV == null) {
        break missingId;
      }

      return new ContentExhibitorDetailsBinding((NestedScrollView) rootView, aboutLL, aboutParentLL,
          profileImageIV);
    }
    // id still holds the ID that failed, so getResourceName turns it into the package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
