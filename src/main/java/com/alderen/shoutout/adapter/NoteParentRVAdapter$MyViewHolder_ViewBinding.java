/*
 * Looks up each view that a note row's holder needs by its resource id in the inflated row and
 * stores it in the holder's matching field. On unbind it clears those fields again. The
 * constructor fills the fields once. unbind may run only once: after it, the binding keeps no
 * reference to the holder, and a second call throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class NoteParentRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, so a repeated unbind can be
   * detected.
   */
  private NoteParentRVAdapter.MyViewHolder target;

  public NoteParentRVAdapter$MyViewHolder_ViewBinding(NoteParentRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong class throws at bind time,
    // naming the quoted field in the message, instead of leaving a null field for onBindViewHolder
    // to hit later.
    target.elementNote_LL = Utils.findRequiredViewAsType(source, R.id.elementNote_LL, "field 'elementNote_LL'", LinearLayout.class);
    target.heading_TV = Utils.findRequiredViewAsType(source, R.id.heading_TV, "field 'heading_TV'", TextView.class);
    target.layout_heading_TV = Utils.findRequiredViewAsType(source, R.id.layout_heading_TV, "field 'layout_heading_TV'", LinearLayout.class);
    target.layout_authorName_TV = Utils.findRequiredViewAsType(source, R.id.layout_authorName_TV, "field 'layout_authorName_TV'", LinearLayout.class);
    target.details_TV = Utils.findRequiredViewAsType(source, R.id.details_TV, "field 'details_TV'", TextView.class);
    target.authorName_TV = Utils.findRequiredViewAsType(source, R.id.authorName_TV, "field 'authorName_TV'", TextView.class);
    target.likeCount_TV = Utils.findRequiredViewAsType(source, R.id.likeCount_TV, "field 'likeCount_TV'", TextView.class);
    target.commentCount_TV = Utils.findRequiredViewAsType(source, R.id.commentCount_TV, "field 'commentCount_TV'", TextView.class);
    target.likeNote_TV = Utils.findRequiredViewAsType(source, R.id.likeNote_TV, "field 'likeNote_TV'", TextView.class);
    target.comment_TV = Utils.findRequiredViewAsType(source, R.id.comment_TV, "field 'comment_TV'", TextView.class);
    target.optionMenuIcon_TV = Utils.findRequiredViewAsType(source, R.id.optionMenuIcon_TV, "field 'optionMenuIcon_TV'", TextView.class);
    target.comment_LL = Utils.findRequiredViewAsType(source, R.id.comment_LL, "field 'comment_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoteParentRVAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes this method one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // is still referenced.
    target.elementNote_LL = null;
    target.heading_TV = null;
    target.layout_heading_TV = null;
    target.layout_authorName_TV = null;
    target.details_TV = null;
    target.authorName_TV = null;
    target.likeCount_TV = null;
    target.commentCount_TV = null;
    target.likeNote_TV = null;
    target.comment_TV = null;
    target.optionMenuIcon_TV = null;
    target.comment_LL = null;
  }
}
