/*
 * Connects the views of a QCPSingleDaySessionsRVAdapter row holder to their layout ids and
 * releases them again: the clickable header layout, three text views and the nested list. The
 * constructor fills each field from the row view, and unbind clears them once.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QCPSingleDaySessionsRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QCPSingleDaySessionsRVAdapter.MyViewHolder target;

  public QCPSingleDaySessionsRVAdapter$MyViewHolder_ViewBinding(QCPSingleDaySessionsRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row has no view with that id, or if
    // the view is of another type.
    target.text_LL = Utils.findRequiredViewAsType(source, R.id.text_LL, "field 'text_LL'", LinearLayout.class);
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.subTitle_TV = Utils.findRequiredViewAsType(source, R.id.subTitle_TV, "field 'subTitle_TV'", TextView.class);
    target.subSubTitle_TV = Utils.findRequiredViewAsType(source, R.id.subSubTitle_TV, "field 'subSubTitle_TV'", TextView.class);
    target.qcp_RV = Utils.findRequiredViewAsType(source, R.id.qcp_RV, "field 'qcp_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QCPSingleDaySessionsRVAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_LL = null;
    target.title_TV = null;
    target.subTitle_TV = null;
    target.subSubTitle_TV = null;
    target.qcp_RV = null;
  }
}
