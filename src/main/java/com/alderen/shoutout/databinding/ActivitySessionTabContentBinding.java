/*
 * Binds activity_session_tab_content: a LinearLayout root holding a date TextView, a ProgressBar,
 * a TabLayout and a ViewPager. Inflation goes through inflate to bind, or a caller passes an
 * existing root to bind directly. bind resolves the four children in order and constructs the
 * binding only when all of them are present.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySessionTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tabs and viewpager are separate views here, and nothing in this class links the tab strip to
   * the pager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySessionTabContentBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTV,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching to the
    // parent, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_session_tab_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionTabContentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // The check order decides which ID is reported. With date_TV present and both progress_bar
      // and tabs absent, id stops at R.id.progress_bar.
      id = R.id.date_TV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails only after all four
      // children were found.
      return new ActivitySessionTabContentBinding((LinearLayout) rootView, dateTV, progressBar,
          tabs, viewpager);
    }
    // Names the first missing ID, e.g. "com.alderen.shoutout:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
