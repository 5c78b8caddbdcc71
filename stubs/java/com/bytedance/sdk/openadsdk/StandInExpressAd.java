// Stand-in for the Pangle (CSJ) ad SDK: a filled banner express ad (not on any registry).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Its view is a plain labelled TextView. Setting the listener reports render success; the view
 * being attached to a window afterwards reports the show, and a tap on it reports a click.
 */
class StandInExpressAd implements TTNativeExpressAd {

    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final TextView view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private boolean renderPosted;
    private boolean rendered;
    private boolean showReported;
    private boolean destroyed;

    StandInExpressAd(Context context, AdSlot adSlot) {
        width = adSlot == null ? 0 : adSlot.getImgAcceptedWidth();
        height = adSlot == null ? 0 : adSlot.getImgAcceptedHeight();
        view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && listener != null) {
                    listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                StandIn.post(new Runnable() {
                    @Override
                    public void run() {
                        reportShow();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Render success and the show check are posted once, on the first listener set. In the SDK,
     * rendering starts only with render(). A later listener here replaces the first without a
     * second render report.
     */
    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
        if (renderPosted) {
            return;
        }
        renderPosted = true;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                rendered = true;
                if (StandInExpressAd.this.listener != null) {
                    StandInExpressAd.this.listener.onRenderSuccess(view, width, height);
                }
                reportShow();
            }
        });
    }

    /** The stand-in has no dislike dialog, so the callback is never called. */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void reportShow() {
        if (rendered && !showReported && !destroyed && listener != null && view.isAttachedToWindow()) {
            showReported = true;
            listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
        }
    }
}
