/*
 * Binds the content_note_create layout: a LinearLayout root with a note EditText and two
 * CheckBoxes. inflate builds the tree and hands it to bind, which resolves note_ET,
 * personalNote_CB and showNameNote_CB in that order. The holder is created only when all three
 * exist, so its fields are never null.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ContentNoteCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteET;

  @NonNull
  public final CheckBox personalNoteCB;

  @NonNull
  public final CheckBox showNameNoteCB;

  private ContentNoteCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText noteET,
      @NonNull CheckBox personalNoteCB, @NonNull CheckBox showNameNoteCB) {
    this.rootView = rootView;
    this.noteET = noteET;
    this.personalNoteCB = personalNoteCB;
    this.showNameNoteCB = showNameNoteCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root takes the parent's layout parameters. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_note_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoteCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.note_ET;
      EditText noteET = ViewBindings.findChildViewById(rootView, id);
      if (noteET == null) {
        break missingId;
      }

      // Each lookup reuses id, so after a miss it holds the ID that failed; if both check boxes
      // are missing, only personalNote_CB is named.
      id = R.id.personalNote_CB;
      CheckBox personalNoteCB = ViewBindings.findChildViewById(rootView, id);
      if (personalNoteCB == null) {
        break missingId;
      }

      id = R.id.showNameNote_CB;
      CheckBox showNameNoteCB = ViewBindings.findChildViewById(rootView, id);
      if (showNameNoteCB == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ContentNoteCreateBinding((LinearLayout) rootView, noteET, personalNoteCB,
          showNameNoteCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
