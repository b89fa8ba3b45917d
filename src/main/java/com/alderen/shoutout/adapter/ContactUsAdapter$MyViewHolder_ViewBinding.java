/*
 * Binds the five text views and three layout containers of a contact row into a
 * ContactUsAdapter.MyViewHolder, each looked up by resource id with a required-type check. unbind
 * nulls them all. The target reference is cleared first, so unbind succeeds once per binding and a
 * repeat call throws IllegalStateException.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class ContactUsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContactUsAdapter.MyViewHolder target;

  public ContactUsAdapter$MyViewHolder_ViewBinding(ContactUsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.infoTop_TV = Utils.findRequiredViewAsType(source, R.id.infoTop_TV, "field 'infoTop_TV'", TextView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.infoBottom_TV = Utils.findRequiredViewAsType(source, R.id.infoBottom_TV, "field 'infoBottom_TV'", TextView.class);
    target.phoneNumber_TV = Utils.findRequiredViewAsType(source, R.id.phoneNumber_TV, "field 'phoneNumber_TV'", TextView.class);
    target.email_TV = Utils.findRequiredViewAsType(source, R.id.email_TV, "field 'email_TV'", TextView.class);
    // The row containers are bound as LinearLayout, so the layout must declare them with that type
    // or binding throws.
    target.email_LL = Utils.findRequiredViewAsType(source, R.id.email_LL, "field 'email_LL'", LinearLayout.class);
    target.phoneNumber_LL = Utils.findRequiredViewAsType(source, R.id.phoneNumber_LL, "field 'phoneNumber_LL'", LinearLayout.class);
    target.whatsapp_LL = Utils.findRequiredViewAsType(source, R.id.whatsapp_LL, "field 'whatsapp_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactUsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTop_TV = null;
    target.name_TV = null;
    target.infoBottom_TV = null;
    target.phoneNumber_TV = null;
    target.email_TV = null;
    target.email_LL = null;
    target.phoneNumber_LL = null;
    target.whatsapp_LL = null;
  }
}
