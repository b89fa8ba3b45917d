/*
 * Binds the activity_chat_one_to_one_content layout: a RelativeLayout root holding a ListView, a
 * TextView, an EditText, an ImageButton and a LinearLayout, all found by id. The root is also
 * exposed as contentChatOneToOne, filled from the same cast. The inflate overloads pass the
 * inflated root to bind, which checks the five views in a fixed order and throws on the first
 * missing one.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityChatOneToOneContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chatMsgsLV;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout contentChatOneToOne;

  @NonNull
  public final TextView errorMsgTV;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final ImageButton sendMessageIB;

  @NonNull
  public final LinearLayout typeMessageLL;

  private ActivityChatOneToOneContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chatMsgsLV, @NonNull RelativeLayout contentChatOneToOne,
      @NonNull TextView errorMsgTV, @NonNull EditText messageET,
      @NonNull ImageButton sendMessageIB, @NonNull LinearLayout typeMessageLL) {
    this.rootView = rootView;
    this.chatMsgsLV = chatMsgsLV;
    this.contentChatOneToOne = contentChatOneToOne;
    this.errorMsgTV = errorMsgTV;
    this.messageET = messageET;
    this.sendMessageIB = sendMessageIB;
    this.typeMessageLL = typeMessageLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOneToOneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOneToOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_chat_one_to_one_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOneToOneContentBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      // findChildViewById walks the descendants of rootView, not the root itself, and returns null
      // when no view has this id.
      ListView chatMsgsLV = ViewBindings.findChildViewById(rootView, R.id.chatMsgs_LV);
      if (chatMsgsLV == null) {
        id = R.id.chatMsgs_LV;
        break missingId;
      }

      // Needs no lookup because the root carries this id itself; a root that is not a
      // RelativeLayout throws ClassCastException here, after chatMsgs_LV has already been found.
      RelativeLayout contentChatOneToOne = (RelativeLayout) rootView;

      TextView errorMsgTV = ViewBindings.findChildViewById(rootView, R.id.errorMsg_TV);
      if (errorMsgTV == null) {
        id = R.id.errorMsg_TV;
        break missingId;
      }

      EditText messageET = ViewBindings.findChildViewById(rootView, R.id.message_ET);
      if (messageET == null) {
        id = R.id.message_ET;
        break missingId;
      }

      ImageButton sendMessageIB = ViewBindings.findChildViewById(rootView, R.id.sendMessage_IB);
      if (sendMessageIB == null) {
        id = R.id.sendMessage_IB;
        break missingId;
      }

      LinearLayout typeMessageLL = ViewBindings.findChildViewById(rootView, R.id.typeMessage_LL);
      if (typeMessageLL == null) {
        id = R.id.typeMessage_LL;
        break missingId;
      }

      // Reached only when all five lookups returned views, so no field of the binding is null.
      return new ActivityChatOneToOneContentBinding((RelativeLayout) rootView, chatMsgsLV,
          contentChatOneToOne, errorMsgTV, messageET, sendMessageIB, typeMessageLL);
    }
    // Only the first missing id is named; if both message_ET and typeMessage_LL are absent, the
    // message names message_ET, as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
