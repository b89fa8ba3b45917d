/*
 * Connects an ExhibitorRVAdapter.MyViewHolder to the four views of its row and later drops those
 * references. The constructor looks up each view by id in source, using the quoted field name in
 * any failure message. unbind clears the same four fields and can succeed only once per binding.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class ExhibitorRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExhibitorRVAdapter.MyViewHolder target;

  public ExhibitorRVAdapter$MyViewHolder_ViewBinding(ExhibitorRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from source or its view is not of the given
    // class, so the row layout must hold all four ids.
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.subtext_TV = Utils.findRequiredViewAsType(source, R.id.subtext_TV, "field 'subtext_TV'", TextView.class);
    target.sponsor_IV = Utils.findRequiredViewAsType(source, R.id.sponsor_IV, "field 'sponsor_IV'", ImageView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExhibitorRVAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_TV = null;
    target.subtext_TV = null;
    target.sponsor_IV = null;
    target.arrow_IV = null;
  }
}
