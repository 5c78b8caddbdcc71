/*
 * Plays a looping video from the "videoUrl" intent extra in a full-screen player whose seek bar
 * cannot be used. BaseActivity's onCreate calls initView and then initData. This initData replaces
 * the base version without calling super, so no ad placement lookup happens and
 * onSelectPlacementId is never reached. The lifecycle methods pause and resume the player held by
 * the shared GSY manager and release every video on destroy.
 */
package com.valranor.iap.aty;

import android.view.View;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.util.ProductionPlayer;

public class VideoResultDisplayAty extends BaseActivity {


    private ProductionPlayer detailPlayer;


    @Override
    protected void initView() {
        detailPlayer = findViewById(R.id.detail_player);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // The bottom progress bar is disabled so the user cannot seek. The null check covers a
        // player layout that has no view with this id.
        ProgressBar seekBar = detailPlayer.findViewById(R.id.bottom_progressbar);
        if (seekBar != null) {
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    @Override
    protected void onSelectPlacementId(String placementId) {

    }

    @Override
    protected ADType getAdType() {
        return ADType.NATIVE;
    }

    @Override
    protected void initData() {
        // Hide the player's own back button, because the layout's back view already finishes the
        // activity.
        detailPlayer.getBackButton().setVisibility(View.GONE);

        String url = getIntent().getStringExtra("videoUrl");
        initPlayer(url);
    }

    private void initPlayer(String url) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The show type is set through a static method, so it applies process-wide and not just to
        // detailPlayer.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);


        // Touch gestures are off, playback loops and starts once prepared, and the stream is
        // cached while playing. build() applies all of these to detailPlayer before startPlayLogic
        // begins loading the url.
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setLooping(true)
                .setStartAfterPrepared(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setUrl(url)
                .setHideKey(true)
                .setCacheWithPlay(true)
                .build(detailPlayer);
        detailPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // If the player is in window full-screen, this leaves full-screen and returns true, and
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The manager can have no player, for example before preparation, so pausing is guarded.
        if (detailPlayer.getGSYVideoManager().getPlayer() != null) {
            detailPlayer.getGSYVideoManager().getPlayer().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (detailPlayer.getGSYVideoManager().getPlayer() != null) {
            detailPlayer.getGSYVideoManager().getPlayer().start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared GSY manager when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_result_display;
    }
}
