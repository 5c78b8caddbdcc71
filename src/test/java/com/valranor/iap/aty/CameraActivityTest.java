/*
 * Exercises CameraActivity with no real camera. The shutter fails, so the photo comes through the
 * gallery picker. pickInGallery opens PictureSelector from the camera screen and feeds a chosen
 * picture straight into the result callback the camera registered. The main test checks that a
 * sideways photo is rotated upright in place. It also checks where the photo goes next: with a
 * video template it goes to VideoProductionQuickAty with an OK result, and from the AI page it
 * goes to AIProcessAty with no result.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.open;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valranor.iap.R;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.common.LocalVideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /** Picks the photo in the gallery the camera screen opens, as the user would. */
    static void pickInGallery(CameraActivity camera, String path) {
        // PictureSelector ignores taps within 600 ms of the last one (0 in a new process).
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // A second passes first, so the gallery button is not swallowed by the repeat-tap guard
        // after earlier clicks.
        idle(1000);
        camera.findViewById(R.id.btn_gallery).performClick();
        // The selector screen must really be started, because it sets up the config whose callback
        // is used below.
        open(camera, PictureSelectorSupporterActivity.class);
        // The gallery hands the chosen picture to the callback the camera screen gave it.
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        // The callback takes an ArrayList, so the singleton list is copied into one.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
    }

    @Test
    public void galleryPhotoIsTurnedUprightAndHandedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions granted, the screen goes straight on without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        // Android refuses to start an activity the manifest does not declare.
        shadowOf(app).checkActivities(true);
        // Any template works; the bean is checked later only for carrying the same model id along
        // with the photo path.
        LocalVideoBean template = LocalVideoInfo.localVideos.get(2);

        // A photo taken sideways: 40x20 pixels with EXIF "rotate 90".
        File photo = new File(app.getCacheDir(), "sideways.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation tag is written into the JPEG itself, which is what the screen reads to
        // decide on a rotation.
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class).putExtra("video", template)).setup().get();
        // Robolectric has no camera: CameraX cannot bind either lens, so the shutter reports failure.
        idle(1000);
        // Both lenses are tried: a failure on one does not stop the switch or the shutter.
        camera.findViewById(R.id.btn_switch).performClick();
        idle(1000);
        camera.findViewById(R.id.btn_take_picture).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Photo capture failed"));
        pickInGallery(camera, photo.getPath());

        // Only the bounds are decoded. 40x20 with rotate 90 becomes 20x40, so the picked file was
        // rewritten upright on disk.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), size);
        assertEquals(20, size.outWidth);
        assertEquals(40, size.outHeight);
        // The template is forwarded with the photo path filled in and its model id unchanged.
        LocalVideoBean sent = (LocalVideoBean) started(camera, VideoProductionQuickAty.class).getSerializableExtra("video");
        assertEquals(photo.getPath(), sent.getPhotoPath());
        assertEquals(template.getModelId(), sent.getModelId());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The same path is also returned to the caller under picture_uri inside the result bundle.
        assertEquals(photo.getPath(), shadowOf(camera).getResultIntent().getBundleExtra("result").getString("picture_uri"));
        assertTrue(camera.isFinishing());

        // From the AI page the photo goes to the hairstyle screen, with no result.
        CameraActivity ai = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class).putExtra("isAI", true)).setup().get();
        pickInGallery(ai, photo.getPath());
        // With isAI the photo path goes to AIProcessAty as photoPath; no result is set, so the
        // code stays at its default of canceled.
        assertEquals(photo.getPath(), started(ai, AIProcessAty.class).getStringExtra("photoPath"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ai).getResultCode());
        assertTrue(ai.isFinishing());
    }
}
