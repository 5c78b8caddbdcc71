/*
 * Holds fixed scenario id strings, one for each ad format.
 */
package com.valranor.iap.ad;

public class AdConst {

    public static class SCENARIO_ID {
        /**
         * These are compile-time constants, so the compiler inlines them into any code that
         * references them.
         */
        public static final String SPLASH_AD_SCENARIO = "splash_ad_show_1";
        public static final String BANNER_AD_SCENARIO = "banner_ad_show_1";
        public static final String NATIVE_AD_SCENARIO = "native_ad_show_1";
        public static final String INTERSTITIAL_AD_SCENARIO = "interstitial_ad_show_1";
        public static final String REWARD_VIDEO_AD_SCENARIO = "reward_video_ad_show_1";
    }

}
