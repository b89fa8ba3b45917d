/*
 * Connects the eleven view fields of a TopicRVAdapter.MyViewHolder to the views with matching ids
 * in one inflated topic row, and later sets them all back to null. Each lookup is required and
 * typed. A row layout that lacks one of these ids, or holds a view of another class under it,
 * therefore fails when the binding is constructed rather than on first use. The target reference
 * is the only state: the constructor sets it, unbind clears it, and a second unbind throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class TopicRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TopicRVAdapter.MyViewHolder target;

  public TopicRVAdapter$MyViewHolder_ViewBinding(TopicRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
    target.topic_TV = Utils.findRequiredViewAsType(source, R.id.topic_TV, "field 'topic_TV'", TextView.class);
    target.description_TV = Utils.findRequiredViewAsType(source, R.id.description_TV, "field 'description_TV'", TextView.class);
    target.chairperson_TV = Utils.findRequiredViewAsType(source, R.id.chairperson_TV, "field 'chairperson_TV'", TextView.class);
    target.panelist_TV = Utils.findRequiredViewAsType(source, R.id.panelist_TV, "field 'panelist_TV'", TextView.class);
    target.moderator_TV = Utils.findRequiredViewAsType(source, R.id.moderator_TV, "field 'moderator_TV'", TextView.class);
    target.coordinator_TV = Utils.findRequiredViewAsType(source, R.id.coordinator_TV, "field 'coordinator_TV'", TextView.class);
    target.feedback_IV = Utils.findRequiredViewAsType(source, R.id.feedback_IV, "field 'feedback_IV'", ImageView.class);
    // abstract_LL is bound as a LinearLayout container, separately from the abstract_B button.
    target.abstract_LL = Utils.findRequiredViewAsType(source, R.id.abstract_LL, "field 'abstract_LL'", LinearLayout.class);
    target.abstract_B = Utils.findRequiredViewAsType(source, R.id.abstract_B, "field 'abstract_B'", Button.class);
    target.ppt_B = Utils.findRequiredViewAsType(source, R.id.ppt_B, "field 'ppt_B'", Button.class);
  }

  @Override
  public void unbind() {
    TopicRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared so the holder no longer references the row's views after unbinding.
    target.favourite_IV = null;
    target.topic_TV = null;
    target.description_TV = null;
    target.chairperson_TV = null;
    target.panelist_TV = null;
    target.moderator_TV = null;
    target.coordinator_TV = null;
    target.feedback_IV = null;
    target.abstract_LL = null;
    target.abstract_B = null;
    target.ppt_B = null;
  }
}
