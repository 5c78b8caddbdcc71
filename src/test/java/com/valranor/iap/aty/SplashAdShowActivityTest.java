/*
 * Covers SplashAdShowActivity, which is opened with a "placementId" extra and has one way out, to
 * MainActivity. Three cases are checked: an ad that loads and is skipped; a load that fails before
 * the screen is resumed; and an SDK that cannot start or an ad destroyed while the screen is in
 * the background. Each case must open MainActivity exactly once, and later callbacks must start
 * nothing more. The skip case also checks which view reaches SplashZoomOutManager. StandIn's fill
 * count is cleared after every test.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.StandIn;
import com.valranor.iap.MainActivity;
import com.valranor.iap.R;
import com.valranor.iap.ad.util.PlacementIdUtil;
import com.valranor.iap.ad.zoomout.SplashZoomOutManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {

    @After
    public void noMoreAds() {
        // Runs even when a test fails, so a load filled by one test never reaches the next.
        StandIn.fillNextLoads(0);
    }

    /** The intent SplashAdActivity opens this screen with. */
    private static Intent fromSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // Built on the application context, because no activity exists yet when the controller is
        // built from this intent.
        return new Intent(app, SplashAdShowActivity.class)
                .putExtra("placementId", PlacementIdUtil.getSplashPlacements(app).get(PlacementIdUtil.ALL));
    }

    private static View zoomOutSplashView() {
        // splashView is a private WeakReference on the SplashZoomOutManager singleton, so it is
        // read by reflection to see which view, if any, was handed over.
        WeakReference<View> kept = ReflectionHelpers.getField(
                SplashZoomOutManager.getInstance(RuntimeEnvironment.getApplication()), "splashView");
        // Null means nothing was handed over, or the referent has already been collected.
        return kept.get();
    }

    @Test
    public void adShowsThenSkipOpensMainOnce() {
        StandIn.fillNextLoads(1);
        SplashAdShowActivity show = Robolectric.buildActivity(SplashAdShowActivity.class, fromSplash()).setup().get();
        // Lets the posted load callbacks run so the ad view reaches the container before it is
        // counted.
        idle(100);
        FrameLayout container = show.findViewById(R.id.splash_ad_container);
        assertEquals(1, container.getChildCount());
        View splash = container.getChildAt(0);
        assertNull(shadowOf(show).getNextStartedActivity());

        // The user skips: the home screen opens, the zoom-out manager is given the splash view.
        ((ViewGroup) splash).getChildAt(0).performClick();
        started(show, MainActivity.class);
        assertTrue(show.isFinishing());
        // assertSame proves it is the very view shown in the container that went to the manager.
        assertSame(splash, zoomOutSplashView());

        // A later callback of the ad does not open it again.
        show.jumpToMainActivity();
        idle(5000);
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void noAdOpensMainOnceInFront() {
        ActivityController<SplashAdShowActivity> controller =
                Robolectric.buildActivity(SplashAdShowActivity.class, fromSplash()).create().start();
        idle(100);
        // The load failed while the screen was not yet in front: the jump waits for it.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        started(controller.get(), MainActivity.class);
        // With no ad shown, no view is handed to the zoom-out manager.
        assertNull(zoomOutSplashView());
        idle(5000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedSdkStartOrStaleAdStillOpensMain() {
        // No network: the ad SDK cannot start.
        StandIn.failNextStart();
        // failNextStart makes the ad SDK's start fail for this build only; the screen must still
        // fall through to MainActivity.
        SplashAdShowActivity noSdk = Robolectric.buildActivity(SplashAdShowActivity.class, fromSplash()).setup().get();
        idle(100);
        started(noSdk, MainActivity.class);

        // The ad renders while the screen is in the background and is gone when the user returns.
        StandIn.fillNextLoads(1);
        ActivityController<SplashAdShowActivity> controller =
                Robolectric.buildActivity(SplashAdShowActivity.class, fromSplash()).create().start();
        idle(100);
        // The private ad is read by reflection so its mediation manager can be destroyed before
        // resume, leaving a stale ad for the screen to find.
        CSJSplashAd ad = ReflectionHelpers.getField(controller.get(), "mCsjSplashAd");
        ad.getMediationManager().destroy();
        controller.resume();
        started(controller.get(), MainActivity.class);
    }
}
