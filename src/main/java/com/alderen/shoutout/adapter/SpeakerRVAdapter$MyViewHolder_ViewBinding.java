/*
 * Fills a SpeakerRVAdapter row holder's name, designation and organization text, profile image and
 * favourite star from the row view when ButterKnife.bind runs in the holder's constructor; unbind
 * clears them.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpeakerRVAdapter.MyViewHolder target;

  @UiThread
  public SpeakerRVAdapter$MyViewHolder_ViewBinding(SpeakerRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type; the
    // quoted text names the field in the error.
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.orgDesg_TV = Utils.findRequiredViewAsType(source, R.id.orgDesg_TV, "field 'orgDesg_TV'", TextView.class);
    target.profileImage_CIV = Utils.findRequiredViewAsType(source, R.id.profileImage_CIV, "field 'profileImage_CIV'", CircleImageView.class);
    target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running again. @CallSuper requires any overriding subclass to call this.
    SpeakerRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_TV = null;
    target.orgDesg_TV = null;
    target.profileImage_CIV = null;
    target.favourite_IV = null;
  }
}
