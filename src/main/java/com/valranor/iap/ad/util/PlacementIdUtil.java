/*
 * Gives each ad type its table from placement name to ad SDK code id. Every getter hands its id to
 * placements(), so each table holds only the "All" entry, and callers look up ALL in the map they
 * get.
 */
package com.valranor.iap.ad.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Placement (code) ids of the ad SDK per ad type, keyed by placement name. Every type has one
 * placement, named "All", which BaseActivity picks.
 */
public class PlacementIdUtil {

    public static final String ALL = "All";

    private static final String SPLASH_ID = "splash_all";
    private static final String BANNER_ID = "banner_all";
    private static final String INTERSTITIAL_ID = "interstitial_all";
    private static final String REWARDED_VIDEO_ID = "rewarded_video_all";

    public static Map<String, String> getSplashPlacements(Context context) {
        return placements(SPLASH_ID);
    }

    public static Map<String, String> getBannerPlacements(Context context) {
        return placements(BANNER_ID);
    }

    public static Map<String, String> getInterstitialPlacements(Context context) {
        return placements(INTERSTITIAL_ID);
    }

    public static Map<String, String> getRewardedVideoPlacements(Context context) {
        return placements(REWARDED_VIDEO_ID);
    }

    /**
     * Builds a new map on every call, so a caller that edits its map changes no other caller's.
     * For example, getBannerPlacements gives {"All" → "banner_all"}.
     */
    private static Map<String, String> placements(String allId) {
        Map<String, String> map = new HashMap<>();
        map.put(ALL, allId);
        return map;
    }
}
