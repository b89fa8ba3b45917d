/*
 * Inflates the view_about_text layout and binds a TextView and an ImageView from it under a
 * LinearLayout root. inflate always routes through bind, which requires both children by id,
 * text_TV first and underline_IV second. If either is absent it throws NullPointerException with
 * that id's resource name.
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

public final class ViewAboutTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTV;

  /**
   * Non-null once constructed, because the only constructor is private and bind calls it only
   * after both lookups succeed.
   */
  @NonNull
  public final ImageView underlineIV;

  private ViewAboutTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textTV,
      @NonNull ImageView underlineIV) {
    this.rootView = rootView;
    this.textTV = textTV;
    this.underlineIV = underlineIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attachment happens below, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_about_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.text_TV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.underline_IV;
      // Example: a layout with text_TV but no underline_IV passes the first check and breaks here,
      // leaving id as underline_IV.
      ImageView underlineIV = ViewBindings.findChildViewById(rootView, id);
      if (underlineIV == null) {
        break missingId;
      }

      return new ViewAboutTextBinding((LinearLayout) rootView, textTV, underlineIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
