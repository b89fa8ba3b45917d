/*
 * Binds the note layout. bind resolves eleven children under a LinearLayout root: author, heading,
 * details, like and comment views plus an option icon. It stops at the first absent one with a
 * NullPointerException naming it. elementNoteLL is not looked up at all; it is the root itself, so
 * the binding holds the root twice. inflate builds the tree and routes it through the same bind
 * checks.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementNoteParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorNameTV;

  @NonNull
  public final TextView commentCountTV;

  @NonNull
  public final LinearLayout commentLL;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final TextView detailsTV;

  /**
   * This is the same object as rootView, stored under its own name.
   */
  @NonNull
  public final LinearLayout elementNoteLL;

  @NonNull
  public final TextView headingTV;

  /**
   * If the view found under this id is not a LinearLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAuthorNameTV;

  @NonNull
  public final LinearLayout layoutHeadingTV;

  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final TextView likeNoteTV;

  @NonNull
  public final TextView optionMenuIconTV;

  private ElementNoteParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorNameTV, @NonNull TextView commentCountTV,
      @NonNull LinearLayout commentLL, @NonNull TextView commentTV, @NonNull TextView detailsTV,
      @NonNull LinearLayout elementNoteLL, @NonNull TextView headingTV,
      @NonNull LinearLayout layoutAuthorNameTV, @NonNull LinearLayout layoutHeadingTV,
      @NonNull TextView likeCountTV, @NonNull TextView likeNoteTV,
      @NonNull TextView optionMenuIconTV) {
    this.rootView = rootView;
    this.authorNameTV = authorNameTV;
    this.commentCountTV = commentCountTV;
    this.commentLL = commentLL;
    this.commentTV = commentTV;
    this.detailsTV = detailsTV;
    this.elementNoteLL = elementNoteLL;
    this.headingTV = headingTV;
    this.layoutAuthorNameTV = layoutAuthorNameTV;
    this.layoutHeadingTV = layoutHeadingTV;
    this.likeCountTV = likeCountTV;
    this.likeNoteTV = likeNoteTV;
    this.optionMenuIconTV = optionMenuIconTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNoteParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.element_note_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNoteParentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one in that sequence.
    // For example, if heading_TV and likeCount_TV are both absent, heading_TV is named.
    missingId: {
      id = R.id.authorName_TV;
      // findChildViewById searches the root's descendants and yields null, not an exception, when
      // the id is absent.
      TextView authorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTV == null) {
        break missingId;
      }

      id = R.id.commentCount_TV;
      TextView commentCountTV = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTV == null) {
        break missingId;
      }

      id = R.id.comment_LL;
      LinearLayout commentLL = ViewBindings.findChildViewById(rootView, id);
      if (commentLL == null) {
        break missingId;
      }

      id = R.id.comment_TV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.details_TV;
      TextView detailsTV = ViewBindings.findChildViewById(rootView, id);
      if (detailsTV == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps details_TV's value. This cast cannot trigger the
      // break; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout elementNoteLL = (LinearLayout) rootView;

      id = R.id.heading_TV;
      TextView headingTV = ViewBindings.findChildViewById(rootView, id);
      if (headingTV == null) {
        break missingId;
      }

      id = R.id.layout_authorName_TV;
      LinearLayout layoutAuthorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorNameTV == null) {
        break missingId;
      }

      id = R.id.layout_heading_TV;
      LinearLayout layoutHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadingTV == null) {
        break missingId;
      }

      id = R.id.likeCount_TV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.likeNote_TV;
      TextView likeNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (likeNoteTV == null) {
        break missingId;
      }

      id = R.id.optionMenuIcon_TV;
      TextView optionMenuIconTV = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuIconTV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is passed twice, once as rootView
      // and once as elementNoteLL.
      return new ElementNoteParentBinding((LinearLayout) rootView, authorNameTV, commentCountTV,
          commentLL, commentTV, detailsTV, elementNoteLL, headingTV, layoutAuthorNameTV,
          layoutHeadingTV, likeCountTV, likeNoteTV, optionMenuIconTV);
    }
    // getResourceName maps the failing id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
