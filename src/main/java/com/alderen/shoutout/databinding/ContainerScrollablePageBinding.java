/*
 * Binds the container_scrollable_page layout: a LinearLayout root with an error TextView, a
 * ViewStub and an inner LinearLayout. inflate builds the tree and hands it to bind, which resolves
 * the three views in order. bind wraps them in one holder whose fields never change after
 * construction.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContainerScrollablePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsgTV;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the tree, so this
   * reference then points at a view that is no longer shown.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final LinearLayout topLL;

  private ContainerScrollablePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMsgTV, @NonNull ViewStub layoutStub, @NonNull LinearLayout topLL) {
    this.rootView = rootView;
    this.errorMsgTV = errorMsgTV;
    this.layoutStub = layoutStub;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerScrollablePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerScrollablePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_scrollable_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerScrollablePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorMsg_TV;
      TextView errorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTV == null) {
        break missingId;
      }

      // bind must run while the stub is still in the tree; after inflation the lookup of
      // layout_stub would no longer find the stub.
      id = R.id.layout_stub;
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.top_LL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      return new ContainerScrollablePageBinding((LinearLayout) rootView, errorMsgTV, layoutStub,
          topLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
