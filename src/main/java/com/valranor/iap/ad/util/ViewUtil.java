/*
 * Appends a line to a log TextView and scrolls down to keep the newest text in view.
 */
package com.valranor.iap.ad.util;

import android.widget.TextView;

public class ViewUtil {

    public static void printLog(TextView logView, String logInfo) {
        if (logView == null) return;
        logView.setText(logView.getText().toString() + logInfo + "\n");
        // 滑动到底部
        int offset = logView.getLineCount() * logView.getLineHeight();
        if (offset > logView.getHeight()){
            logView.scrollTo(0, offset - logView.getHeight());
        }
    }

}
