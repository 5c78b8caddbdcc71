/*
 * Covers VideoProductionAty, where a template video loops and the user picks one of the stored
 * photos to use with it. The photo paths are kept as a Gson JSON array under "photo" in the app's
 * shared preferences. The screen loads them into a strip, adds the photo CameraActivity returns,
 * deletes one through a long-press popup and writes the list back, capped at fifteen, on pause.
 * Confirm opens the camera when there are no photos; otherwise it hands the template with the
 * checked photo to VideoProductionProcessAty.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valranor.iap.R;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.common.LocalVideoInfo;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.TextureVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoProductionAtyTest {

    private static List<String> stored(MADPSharedPreferences sp) {
        // Reads the saved list back in stored order, oldest first; the "[]" default makes a
        // missing key an empty list.
        return Arrays.asList(new Gson().fromJson(sp.getString("photo", "[]"), String[].class));
    }

    @Test
    public void templateLoopsAndPhotoStripFollowsCameraAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front so the camera and gallery flows run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        LocalVideoBean template = LocalVideoInfo.localVideos.get(1);
        // The template's raw video gets 5000 ms of media info so the shadow player can prepare and
        // loop it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + template.getVideoRes())),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent open = new Intent(app, VideoProductionAty.class).putExtra("video", template);
        MADPSharedPreferences sp = SharedPreferencesManager.getInstance(app);

        // No photos yet: the strip is hidden and confirm opens the camera.
        sp.putString("photo", "").commit();
        VideoProductionAty empty = Robolectric.buildActivity(VideoProductionAty.class, open).setup().get();
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.photos_layout).getVisibility());
        empty.findViewById(R.id.confirm_btn).performClick();
        started(empty, CameraActivity.class);

        // Fifteen stored photos come back in the strip; the template loops.
        List<String> fifteen = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            fifteen.add("/sdcard/p" + i + ".jpg");
        }
        sp.putString("photo", new Gson().toJson(fifteen)).commit();
        ActivityController<VideoProductionAty> controller = Robolectric.buildActivity(VideoProductionAty.class, open).setup();
        VideoProductionAty aty = controller.get();
        RecyclerView strip = aty.findViewById(R.id.photos_recyclerview);
        assertEquals(View.VISIBLE, aty.findViewById(R.id.photos_layout).getVisibility());
        // All fifteen stored paths show; nothing is trimmed on load.
        assertEquals(15, strip.getAdapter().getItemCount());
        TextureVideoView video = aty.findViewById(R.id.detail_player);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        idle(100);
        // mediaPlayer is private to TextureVideoView, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(video, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // Add: the camera opens for a result with the template; the user picks a gallery photo there.
        aty.findViewById(R.id.add_photo).performClick();
        Intent toCamera = started(aty, CameraActivity.class);
        // The camera gets the same template back, compared by its model id.
        assertEquals(template.getModelId(), ((LocalVideoBean) toCamera.getSerializableExtra("video")).getModelId());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        photo.createNewFile();
        CameraActivityTest.pickInGallery(camera, photo.getPath());
        // Robolectric does not route results between activities, so the camera's result code and
        // intent are fed to the production screen by hand.
        shadowOf(aty).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // 15 stored photos plus the picked one give 16 in the strip; the cap of fifteen applies
        // only when saving.
        assertEquals(16, strip.getAdapter().getItemCount());

        // Leaving the screen stores only the newest fifteen.
        controller.pause();
        // Saving keeps the last fifteen of sixteen: p0 drops, so p1 is first and the picked photo
        // is last, at index 14.
        List<String> kept = stored(sp);
        assertEquals(15, kept.size());
        assertEquals("/sdcard/p1.jpg", kept.get(0));
        assertEquals(photo.getPath(), kept.get(14));
        controller.resume();
        // Resumed and idled so the strip lays out its view holders before the next lookup by
        // position.
        idle(100);

        // Long press, delete: the photo leaves the strip.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_img).performLongClick();
        // The delete popup is private to the page, so it is read by reflection to reach its
        // buttons.
        PopupWindow popup = ReflectionHelpers.getField(aty, "dialog");
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.dialog_delete).performClick();
        assertFalse(popup.isShowing());
        // Deleting p0 from sixteen leaves fifteen.
        assertEquals(15, strip.getAdapter().getItemCount());
        controller.pause();
        // The deletion still holds after the list is saved again.
        assertFalse(stored(sp).contains("/sdcard/p0.jpg"));
        controller.resume();
        idle(100);

        // Confirm hands the template and the checked photo on.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo_img).performClick();
        aty.findViewById(R.id.confirm_btn).performClick();
        LocalVideoBean data = (LocalVideoBean) started(aty, VideoProductionProcessAty.class).getSerializableExtra("data");
        assertEquals("/sdcard/p2.jpg", data.getPhotoPath());
        assertEquals(template.getVideoRes(), data.getVideoRes());
        assertEquals(template.getModelId(), data.getModelId());
    }

    @Test
    public void deletingTheCheckedLastPhotoStillConfirms() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesManager.getInstance(app).putString("photo", new Gson().toJson(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"))).commit();
        LocalVideoBean template = LocalVideoInfo.localVideos.get(0);
        VideoProductionAty aty = Robolectric.buildActivity(VideoProductionAty.class,
                new Intent(app, VideoProductionAty.class).putExtra("video", template)).setup().get();
        idle(100);
        RecyclerView strip = aty.findViewById(R.id.photos_recyclerview);
        View last = strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo_img);
        last.performClick();
        // The checked photo is the last one and is then deleted, so the checked position now lies
        // past the end of a one-photo list; confirm must still send the photo that remains.
        last.performLongClick();
        ((PopupWindow) ReflectionHelpers.getField(aty, "dialog")).getContentView().findViewById(R.id.dialog_delete).performClick();
        aty.findViewById(R.id.confirm_btn).performClick();
        LocalVideoBean data = (LocalVideoBean) started(aty, VideoProductionProcessAty.class).getSerializableExtra("data");
        assertEquals("/sdcard/a.jpg", data.getPhotoPath());
    }
}
