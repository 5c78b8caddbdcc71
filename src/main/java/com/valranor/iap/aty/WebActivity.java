/*
 * A plain in-app page viewer: it loads the "url" intent extra once in onCreate and tears the
 * WebView down in onDestroy.
 */
package com.valranor.iap.aty;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valranor.iap.databinding.ActivityWebBinding;

/**
 * Shows the page named by the "url" extra in a WebView. Back closes the screen.
 */
public class WebActivity extends Activity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebView web = binding.web;
        // Lets http resources load inside an https page, and lets JavaScript run, for whatever
        // page the extra names.
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        web.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this WebView instead of opening a browser.
        web.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra("url");
        // A missing url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that stopped before inflation. destroy() releases the
        // WebView before the activity finishes.
        if (binding != null) {
            binding.web.destroy();
        }
        super.onDestroy();
    }
}
