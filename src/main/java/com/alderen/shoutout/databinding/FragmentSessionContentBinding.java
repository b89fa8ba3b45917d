/*
 * Wraps the fragment_session_content layout, a RelativeLayout root around a RecyclerView with ID
 * content_RV. inflate builds the layout and passes it to bind. bind looks up the RecyclerView
 * among the root's children and throws a NullPointerException naming content_RV if it is absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class FragmentSessionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRV;

  private FragmentSessionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRV) {
    this.rootView = rootView;
    this.contentRV = contentRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the
    // RelativeLayout itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_RV;
      // The RecyclerView is looked up as a child and is not taken from the root, so a layout whose
      // top view is the list itself would fail this lookup.
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new FragmentSessionContentBinding((RelativeLayout) rootView, contentRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
