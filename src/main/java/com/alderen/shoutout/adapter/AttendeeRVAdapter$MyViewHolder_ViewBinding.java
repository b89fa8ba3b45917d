/*
 * Binds the three views of an attendee row into an AttendeeRVAdapter.MyViewHolder, each looked up
 * by resource id with a required-type check, and nulls them again on unbind. The target reference
 * is cleared first, so unbind succeeds once per binding and a second call throws
 * IllegalStateException.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttendeeRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttendeeRVAdapter.MyViewHolder target;

  public AttendeeRVAdapter$MyViewHolder_ViewBinding(AttendeeRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.profileImage_CIV = Utils.findRequiredViewAsType(source, R.id.profileImage_CIV, "field 'profileImage_CIV'", CircleImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.orgDesg_TV = Utils.findRequiredViewAsType(source, R.id.orgDesg_TV, "field 'orgDesg_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendeeRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage_CIV = null;
    target.name_TV = null;
    target.orgDesg_TV = null;
  }
}
