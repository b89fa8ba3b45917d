/*
 * Inflates the view_about_url_button layout, whose root is a CardView, and binds the url_TV
 * TextView inside it. The inflate overloads defer to bind, so a view inflated elsewhere can be
 * bound the same way, as long as it has a CardView root and a url_TV child.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewAboutUrlButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null in any constructed binding, because bind throws before construction if url_TV is
   * absent.
   */
  @NonNull
  public final TextView urlTV;

  private ViewAboutUrlButtonBinding(@NonNull CardView rootView, @NonNull TextView urlTV) {
    this.rootView = rootView;
    this.urlTV = urlTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutUrlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutUrlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_about_url_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutUrlButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.url_TV;
      TextView urlTV = ViewBindings.findChildViewById(rootView, id);
      if (urlTV == null) {
        break missingId;
      }

      // Casting to CardView is what enforces the root type. A different root throws
      // ClassCastException after the child lookup has already passed.
      return new ViewAboutUrlButtonBinding((CardView) rootView, urlTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
