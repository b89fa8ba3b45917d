/*
 * Binds the activity_note_comment_content layout: a LinearLayout root holding a button, a text
 * field and a text view. inflate creates the tree and defers to bind, which finds the three
 * children by id in a fixed order and throws on the first one missing, so an instance exists only
 * with every field set.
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

public final class ActivityNoteCommentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button5;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final TextView commentTV;

  /**
   * Same object as the root: bind assigns the cast rootView here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout contentQuestionReply;

  private ActivityNoteCommentContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button button5, @NonNull EditText commentET, @NonNull TextView commentTV,
      @NonNull LinearLayout contentQuestionReply) {
    this.rootView = rootView;
    this.button5 = button5;
    this.commentET = commentET;
    this.commentTV = commentTV;
    this.contentQuestionReply = contentQuestionReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is this layout's root; a true flag
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_note_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCommentContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the failing lookup; if comment_ET is absent, id still
    // holds R.id.comment_ET and comment_TV is never searched.
    missingId: {
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.comment_ET;
      EditText commentET = ViewBindings.findChildViewById(rootView, id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.comment_TV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      LinearLayout contentQuestionReply = (LinearLayout) rootView;

      return new ActivityNoteCommentContentBinding((LinearLayout) rootView, button5, commentET,
          commentTV, contentQuestionReply);
    }
    // getResourceName maps the id back to a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
