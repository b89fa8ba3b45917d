/*
 * Binds the content_event layout: a NestedScrollView root holding a TextView named asdasd, a
 * CardView and two RecyclerViews. inflate builds the tree and passes it to bind, which looks the
 * four views up in a fixed order. The holder is built only when every one is present, and callers
 * then reach the views through public final fields and getRoot.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentEventBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView asdasd;

  /**
   * eventQCPCV and eventQCPRV are each found by their own ID at any depth under the root, so
   * binding does not depend on how they are nested.
   */
  @NonNull
  public final CardView eventQCPCV;

  @NonNull
  public final RecyclerView eventQCPRV;

  @NonNull
  public final RecyclerView sessionDaysRV;

  private ContentEventBinding(@NonNull NestedScrollView rootView, @NonNull TextView asdasd,
      @NonNull CardView eventQCPCV, @NonNull RecyclerView eventQCPRV,
      @NonNull RecyclerView sessionDaysRV) {
    this.rootView = rootView;
    this.asdasd = asdasd;
    this.eventQCPCV = eventQCPCV;
    this.eventQCPRV = eventQCPRV;
    this.sessionDaysRV = sessionDaysRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as the root is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.content_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If asdasd is missing, none of the later lookups run, and the message names asdasd even when
    // other views are missing too.
    missingId: {
      id = R.id.asdasd;
      TextView asdasd = ViewBindings.findChildViewById(rootView, id);
      if (asdasd == null) {
        break missingId;
      }

      id = R.id.eventQCP_CV;
      CardView eventQCPCV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPCV == null) {
        break missingId;
      }

      id = R.id.eventQCP_RV;
      RecyclerView eventQCPRV = ViewBindings.findChildViewById(rootView, id);
      if (eventQCPRV == null) {
        break missingId;
      }

      id = R.id.sessionDays_RV;
      RecyclerView sessionDaysRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionDaysRV == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a NestedScrollView or the
      // cast throws.
      return new ContentEventBinding((NestedScrollView) rootView, asdasd, eventQCPCV, eventQCPRV,
          sessionDaysRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
