// Stand-in for the Pangle (CSJ) ad SDK's self-rendered ad type (not on any registry): the app only
// holds it in its ad beans, so it has no members.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {
}
