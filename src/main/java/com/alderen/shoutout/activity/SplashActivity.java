/*
 * Shows a splash screen built from the current event's splash settings, then moves on to
 * MenuActivity after a delay. onCreate calls initThings first, because the splash and cmUtil
 * fields stay null until then. It picks a content layout from the splash type, inflates it into a
 * ViewStub, and works out the text color. It then fills the header, footer and background as that
 * layout needs. A Handler runs onNextAct after the configured duration, and onDestroy cancels that
 * pending call.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Splash;
import com.alderen.shoutout.util.CMUtil;
import com.alderen.shoutout.util.Constants;
import com.alderen.shoutout.util.RandomUtil;

public class SplashActivity extends DaddyActivity {

    Splash splash;
    CMUtil cmUtil;
    String className = "SplashActivity      ";
    private final Handler handler = new Handler();
    /**
     * Posted with the splash duration; passes null because onNextAct never reads its view
     * argument.
     */
    private final Runnable nextActRunnable = new Runnable() {
        @Override
        public void run() {
            onNextAct(null);
        }
    };

    private void setHeaderTextColor(){



    }

    /**
     * Each header TextView is filled and colored only when RandomUtil.NALC accepts its text;
     * otherwise it is set to GONE so it takes no space in the layout.
     */
    private void inflateHeader(int color){
        Log.i("ShoutOutBag", className+"inflateHeader()");

        TextView editText = (TextView) findViewById(R.id.headerTop_TV);
        String text = splash.getHeaderTextTop();
        if (RandomUtil.NALC(text)){
            editText.setText(text);
            editText.setTextColor(color);
        }else{
            editText.setVisibility(View.GONE);
        }

        TextView editText2 = (TextView) findViewById(R.id.headerBottom_TV);
        String text2 = splash.getHeaderTextBottom();
        if (RandomUtil.NALC(text2)){
            editText2.setText(text2);
            editText2.setTextColor(color);
        }else{
            editText2.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView) findViewById(R.id.header_IV);
        cmUtil.renderImageFromCMId(splash.getHeaderImageCMId(), imageView);

    }

    /**
     * Works like inflateHeader, but the footer has only a bottom text and an image.
     */
    private void inflateFooter(int color){
        TextView editText = (TextView) findViewById(R.id.footerBottom_TV);
        String text = splash.getFooterTextBottom();
        if (RandomUtil.NALC(text)){
            editText.setText(text);
            editText.setTextColor(color);
        }else{
            editText.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView) findViewById(R.id.footer_IV);
        cmUtil.renderImageFromCMId(splash.getFooterImageCMId(), imageView);

    }

    /**
     * With a custom color, an unparsable hex falls back to the default splash background. That
     * color is applied to both the root layout and the status bar. Without a custom color, only
     * the status bar gets the default, and the layout keeps its own background.
     */
    private void setBGColor(){
        String className2 = className + "setBGColor()     ";
        if(splash.getHasCustomBGColor()){
            Log.i("ShoutOutBag", className2 +"true");
            int color;
            String hex = splash.getCustomBGColor();
            try {
                color = Color.parseColor(hex);
            } catch (Exception IllegalArgumentException) {
                Log.e("ShoutOutBag", className+" Splash BG Color Parse ERROR " + hex);
                color = ContextCompat.getColor(this, R.color.default_splash_bg_color);
            }
            LinearLayout parentLayout = (LinearLayout) findViewById(R.id.splash_LL);
            parentLayout.setBackgroundColor(color);
            RandomUtil randomUtil = new RandomUtil(this);
            randomUtil.changeStatusBarColor(color);
        }else{
            Log.i("ShoutOutBag", className2 +"false");
            RandomUtil randomUtil = new RandomUtil(this);
            int color = ContextCompat.getColor(this, R.color.default_splash_bg_color);
            randomUtil.changeStatusBarColor(color);
        }
    }



    /**
     * super runs first because currentEvent and myApp, used just below, come from the parent
     * class.
     */
    @Override
    public void initThings(){
        super.initThings();
        splash = currentEvent.getPrefs().getSplash();
        cmUtil = new CMUtil(myApp, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initThings();


        // Enum valueOf needs the splash type to match a SplashScreens constant name exactly, or it
        // throws IllegalArgumentException.
        int stubLayoutId = Constants.SplashScreens.valueOf(splash.getType()).getValue();

        ViewStub stub = (ViewStub) findViewById(R.id.layout_stub);
        stub.setLayoutResource(stubLayoutId);
        // Inflate ViewStub before get view reference.
        stub.inflate();


        int color;
        // This default stays in effect when the custom hex is missing or fails to parse.
        color = ContextCompat.getColor(this, R.color.default_splash_text_color);

        String hex = splash.getCustomTextColor();
        try {
            color = Color.parseColor(hex);
        } catch (Exception IllegalArgumentException) {
            Log.e("ShoutOutBag", className+" Splash Text Color Parse ERROR " +color);
        }

        // type1 renders only the header image, type2 adds the header texts, and type3 adds the
        // footer as well. Any other layout id runs none of these, so no background or status bar
        // color is set.
        switch (stubLayoutId){
            case R.layout.activity_splash_content_type1:

                ImageView logo = (ImageView) findViewById(R.id.header_IV);
                cmUtil.renderImageFromCMId(splash.getHeaderImageCMId(), logo);
                setBGColor();
                break;
            case R.layout.activity_splash_content_type2:
                inflateHeader(color);
                setBGColor();
                break;
            case R.layout.activity_splash_content_type3:
                inflateHeader(color);
                inflateFooter(color);
                setBGColor();
                break;
        }
        // The duration is passed straight to postDelayed, which reads it as milliseconds.
        long duration = splash.getDuration();
        handler.postDelayed(nextActRunnable, duration);

    }

    @Override
    protected void onDestroy() {
        // Without this, the delayed runnable could still start MenuActivity after the splash has
        // been destroyed.
        handler.removeCallbacks(nextActRunnable);
        super.onDestroy();
    }

    /**
     * Forwards any extras this activity received so MenuActivity gets them too. finish removes the
     * splash so Back does not return to it.
     */
    public void onNextAct(View view){
        Intent nextScreen = new Intent(this, MenuActivity.class);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            nextScreen.putExtras(extras);
        }
        startActivity(nextScreen);
        finish();
    }

}
