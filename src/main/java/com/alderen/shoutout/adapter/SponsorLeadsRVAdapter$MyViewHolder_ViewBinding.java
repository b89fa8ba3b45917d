/*
 * Fills a SponsorLeadsRVAdapter row holder's name, phone and email text and their containing
 * layouts from the row view when ButterKnife.bind runs in the holder's constructor; unbind clears
 * them.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SponsorLeadsRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SponsorLeadsRVAdapter.MyViewHolder target;

  @UiThread
  public SponsorLeadsRVAdapter$MyViewHolder_ViewBinding(SponsorLeadsRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, naming the field by the quoted
    // text.
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.phoneNumber_TV = Utils.findRequiredViewAsType(source, R.id.phoneNumber_TV, "field 'phoneNumber_TV'", TextView.class);
    target.email_TV = Utils.findRequiredViewAsType(source, R.id.email_TV, "field 'email_TV'", TextView.class);
    target.email_LL = Utils.findRequiredViewAsType(source, R.id.email_LL, "field 'email_LL'", LinearLayout.class);
    target.phoneNumber_LL = Utils.findRequiredViewAsType(source, R.id.phoneNumber_LL, "field 'phoneNumber_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind throws. @CallSuper obliges any
    // overriding subclass to call this.
    SponsorLeadsRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.name_TV = null;
    target.phoneNumber_TV = null;
    target.email_TV = null;
    target.email_LL = null;
    target.phoneNumber_LL = null;
  }
}
