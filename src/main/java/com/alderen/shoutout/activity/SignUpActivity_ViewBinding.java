/*
 * Connects each view field of SignUpActivity to its view in the layout, then clears them again.
 * The constructors look up every field by its id inside a root view, and unbind sets the same
 * fields back to null. unbind works only once per binding object.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Uses the window's decor view as the root, so the whole content of the activity is searched.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root must already hold the inflated layout. A missing id, or a view of another type, makes
   * the lookup throw instead of leaving the field null.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the message of that failure.
    target.profileImage_CIV = Utils.findRequiredViewAsType(source, R.id.profileImage_CIV, "field 'profileImage_CIV'", CircleImageView.class);
    target.profileVisibility_TV = Utils.findRequiredViewAsType(source, R.id.profileVisibility_TV, "field 'profileVisibility_TV'", TextView.class);
    target.profileVisibility_S = Utils.findRequiredViewAsType(source, R.id.profileVisibility_S, "field 'profileVisibility_S'", Switch.class);
    target.name_ET = Utils.findRequiredViewAsType(source, R.id.name_ET, "field 'name_ET'", EditText.class);
    target.email_ET = Utils.findRequiredViewAsType(source, R.id.email_ET, "field 'email_ET'", EditText.class);
    target.emailVisibility_TV = Utils.findRequiredViewAsType(source, R.id.emailVisibility_TV, "field 'emailVisibility_TV'", TextView.class);
    target.emailVisibility_S = Utils.findRequiredViewAsType(source, R.id.emailVisibility_S, "field 'emailVisibility_S'", Switch.class);
    target.phoneNumber_ET = Utils.findRequiredViewAsType(source, R.id.phoneNumber_ET, "field 'phoneNumber_ET'", EditText.class);
    target.phoneNoVisibility_TV = Utils.findRequiredViewAsType(source, R.id.phoneNoVisibility_TV, "field 'phoneNoVisibility_TV'", TextView.class);
    target.phoneNoVisibility_S = Utils.findRequiredViewAsType(source, R.id.phoneNoVisibility_S, "field 'phoneNoVisibility_S'", Switch.class);
    target.password_ET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'password_ET'", EditText.class);
    target.rePassword_ET = Utils.findRequiredViewAsType(source, R.id.rePassword_ET, "field 'rePassword_ET'", EditText.class);
    target.organization_ET = Utils.findRequiredViewAsType(source, R.id.organization_ET, "field 'organization_ET'", EditText.class);
    target.designation_ET = Utils.findRequiredViewAsType(source, R.id.designation_ET, "field 'designation_ET'", EditText.class);
    target.about_ET = Utils.findRequiredViewAsType(source, R.id.about_ET, "field 'about_ET'", EditText.class);
    target.errorMsg_TV = Utils.findRequiredViewAsType(source, R.id.errorMsg_TV, "field 'errorMsg_TV'", TextView.class);
    target.passwords_LL = Utils.findRequiredViewAsType(source, R.id.passwords_LL, "field 'passwords_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.profileImage_CIV = null;
    target.profileVisibility_TV = null;
    target.profileVisibility_S = null;
    target.name_ET = null;
    target.email_ET = null;
    target.emailVisibility_TV = null;
    target.emailVisibility_S = null;
    target.phoneNumber_ET = null;
    target.phoneNoVisibility_TV = null;
    target.phoneNoVisibility_S = null;
    target.password_ET = null;
    target.rePassword_ET = null;
    target.organization_ET = null;
    target.designation_ET = null;
    target.about_ET = null;
    target.errorMsg_TV = null;
    target.passwords_LL = null;
  }
}
