/*
 * Shows the activity_new_feature layout and does nothing more; the activity keeps no state and
 * handles no input of its own.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alderen.shoutout.R;

public class NewFeautreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feature);

    }
}
