/*
 * Connects five views of EventLoginTabActivity's window to its fields and clears them again. The
 * views are an EditText, a TabLayout, a ViewPager, a TextView and a LinearLayout. unbind can run
 * only once.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.tabs.TabLayout;

public class EventLoginTabActivity_ViewBinding implements Unbinder {
  private EventLoginTabActivity target;

  public EventLoginTabActivity_ViewBinding(EventLoginTabActivity target) {
    // The lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EventLoginTabActivity_ViewBinding(EventLoginTabActivity target, View source) {
    this.target = target;

    target.eventId_ET = Utils.findRequiredViewAsType(source, R.id.eventId_ET, "field 'eventId_ET'", EditText.class);
    // The ids do not always match the field names: tabs fills tabLayout and viewpager fills
    // viewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.shoutout_TV = Utils.findRequiredViewAsType(source, R.id.shoutout_TV, "field 'shoutout_TV'", TextView.class);
    // The view with id parent_LL is fetched as a LinearLayout and stored in relativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.parent_LL, "field 'relativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventLoginTabActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventId_ET = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.shoutout_TV = null;
    target.relativeLayout = null;
  }
}
