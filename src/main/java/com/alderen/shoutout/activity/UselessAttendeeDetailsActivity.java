/*
 * Shows an attendee screen whose name view displays the email passed in the launching intent.
 * onCreate installs the toolbar, then initThings reads the extra, findThings looks up the text
 * views and initView fills them, in that order.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alderen.shoutout.R;

public class UselessAttendeeDetailsActivity extends DaddyActivity {

    String attendeeEmail;
    int attendeeIndex;



    Intent nextIntent;
    Intent previousIntent;

    TextView name_TV;
    TextView about_TV;

    @Override
    public void initThings() {
        super.initThings();
        previousIntent = getIntent();
        // Null when the caller sent no "attendeeEmail" extra, and the name view then shows no
        // text.
        attendeeEmail = previousIntent.getStringExtra("attendeeEmail");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendee_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initThings();
        findThings();
        // initView depends on both earlier steps: the email from initThings and the view from
        // findThings.
        initView();

    }

    private void findThings() {

        name_TV = (TextView) findViewById(R.id.name_TV);
        about_TV = (TextView) findViewById(R.id.about_TV);
    }

    @Override
    public void initView() {
        super.initView();

        // The email is shown as given; no name lookup happens here.
        name_TV.setText(attendeeEmail);
    }
}
