/*
 * A routing screen that sets no layout and only decides where to go next. It reads the launching
 * intent in onCreate, or a later one in onNewIntent. A notification intent opens its target
 * screen. Otherwise handleLoginConditions picks a screen from login state, profile and current
 * event. The only result it waits for is profile completion (request 20), after which it moves on
 * to event login.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alderen.shoutout.service.MyFirebaseNotificationService;
import com.alderen.shoutout.util.SplashUtil;

public class NavigationActivity extends DaddyActivity {
    String className = "NavigationActivity      ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initThings();
        Intent intent = getIntent();
        handleIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                nextIntent = new Intent(this, EventLoginTabActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
            }
        }
        // Finishes for every result, so a cancelled profile completion also closes this screen.
        finish();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        handleIntent(newIntent);
    }

    private void handleIntent(Intent intent) {
        if (intent.hasExtra("tag")) {
            String tag = intent.getStringExtra("tag");
            String eventId = intent.getStringExtra("eventId");
            if (eventId != null && myApp.getCurrentEvent() != null) {
                eventId.equals(myApp.getCurrentEvent().getId());
            }

            String sessionNotificationAction = intent.getAction();
            // A notification target is opened only when the action is non-empty and not
            // UPDATE_APP, the tag is non-empty, and a user is logged in. UPDATE_APP is opened
            // whatever the login state. Anything else falls back to normal routing.
            if (sessionNotificationAction != null
                    && !sessionNotificationAction.isEmpty()
                    && !sessionNotificationAction.equalsIgnoreCase("UPDATE_APP")
                    && tag != null
                    && !tag.isEmpty()
                    && myApp.getLoggedInUser() != null) {
                nextIntent = MyFirebaseNotificationService.getOnClickIntent(sessionNotificationAction, tag, getApplicationContext());
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
            } else if (sessionNotificationAction != null && sessionNotificationAction.equalsIgnoreCase("UPDATE_APP")) {
                nextIntent = MyFirebaseNotificationService.getOnClickIntent(sessionNotificationAction, tag, getApplicationContext());
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
            } else {
                handleLoginConditions();
            }
        } else {
            handleLoginConditions();
        }
    }

    /**
     * Starts from LoginActivity0. A logged-in user with a profile goes to EventLoginTabActivity.
     * With a current event, the user goes instead to MenuActivity, or to WelcomeScreenActivity
     * when the event's splash requirements are met.
     */
    public void handleLoginConditions() {
        nextIntent = new Intent(this, LoginActivity0.class);
        if(myApp.getLoggedInUser()!=null) {
            if (myApp.getLoggedInUserProfile() != null) {
                nextIntent = new Intent(this, EventLoginTabActivity.class);
                if (currentEvent != null) {
                    nextIntent = new Intent(this, MenuActivity.class);
                    SplashUtil splashUtil = new SplashUtil(this);
                    if (splashUtil.isSplashRequirementsFulfilled(currentEvent.getPrefs().getSplash(), myApp, currentEvent.getId())) {
                        nextIntent = new Intent(this, WelcomeScreenActivity.class);
                    }
                    // This extra is set on whichever of MenuActivity or WelcomeScreenActivity was
                    // chosen.
                    nextIntent.putExtra("ISnEWLYfOUNDeVENT", false);
                }
            } else {
                // A logged-in user with no profile is sent to complete it; onActivityResult
                // handles the outcome under request 20.
                nextIntent = new Intent(this, SignUpActivity.class);
                nextIntent.putExtra("gbfxg", false);
                nextIntent.putExtra("gbrng", true);
                startActivityForResult(nextIntent, 20);
                // Returning skips the task-clearing launch below, so this screen stays alive to
                // receive the result.
                return;
            }
        }
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
    }
}
