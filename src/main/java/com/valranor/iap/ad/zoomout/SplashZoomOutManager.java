/*
 * Process-wide holder of the last splash ad's view and geometry. The splash screen writes it
 * through setSplashInfo, and a later screen can read it to run the zoom-out. Each call replaces
 * everything kept before.
 */
package com.valranor.iap.ad.zoomout;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Remembers the splash ad view that was just on screen, the decor view it was shown over, and its
 * position and size in that decor view, so a later screen can zoom the splash out. The views are
 * held weakly, so a finished splash screen is not kept alive.
 */
public class SplashZoomOutManager {

    private static SplashZoomOutManager sInstance;

    private WeakReference<View> splashView = new WeakReference<>(null);
    private WeakReference<View> decorView = new WeakReference<>(null);
    /** Left and top of the splash view inside the decor view, in pixels. */
    private final int[] splashPosition = new int[2];
    private int splashWidth;
    private int splashHeight;

    private SplashZoomOutManager() {
    }

    /** The context is not kept; the manager is one per process. */
    public static synchronized SplashZoomOutManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SplashZoomOutManager();
        }
        return sInstance;
    }

    /**
     * Keeps the splash view and its place in the decor view. A null view (no ad was shown) clears
     * what was kept.
     */
    public void setSplashInfo(View splashView, View decorView) {
        // New references are made even for nulls, so a clearing call also drops the old views.
        this.splashView = new WeakReference<>(splashView);
        this.decorView = new WeakReference<>(decorView);
        if (splashView == null || decorView == null) {
            splashPosition[0] = 0;
            splashPosition[1] = 0;
            splashWidth = 0;
            splashHeight = 0;
            return;
        }
        int[] splashOnScreen = new int[2];
        int[] decorOnScreen = new int[2];
        // Both views must already be laid out here; before layout their width and height read 0.
        splashView.getLocationOnScreen(splashOnScreen);
        decorView.getLocationOnScreen(decorOnScreen);
        // The splash's screen position minus the decor's gives its offset inside the decor view. A
        // splash at (0, 96) over a decor at (0, 0) yields (0, 96).
        splashPosition[0] = splashOnScreen[0] - decorOnScreen[0];
        splashPosition[1] = splashOnScreen[1] - decorOnScreen[1];
        splashWidth = splashView.getWidth();
        splashHeight = splashView.getHeight();
    }
}
