/*
 * Shows one of two agreement pages in a WebView, picked by the "type" intent extra: the user
 * agreement URL when it equals AgreementType.USER's value, the privacy URL when it equals
 * PRIVACY's value. The WebView's cache is cleared and JavaScript and mixed content are enabled
 * before any URL loads. The back button only finishes the activity.
 */
package com.valranor.iap.aty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.valranor.iap.R;
import com.valranor.iap.common.UrlConst;
import com.valranor.iap.enums.AgreementType;

public class AgreementActivity extends Activity {
    private WebView web;
    private Button btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qmoview_activity_protocol);

        web = findViewById(R.id.wv_protocol);
        btnBack = findViewById(R.id.btn_back);
        web.clearCache(true);
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        web.getSettings().setJavaScriptEnabled(true);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Any other value, or no extra at all, loads no page and leaves the WebView blank.
        String type = getIntent().getStringExtra("type");
        if(AgreementType.USER.value.equals(type)){
            web.loadUrl(UrlConst.Agreement_User);
        }else if(AgreementType.PRIVACY.value.equals(type)){
            web.loadUrl(UrlConst.Agreement_Proto);
        }
    }
}
