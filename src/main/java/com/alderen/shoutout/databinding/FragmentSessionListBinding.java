/*
 * Binds the session-list layout, a ConstraintLayout root holding a RecyclerView and a TextView for
 * the case where no data is found. inflate creates the view tree and passes it to bind, which
 * finds both children by id and fails fast with a NullPointerException naming the first one that
 * is absent. The resulting object only holds references; showing or hiding the empty-state text is
 * up to the caller.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class FragmentSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id no_data_found_textView; it sits alongside sessionsRV in the same root.
   */
  @NonNull
  public final TextView noDataFoundTextView;

  /**
   * Must be a RecyclerView or a subclass; any other view type with this id causes a
   * ClassCastException inside bind.
   */
  @NonNull
  public final RecyclerView sessionsRV;

  private FragmentSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noDataFoundTextView, @NonNull RecyclerView sessionsRV) {
    this.rootView = rootView;
    this.noDataFoundTextView = noDataFoundTextView;
    this.sessionsRV = sessionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The text view is looked up before the list, so when both are missing the error reports
    // no_data_found_textView.
    missingId: {
      id = R.id.no_data_found_textView;
      TextView noDataFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.sessions_RV;
      RecyclerView sessionsRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRV == null) {
        break missingId;
      }

      return new FragmentSessionListBinding((ConstraintLayout) rootView, noDataFoundTextView,
          sessionsRV);
    }
    // The id left over from the failed lookup becomes the resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
