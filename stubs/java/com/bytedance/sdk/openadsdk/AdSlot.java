// Stand-in for the Pangle (CSJ) ad SDK's ad request parameters (not on any registry).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Size in pixels the ad view may take. */
        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        /** 1 portrait, 2 landscape; the stand-in ads do not depend on it. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Extra data for mediated networks; no network is reached by the stand-in. */
        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            // The mediation slot is dropped, unlike the real builder, which keeps it on the AdSlot
            // for the mediation layer to read.
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
