// Stand-in for the GSY video player library (not on any registry): keeps the one video that
// plays at a time, as the library's manager does.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.player.SystemPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private SystemPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The current video's player, or null when none was started or it was released. */
    public SystemPlayer getPlayer() {
        return player;
    }

    /** Makes the given player the current one; the previous video is released. */
    public void setPlayer(SystemPlayer newPlayer) {
        SystemPlayer old = player;
        player = newPlayer;
        if (old != null && old != newPlayer) {
            old.release();
        }
    }

    /** Releases the current video; its view goes back to its idle look. */
    public static void releaseAllVideos() {
        INSTANCE.setPlayer(null);
    }

    /**
     * Leaves the window full screen of a player in this activity. Returns true when one was in
     * full screen, so the back press is used up.
     */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer
                    && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((StandardGSYVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }
}
