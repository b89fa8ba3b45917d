/*
 * Inflates the view_about_youtube layout and binds its RelativeLayout root and one ImageView,
 * youtubeThumbnailIV. Creation flows from inflate to bind to the private constructor. bind is the
 * only step that validates the layout, and an absent youtubeThumbnail_IV ends it with a
 * NullPointerException naming that id.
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

public final class ViewAboutYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView youtubeThumbnailIV;

  private ViewAboutYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView youtubeThumbnailIV) {
    this.rootView = rootView;
    this.youtubeThumbnailIV = youtubeThumbnailIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is a detached view that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutYoutubeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.youtubeThumbnail_IV;
      ImageView youtubeThumbnailIV = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView has this id, which sends control to the throw
      // after the block.
      if (youtubeThumbnailIV == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the child check succeeds.
      return new ViewAboutYoutubeBinding((RelativeLayout) rootView, youtubeThumbnailIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
