/*
 * Binds the WhatsApp link layout, whose root is a LinearLayout, to typed fields for an image view,
 * a text view and that root. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves the two children by id and throws, naming the missing id, if either is
 * absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewWhatsappUriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView whatsappIV;

  @NonNull
  public final LinearLayout whatsappLL;

  @NonNull
  public final TextView whatsappTV;

  private ViewWhatsappUriBinding(@NonNull LinearLayout rootView, @NonNull ImageView whatsappIV,
      @NonNull LinearLayout whatsappLL, @NonNull TextView whatsappTV) {
    this.rootView = rootView;
    this.whatsappIV = whatsappIV;
    this.whatsappLL = whatsappLL;
    this.whatsappTV = whatsappTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhatsappUriBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhatsappUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by the addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_whatsapp_uri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhatsappUriBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block with id naming the missing view.
    missingId: {
      id = R.id.whatsapp_IV;
      ImageView whatsappIV = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIV == null) {
        break missingId;
      }

      // whatsappLL is the root itself, not a looked-up child, so it needs no id and cannot be
      // missing; rootView and whatsappLL hold the same object.
      LinearLayout whatsappLL = (LinearLayout) rootView;

      id = R.id.whatsapp_TV;
      TextView whatsappTV = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTV == null) {
        break missingId;
      }

      return new ViewWhatsappUriBinding((LinearLayout) rootView, whatsappIV, whatsappLL,
          whatsappTV);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
