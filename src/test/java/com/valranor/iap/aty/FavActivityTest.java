/*
 * Checks that FavActivity asks the backend for this device's favourites and logs the answer, and
 * that either of its two back controls closes it.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.server;
import static org.junit.Assert.assertTrue;

import com.valranor.iap.R;
import com.valranor.iap.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {

    @Test
    public void favouritesAreRequestedAndLogged() {
        // The favourite is stored under the id DeviceUtils gives for this app, the same id the
        // screen uses in its request.
        server().star(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), "汉服", "http://127.0.0.1/m/2.jpg");
        FavActivity screen = Robolectric.buildActivity(FavActivity.class).setup().get();
        // The request is asynchronous, so the test waits for its onNext log before reading the
        // content.
        await(() -> ShadowLog.getLogsForTag("starList").stream().anyMatch(l -> l.msg.contains("onNext")));
        // total=1 and the item's name in the log show the seeded favourite came back.
        assertTrue(ShadowLog.getLogsForTag("starList").stream().anyMatch(l -> l.msg.contains("total=1") && l.msg.contains("汉服")));
        screen.findViewById(R.id.btn_go_back).performClick();
        assertTrue(screen.isFinishing());
        // A fresh screen is built because the first one is already finishing.
        FavActivity again = Robolectric.buildActivity(FavActivity.class).setup().get();
        again.findViewById(R.id.back_img).performClick();
        assertTrue(again.isFinishing());
    }
}
