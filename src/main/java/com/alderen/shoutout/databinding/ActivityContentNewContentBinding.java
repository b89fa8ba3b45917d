/*
 * Binds the activity_content_new_content layout. It inflates the layout or accepts an existing
 * tree, then resolves six required children by id: a Button, an EditText, a nested LinearLayout
 * and three TextViews. These are kept with the LinearLayout root in final fields. Both inflate
 * overloads finish in bind, so a binding exists only once all six were found; the first missing
 * one aborts with its resource name.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityContentNewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button14;

  @NonNull
  public final LinearLayout fileDetailsLL;

  @NonNull
  public final EditText filenameET;

  @NonNull
  public final TextView filesizeTV;

  @NonNull
  public final TextView filetypeTV;

  @NonNull
  public final TextView textView6;

  private ActivityContentNewContentBinding(@NonNull LinearLayout rootView, @NonNull Button button14,
      @NonNull LinearLayout fileDetailsLL, @NonNull EditText filenameET,
      @NonNull TextView filesizeTV, @NonNull TextView filetypeTV, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.button14 = button14;
    this.fileDetailsLL = fileDetailsLL;
    this.filenameET = filenameET;
    this.filesizeTV = filesizeTV;
    this.filetypeTV = filetypeTV;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. With attachToRoot false the
    // inflater returns the layout's root, which bind needs, and attachment follows only when
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentNewContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.button14;
      Button button14 = ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.fileDetails_LL;
      LinearLayout fileDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (fileDetailsLL == null) {
        break missingId;
      }

      id = R.id.filename_ET;
      EditText filenameET = ViewBindings.findChildViewById(rootView, id);
      if (filenameET == null) {
        break missingId;
      }

      id = R.id.filesize_TV;
      TextView filesizeTV = ViewBindings.findChildViewById(rootView, id);
      if (filesizeTV == null) {
        break missingId;
      }

      id = R.id.filetype_TV;
      TextView filetypeTV = ViewBindings.findChildViewById(rootView, id);
      if (filetypeTV == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // when all six children were found.
      return new ActivityContentNewContentBinding((LinearLayout) rootView, button14,
          fileDetailsLL, filenameET, filesizeTV, filetypeTV, textView6);
    }
    // id still holds the value set just before the failed lookup. For example, a tree with
    // button14 and fileDetails_LL but no filename_ET reports filename_ET, and the remaining three
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
