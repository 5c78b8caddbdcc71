/*
 * Robolectric test for the two web screens: WebActivity loads whatever "url" extra it gets and
 * closes on back, while AgreementActivity maps its "type" extra to a fixed agreement URL. Each
 * screen's WebView is read through its shadow, which records the last URL loaded.
 */
package com.valranor.iap.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valranor.iap.R;
import com.valranor.iap.common.UrlConst;
import com.valranor.iap.enums.AgreementType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Builds and resumes an AgreementActivity for one type, captures its loaded URL, then taps
     * btn_back and requires the page to finish; the URL is null when the page loaded nothing.
     */
    private static String agreementLoaded(String type) {
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", type)).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wv_protocol)).getLastLoadedUrl();
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        return url;
    }

    @Test
    public void webPagesLoadTheirUrlAndBackCloses() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", UrlConst.Agreement_User)).setup().get();
        assertEquals(UrlConst.Agreement_User, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        // A system back press alone must finish the page; no history is expected to be walked
        // back.
        web.onBackPressed();
        assertTrue(web.isFinishing());

        assertEquals(UrlConst.Agreement_User, agreementLoaded(AgreementType.USER.value));
        assertEquals(UrlConst.Agreement_Proto, agreementLoaded(AgreementType.PRIVACY.value));
        // A type matching neither agreement loads no page, yet the back button still closes the
        // screen.
        assertNull(agreementLoaded("other"));
    }
}
