/*
 * Checks how banner ads load and show on BannerAdActivity and on the two process screens.
 * StandIn.fillNextLoads sets how many coming loads the ad SDK answers with success. The results
 * are read from Robolectric's log under each screen's tag and from the screen's private bannerView
 * field. reset() clears both the fill count and the member, because both are static and later
 * tests rely on loads failing and no member being set.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandIn;
import com.google.gson.Gson;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.common.LocalVideoInfo;
import com.valranor.iap.http.response.LoginResBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BannerAdActivityTest {

    @After
    public void reset() {
        StandIn.fillNextLoads(0);
        UserManager.setUserInfo(null);
    }

    /**
     * Matches by prefix, because the logged messages carry details after the fixed text.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(message));
    }

    /**
     * The banner must be the container's only child, so a banner added twice or a leftover view
     * fails the check.
     */
    private static void assertShown(View bannerView, View container) {
        FrameLayout frame = (FrameLayout) container;
        assertEquals(1, frame.getChildCount());
        assertSame(bannerView, frame.getChildAt(0));
    }

    @Test
    public void loadButtonShowsTheBannerInItsContainer() {
        // Setup makes one load by itself; with no fills set it fails, which is logged with an
        // error code.
        BannerAdActivity banner = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
        idle(100);
        assertTrue(logged("BannerAdActivity", "banner load fail: errCode"));

        // One fill, so the load triggered by the button succeeds and renders.
        StandIn.fillNextLoads(1);
        banner.findViewById(R.id.banner_load_ad_btn).performClick();
        idle(100);
        assertTrue(logged("BannerAdActivity", "banner load success"));
        assertTrue(logged("BannerAdActivity", "banner render success"));
        // bannerView is private, so reflection reads the view the screen actually placed.
        View bannerView = ReflectionHelpers.getField(banner, "bannerView");
        assertShown(bannerView, banner.findViewById(R.id.adview_container));
        // A click on the banner view reaches the screen's click callback and is logged.
        bannerView.performClick();
        assertTrue(logged("BannerAdActivity", "banner clicked"));
    }

    @Test
    public void processScreensShowTheirBanner() {
        // A member behind the paywall, so neither screen calls the backend.
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":1,\"stage\":0}", LoginResBean.class));
        // Two fills, one for each screen built below.
        StandIn.fillNextLoads(2);
        AIProcessAty ai = Robolectric.buildActivity(AIProcessAty.class,
                new Intent().putExtra("photoPath", "file:///sdcard/face.jpg")).setup().get();
        VideoProductionProcessAty video = Robolectric.buildActivity(VideoProductionProcessAty.class,
                new Intent().putExtra("data", LocalVideoInfo.localVideos.get(0))).setup().get();
        idle(100);
        // AIProcessAty uses the adview container id, while the video screen uses adview_container.
        assertShown(ReflectionHelpers.getField(ai, "bannerView"), ai.findViewById(R.id.adview));
        assertShown(ReflectionHelpers.getField(video, "bannerView"), video.findViewById(R.id.adview_container));
        assertTrue(logged("AIProcessAty", "banner load success"));
        // The video screen logs under a tag that ends in an equals sign, so the tag must be
        // matched exactly as written.
        assertTrue(logged("ADVideoProductionProcessAty=", "banner load success"));
        assertTrue(logged("ADVideoProductionProcessAty=", "banner render success"));
    }
}
