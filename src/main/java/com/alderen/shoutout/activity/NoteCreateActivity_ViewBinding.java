/*
 * ButterKnife view binding for NoteCreateActivity. The constructor looks up the note text field
 * and both checkboxes by id under the given root, or under the window's decor view, and assigns
 * them to the activity's fields; unbind clears the fields again.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class NoteCreateActivity_ViewBinding implements Unbinder {
  private NoteCreateActivity target;

  public NoteCreateActivity_ViewBinding(NoteCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteCreateActivity_ViewBinding(NoteCreateActivity target, View source) {
    this.target = target;

    target.note_ET = Utils.findRequiredViewAsType(source, R.id.note_ET, "field 'note_ET'", EditText.class);
    target.showNameNote_CB = Utils.findRequiredViewAsType(source, R.id.showNameNote_CB, "field 'showNameNote_CB'", CheckBox.class);
    target.personalNote_CB = Utils.findRequiredViewAsType(source, R.id.personalNote_CB, "field 'personalNote_CB'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NoteCreateActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note_ET = null;
    target.showNameNote_CB = null;
    target.personalNote_CB = null;
  }
}
