/*
 * The app's first login screen: it offers Google sign-in and links to username/password login,
 * sign-up and help. Google sign-in runs in two steps: onSignInWithGoogle starts the Google picker,
 * then onActivityResult hands the returned account to handleGoogleSignInResult, which builds a
 * Profile and passes it to userDAO.loginWithG. The login outcome arrives later as a local
 * broadcast named "loginReceiver", which is only listened for between onResume and onPause. That
 * receiver then opens event login, opens profile completion, or shows a failure message.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.UserDAO;
import com.alderen.shoutout.model.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class LoginActivity0 extends LoginDaddyActivity {
    String className="LoginActivity0      ";
    /**
     * Request code that marks the Google sign-in result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Never assigned, so it holds 0; it must differ from RC_SIGN_IN for onActivityResult to tell
     * the two results apart.
     */
    private static int REQUEST_CODE_SIGNUP;
    GoogleSignInClient mGoogleSignInClient;

    UserDAO userDAO;

    public void gotoEventLogin() {
        nextIntent = new Intent(this, EventLoginTabActivity.class);
        // Clearing the task means Back from event login cannot return to any login screen.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
    }

    public void onSignUpToCompleteOrEditProfile(boolean isProfileComplete, boolean isEditProfile) {
        nextIntent = new Intent(this, SignUpActivity.class);
        nextIntent.putExtra("gbfxg", isProfileComplete);
        nextIntent.putExtra("gbrng", isEditProfile);
        // Request code 20 is also what NavigationActivity checks for when it launches
        // SignUpActivity itself.
        startActivityForResult(nextIntent, 20);
    }

    public void configureGoogleSignIn() {
        // Asking for an ID token is what lets handleGoogleSignInResult check getIdToken() below;
        // without requestIdToken it would always be null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public void initThings() {
        super.initThings();
        // The DAO is built on mDatabase as it stands after the base setup has run.
        userDAO = new UserDAO(this, mDatabase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login0);
        // Binding must follow setContentView so the views exist. initView comes after binding
        // because LoginDaddyActivity.initView uses the bound shoutout_TV.
        ButterKnife.bind(this);
        initThings();
        configureGoogleSignIn();
        initView();
    }

    public void onSignInWithGoogle(View view) {
        Toast.makeText(this, "Login with G+", Toast.LENGTH_SHORT).show();
        Log.i("ShoutOutBag", className + "Sign In with Google");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void onLogin(View view) {
        startActivity(new Intent(LoginActivity0.this, LoginActivity.class));
    }

    public void onSignUp(View view) {
        startActivityForResult(new Intent(LoginActivity0.this, SignUpActivity.class), REQUEST_CODE_SIGNUP);
    }

    public void onHelp(View view) {
        startActivity(new Intent(this, HelpLogin.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Log.i("ShoutOutBag", className + "onActivityResult()");
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        } else if (requestCode == REQUEST_CODE_SIGNUP && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("sign_up_username", data.getStringExtra("sign_up_username"));
            startActivity(intent);
            FirebaseAuth.getInstance().signOut();
        }
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        String logC = className + "   handleGoogleSignInResult()  ";
        Log.i("ShoutOutBag", logC);
        try {
            // getResult throws ApiException when sign-in was cancelled or failed, which lands in
            // the catch block below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            account.getDisplayName();
            account.getEmail();
            account.getPhotoUrl();

            // The photo URL is optional; when it is absent, the profile simply keeps no image.
            Profile userProfile = new Profile(account.getEmail(), account.getDisplayName());
            if (account.getPhotoUrl() != null) {
                userProfile.setProfileImageUri(account.getPhotoUrl().toString());
            }
            String idToken = account.getIdToken();
            if (idToken != null) {
                // The result of this call is not returned here; it comes back through
                // loginReceiver.
                userDAO.loginWithG(account, userProfile);
                Log.i("ShoutOutBag", logC + "         G+      SUCCESSFUL");
                Toast.makeText(this, "Creating your profile", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Login with G failed", Toast.LENGTH_LONG).show();
                Log.e("ShoutOutBag", logC + "        G+      FAILED");
            }
        } catch (ApiException e) {
            Toast.makeText(this, "Login failed: " + e.toString(), Toast.LENGTH_LONG).show();
            Log.e("ShoutOutBag", logC + " FAILED code=" + e.getStatusCode() + "    Message:   " + e.toString());
        }
    }

    /**
     * Handles the login outcome broadcast. It first dismisses any progress dialog that is showing,
     * then routes on the boolean extras.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "loginReceiver  : ");
            if (LoginActivity0.this.progressDialog != null && LoginActivity0.this.progressDialog.isShowing()) {
                LoginActivity0.this.dismissProgDAndHandler();
            }
            if (intent.getBooleanExtra("is_login_successful", false)) {
                FirebaseUser mUser = FirebaseAuth.getInstance().getCurrentUser();
                // The current Firebase user is stored in the app before any screen is chosen, so
                // the next screens can read it.
                LoginActivity0.this.myApp.setLoggedInUser(mUser);

                // If a profile exists, go to event login. A Google login without a profile shows
                // the failure message. Any other login without a profile opens SignUpActivity to
                // edit the profile.
                if (intent.getBooleanExtra("is_login_user_profile_found", false)) {
                    LoginActivity0.this.gotoEventLogin();
                } else if (intent.getBooleanExtra("is_login_with_G", false)) {
                    Toast.makeText(LoginActivity0.this, "Login Failed  - " + intent.getStringExtra("login_fail_error_msg"), Toast.LENGTH_LONG).show();
                } else {
                    LoginActivity0.this.onSignUpToCompleteOrEditProfile(false, true);
                }
            } else {
                Log.i("ShoutOutBag", className + "loginReceiver         Login Failed        " + intent.getStringExtra("login_fail_error_msg"));
                Toast.makeText(LoginActivity0.this, "Login Failed  - " + intent.getStringExtra("login_fail_error_msg"), Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two calls paired; broadcasts
        // sent while the screen is paused are missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("loginReceiver"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }
}
