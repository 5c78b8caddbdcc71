/*
 * Checks KFActivity's customer-service rows: three open their screens, one copies the mail address
 * to the clipboard with a toast, and back closes the screen. The alipay row appears only for a
 * member flagged safe. Two of the opened info screens are also checked for a visible action bar
 * with an up button. The member is static UserManager state, so reset() clears it after each test.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.http.response.LoginResBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KFActivityTest {

    /**
     * Only the safe flag varies here; stage is always 0.
     */
    private static void member(int safe) {
        UserManager.setUserInfo(new Gson().fromJson("{\"safe\":" + safe + ",\"stage\":0}", LoginResBean.class));
    }

    @After
    public void reset() {
        UserManager.setUserInfo(null);
    }

    @Test
    public void serviceRowsOpenTheirScreensAndCopyTheMail() {
        member(1);
        KFActivity kf = Robolectric.buildActivity(KFActivity.class).setup().get();
        kf.findViewById(R.id.ll_yhfk).performClick();
        // started checks that the named screen is what the click launched.
        started(kf, FeedbackActivity.class);
        kf.findViewById(R.id.ll_zfb).performClick();
        started(kf, JieBangActivity.class);
        kf.findViewById(R.id.ll_wxkf).performClick();
        started(kf, WXKFActivity.class);

        kf.findViewById(R.id.ll_yx).performClick();
        ClipboardManager clipboard = (ClipboardManager) kf.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the address shown on screen, whatever that address is.
        String mail = ((TextView) kf.findViewById(R.id.tv_yxdz)).getText().toString();
        assertEquals(mail, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        kf.findViewById(R.id.back_img).performClick();
        assertTrue(kf.isFinishing());

        // A member not flagged safe has no alipay row.
        member(0);
        KFActivity other = Robolectric.buildActivity(KFActivity.class).setup().get();
        // A null lookup means the row is left out of the layout altogether, not merely hidden.
        assertNull(other.findViewById(R.id.ll_zfb));
    }

    @Test
    public void infoScreensHaveAnUpButton() {
        for (Class<? extends AppCompatActivity> screen : java.util.List.of(JieBangActivity.class, WXKFActivity.class)) {
            ActionBar bar = Robolectric.buildActivity(screen).setup().get().getSupportActionBar();
            assertTrue(bar.isShowing());
            // The home-as-up bit in the display options is what puts the up arrow on the bar.
            assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }
}
