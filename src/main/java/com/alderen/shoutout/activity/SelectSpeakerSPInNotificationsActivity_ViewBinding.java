/*
 * ButterKnife binding that looks up the search box and list views by id and assigns them to the
 * activity's fields; unbind clears them again.
 */
package com.alderen.shoutout.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SelectSpeakerSPInNotificationsActivity_ViewBinding implements Unbinder {
  private SelectSpeakerSPInNotificationsActivity target;

  public SelectSpeakerSPInNotificationsActivity_ViewBinding(
      SelectSpeakerSPInNotificationsActivity target) {
    // Without an explicit view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSpeakerSPInNotificationsActivity_ViewBinding(
      SelectSpeakerSPInNotificationsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or the view has another type.
    target.text_SV = Utils.findRequiredViewAsType(source, R.id.text_SV, "field 'text_SV'", SearchView.class);
    target.sessions_RV = Utils.findRequiredViewAsType(source, R.id.sessions_RV, "field 'sessions_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSpeakerSPInNotificationsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_SV = null;
    target.sessions_RV = null;
  }
}
