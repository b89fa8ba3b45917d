/*
 * Binds the view_new_option_for_poll layout, a RelativeLayout holding an EditText and an
 * ImageButton, to typed fields. inflate builds the tree and delegates to bind, which looks up the
 * two children by id and treats the root itself as pollRL. A missing child ends in a
 * NullPointerException naming its resource id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewNewOptionForPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText pollET;

  @NonNull
  public final ImageButton pollIB;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout pollRL;

  private ViewNewOptionForPollBinding(@NonNull RelativeLayout rootView, @NonNull EditText pollET,
      @NonNull ImageButton pollIB, @NonNull RelativeLayout pollRL) {
    this.rootView = rootView;
    this.pollET = pollET;
    this.pollIB = pollIB;
    this.pollRL = pollRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewOptionForPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewOptionForPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_option_for_poll, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewOptionForPollBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked, because the third field is the root and needs no lookup. If
    // poll_ET is missing, the break fires before poll_IB is tried, so the message names poll_ET.
    missingId: {
      id = R.id.poll_ET;
      EditText pollET = ViewBindings.findChildViewById(rootView, id);
      if (pollET == null) {
        break missingId;
      }

      id = R.id.poll_IB;
      ImageButton pollIB = ViewBindings.findChildViewById(rootView, id);
      if (pollIB == null) {
        break missingId;
      }

      RelativeLayout pollRL = (RelativeLayout) rootView;

      return new ViewNewOptionForPollBinding((RelativeLayout) rootView, pollET, pollIB, pollRL);
    }
    // Reports the id by resource name, for example "com.alderen.shoutout:id/poll_IB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
