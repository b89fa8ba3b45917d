/*
 * Inflates the view_about_list layout and exposes its two TextViews, titleTV and listTV, with the
 * LinearLayout root available from getRoot. The inflate overloads delegate to bind, which resolves
 * both children by id and throws NullPointerException naming the first one it cannot find.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTV;

  @NonNull
  public final TextView titleTV;

  private ViewAboutListBinding(@NonNull LinearLayout rootView, @NonNull TextView listTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.listTV = listTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller gets a detached view and must add it to a container
   * itself.
   */
  @NonNull
  public static ViewAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // list_TV is looked up before title_TV, so a layout lacking both reports list_TV.
      id = R.id.list_TV;
      TextView listTV = ViewBindings.findChildViewById(rootView, id);
      if (listTV == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewAboutListBinding((LinearLayout) rootView, listTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
