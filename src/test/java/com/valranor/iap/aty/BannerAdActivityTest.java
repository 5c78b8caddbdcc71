package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static org.junit.Assert.assertEquals;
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

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(message));
    }

    @Test
    public void loadButtonKeepsTheFirstBanner() {
        BannerAdActivity banner = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
        idle(100);
        assertTrue(logged("BannerAdActivity", "banner load fail: errCode"));

        StandIn.fillNextLoads(1);
        banner.findViewById(R.id.banner_load_ad_btn).performClick();
        idle(100);
        assertTrue(logged("BannerAdActivity", "banner load success"));
        assertTrue(logged("BannerAdActivity", "banner render success"));
        // Kept with its listeners, but never added to its container (as the first commit does).
        assertEquals(0, ((FrameLayout) banner.findViewById(R.id.adview_container)).getChildCount());
        ((View) ReflectionHelpers.getField(banner, "bannerView")).performClick();
        assertTrue(logged("BannerAdActivity", "banner clicked"));
    }

    @Test
    public void processScreensLoadTheirBanner() {
        // A member behind the paywall, so neither screen calls the backend.
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":1,\"stage\":0}", LoginResBean.class));
        StandIn.fillNextLoads(2);
        Robolectric.buildActivity(AIProcessAty.class, new Intent().putExtra("photoPath", "file:///sdcard/face.jpg")).setup();
        Robolectric.buildActivity(VideoProductionProcessAty.class,
                new Intent().putExtra("data", LocalVideoInfo.localVideos.get(0))).setup();
        idle(100);
        assertTrue(logged("AIProcessAty", "banner load success"));
        assertTrue(logged("ADVideoProductionProcessAty=", "banner load success"));
        assertTrue(logged("ADVideoProductionProcessAty=", "banner render success"));
    }
}
