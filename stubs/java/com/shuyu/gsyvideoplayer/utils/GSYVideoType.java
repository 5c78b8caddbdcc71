// Stand-in for the GSY video player library (not on any registry): the global way videos are
// fitted into their player.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Keeps the aspect ratio, the whole video inside the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Keeps the aspect ratio and fills the view, cutting off what sticks out. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretches the video to the view's size. */
    public static final int SCREEN_MATCH_FULL = -4;

    /**
     * The library's 16:9 (1) and 4:3 (2) types are missing here and fit as default.
     */
    private static int showType = SCREEN_TYPE_DEFAULT;

    /** Applies to every player whose video size is set afterwards; unknown types show as default. */
    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
