/*
 * Shows a splash screen whose layout and header image come from the stored splash settings, then
 * moves on to MenuActivity after the configured delay. initThings must run before any splash field
 * is read, because onCreate dereferences splash and cmUtil with !!. onCreate inflates the chosen
 * layout and posts a delayed callback, and onDestroy cancels that callback.
 */
package com.alderen.shoutout.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.alderen.shoutout.R
import com.alderen.shoutout.model.Splash
import com.alderen.shoutout.util.CMUtil
import com.alderen.shoutout.util.Constants

class WelcomeScreenActivity : DaddyActivity() {
    var className: String = "SplashActivity      "
    var splash: Splash? = null
    var cmUtil: CMUtil? = null
    private val handler = Handler()
    /**
     * Kept as a field so onDestroy can remove the same Runnable instance that onCreate posted.
     */
    private val nextActRunnable = Runnable { onNextAct() }
    public override fun initThings() {
        super.initThings()
        splash = currentEvent.prefs.splash
        cmUtil = CMUtil(myApp, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initThings()

        val type = splash!!.type
        // valueOf throws if type is not exactly the name of an enum constant, so an unknown type
        // stops onCreate here.
        val layoutId = Constants.SplashScreens.valueOf(type).value
        val viewStub = findViewById<View>(R.id.layout_stub) as ViewStub
        viewStub.layoutResource = layoutId
        viewStub.inflate()
        // Type 1 gets a still image and type 2 an animated GIF; any other layout, such as type 3,
        // loads no header image.
        when (layoutId) {
            activity_splash_content_type1 -> cmUtil!!.renderImageFromCMId(
                splash!!.headerImageCMId,
                findViewById<View>(R.id.header_IV) as ImageView
            )

            activity_splash_content_type2 -> cmUtil!!.renderGIFFromCMId(
                splash!!.headerImageCMId,
                findViewById<View>(R.id.header_IV) as ImageView,
                this
            )

            else -> {}
        }
        val splashDuration = splash!!.duration
        // The delay is in milliseconds, so a duration of 3000 opens the menu about three seconds
        // after onCreate.
        handler.postDelayed(nextActRunnable, splashDuration)
    }

    override fun onDestroy() {
        // Without this, the pending callback could still open MenuActivity after the splash screen
        // was closed.
        handler.removeCallbacks(nextActRunnable)
        super.onDestroy()
    }

    private fun onNextAct() {
        val intent = Intent(this, MenuActivity::class.java)
        // Extras that launched the splash are forwarded unchanged, so data sent to this screen
        // reaches the menu.
        val bundle = getIntent().extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the menu does not return
        // here.
        finish()
    }

    companion object {
        const val activity_splash_content_type1: Int = R.layout.activity_splash_content_type1
        const val activity_splash_content_type2: Int = R.layout.activity_splash_content_type2
        const val activity_splash_content_type3: Int = R.layout.activity_splash_content_type3
    }
}
