// Stand-in for the Pangle (CSJ) ad SDK's splash mediation manager (not on any registry).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {

    /** True while the splash ad can still be shown. */
    boolean isReady();

    void destroy();
}
