/*
 * Inflates the view_about_video layout, a RelativeLayout root holding a required ImageView, and
 * binds them together. inflate goes through bind, which finds videoThumbnail_IV by id, casts the
 * root and builds the binding. Otherwise it throws NullPointerException carrying the missing id's
 * resource name.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoThumbnailIV;

  /**
   * Private, so bind is the only way to build one and its fields are the views bind has checked.
   */
  private ViewAboutVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoThumbnailIV) {
    this.rootView = rootView;
    this.videoThumbnailIV = videoThumbnailIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to size the root's layout params. Attaching is deferred so bind receives
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.view_about_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.videoThumbnail_IV;
      ImageView videoThumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailIV == null) {
        break missingId;
      }

      return new ViewAboutVideoBinding((RelativeLayout) rootView, videoThumbnailIV);
    }
    // Resources.getResourceName maps the numeric id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
