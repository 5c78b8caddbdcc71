/*
 * Robolectric test that opens the video result screen with a URL and registers fake media for that
 * URL so the shadow MediaPlayer can prepare it. It then checks the player through the
 * GSYVideoManager singleton: it starts on its own, loops, stops when the activity pauses and plays
 * again on resume. Last, it presses the layout's back control and expects the activity to finish.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayer;
import com.valranor.iap.R;
import com.valranor.iap.databinding.AtyResultDisplayBinding;
import com.valranor.iap.util.ProductionPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoResultDisplayAtyTest {

    @Test
    public void resultVideoLoopsAndFollowsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:8080/videos/job-1.mp4";
        // Robolectric's ShadowMediaPlayer only prepares data sources it has been told about;
        // MediaInfo(5000, 0) gives a 5000 ms clip with no preparation delay, so the player can
        // start as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // setup() drives the activity through create, start and resume, so the player is set up
        // before the first check.
        ActivityController<VideoResultDisplayAty> controller = Robolectric.buildActivity(VideoResultDisplayAty.class,
                new Intent(app, VideoResultDisplayAty.class).putExtra("videoUrl", url)).setup();
        VideoResultDisplayAty aty = controller.get();
        // Lets queued main-thread work run so preparation and start have happened before isPlaying
        // is read.
        idle(100);

        ProductionPlayer view = aty.findViewById(R.id.detail_player);
        assertEquals(View.GONE, view.getBackButton().getVisibility());
        SystemPlayer player = GSYVideoManager.instance().getPlayer();
        assertTrue(player.isPlaying());
        // The underlying MediaPlayer is read from SystemPlayer's private field by reflection so
        // looping is checked on the real object.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(player, "mediaPlayer")).isLooping());

        // The same SystemPlayer instance is checked across the lifecycle, so pause and resume must
        // act on the shared manager's player and not replace it.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());

        // The screen's own back button (not the player's hidden one) closes it.
        ViewGroup content = aty.findViewById(android.R.id.content);
        // The layout's root is the first child of android.R.id.content; binding it again reaches
        // the screen's back view.
        AtyResultDisplayBinding.bind(content.getChildAt(0)).back.performClick();
        assertTrue(aty.isFinishing());
    }
}
