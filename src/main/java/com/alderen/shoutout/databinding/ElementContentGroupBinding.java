/*
 * Binds the element_content_group layout, a LinearLayout root holding sessionName_TV; bind looks
 * up that single child and throws a NullPointerException naming its id when it is absent.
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

public final class ElementContentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionNameTV;

  private ElementContentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sessionNameTV) {
    this.rootView = rootView;
    this.sessionNameTV = sessionNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementContentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.element_content_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentGroupBinding bind(@NonNull View rootView) {
    // With only one lookup, the check and the error are written inline, without the labeled block
    // the other bindings use.
    int id = R.id.sessionName_TV;
    TextView sessionNameTV = ViewBindings.findChildViewById(rootView, id);
    if (sessionNameTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting rootView requires a LinearLayout root; any other type throws ClassCastException.
    return new ElementContentGroupBinding((LinearLayout) rootView, sessionNameTV);
  }
}
