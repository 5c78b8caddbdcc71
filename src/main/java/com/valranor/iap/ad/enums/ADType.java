/*
 * Ad formats, with NULL as an explicit no-format value.
 */
package com.valranor.iap.ad.enums;

public enum ADType {
    NULL,
    SPLASH,
    BANNER,
    NATIVE,
    INTERSTITIAL,
    REWARDED_VIDEO
}
