package com.alderen.shoutout.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.enums.EventTheme;
import com.alderen.shoutout.enums.PrimaryTheme;
import com.alderen.shoutout.enums.SecondaryTheme;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.MenuItem;
import com.alderen.shoutout.model.Theme;
import com.alderen.shoutout.util.CreateDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

/**
 * Base of the app's screens. Subclasses call initThings() themselves after setContentView; it
 * fills the shared fields below. onCreate only applies the current event's theme.
 */
public class DaddyActivity extends AppCompatActivity {
    String className = "DaddyActivity      ";

    MyApp myApp;
    Event currentEvent;
    DatabaseReference mDatabase;
    CreateDialog createDialog;
    Gson gson;
    LayoutInflater inflater;
    int colorAccent;
    SharedPreferences.Editor editor;
    Intent nextIntent;
    MenuItem currentMenuItem;
    ProgressDialog progressDialog;
    Spinner selectSession_S;
    AlertDialog.Builder alertDialogBuilder;

    /** A progress dialog still up this long after initProgDAndHandler is dismissed. */
    static final long PROGRESS_TIMEOUT_MS = 30000L;
    Handler progressHandler;
    final Runnable progressTimeout = () -> dismissProgDAndHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        myApp = (MyApp) getApplicationContext();
        applyEventTheme(myApp.getCurrentEvent());
        super.onCreate(savedInstanceState);
    }

    /**
     * THEME_TYPE001 uses the event theme alone; THEME_TYPE002 lays the primary and secondary
     * colour overlays on top of it. Unknown ids keep the manifest theme.
     */
    private void applyEventTheme(Event event) {
        if (event == null || event.getPrefs() == null || event.getPrefs().getTheme() == null) {
            return;
        }
        Theme theme = event.getPrefs().getTheme();
        try {
            setTheme(EventTheme.valueOf(theme.getThemeId()).getValue());
            if ("THEME_TYPE002".equals(theme.getType())) {
                getTheme().applyStyle(PrimaryTheme.valueOf(theme.getPrimaryId()).getValue(), true);
                getTheme().applyStyle(SecondaryTheme.valueOf(theme.getSecondaryId()).getValue(), true);
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e("ShoutOutBag", className + "applyEventTheme()   unknown theme " + theme.getThemeId());
        }
    }

    public void initThings() {
        myApp = (MyApp) getApplicationContext();
        currentEvent = myApp.getCurrentEvent();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        createDialog = new CreateDialog(this);
        gson = new Gson();
        inflater = getLayoutInflater();
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        TypedArray a = obtainStyledAttributes(new int[]{R.attr.colorAccent});
        colorAccent = a.getColor(0, 0);
        a.recycle();
    }

    public void initView() {
        Log.i("ShoutOutBag", className + "initView()   " + getActName(false));
    }

    /**
     * Puts the layout's custom toolbar (id toolbar) in place with its title and a back button;
     * isForm shows a close icon instead. icon, when given, goes into eventIcon_IV.
     */
    public void setToolbar(String title, boolean isForm, Drawable icon) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            setTitle(title);
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        TextView title_TV = toolbar.findViewById(R.id.tootbarTitle_ATV);
        if (title_TV != null) {
            title_TV.setText(title);
            actionBar.setDisplayShowTitleEnabled(false);
        } else {
            actionBar.setTitle(title);
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (isForm) {
            actionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel);
        }
        ImageView eventIcon_IV = toolbar.findViewById(R.id.eventIcon_IV);
        if (icon != null && eventIcon_IV != null) {
            eventIcon_IV.setImageDrawable(icon);
            eventIcon_IV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows progressDialog and starts the handler that dismisses it after PROGRESS_TIMEOUT_MS. */
    public void initProgDAndHandler() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (progressHandler == null) {
            progressHandler = new Handler();
        }
        progressHandler.removeCallbacks(progressTimeout);
        progressHandler.postDelayed(progressTimeout, PROGRESS_TIMEOUT_MS);
    }

    public void dismissProgDAndHandler() {
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressTimeout);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /** Told the result of every InternetCheck; tells the user when there is no connection. */
    public void hasInternet(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for storage access when it is not granted yet; true when it already is. From Android 13
     * on, the pickers need no storage permission (and it is never granted).
     */
    public boolean checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }

    public String getActName(boolean withPackage) {
        return withPackage ? getClass().getName() : getClass().getSimpleName();
    }

    public Event getCurrentEvent() {
        return currentEvent;
    }
}
