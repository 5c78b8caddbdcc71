/*
 * Tests AIProductAty, the result screen that lists hairstyles and swaps the shown picture when one
 * is tapped. result() reaches it the way a user does, through AIProcessAty with a free member.
 * tap() clicks a row in the style list once it is laid out. The tests check that a new style is
 * fetched from the server once behind a loading dialog and then served again without a request,
 * that saving writes a JPEG to DCIM and scans it, and which toast follows a failed generation for
 * safe and non-safe members.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.open;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.toast;
import static com.valranor.iap.aty.AIProcessAtyTest.member;
import static com.valranor.iap.aty.AIProcessAtyTest.photo;
import static com.valranor.iap.aty.AIProcessAtyTest.process;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.valranor.iap.Flow;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.view.AISaveDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AIProductAtyTest {

    /** The result screen as the user reaches it: a photo through AIProcessAty. */
    private static AIProductAty result() throws IOException {
        // The backend must be running before AIProcessAty asks for style 101. The caller sets the
        // member first so the paywall does not send the flow to VIP.
        server();
        AIProcessAty process = process(photo());
        await(() -> shadowOf(process).peekNextStartedActivity() != null);
        return open(process, AIProductAty.class);
    }

    /** Taps a style's picture, as the user does. */
    private static void tap(AIProductAty aty, int position) {
        RecyclerView styles = aty.findViewById(R.id.photos_recyclerview);
        // RecyclerView binds rows only after layout, so the holder can be null right after the
        // screen opens.
        await(() -> styles.findViewHolderForAdapterPosition(position) != null);
        styles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.photo_img).performClick();
    }

    @After
    public void reset() {
        Flow.forgetMember();
    }

    @Test
    public void showsTheResultFetches801OnceAndSaves() throws IOException {
        // A member not flagged safe passes the paywall without paying, so every tap may reach the
        // server.
        member(0, 0);
        AIProductAty aty = result();
        ImageView image = aty.findViewById(R.id.image);
        await(() -> image.getDrawable() != null);
        Drawable style101 = image.getDrawable();

        int made = server().hairStyles().size();
        tap(aty, 1);
        // Tapping a style not yet fetched shows a loading dialog until the server answers and the
        // picture changes.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing() && image.getDrawable() != style101);
        // Position 1 in the list corresponds to style 801.
        assertEquals(801, (int) server().hairStyles().get(made));

        // 801 again and the seeded 101 come from the screen itself.
        tap(aty, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(aty, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idle(1000);
        assertEquals(made + 1, server().hairStyles().size());

        // Save: the dialog, a JPEG in DCIM made known to the gallery, the dialog gone 1.5 s later.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        aty.findViewById(R.id.confirm_btn).performClick();
        PopupWindow saved = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(saved instanceof AISaveDialog && saved.isShowing());
        // Exactly one JPEG is expected, so DCIM must hold no other .jpg at this point.
        File[] files = dcim.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, files.length);
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // FF D8 is the JPEG start-of-image marker, which shows the saved file is encoded as JPEG
        // and not merely named so.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        // The media scanner is asked about that single file only.
        assertArrayEquals(new Object[]{files[0].getPath()}, ShadowMediaScannerConnection.getSavedPaths().toArray());
        // The save dialog stays up at 1.4 s and is gone by 1.5 s.
        idle(1400);
        assertTrue(saved.isShowing());
        idle(100);
        assertFalse(saved.isShowing());
    }

    @Test
    public void failureToastFollowsTheSafeFlag() throws IOException {
        // A safe member whose free window from the rewarded video has run out: the server refuses.
        member(1, 0);
        UserManager.updateFreeVideoTime();
        AIProductAty aty = result();
        // The 30 s have passed.
        ReflectionHelpers.setStaticField(UserManager.class, "freeVideoStamp", System.currentTimeMillis() - 30_000);
        tap(aty, 1);
        // This toast belongs to the safe member; the one below, for a non-safe member, mentions
        // the 30 s free interval. In both cases the loading dialog is closed.
        await(() -> "生成失败,请稍后重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        member(0, 0);
        // A non-safe member always passes the paywall, so the failure here is forced on the
        // backend.
        server().failHairStyles(1);
        tap(aty, 1);
        await(() -> "生成失败,每30秒可免费生成一次".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedSaveSaysSoAndScansNothing() throws IOException {
        member(0, 0);
        AIProductAty aty = result();
        // The picture folder cannot be written, not even by root.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // DCIM is replaced by a link into /proc/self, where no file can be created, so the save is
        // sure to fail.
        assertTrue(dcim.delete());
        Files.createSymbolicLink(dcim.toPath(), Paths.get("/proc/self"));
        aty.findViewById(R.id.confirm_btn).performClick();
        await(() -> "保存失败".equals(toast()));
        // On failure the save dialog is not left showing and nothing is handed to the media
        // scanner.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
