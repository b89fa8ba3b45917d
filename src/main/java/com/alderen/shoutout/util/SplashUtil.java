package com.alderen.shoutout.util;

import android.content.Context;
import android.util.Log;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.Splash;

public class SplashUtil {
    Context context;
    private static String className = "SplashUtil      ";


    public SplashUtil(Context context) {
        this.context = context;
    }


    /**
     * Returns true only when a splash is enabled, its type names a SplashScreens constant and
     * CMUtil resolves the header image. An unknown or null type name fails the check.
     */
    public boolean isSplashRequirementsFulfilled (Splash splash, MyApp myApp, String FILES_DIR) {
        CMUtil cmUtil = new CMUtil(myApp, context);

        // SPLASH SCREEN EXISTENCE CHECK
        if (splash.getHasSplashScreen() ) {

            // SPLASH SCREEN type EXISTENCE CHECK
            if (isSplashType(splash.getType())) {


                // A null result from validateCMFile fails the check.
                if (cmUtil.validateCMFile(splash.getHeaderImageCMId()) != null) {

                    return true;

                } else  {
                    Log.w("ShoutOutBag", className + "     isSplashRequirementsFulfilled()     ERROR  -  Header condition failed");
                    return false;
                }

            } else {
                Log.w("ShoutOutBag", className + "     isSplashRequirementsFulfilled()     ERROR  -  Splash Screen type is NULL");
                return false;
            }

        } else {
            Log.w("ShoutOutBag", className + "     isSplashRequirementsFulfilled()     ERROR  -  Splash Screen is not there");
            return false;
        }

    }

    private static boolean isSplashType(String type) {
        if (type == null) {
            return false;
        }
        for (Constants.SplashScreens screen : Constants.SplashScreens.values()) {
            if (screen.name().equals(type)) {
                return true;
            }
        }
        return false;
    }

}
