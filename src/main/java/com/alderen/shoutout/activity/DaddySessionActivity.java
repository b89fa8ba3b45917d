package com.alderen.shoutout.activity;

import android.content.res.TypedArray;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.util.DateFormatter;

import java.util.Date;
import java.util.List;

/**
 * Base of the tabbed session lists. listInAction is the day shown now; subclasses refill it in
 * place so the SessionListFragment pages holding it see the change.
 */
public class DaddySessionActivity extends DaddyActivity {
    public List<Session> listInAction;
    int colorPrimary;

    @Override
    public void initThings() {
        super.initThings();
        TypedArray a = obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        colorPrimary = a.getColor(0, 0);
        a.recycle();
    }

    /** The day key of a date; the same as DateFormatter.getStringFromDate. */
    String getStringFromDate(Date date) {
        return DateFormatter.getStringFromDate(date);
    }
}
