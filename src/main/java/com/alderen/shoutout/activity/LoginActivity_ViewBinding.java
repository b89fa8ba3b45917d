/*
 * ButterKnife binding for LoginActivity. The parent binding sets shoutout_TV first, then this
 * class binds the username and password fields. Each field is required to exist with the stated
 * type.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class LoginActivity_ViewBinding extends LoginDaddyActivity_ViewBinding {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        target.username_ET = Utils.findRequiredViewAsType(source, R.id.username_ET, "field 'username_ET'", EditText.class);
        target.password_ET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'password_ET'", EditText.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Unbinding twice throws. Fields are nulled here before the parent clears its own field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username_ET = null;
        target.password_ET = null;

        super.unbind();
    }
}
