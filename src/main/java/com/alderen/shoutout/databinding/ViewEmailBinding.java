/*
 * Inflates the view_email layout and binds its LinearLayout root, also exposed as emailLL, and the
 * email_TV TextView. bind is shared by both inflate overloads. It casts the given view to get the
 * root, searches it for email_TV, and throws NullPointerException with that id's name if it is
 * absent.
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

public final class ViewEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to rootView itself, so changes made through either field affect the same layout.
   */
  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final TextView emailTV;

  private ViewEmailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emailLL,
      @NonNull TextView emailTV) {
    this.rootView = rootView;
    this.emailLL = emailLL;
    this.emailTV = emailTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root. When attachToParent is true the view
    // is added to parent just after, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout emailLL = (LinearLayout) rootView;

      id = R.id.email_TV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      // Root is cast again here, yielding the same object as emailLL.
      return new ViewEmailBinding((LinearLayout) rootView, emailLL, emailTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
