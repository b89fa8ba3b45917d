/*
 * Displays the activity_experiment layout with a single chip whose corners are made square.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alderen.shoutout.R;
import com.robertlevonyan.views.chip.Chip;

public class ExperimentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_experiment);

        Chip chip = findViewById(R.id.chip);
        // A radius of 0 removes the chip's rounding.
        chip.setCornerRadius(0);

    }
}
