/*
 * Inflates the view_about_topics layout, a LinearLayout root with one required TextView, and wraps
 * both in a binding. inflate hands the new view to bind, which finds topicsTimings_TV by id or
 * throws NullPointerException naming it.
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

public final class ViewAboutTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, after the lookup has confirmed the view exists.
   */
  @NonNull
  public final TextView topicsTimingsTV;

  private ViewAboutTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicsTimingsTV) {
    this.rootView = rootView;
    this.topicsTimingsTV = topicsTimingsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root rather than parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_about_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutTopicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.topicsTimings_TV;
      TextView topicsTimingsTV = ViewBindings.findChildViewById(rootView, id);
      if (topicsTimingsTV == null) {
        break missingId;
      }

      return new ViewAboutTopicsBinding((LinearLayout) rootView, topicsTimingsTV);
    }
    // With only one lookup, a break here means topicsTimings_TV was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
