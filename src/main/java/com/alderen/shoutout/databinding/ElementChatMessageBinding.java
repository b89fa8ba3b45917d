/*
 * Binds the element_chat_message layout: a LinearLayout root with message_TV, nameOrEmail_TV and a
 * CircleImageView profile image. inflate creates the tree, and bind looks up the three children by
 * id in that order. bind either returns a binding holding them as final fields or throws a
 * NullPointerException naming the first id not found. message_TV uses the same id as in
 * ElementChatMessage2Binding, so either layout's message view is found through R.id.message_TV.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView nameOrEmailTV;

  @NonNull
  public final CircleImageView profileImageCIV;

  private ElementChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTV,
      @NonNull TextView nameOrEmailTV, @NonNull CircleImageView profileImageCIV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.nameOrEmailTV = nameOrEmailTV;
    this.profileImageCIV = profileImageCIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // If both nameOrEmail_TV and profileImage_CIV are absent, the break happens at nameOrEmail_TV
    // and only that id is reported.
    missingId: {
      id = R.id.message_TV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.nameOrEmail_TV;
      TextView nameOrEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (nameOrEmailTV == null) {
        break missingId;
      }

      id = R.id.profileImage_CIV;
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      return new ElementChatMessageBinding((LinearLayout) rootView, messageTV, nameOrEmailTV,
          profileImageCIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
