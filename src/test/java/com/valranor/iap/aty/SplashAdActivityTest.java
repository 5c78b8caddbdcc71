/*
 * Drives SplashAdActivity under Robolectric along its two start paths. On a first start the
 * consent dialog shows and records agreement in the activity's preferences; on a later start the
 * stored consent skips the dialog. In both paths the splash waits about 1.5 s of looper time. It
 * then opens MainActivity or, once StandIn.fillNextLoads(1) has been called, SplashAdShowActivity
 * with the splash placement stored under PlacementIdUtil.ALL. The Flow helpers bring up the
 * backend, advance the clock and check which activity was started.
 */
package com.valranor.iap.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.valranor.iap.MainActivity;
import com.bytedance.sdk.openadsdk.StandIn;
import com.valranor.iap.R;
import com.valranor.iap.ad.util.PlacementIdUtil;
import com.valranor.iap.enums.AgreementType;
import com.valranor.iap.view.ProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.started;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void firstStartAsksConsentThenOpensMain() {
        // Brought up before the activity is built, because setup() runs create, start and resume
        // in one go, so the splash's start path runs at once.
        server();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(dialog.isShowing());

        // The links open the agreements.
        dialog.findViewById(R.id.tv_yhxy).performClick();
        // Both links start AgreementActivity, and only the "type" extra tells them apart, so each
        // click is checked against its own AgreementType value.
        assertEquals(AgreementType.USER.value, started(splash, AgreementActivity.class).getStringExtra("type"));
        dialog.findViewById(R.id.tv_yszc).performClick();
        assertEquals(AgreementType.PRIVACY.value, started(splash, AgreementActivity.class).getStringExtra("type"));

        // Agree without the box ticked: a toast, and the dialog stays.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals("请确认已详细阅读", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Null here proves the unticked agree started nothing, so the started(...) checks below
        // can only see what the ticked agree causes.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((CheckBox) dialog.findViewById(R.id.cb_yes)).setChecked(true);
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // getPreferences names its file after the activity's local class name,
        // "aty.SplashAdActivity". readyAdOpensTheAdScreen writes consent as "1" under the same key
        // through the application.
        assertEquals("1", splash.getPreferences(SplashAdActivity.MODE_PRIVATE).getString(ProtocolDialog.LS_KEY, null));

        // No ad is ready, so 1.5 s later the home screen opens and the splash ends.
        idle(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // A later start skips the dialog.
        ShadowDialog.reset();
        SplashAdActivity again = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        idle(1500);
        started(again, MainActivity.class);
    }

    @Test
    public void readyAdOpensTheAdScreen() {
        // Consent given on an earlier start, stored where the app stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("aty.SplashAdActivity", SplashAdActivity.MODE_PRIVATE)
                .edit().putString(ProtocolDialog.LS_KEY, "1").commit();
        // With consent already stored, the start path skips the dialog; the filled load gives the
        // splash an ad to find when its 1.5 s wait ends.
        StandIn.fillNextLoads(1);
        try {
            SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
            assertNull(ShadowDialog.getLatestDialog());
            idle(1500);
            Intent show = started(splash, SplashAdShowActivity.class);
            // The show screen gets the full-set placement, the same value
            // SplashAdShowActivityTest's fromSplash builds its intent with.
            assertEquals(PlacementIdUtil.getSplashPlacements(splash).get(PlacementIdUtil.ALL), show.getStringExtra("placementId"));
            assertTrue(splash.isFinishing());
        } finally {
            // fillNextLoads is called statically, so it is reset in finally to keep a failing
            // assertion from leaving a filled load for later tests.
            StandIn.fillNextLoads(0);
        }
    }
}
