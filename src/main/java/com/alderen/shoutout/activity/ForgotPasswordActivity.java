/*
 * Sends a password-reset email for a validated address, and also hosts debug actions tied to views
 * in its layout. Typing the trigger text into the email field of a debuggable build reveals the
 * panel that holds those actions. onRefresh runs validation, then an asynchronous connectivity
 * check, then the reset request, with a progress dialog shown for the network call. The other
 * public methods each take a View and act on preferences, the current event, the database or the
 * caller's result. Fields such as editor, mDatabase, myApp and createDialog are inherited from
 * DaddyActivity.
 */
package com.alderen.shoutout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alderen.shoutout.R;
import com.alderen.shoutout.util.InternetCheck;
import com.alderen.shoutout.util.RandomUtil;
import com.alderen.shoutout.util.ValidationUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordActivity extends DaddyActivity {

    EditText email_ET;
    /**
     * Log prefix; the trailing spaces keep the class name apart from the message appended after
     * it.
     */
    String className = "ForgotPasswordActivity      ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        setToolbar("Forgot Password", true, null);

        email_ET = findViewById(R.id.email_ET);
        email_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the secret word reveals the hidden debug panel in debuggable builds
                if((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        && s.toString().equalsIgnoreCase("huhiho")) {
                    // The check runs on every keystroke, and equalsIgnoreCase compares the whole
                    // field, so the text must match exactly apart from case, with no extra spaces.
                    LinearLayout layout = findViewById(R.id.crap_LL);
                    layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        super.initThings();
    }

    /**
     * Checks the trimmed text, the same form that onRefresh sends, so leading or trailing spaces
     * never reach the reset request.
     */
    private boolean validate() {
        boolean valid = true;
        String email = email_ET.getText().toString().trim();
        if (!ValidationUtil.isValidEmail(email)) {
            email_ET.setError("Email is invalid");
            valid = false;
        }
        return valid;
    }

    public void onRefresh(View view){
        RandomUtil.minimizeKeyboard(this);
        if(!validate()){
            return;
        }
        // The result arrives asynchronously and hasInternet is told either way; with no connection
        // only a log line is written and no dialog appears.
        new InternetCheck(internet -> {
            hasInternet(internet);
            if(!internet){
                Log.e("ShoutOutBag", className+"Internet NOT available");
            }else{
                // The dialog is created before the request and dismissed at the start of
                // onComplete, so both success and failure close it.
                progressDialog = createDialog.createProgressDialog(null, "Forgot Password", false, null);
                initProgDAndHandler();
                FirebaseAuth auth = FirebaseAuth.getInstance();
                // The field is read again here, so the address sent is whatever it holds when the
                // connectivity check returns, not when the button was pressed.
                auth.sendPasswordResetEmail(email_ET.getText().toString().trim()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        dismissProgDAndHandler();
                        if(task.isSuccessful()){
                            Log.i("ShoutOutBag", className+"task Successful  : ");
                            // On success the OK button dismisses the dialog and finishes this
                            // activity, returning to the screen that started it.
                            AlertDialog.Builder alertDialog = createDialog.createAlertDialogBuilder("Email sent", "Please check your email & follow instructions to reset password", null, false);
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ForgotPasswordActivity.this.finish();
                                }
                            });
                            alertDialog.show();
                        }else{
                            // The exception's message goes only to the log; the user sees a fixed
                            // toast text.
                            String error = task.getException().getLocalizedMessage();
                            Log.i("ShoutOutBag", className+"task UNSuccessful  :  "+error);
                            Toast.makeText(ForgotPasswordActivity.this, "Unable to send reset email", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }

    /**
     * Clears and commits through the inherited editor, then resets the application's current event
     * to null.
     */
    public void onClearPref(View view){
        editor.clear();
        editor.commit();
        myApp.setCurrentEvent(null, null);

    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of the named package, one line per
     * signature, under the tag KeyHash:.
     */
    public void myHashKey(View view){
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.mw.lovelycrap",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Returns a preset sign-up username to the calling activity under the key sign_up_username and
     * closes; an id outside the three cases still returns RESULT_OK, just without that extra.
     */
    public void onAttendee(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.admin:
                intent.putExtra("sign_up_username", "admin.tester@mail.example");
                break;
            case R.id.speaker:
                intent.putExtra("sign_up_username", "speaker.tester@mail.example");
                break;
            case R.id.attendee:
                intent.putExtra("sign_up_username", "attendee.tester@mail.example");
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Throws unconditionally, so any call ends in an uncaught exception on the calling thread.
     */
    public void onForceCrash(View view){
        throw new RuntimeException("This is a crash");
    }

    /**
     * Replaces /PopularEvents with the three keys as a list, stored under indices 0, 1 and 2 in
     * this order; the completion listener only logs the outcome.
     */
    public void setPopularEvents(View view){
        String event1 = "-LisOSSnrhFElNDcq0rT";
        String event2 = "-Lft7MjajZBKMaHoFNWC";
        String event3 = "-LpQuyYQ7wJbHsLwYNTR";
        List<String> events = new ArrayList<>();
        events.add(event1);
        events.add(event2);
        events.add(event3);
        mDatabase.child("/PopularEvents").setValue(events, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError error, DatabaseReference ref) {
                if(error == null){
                    Log.i("ShoutOutBag", className+"All cool");
                }else{
                    Log.e("ShoutOutBag", className+"Error while posting popular events");
                }
            }
        });
    }

    public void onPrepareData(View view){

    }
}
