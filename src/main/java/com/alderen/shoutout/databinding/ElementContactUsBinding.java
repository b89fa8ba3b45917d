/*
 * Binds the element_contact_us layout, a LinearLayout root with three TextViews: infoTop_TV,
 * name_TV and infoBottom_TV. inflate builds the tree and hands it to bind. bind finds each child
 * by id and throws a NullPointerException naming the first missing id, so a binding exists only
 * when all three views are present.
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

public final class ElementContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoBottomTV;

  @NonNull
  public final TextView infoTopTV;

  @NonNull
  public final TextView nameTV;

  private ElementContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView infoBottomTV,
      @NonNull TextView infoTopTV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.infoBottomTV = infoBottomTV;
    this.infoTopTV = infoTopTV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so layout params come from parent without adding to it; attachToParent
    // true adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.element_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run infoBottom_TV, then infoTop_TV, then name_TV; when break leaves the block, id
    // holds whichever one failed.
    missingId: {
      id = R.id.infoBottom_TV;
      TextView infoBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomTV == null) {
        break missingId;
      }

      id = R.id.infoTop_TV;
      TextView infoTopTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTopTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ElementContactUsBinding((LinearLayout) rootView, infoBottomTV, infoTopTV, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
