/*
 * Displays the login help layout from a plain AppCompatActivity rather than DaddyActivity, so
 * inherited helpers such as editor or createDialog are not available here.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alderen.shoutout.R;

public class HelpLogin extends AppCompatActivity {
    String className = "HelpLogin      ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_login);
    }
}
