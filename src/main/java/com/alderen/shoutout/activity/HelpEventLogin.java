/*
 * Shows the event-login help screen; onCreate only inflates its layout, so any content or
 * interaction comes from that layout.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alderen.shoutout.R;

public class HelpEventLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_event_login);

    }
}
