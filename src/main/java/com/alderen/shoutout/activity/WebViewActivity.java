/*
 * Shows a web page whose URL comes from the launching intent, inside a WebView that can rotate
 * freely and play video full screen. initView sets up the WebView's clients and settings, and
 * onCreate loads the URL only on first creation. After recreation, the saved WebView state brings
 * the page back instead. CustomChrome puts the page's full-screen view over the whole window and
 * restores the earlier screen settings when it closes.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;

public class WebViewActivity extends DaddyActivity {

    @BindView(R.id.webview)
    WebView webView;

    String className = "WebViewActivity      ";

    @SuppressWarnings("deprecation")
    @Override
    public void initView() {
        super.initView();

        Log.i("ShoutOutBag", className + "     initView()");

        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new CustomChrome());
        WebSettings webSettings = webView.getSettings();
        // Scripts run, but file access is turned off, including from file URLs.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // Always call the superclass method first
        setContentView(R.layout.activity_web_view);

        // Lets the screen follow the device sensor into any orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        ButterKnife.bind(this);
        // No generated view binding exists for this class, so ButterKnife leaves webView null.
        webView = findViewById(R.id.webview);

        initThings();

        setToolbar("", false, null);

        initView();

        // A non-null bundle means the activity is being recreated, and onRestoreInstanceState
        // reloads the WebView from it instead.
        if (savedInstanceState == null) {
            Intent previousIntent = getIntent();

            // The URL is read from a string extra of the launching intent; a missing extra yields
            // null.
            String url = previousIntent.getStringExtra("dgfvsddsf");

            webView.loadUrl(url);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Stores the window's system UI flags and requested orientation while a custom view is
     * showing, so hiding it can put both back.
     */
    private class CustomChrome extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        CustomChrome() {
        }

        /**
         * Returns no poster unless a custom view is on screen; otherwise it decodes a bitmap from
         * a fixed resource id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView in reverse: removes the view, restores flags and orientation,
         * then tells the WebView the view is gone.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second show request while one view is up closes the current one instead and does
            // not display the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // These must be saved before the flags change a few lines below, or hiding could not
            // restore them.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page history so a recreated activity can restore it without loading the URL
        // again.
        webView.saveState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the WebView is already bound and configured when its state is
        // restored.
        webView.restoreState(savedInstanceState);

    }

}
