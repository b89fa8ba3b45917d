/*
 * Connects the three text views of a QCPSessionRVAdapter row holder to their layout ids and
 * releases them again. The constructor looks up each view and fails with an error naming the field
 * if an id is absent or has another type. unbind nulls the fields once and throws on a second
 * call.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QCPSessionRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QCPSessionRVAdapter.MyViewHolder target;

  public QCPSessionRVAdapter$MyViewHolder_ViewBinding(QCPSessionRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.subTitle_TV = Utils.findRequiredViewAsType(source, R.id.subTitle_TV, "field 'subTitle_TV'", TextView.class);
    target.subSubTitle_TV = Utils.findRequiredViewAsType(source, R.id.subSubTitle_TV, "field 'subSubTitle_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    QCPSessionRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.subTitle_TV = null;
    target.subSubTitle_TV = null;
  }
}
