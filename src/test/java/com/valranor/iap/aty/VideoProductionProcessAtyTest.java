/*
 * Covers VideoProductionProcessAty, which receives a template with a photo path under "data".
 * Without free use it sends the member to VIPAty with that template. With free use, which
 * UserManager.updateFreeVideoTime() opens, it has the backend make the video and then opens
 * VideoResultDisplayAty with the video's URL. Every test starts the backend and a member flagged
 * safe but not paid, and Flow.forgetMember() clears that member afterwards. A vanished photo and
 * leaving while the job runs are checked as well.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.runFor;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.valranor.iap.Flow;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.common.LocalVideoInfo;
import com.valranor.iap.http.response.LoginResBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VideoProductionProcessAtyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Uses the fourth template's video with model id "mt_3"; open() sets a fresh photo path on it
     * each time.
     */
    private final LocalVideoBean template = new LocalVideoBean("t", LocalVideoInfo.localVideos.get(3).getVideoRes(), 0, "mt_3");

    @Before
    public void safeMember() {
        server();
        // A member as member/info sends it: flagged safe, not paid.
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":1,\"stage\":0}", LoginResBean.class));
    }

    @After
    public void reset() {
        Flow.forgetMember();
    }

    private VideoProductionProcessAty open(File photo) {
        // The path is set before the bean goes into the intent, so the screen receives this test's
        // photo.
        template.setPhotoPath(photo.getPath());
        return Robolectric.buildActivity(VideoProductionProcessAty.class,
                new Intent(app, VideoProductionProcessAty.class).putExtra("data", template)).setup().get();
    }

    private File photo() throws IOException {
        File file = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 80 by 100 JPEG gives the screen a real, decodable photo file.
            Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void paywallOpensVipWithTheTemplate() throws IOException {
        VideoProductionProcessAty aty = open(photo());
        // 1400 ms shows nothing yet; 100 ms more reaches 1.5 s, when the paywall opens.
        idle(1400);
        assertNull(shadowOf(aty).getNextStartedActivity());
        idle(100);
        LocalVideoBean data = (LocalVideoBean) started(aty, VIPAty.class).getSerializableExtra("data");
        assertEquals(template.getModelId(), data.getModelId());
        assertTrue(aty.isFinishing());
    }

    @Test
    public void freeUseFusesThePhotoIntoTheVideo() throws IOException {
        UserManager.updateFreeVideoTime();
        VideoProductionProcessAty aty = open(photo());
        // The video is made through the backend, so the test waits until an activity has been
        // started before taking its intent.
        await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        String url = started(aty, VideoResultDisplayAty.class).getStringExtra("videoUrl");
        // The URL is passed as the failure message, so a mismatch shows what came back; the
        // pattern requires a numbered job mp4 on the loopback backend.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/videos/job-\\d+\\.mp4"));
        assertTrue(aty.isFinishing());
    }

    @Test
    public void vanishedPhotoToastsAndBackAsksBeforeLeaving() {
        // The strip keeps paths between visits; this photo has since been deleted.
        UserManager.updateFreeVideoTime();
        VideoProductionProcessAty aty = open(new File(app.getCacheDir(), "deleted.jpg"));
        // Shown by the time setup() returns, with no click needed.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        aty.findViewById(R.id.back).performClick();
        PopupWindow leave = ReflectionHelpers.getField(aty, "dialog");
        assertTrue(leave.isShowing());
        leave.getContentView().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(leave.isShowing());
        // Cancel only hides the popup; the activity keeps running.
        assertFalse(aty.isFinishing());

        aty.onBackPressed();
        // The system back reaches the same leave popup as the back button does.
        assertTrue(leave.isShowing());
        leave.getContentView().findViewById(R.id.dialog_delete).performClick();
        // In the leave popup, dialog_delete is the button that finishes the activity.
        assertTrue(aty.isFinishing());
    }

    @Test
    public void leavingWhileTheVideoIsMadeOpensNothing() throws IOException {
        UserManager.updateFreeVideoTime();
        template.setPhotoPath(photo().getPath());
        ActivityController<VideoProductionProcessAty> controller = Robolectric.buildActivity(VideoProductionProcessAty.class,
                new Intent(app, VideoProductionProcessAty.class).putExtra("data", template)).setup();
        VideoProductionProcessAty aty = controller.get();
        // The job is sent and queried once; the user leaves while the page waits to query again.
        runFor(500);
        aty.onBackPressed();
        ((PopupWindow) ReflectionHelpers.getField(aty, "dialog")).getContentView().findViewById(R.id.dialog_delete).performClick();
        // Taken through pause, stop and destroy so any query still pending meets a destroyed page.
        controller.pause().stop().destroy();
        runFor(2000);
        // Two more seconds give any pending query time to run; nothing may start and no toast may
        // show once the page is gone.
        assertNull(shadowOf(aty).getNextStartedActivity());
        assertNull(Flow.toast());
    }
}
