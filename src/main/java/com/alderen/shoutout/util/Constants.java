package com.alderen.shoutout.util;

import com.alderen.shoutout.R;

public class Constants {

    /**
     * The splash types an event's prefs may name (Splash.getType() is the constant's name), each
     * with the layout its ViewStub inflates.
     */
    public enum SplashScreens {
        TYPE1(R.layout.activity_splash_content_type1),
        TYPE2(R.layout.activity_splash_content_type2),
        TYPE3(R.layout.activity_splash_content_type3);

        private final int value;

        SplashScreens(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
