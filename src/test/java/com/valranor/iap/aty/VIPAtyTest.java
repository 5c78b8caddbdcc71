/*
 * Exercises VIPAty, the paywall. The test covers package selection with its colours and renewal
 * hint, payments whose orders reach BackendServer, the back-key popup with its daily count, the
 * reward-video trial, and the header that shows either a blurred photo or a looping video.
 * Payments are checked end to end through pay(), which clicks, waits for the toast the payment
 * ends with and returns the single new order. PayTask.setNextResultStatus("9000") turns only the
 * next result into success. Static app state (the SharedPreferencesManager cache, the user info
 * and the free-video stamp) is replaced around each test so cases don't see each other's values.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.StandIn;
import com.google.gson.Gson;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.http.response.LoginResBean;
import com.valranor.iap.util.DeviceUtils;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.TextureVideoView;
import com.valranor.iap.view.VipPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VIPAtyTest {

    /** Clicks and waits for the toast the payment ends with; returns the order the server recorded. */
    private static BackendServer.Order pay(View button, String expectedToast) {
        BackendServer server = server();
        // Counted before the click so the size check below proves exactly one new order, not just
        // that some order exists.
        int before = server.orders().size();
        // Cleared so that an equal toast left by an earlier payment can't satisfy the wait before
        // this payment ends.
        ShadowToast.reset();
        button.performClick();
        // The result arrives after the click returns, so the test waits for the toast instead of
        // checking at once.
        await(() -> expectedToast.equals(toast()));
        List<BackendServer.Order> orders = server.orders();
        assertEquals(before + 1, orders.size());
        // Orders are appended, so with the size check above the last one is the order this click
        // made.
        return orders.get(orders.size() - 1);
    }

    @Before
    public void freshPreferences() {
        // The app keeps its preferences objects in a static cache that outlives a test's app.
        ReflectionHelpers.setStaticField(SharedPreferencesManager.class, "spList", new LruCache<String, MADPSharedPreferences>(30));
    }

    @After
    public void reset() {
        StandIn.fillNextLoads(0);
        // UserManager holds the member and the trial stamp statically; clearing both stops a trial
        // opened here from making funcOpen true in the next test.
        UserManager.setUserInfo(null);
        ReflectionHelpers.setStaticField(UserManager.class, "freeVideoStamp", 0L);
    }

    @Test
    public void packagesPayAndBackPopup() {
        server();
        VIPAty vip = Robolectric.buildActivity(VIPAty.class).setup().get();
        // Read from the activity so the order's imei can be compared with the id the app itself
        // sends.
        String imei = DeviceUtils.getDeviceId(vip);

        // The second package: its colours and hint.
        vip.findViewById(R.id.package_two_bg_layout).performClick();
        // The selected package's name turns white while the others show #B47AFE, so package one's
        // colour proves the selection moved off it.
        assertEquals(Color.WHITE, ((TextView) vip.findViewById(R.id.pay_type_name_two)).getCurrentTextColor());
        assertEquals(Color.parseColor("#B47AFE"), ((TextView) vip.findViewById(R.id.pay_type_name_one)).getCurrentTextColor());
        assertEquals("到期后自动续费¥78/季，可随时取消", ((TextView) vip.findViewById(R.id.pay_hint)).getText().toString());

        // Pay: the order goes to the server, the stand-in answers unpaid.
        BackendServer.Order order = pay(vip.findViewById(R.id.pay_layout), "支付失败");
        // The order carries the package's position as its type: 2 here, 3 for the third package
        // below and 1 for the popup's pay.
        assertEquals(2, order.type);
        assertEquals(10, order.orderAmount);
        assertEquals(imei, order.imei);
        assertFalse(order.orderNo.isEmpty());

        // The third package, paid this time.
        vip.findViewById(R.id.package_three_bg_layout).performClick();
        assertEquals("到期后自动续费¥99/年，可随时取消", ((TextView) vip.findViewById(R.id.pay_hint)).getText().toString());
        // The success status covers only the next payment; the popup's payment later still ends
        // with the failure toast.
        PayTask.setNextResultStatus("9000");
        assertEquals(3, pay(vip.findViewById(R.id.pay_layout), "支付成功").type);

        // First back: the popup with the count, lowered by 1 or 2 after 15 s and saved.
        vip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Taken from the application shadow as the latest popup shown, since the activity does not
        // hand it back.
        PopupWindow popup = shadowOf(vip.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof VipPopupWindow && popup.isShowing());
        // 480 is the starting count when no count has been stored within the last day.
        assertEquals("480", ((VipPopupWindow) popup).getNumber());
        // At 14.9 s the count still reads 480; after 100 ms more it has dropped by 1 or 2 to 479
        // or 478, so the check accepts either.
        idle(14_900);
        assertEquals("480", ((VipPopupWindow) popup).getNumber());
        idle(100);
        int n = Integer.parseInt(((VipPopupWindow) popup).getNumber());
        assertTrue(n == 479 || n == 478);
        // The lowered count is saved under "number", which countIsKeptForADay reads back on a
        // later open.
        assertEquals(n, SharedPreferencesManager.getInstance(vip).getInt("number", 0));

        // The popup's pay orders the first package.
        assertEquals(1, pay(popup.getContentView().findViewById(R.id.dialog_pay), "支付失败").type);
        // Paying from the popup also dismisses it.
        assertFalse(popup.isShowing());

        // Second back leaves.
        vip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void refusedOrderShowsItsMsg() {
        server();
        // A blank device id: the server refuses the order and its msg is shown.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, " ");
        VIPAty vip = Robolectric.buildActivity(VIPAty.class).setup().get();
        int before = server().orders().size();
        vip.findViewById(R.id.pay_layout).performClick();
        await(() -> "orderNo and imei are required".equals(toast()));
        // An unchanged count shows that a refused order is never recorded.
        assertEquals(before, server().orders().size());
    }

    @Test
    public void countIsKeptForADay() {
        MADPSharedPreferences prefs = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        // A count of 300 saved an hour ago (3,600,000 ms) is still within the day, so the popup
        // shows it as stored.
        prefs.putInt("number", 300).putLong("vipdate", System.currentTimeMillis() - 3_600_000L).commit();
        assertEquals("300", backPopup().getNumber());

        // A day and more later it starts again at 480, saved with the time.
        prefs.putLong("vipdate", System.currentTimeMillis() - 25 * 3_600_000L).commit();
        assertEquals("480", backPopup().getNumber());
        assertEquals(480, prefs.getInt("number", 0));
        // vipdate is rewritten to the current time; a minute of slack covers the run time.
        assertTrue(System.currentTimeMillis() - prefs.getLong("vipdate", 0) < 60_000);
    }

    private static VipPopupWindow backPopup() {
        // Each call builds a new VIPAty, so the popup reads the stored count and date afresh.
        VIPAty vip = Robolectric.buildActivity(VIPAty.class).setup().get();
        vip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (VipPopupWindow) shadowOf(vip.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void trialVideoGivesThirtySeconds() {
        // Parsed from JSON so the LoginResBean fields are set the way the server would send them;
        // the first check shows funcOpen starts false for this member.
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":1,\"stage\":0}", LoginResBean.class));
        VIPAty vip = Robolectric.buildActivity(VIPAty.class).setup().get();
        View trial = vip.findViewById(R.id.on_trial);

        // No ad: nothing shows and the paywall holds.
        trial.performClick();
        idle(100);
        // A false result means no reward video was there to finish, so the click with nothing
        // loaded showed nothing.
        assertFalse(StandIn.finishRewardVideo(true));
        assertFalse(UserManager.funcOpen());

        // An ad: watched to its verified reward, the 30 s window opens.
        StandIn.fillNextLoads(1);
        trial.performClick();
        idle(100);
        // Finishing with a verified reward; the idle after it lets the reward callback reach
        // UserManager before the checks.
        assertTrue(StandIn.finishRewardVideo(true));
        idle(100);
        assertTrue(UserManager.isFreeByVideo());
        assertTrue(UserManager.funcOpen());
    }

    @Test
    public void photoShowsBlurredElseVideoLoops() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created, so the test can count players and check the one the
        // page starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Context app = RuntimeEnvironment.getApplication();
        Uri video = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.video_vip);
        // The shadow player needs media info for the raw video's data source, here 1000 ms long
        // with no preparation delay, or it has nothing to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // No photo: the lock and cover hide and video_vip loops.
        VIPAty vip = Robolectric.buildActivity(VIPAty.class).setup().get();
        assertEquals(View.GONE, vip.findViewById(R.id.vip_cover).getVisibility());
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.suo_img).getVisibility());
        TextureVideoView player = vip.findViewById(R.id.vip_player);
        // Robolectric creates no real surface, so the listener is called by hand to let the video
        // view go on to play.
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        idle(100);
        assertEquals(1, players.size());
        assertTrue(players.get(0).isLooping() && players.get(0).isPlaying());

        // A photo, by path or in the template bean: shown blurred, and no video.
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 80 by 80 PNG in the cache dir gives Glide a real file to decode.
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = Uri.fromFile(file).toString();
        // Both ways of passing a photo go through the same checks: a "photoPath" string, and a
        // LocalVideoBean under "data".
        for (Intent intent : new Intent[]{new Intent().putExtra("photoPath", path),
                new Intent().putExtra("data", new LocalVideoBean(path))}) {
            VIPAty withPhoto = Robolectric.buildActivity(VIPAty.class, intent).setup().get();
            ImageView photo = withPhoto.findViewById(R.id.vip_image);
            assertEquals(View.VISIBLE, photo.getVisibility());
            assertEquals(View.VISIBLE, withPhoto.findViewById(R.id.vip_cover).getVisibility());
            // Glide loads off the main thread, so the test waits for the BitmapDrawable before
            // measuring it.
            await(() -> photo.getDrawable() instanceof BitmapDrawable);
            // Glide scales the square photo to fill the view's width; the blur keeps a quarter.
            assertEquals(photo.getWidth() / 4, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        }
        // Still one player after both photo screens, so neither of them started the video.
        assertEquals(1, players.size());
    }
}
