/*
 * Checks VideoProductionQuickAty's confirm button. With a photo path it forwards the template to
 * VideoProductionProcessAty and finishes; with no photo it shows a toast, starts nothing and stays
 * open.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valranor.iap.R;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.common.LocalVideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoProductionQuickAtyTest {

    private static VideoProductionQuickAty open(String photoPath) {
        // Builds a template from the first local video with model id "mt_1" and passes it under
        // "video", the extra this screen reads.
        LocalVideoBean video = new LocalVideoBean("t", LocalVideoInfo.localVideos.get(0).getVideoRes(), 0, "mt_1");
        video.setPhotoPath(photoPath);
        return Robolectric.buildActivity(VideoProductionQuickAty.class, new Intent(
                RuntimeEnvironment.getApplication(), VideoProductionQuickAty.class).putExtra("video", video)).setup().get();
    }

    @Test
    public void confirmSendsThePhotoOnOrAsksForOne() {
        VideoProductionQuickAty quick = open("/sdcard/DCIM/me.jpg");
        quick.findViewById(R.id.confirm).performClick();
        LocalVideoBean data = (LocalVideoBean) started(quick, VideoProductionProcessAty.class).getSerializableExtra("data");
        assertEquals("/sdcard/DCIM/me.jpg", data.getPhotoPath());
        // The model id comes through unchanged, so the process screen works on the template that
        // was chosen.
        assertEquals("mt_1", data.getModelId());
        assertTrue(quick.isFinishing());

        // A null path is the no-photo case: confirm only shows the toast and leaves this screen
        // open.
        VideoProductionQuickAty none = open(null);
        none.findViewById(R.id.confirm).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());
        assertFalse(none.isFinishing());
    }
}
