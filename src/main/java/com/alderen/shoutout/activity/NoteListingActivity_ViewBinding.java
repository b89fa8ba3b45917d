/*
 * ButterKnife view binding for NoteListingActivity. The constructor looks up the two section
 * labels, the two RecyclerViews and the floating action button by id under the given root, or
 * under the window's decor view, and assigns them to the activity's fields. Each lookup fails if
 * the view is absent or of the wrong type. unbind clears all five fields and can run only once.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NoteListingActivity_ViewBinding implements Unbinder {
  private NoteListingActivity target;

  public NoteListingActivity_ViewBinding(NoteListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteListingActivity_ViewBinding(NoteListingActivity target, View source) {
    this.target = target;

    target.eventNoteLabel_TV = Utils.findRequiredViewAsType(source, R.id.eventNoteLabel_TV, "field 'eventNoteLabel_TV'", TextView.class);
    target.sessionNoteLabel_TV = Utils.findRequiredViewAsType(source, R.id.sessionNoteLabel_TV, "field 'sessionNoteLabel_TV'", TextView.class);
    target.eventNote_RV = Utils.findRequiredViewAsType(source, R.id.eventNote_RV, "field 'eventNote_RV'", RecyclerView.class);
    target.sessionNote_RV = Utils.findRequiredViewAsType(source, R.id.sessionNote_RV, "field 'sessionNote_RV'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    NoteListingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventNoteLabel_TV = null;
    target.sessionNoteLabel_TV = null;
    target.eventNote_RV = null;
    target.sessionNote_RV = null;
    target.fab = null;
  }
}
