/*
 * Drives AIProcessAty, the screen that turns a photo into a hairstyle, through its outcomes. These
 * are: a free member gets style 101 and the result screen, a paywalled member is sent to VIP,
 * unreadable photos and server failures show toasts, and backing out asks first or starts nothing.
 * The backend that server() returns records each hairstyle request, and tests count its entries
 * before and after to see what was sent. The member, photo and process helpers are static and
 * package-visible because AIProductAtyTest reuses them to reach the result screen.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.runFor;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.toast;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valranor.iap.Flow;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.http.response.LoginResBean;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.LeavePopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AIProcessAtyTest {

    /** A member as member/info gives it. */
    static void member(int safe, int stage) {
        // The member is stored in UserManager's static state, so every test that calls this relies
        // on reset() to clear it afterwards.
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":" + safe + ",\"stage\":" + stage + "}", LoginResBean.class));
    }

    /** A 300x200 JPEG as the camera leaves it, given as the uri string CameraActivity hands on. */
    static String photo() throws IOException {
        // Each call writes the same file in the cache directory, so a later call overwrites the
        // earlier photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // The short side is 200, which is why the circle crop below is expected to be 200x200.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file uri string is what the screen reads from its photoPath extra, not a bare path.
        return Uri.fromFile(file).toString();
    }

    static AIProcessAty process(String photoPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIProcessAty.class).putExtra("photoPath", photoPath);
        // setup() runs create, start and resume, so the screen begins its work before this
        // returns.
        return Robolectric.buildActivity(AIProcessAty.class, intent).setup().get();
    }

    @After
    public void reset() {
        Flow.forgetMember();
    }

    @Test
    public void makesStyle101AndOpensTheResult() throws IOException {
        // The backend is started before the screen is built, so the screen's first request already
        // reaches it.
        server();
        // A safe member who has just watched the rewarded video.
        member(1, 0);
        // Without this stamp a safe, unpaid member hits the paywall, as
        // paywallOpensVipWithThePhoto shows.
        UserManager.updateFreeVideoTime();
        String path = photo();
        // The current number of recorded requests is the index the request this screen makes will
        // get.
        int made = server().hairStyles().size();
        AIProcessAty aty = process(path);
        ImageView face = aty.findViewById(R.id.image_face);
        await(() -> face.getDrawable() != null);
        // Circle-cropped: the square of the photo's short side (the tests' graphics draw no pixels).
        Bitmap round = ((BitmapDrawable) face.getDrawable()).getBitmap();
        assertEquals(200, round.getWidth());
        assertEquals(200, round.getHeight());

        // The result screen is opened only after the server answers, so the test waits for a
        // started intent instead of checking at once.
        await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        assertEquals(path, started(aty, AIProductAty.class).getStringExtra("path"));
        assertTrue(aty.isFinishing());
        // The request made for this photo asked for style 101.
        assertEquals(101, (int) server().hairStyles().get(made));
        // The generated result is kept as base64 JPEG under base64Photo, and the later decode
        // shows it is 600x600 no matter the 300x200 input.
        String stored = SharedPreferencesManager.getInstance(aty).getString("base64Photo", "");
        byte[] jpeg = Base64.decode(stored, Base64.DEFAULT);
        Bitmap result = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(600, result.getWidth());
        assertEquals(600, result.getHeight());
    }

    @Test
    public void paywallOpensVipWithThePhoto() throws IOException {
        server();
        member(1, 0);
        int made = server().hairStyles().size();
        String path = photo();
        AIProcessAty aty = process(path);
        // Nothing is started before 1.4 s. After 1.5 s in all, VIP opens with the photo and no
        // hairstyle request has been sent.
        idle(1400);
        assertNull(shadowOf(aty).getNextStartedActivity());
        idle(100);
        assertEquals(path, started(aty, VIPAty.class).getStringExtra("photoPath"));
        assertTrue(aty.isFinishing());
        assertEquals(made, server().hairStyles().size());
    }

    @Test
    public void unreadablePhotoAndFailedCallToastThenBackAsksBeforeLeaving() throws IOException {
        server();
        // A gallery entry that is gone, then a file that is gone.
        AIProcessAty unreadable = process("content://media/external/images/media/404");
        assertEquals("照片读取失败", ShadowToast.getTextOfLatestToast());
        process(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg")).toString());
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        // Two seconds later neither screen has moved on, so a failed read starts nothing.
        idle(2000);
        assertNull(shadowOf(unreadable).getNextStartedActivity());

        // failHairStyles(1) makes the next hairstyle request fail. With no member set, the screen
        // does not stop at the paywall, so the request is sent.
        server().failHairStyles(1);
        AIProcessAty aty = process(photo());
        await(() -> "生成失败,请稍后再试".equals(toast()));
        assertNull(shadowOf(aty).getNextStartedActivity());
        assertFalse(aty.isFinishing());

        // Back asks first: staying keeps the screen, leaving closes it.
        aty.onBackPressed();
        PopupWindow leave = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(leave instanceof LeavePopupWindow && leave.isShowing());
        leave.getContentView().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(leave.isShowing() || aty.isFinishing());
        aty.onBackPressed();
        assertTrue(leave.isShowing());
        leave.getContentView().findViewById(R.id.dialog_delete).performClick();
        assertTrue(aty.isFinishing());
    }

    @Test
    public void leavingBeforeTheAnswerOpensNothing() throws IOException {
        server();
        member(1, 0);
        UserManager.updateFreeVideoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIProcessAty.class).putExtra("photoPath", photo());
        ActivityController<AIProcessAty> controller = Robolectric.buildActivity(AIProcessAty.class, intent).setup();
        // The screen's own back button is pressed and the activity is destroyed while the request
        // is still pending.
        controller.get().findViewById(R.id.back).performClick();
        controller.pause().stop().destroy();
        // 1.5 s is enough for an answer that would normally open the result screen, yet nothing is
        // started after destruction.
        runFor(1500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
