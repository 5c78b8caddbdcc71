/*
 * Robolectric tests of the home screen's "my" tab against the test server. For a safe member the
 * tab shows a VIP banner scaled to the screen, rows that open the paywall, favourites, service and
 * feedback screens, two agreement checkboxes and links to the agreement pages. For a member the
 * server marks not safe, the trial, works and favourites rows are absent and no paywall is opened.
 * UserManager's static member is cleared and the server's safe flag restored after each test, as
 * both outlive a single test.
 */
package com.valranor.iap.fragment;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valranor.iap.MainActivity;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.aty.FavActivity;
import com.valranor.iap.aty.FeedbackActivity;
import com.valranor.iap.aty.KFActivity;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.aty.WebActivity;
import com.valranor.iap.common.UrlConst;
import com.valranor.iap.util.DeviceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @After
    public void reset() {
        UserManager.setUserInfo(null);
    }

    /** Starts the home screen, lets its login answer, then checks the "my" tab. */
    private static View myPage(MainActivity main) {
        // Waits for whichever sign of a finished login comes first: a started activity (the
        // paywall for a safe member) or, for a member not safe, the AI fragment. && binds tighter
        // than ||, so isSafe only matters on the second branch; peek leaves the intent queued for
        // the later checks.
        await(() -> shadowOf(main).peekNextStartedActivity() != null || !UserManager.isSafe() && main.getAiFragment() != null);
        main.findViewById(R.id.rb_my).performClick();
        idle(0);
        // The tab switch is asserted so a failed click shows up here rather than as a null view
        // later.
        assertTrue(main.getMyFragment().isVisible());
        return main.getMyFragment().getView();
    }

    @Test
    public void safeMemberPageOpensItsScreens() {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = myPage(main);
        started(main, VIPAty.class); // the login's paywall

        // The VIP background is scaled to fit the screen width less 20pt, keeping its aspect
        // (Glide fits it inside the rounded-down box, so the width may lose a pixel or two).
        ImageView bg = page.findViewById(R.id.vip_state_bg);
        await(() -> bg.getDrawable() != null);
        Drawable d = bg.getDrawable();
        // Expected box width in pixels: screen width less 20 pt converted by the adapted screen
        // scale.
        int width = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(20);
        // A tolerance of 2 pixels covers the rounding Glide does when fitting into the box.
        assertEquals(width, d.getIntrinsicWidth(), 2);
        // Height follows the 1020:408 aspect with integer division; for a 1000 px width, 408 *
        // 1000 / 1020 = 400. It is compared exactly, unlike the width.
        assertEquals(408 * width / 1020, d.getIntrinsicHeight());

        // Each row tap must start exactly the named screen; started takes the next started intent
        // in order, so the taps are checked one by one.
        page.findViewById(R.id.on_trial_btn).performClick();
        started(main, VIPAty.class);
        page.findViewById(R.id.collect_item).performClick();
        started(main, FavActivity.class);
        page.findViewById(R.id.service_item).performClick();
        started(main, KFActivity.class);
        page.findViewById(R.id.feedback_item).performClick();
        started(main, FeedbackActivity.class);

        CheckBox user = page.findViewById(R.id.user_agreement_box);
        CheckBox privacy = page.findViewById(R.id.privacy_agreement_box);
        // The taps go to the row layouts, not the checkboxes, so the rows must forward the toggle
        // to their own box.
        page.findViewById(R.id.user_agreement_layout).performClick();
        assertFalse(user.isChecked());
        assertTrue(privacy.isChecked());
        page.findViewById(R.id.privacy_agreement_layout).performClick();
        page.findViewById(R.id.user_agreement_layout).performClick();
        assertTrue(user.isChecked());
        assertFalse(privacy.isChecked());

        page.findViewById(R.id.yonghu_text).performClick();
        // started returns the launched intent, so the agreement URL extra can be compared.
        assertEquals(UrlConst.Agreement_User, started(main, WebActivity.class).getStringExtra("url"));
        page.findViewById(R.id.yinsi_text).performClick();
        assertEquals(UrlConst.Agreement_Proto, started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void memberNotSafeGetsThePageWithoutWorksAndCollect() {
        String imei = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        // The server's flag is changed for this device, and the finally block sets it back to 1 so
        // later tests see a safe member again even if an assertion fails.
        server().setSafe(imei, 0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View page = myPage(main);
            // The login is in (myPage waited for the AI fragment), yet nothing was started, so no
            // paywall follows for this member.
            assertNull(shadowOf(main).getNextStartedActivity()); // no paywall
            // These rows are missing from the view tree entirely, so findViewById gives null
            // rather than a hidden view.
            assertNull(page.findViewById(R.id.on_trial_btn));
            assertNull(page.findViewById(R.id.works_item));
            assertNull(page.findViewById(R.id.collect_item));
            page.findViewById(R.id.service_item).performClick();
            started(main, KFActivity.class);
            page.findViewById(R.id.yinsi_text).performClick();
            assertEquals(UrlConst.Agreement_Proto, started(main, WebActivity.class).getStringExtra("url"));
        } finally {
            server().setSafe(imei, 1);
        }
    }
}
