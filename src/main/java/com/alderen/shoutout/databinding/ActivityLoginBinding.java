/*
 * Binds activity_login: a LinearLayout root holding a username field, a Material password field, a
 * button named button7, a create-account text and a need-help LinearLayout. loginScreenParentLL is
 * the root itself. bind looks up the five other views in order and returns a binding only if all
 * exist, otherwise it throws with the first missing id's name. Both inflate overloads go through
 * bind.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button7;

  @NonNull
  public final TextView createAccountTV;

  @NonNull
  public final LinearLayout loginScreenParentLL;

  @NonNull
  public final LinearLayout needHelpLL;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final EditText usernameET;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button button7,
      @NonNull TextView createAccountTV, @NonNull LinearLayout loginScreenParentLL,
      @NonNull LinearLayout needHelpLL, @NonNull TextInputEditText passwordET,
      @NonNull EditText usernameET) {
    this.rootView = rootView;
    this.button7 = button7;
    this.createAccountTV = createAccountTV;
    this.loginScreenParentLL = loginScreenParentLL;
    this.needHelpLL = needHelpLL;
    this.passwordET = passwordET;
    this.usernameET = usernameET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only provides LayoutParams here. Attaching follows with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id first, so the failure path reports exactly the view that was
      // missing.
      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.createAccount_TV;
      TextView createAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTV == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById looks only below the
      // root. id keeps R.id.createAccount_TV here.
      LinearLayout loginScreenParentLL = (LinearLayout) rootView;

      id = R.id.needHelp_LL;
      LinearLayout needHelpLL = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLL == null) {
        break missingId;
      }

      id = R.id.password_ET;
      // password_ET must be a Material TextInputEditText. The generic result is cast at this
      // assignment, so a plain EditText with this id throws ClassCastException.
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.username_ET;
      EditText usernameET = ViewBindings.findChildViewById(rootView, id);
      if (usernameET == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView and loginScreenParentLL are passed as
      // the same object.
      return new ActivityLoginBinding((LinearLayout) rootView, button7, createAccountTV,
          loginScreenParentLL, needHelpLL, passwordET, usernameET);
    }
    // Names the missing view by its resource name and throws instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
