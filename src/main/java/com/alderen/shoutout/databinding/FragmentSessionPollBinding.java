/*
 * Wraps the poll layout, whose RelativeLayout root must contain a RecyclerView with id poll_RV.
 * inflate builds the tree and defers to bind, which looks up that single child. If the child is
 * absent, bind throws a NullPointerException naming the id; if the root is not a RelativeLayout,
 * the cast throws a ClassCastException.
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

public final class FragmentSessionPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view exposed; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView pollRV;

  private FragmentSessionPollBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pollRV) {
    this.rootView = rootView;
    this.pollRV = pollRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.fragment_session_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any break means poll_RV was not found, and id already holds it for the
    // message below.
    missingId: {
      id = R.id.poll_RV;
      RecyclerView pollRV = ViewBindings.findChildViewById(rootView, id);
      if (pollRV == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type.
      return new FragmentSessionPollBinding((RelativeLayout) rootView, pollRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
