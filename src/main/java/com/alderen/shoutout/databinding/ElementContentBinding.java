/*
 * Binds the element_content layout: a RelativeLayout root with download_IV, filetype_IV, file_LL,
 * filename_TV and filesize_TV. inflate creates the tree, and bind resolves the five children by
 * id, throwing a NullPointerException that names the first absent one. The root is exposed twice,
 * through getRoot and through elementContentRV, which refer to the same object.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadIV;

  /**
   * This is not a separate child: bind assigns the cast root here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout elementContentRV;

  @NonNull
  public final LinearLayout fileLL;

  @NonNull
  public final TextView filenameTV;

  @NonNull
  public final TextView filesizeTV;

  @NonNull
  public final ImageView filetypeIV;

  private ElementContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downloadIV,
      @NonNull RelativeLayout elementContentRV, @NonNull LinearLayout fileLL,
      @NonNull TextView filenameTV, @NonNull TextView filesizeTV, @NonNull ImageView filetypeIV) {
    this.rootView = rootView;
    this.downloadIV = downloadIV;
    this.elementContentRV = elementContentRV;
    this.fileLL = fileLL;
    this.filenameTV = filenameTV;
    this.filesizeTV = filesizeTV;
    this.filetypeIV = filetypeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation does not attach; addView below attaches only when requested and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the break leaves it holding the id that was not
    // found.
    missingId: {
      id = R.id.download_IV;
      ImageView downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it, so no null check follows; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout elementContentRV = (RelativeLayout) rootView;

      id = R.id.file_LL;
      LinearLayout fileLL = ViewBindings.findChildViewById(rootView, id);
      if (fileLL == null) {
        break missingId;
      }

      id = R.id.filename_TV;
      TextView filenameTV = ViewBindings.findChildViewById(rootView, id);
      if (filenameTV == null) {
        break missingId;
      }

      id = R.id.filesize_TV;
      TextView filesizeTV = ViewBindings.findChildViewById(rootView, id);
      if (filesizeTV == null) {
        break missingId;
      }

      id = R.id.filetype_IV;
      ImageView filetypeIV = ViewBindings.findChildViewById(rootView, id);
      if (filetypeIV == null) {
        break missingId;
      }

      return new ElementContentBinding((RelativeLayout) rootView, downloadIV, elementContentRV,
          fileLL, filenameTV, filesizeTV, filetypeIV);
    }
    // getResourceName gives the readable resource name of the failing id, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
