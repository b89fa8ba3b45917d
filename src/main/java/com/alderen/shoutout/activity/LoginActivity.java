/*
 * Signs a user in with email and password and routes them by the result. onLogin checks the
 * fields, shows a progress dialog and hands the trimmed email and the password to userDAO. The
 * outcome comes back later on the "loginReceiver" broadcast, which is registered in onCreate and
 * removed in onDestroy, so a result that lands while another screen covers this one is still
 * handled. Screens opened for a result hand back either an email to prefill or, after the profile
 * is completed, a go-ahead to event login.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.UserDAO;
import com.alderen.shoutout.util.RandomUtil;
import com.alderen.shoutout.util.ValidationUtil;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Email and password login. The outcome arrives on the "loginReceiver" broadcast, as in
 * LoginActivity0. Sign-up and ForgotPasswordActivity answer with "sign_up_username", which
 * prefills the email.
 */
public class LoginActivity extends LoginDaddyActivity {
    String className = "LoginActivity      ";
    /**
     * The three request codes must stay distinct, because onActivityResult tells the returning
     * screens apart by these values alone.
     */
    private static final int REQUEST_CODE_SIGNUP = 0;
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 20;
    private static final int REQUEST_CODE_FORGOT_PASSWORD = 30;

    @BindView(R.id.username_ET)
    EditText username_ET;

    @BindView(R.id.password_ET)
    EditText password_ET;

    UserDAO userDAO;

    /**
     * Clearing the task drops this login screen, so Back from the event finder cannot return to
     * it.
     */
    public void gotoEventLogin() {
        nextIntent = new Intent(this, EventLoginTabActivity.class);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
    }

    @Override
    public void initThings() {
        super.initThings();
        // userDAO is built only here, so onLogin depends on onCreate having called initThings
        // first.
        userDAO = new UserDAO(this, mDatabase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initThings();
        initView();
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("loginReceiver"));
    }

    @Override
    public void initView() {
        super.initView();
        // The extra is absent on a plain launch, and then the field stays empty.
        String username = getIntent().getStringExtra("sign_up_username");
        if (username != null) {
            username_ET.setText(username);
        }
        findViewById(R.id.button7).setOnClickListener(v -> onLogin());
        findViewById(R.id.createAccount_TV).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_CODE_SIGNUP));
        findViewById(R.id.needHelp_LL).setOnClickListener(v -> startActivity(new Intent(this, HelpLogin.class)));
    }

    public void onForgotPassword(View view) {
        startActivityForResult(new Intent(this, ForgotPasswordActivity.class), REQUEST_CODE_FORGOT_PASSWORD);
    }

    private boolean validate() {
        boolean valid = true;
        if (!ValidationUtil.isValidEmail(username_ET.getText().toString().trim())) {
            username_ET.setError("Email is invalid");
            valid = false;
        }
        if (TextUtils.isEmpty(password_ET.getText())) {
            password_ET.setError("Password is required");
            valid = false;
        }
        return valid;
    }

    private void onLogin() {
        // The keyboard is hidden before validation, so it goes down even when validation fails.
        RandomUtil.minimizeKeyboard(this);
        if (!validate()) {
            return;
        }
        // The dialog is dismissed in loginReceiver once the outcome arrives.
        progressDialog = createDialog.createProgressDialog(null, "Logging in", false, null);
        initProgDAndHandler();
        // The email is trimmed, the password is passed as typed, as sign-up does.
        userDAO.loginUser(username_ET.getText().toString().trim(), password_ET.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, such as one left with Back, changes nothing here.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A completed profile means the signed-in user can now go on to event login.
        if (requestCode == REQUEST_CODE_COMPLETE_PROFILE) {
            gotoEventLogin();
            return;
        }
        // Sign-up and forgot-password both land here; a result without the extra gives null, which
        // leaves the field empty.
        username_ET.setText(data.getStringExtra("sign_up_username"));
        // Sign-up leaves the new account signed in; it must log in here like any other.
        if (requestCode == REQUEST_CODE_SIGNUP) {
            FirebaseAuth.getInstance().signOut();
        }
    }

    /**
     * Same outcomes as LoginActivity0's receiver: a found profile goes to event login, a missing
     * one opens sign-up to complete it, and a failure is shown as a toast.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "loginReceiver  : ");
            // The dialog is dismissed only if it is still up.
            if (progressDialog != null && progressDialog.isShowing()) {
                dismissProgDAndHandler();
            }
            // A broadcast without this extra counts as a failure, because of the false default.
            if (intent.getBooleanExtra("is_login_successful", false)) {
                myApp.setLoggedInUser(FirebaseAuth.getInstance().getCurrentUser());
                if (intent.getBooleanExtra("is_login_user_profile_found", false)) {
                    gotoEventLogin();
                } else {
                    // The completion result returns under REQUEST_CODE_COMPLETE_PROFILE, which
                    // onActivityResult turns into event login.
                    nextIntent = new Intent(LoginActivity.this, SignUpActivity.class);
                    nextIntent.putExtra("gbfxg", false);
                    nextIntent.putExtra("gbrng", true);
                    startActivityForResult(nextIntent, REQUEST_CODE_COMPLETE_PROFILE);
                }
            } else {
                Log.i("ShoutOutBag", className + "loginReceiver         Login Failed        " + intent.getStringExtra("login_fail_error_msg"));
                Toast.makeText(LoginActivity.this, "Login Failed  - " + intent.getStringExtra("login_fail_error_msg"), Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }
}
