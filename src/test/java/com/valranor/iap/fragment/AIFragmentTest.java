/*
 * Robolectric tests of the home screen's AI tab, driven against the test server from Flow. A safe
 * member is sent to the paywall after login, sees the VIP entry on the tab, and must grant the
 * camera permission before the camera opens in AI mode. A member the server marks not safe lands
 * on the AI tab with no paywall and a hidden VIP entry. The login result lives in UserManager's
 * static state, so it is cleared after each test.
 */
package com.valranor.iap.fragment;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.valranor.iap.MainActivity;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.aty.CameraActivity;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.util.DeviceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AIFragmentTest {

    @After
    public void reset() {
        // UserManager keeps the member statically across tests in the same process; clearing it
        // stops one test's login from deciding the next one's screens.
        UserManager.setUserInfo(null);
    }

    @Test
    public void aiTabAsksForTheCameraThenOpensItForTheAI() {
        // The server must be up before the activity is built, since building it starts the login.
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new member is safe and unpaid: the paywall opens on top once the login is in.
        await(UserManager::isSafe);
        started(main, VIPAty.class);

        main.findViewById(R.id.rb_ai).performClick();
        // Runs the posted fragment switch so the AI fragment's view exists.
        idle(0);
        View root = main.getAiFragment().requireView();
        ImageView picture = root.findViewById(R.id.image1);
        // The picture arrives asynchronously, so the test waits for a drawable instead of checking
        // it at once.
        await(() -> picture.getDrawable() != null);
        View vip = root.findViewById(R.id.vip_inlet_img);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        started(main, VIPAty.class);

        // The camera is asked for first; it opens once the user grants it.
        root.findViewById(R.id.jump_photograph).performClick();
        idle(0);
        // Robolectric records a runtime permission request as an activity started for result, with
        // the requested names in an extra; the request code is kept to answer it below.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, names);
        // The system's permission screen, not yet the camera.
        assertEquals(asked.intent, shadowOf(main).getNextStartedActivity());
        // Robolectric shows no permission dialog, so the grant is made on the shadow application
        // and the result is delivered by hand with the recorded request code.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, names, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(started(main, CameraActivity.class).getBooleanExtra("isAI", false));
    }

    @Test
    public void memberNotSafeLandsOnTheAiTabWithoutTheVipEntry() {
        // Marks this device's id as not safe on the server, which changes both where the home
        // screen lands and what the AI tab shows.
        server().setSafe(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No paywall starts on this path, so the test waits for the AI fragment's view instead.
        await(() -> main.getAiFragment() != null && main.getAiFragment().getView() != null);
        // INVISIBLE, not GONE: the entry keeps its space in the layout while hidden.
        assertEquals(View.INVISIBLE, main.getAiFragment().requireView().findViewById(R.id.vip_inlet_img).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
