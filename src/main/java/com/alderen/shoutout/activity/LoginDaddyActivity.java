/*
 * Base for the login screens. Its initView applies a bundled font to shoutout_TV. Subclasses must
 * bind views before calling initView, or shoutout_TV is still unset and the call fails.
 */
package com.alderen.shoutout.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.alderen.shoutout.R;

public class LoginDaddyActivity extends DaddyActivity {
    String className="LoginDaddyActivity      ";

    @BindView(R.id.shoutout_TV)
    TextView shoutout_TV;

    @Override
    public void initThings() {
        super.initThings();
    }

    @Override
    public void initView() {
        super.initView();
        Log.i("ShoutOutBag", className + "initView()");
        Typeface typeface = ResourcesCompat.getFont(this, R.font.poetsen_one_regular);
        shoutout_TV.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
