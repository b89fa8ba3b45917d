/*
 * Fills the four view fields of QCPDaddyActivity from its layout, and unbind clears them again.
 * The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. findRequiredViewAsType fails if an id is missing or the view has a different
 * type.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QCPDaddyActivity_ViewBinding implements Unbinder {
  private QCPDaddyActivity target;

  public QCPDaddyActivity_ViewBinding(QCPDaddyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QCPDaddyActivity_ViewBinding(QCPDaddyActivity target, View source) {
    this.target = target;

    target.eventQCPTitle_TV = Utils.findRequiredViewAsType(source, R.id.eventQCPTitle_TV, "field 'eventQCPTitle_TV'", TextView.class);
    target.eventQCP_RV = Utils.findRequiredViewAsType(source, R.id.eventQCP_RV, "field 'eventQCP_RV'", RecyclerView.class);
    target.eventQCP_CV = Utils.findRequiredViewAsType(source, R.id.eventQCP_CV, "field 'eventQCP_CV'", CardView.class);
    target.sessionDays_RV = Utils.findRequiredViewAsType(source, R.id.sessionDays_RV, "field 'sessionDays_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QCPDaddyActivity target = this.target;
    // target is set to null on the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventQCPTitle_TV = null;
    target.eventQCP_RV = null;
    target.eventQCP_CV = null;
    target.sessionDays_RV = null;
  }
}
