/*
 * Binds activity_session_expandable_list_content: a RelativeLayout root holding an error message
 * TextView, an ExpandableListView, and a sort row with its Spinner. Both inflate methods inflate
 * the layout unattached, add it to the parent on request, and hand it to bind. bind checks that
 * all four children exist and only then builds the binding; otherwise it names the first absent
 * one in a NullPointerException.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySessionExpandableListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, it is assigned once in the constructor and is never null,
   * because bind refuses to construct without it.
   */
  @NonNull
  public final TextView errorMsgTV;

  @NonNull
  public final ExpandableListView sessionsELV;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final Spinner sortS;

  private ActivitySessionExpandableListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMsgTV, @NonNull ExpandableListView sessionsELV,
      @NonNull LinearLayout sortLL, @NonNull Spinner sortS) {
    this.rootView = rootView;
    this.errorMsgTV = errorMsgTV;
    this.sessionsELV = sessionsELV;
    this.sortLL = sortLL;
    this.sortS = sortS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionExpandableListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionExpandableListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. The parent, when given, only supplies layout params here and is attached to below.
    View root = inflater.inflate(R.layout.activity_session_expandable_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionExpandableListContentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Checked first, so if both errorMsg_TV and sort_S are absent, the exception names
      // errorMsg_TV.
      id = R.id.errorMsg_TV;
      TextView errorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTV == null) {
        break missingId;
      }

      id = R.id.sessions_ELV;
      ExpandableListView sessionsELV = ViewBindings.findChildViewById(rootView, id);
      if (sessionsELV == null) {
        break missingId;
      }

      id = R.id.sort_LL;
      LinearLayout sortLL = ViewBindings.findChildViewById(rootView, id);
      if (sortLL == null) {
        break missingId;
      }

      id = R.id.sort_S;
      Spinner sortS = ViewBindings.findChildViewById(rootView, id);
      if (sortS == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after all four
      // lookups have succeeded.
      return new ActivitySessionExpandableListContentBinding((RelativeLayout) rootView, errorMsgTV,
          sessionsELV, sortLL, sortS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
