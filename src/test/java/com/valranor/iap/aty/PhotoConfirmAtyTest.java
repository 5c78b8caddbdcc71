/*
 * Opens PhotoConfirmAty with no extras and checks that the photo and confirm button are visible.
 */
package com.valranor.iap.aty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valranor.iap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoConfirmAtyTest {

    @Test
    public void opensWithPhotoAndConfirm() {
        PhotoConfirmAty aty = Robolectric.buildActivity(PhotoConfirmAty.class).setup().get();
        assertTrue(aty.findViewById(R.id.photo_img).isShown());
        assertTrue(aty.findViewById(R.id.confirm_btn).isShown());
        // The first commit's confirm does nothing yet.
        aty.findViewById(R.id.confirm_btn).performClick();
        // Confirm neither starts a screen nor closes this one.
        assertNull(shadowOf(aty).getNextStartedActivity());
        assertFalse(aty.isFinishing());
    }
}
