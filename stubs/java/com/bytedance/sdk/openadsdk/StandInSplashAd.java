// Stand-in for the Pangle (CSJ) ad SDK: a filled splash ad (not on any registry).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Its view is a plain frame with a skip label. Once the view is on a window the show is reported
 * and a countdown starts; skip (close type 1) or the end of the countdown (close type 2) closes
 * it. A tap elsewhere on the view reports a click.
 */
class StandInSplashAd implements CSJSplashAd, MediationSplashManager {

    private static final long COUNTDOWN_MS = 5000;
    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNTDOWN = 2;

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownEnd = new Runnable() {
        @Override
        public void run() {
            close(CLOSE_COUNTDOWN);
        }
    };
    private SplashAdListener listener;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    StandInSplashAd(Context context) {
        // The view is a plain dark frame with a skip label and shows no ad creative, unlike the
        // SDK's splash view, which renders the loaded ad.
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!closed && !destroyed && listener != null) {
                    listener.onSplashAdClick(StandInSplashAd.this);
                }
            }
        });
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(CLOSE_SKIP);
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        reportShow();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(countdownEnd);
            }
        });
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return this;
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return !closed && !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(countdownEnd);
    }

    private void reportShow() {
        if (shown || closed || destroyed || !view.isAttachedToWindow()) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        handler.postDelayed(countdownEnd, COUNTDOWN_MS);
    }

    private void close(int closeType) {
        if (closed || destroyed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(countdownEnd);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
