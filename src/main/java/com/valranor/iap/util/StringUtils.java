package com.valranor.iap.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public class StringUtils {

    /** Size of the unit part against the number, e.g. "/天" in "0.87/天". */
    private static final float UNIT_SIZE = 0.5f;

    /**
     * Price text for the VIP packages: the leading number keeps the TextView's size and whatever
     * follows it (the unit, e.g. "/天") is drawn at half that size. "1" stays as it is.
     */
    public static CharSequence changTextViewSize(String text) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int end = 0;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        if (end > 0 && end < text.length()) {
            spannable.setSpan(new RelativeSizeSpan(UNIT_SIZE), end, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
