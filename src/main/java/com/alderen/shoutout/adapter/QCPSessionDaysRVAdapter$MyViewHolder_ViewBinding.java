/*
 * Connects the four views of a QCPSessionDaysRVAdapter day-row holder to their layout ids and
 * clears them again. The constructor fills the holder's fields from the inflated row. unbind may
 * be called once, after which the holder no longer refers to those views.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QCPSessionDaysRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QCPSessionDaysRVAdapter.MyViewHolder target;

  public QCPSessionDaysRVAdapter$MyViewHolder_ViewBinding(QCPSessionDaysRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field (the string argument) if the row has no
    // view with that id, or if the view is of another type.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.subTitle_TV = Utils.findRequiredViewAsType(source, R.id.subTitle_TV, "field 'subTitle_TV'", TextView.class);
    target.subSubTitle_TV = Utils.findRequiredViewAsType(source, R.id.subSubTitle_TV, "field 'subSubTitle_TV'", TextView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
  }

  @Override
  public void unbind() {
    QCPSessionDaysRVAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.subTitle_TV = null;
    target.subSubTitle_TV = null;
    target.arrow_IV = null;
  }
}
