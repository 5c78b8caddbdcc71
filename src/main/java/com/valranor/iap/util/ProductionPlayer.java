package com.valranor.iap.util;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valranor.iap.R;

/**
 * The app's video player: the standard player on the app's own controls layout video_standard.
 */
public class ProductionPlayer extends StandardGSYVideoPlayer {

    public ProductionPlayer(Context context) {
        super(context);
    }

    public ProductionPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_standard;
    }
}
