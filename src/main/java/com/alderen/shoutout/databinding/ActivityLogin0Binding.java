/*
 * Binds activity_login0: a LinearLayout root holding log-in, "or" and sign-up text views and a
 * need-help LinearLayout. loginScreenParentLL refers to the root itself, not to a looked-up child.
 * bind resolves the other four views in order and throws, naming the first missing id, if any is
 * absent.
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

public final class ActivityLogin0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logInTV;

  @NonNull
  public final LinearLayout loginScreenParentLL;

  @NonNull
  public final LinearLayout needHelpLL;

  @NonNull
  public final TextView orTV;

  @NonNull
  public final TextView signUpTV;

  private ActivityLogin0Binding(@NonNull LinearLayout rootView, @NonNull TextView logInTV,
      @NonNull LinearLayout loginScreenParentLL, @NonNull LinearLayout needHelpLL,
      @NonNull TextView orTV, @NonNull TextView signUpTV) {
    this.rootView = rootView;
    this.logInTV = logInTV;
    this.loginScreenParentLL = loginScreenParentLL;
    this.needHelpLL = needHelpLL;
    this.orTV = orTV;
    this.signUpTV = signUpTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's LayoutParams here. Attaching is done afterwards,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id of the missing view for the message
      // below.
      id = R.id.logIn_TV;
      TextView logInTV = ViewBindings.findChildViewById(rootView, id);
      if (logInTV == null) {
        break missingId;
      }

      // Not looked up: this is the root, cast directly, so there is no null check and id still
      // holds R.id.logIn_TV. findChildViewById searches only below the root, so a lookup would not
      // return the root.
      LinearLayout loginScreenParentLL = (LinearLayout) rootView;

      id = R.id.needHelp_LL;
      LinearLayout needHelpLL = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLL == null) {
        break missingId;
      }

      id = R.id.or_TV;
      TextView orTV = ViewBindings.findChildViewById(rootView, id);
      if (orTV == null) {
        break missingId;
      }

      id = R.id.signUp_TV;
      TextView signUpTV = ViewBindings.findChildViewById(rootView, id);
      if (signUpTV == null) {
        break missingId;
      }

      // rootView and loginScreenParentLL are the same object, so getRoot() and that field refer to
      // one view.
      return new ActivityLogin0Binding((LinearLayout) rootView, logInTV, loginScreenParentLL,
          needHelpLL, orTV, signUpTV);
    }
    // Converts the remembered id to its resource name for the message. For example, a missing
    // or_TV produces a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
