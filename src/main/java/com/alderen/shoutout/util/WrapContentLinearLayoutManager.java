/*
 * Extends LinearLayoutManager to turn off predictive item animations and changes nothing else.
 */
package com.alderen.shoutout.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    String className = "WrapContentLinearLayoutManager      ";

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false tells RecyclerView not to run predictive item animations, so it skips the
     * extra pre-layout pass they need.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
