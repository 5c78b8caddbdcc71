/*
 * Builds a shared static list of four bundled videos, each tying a display name to its raw video,
 * its cover drawable and a model id.
 */
package com.valranor.iap.common;

import com.valranor.iap.R;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoInfo {

    /**
     * Null until initData runs, and each call to initData replaces it with a fresh list.
     */
    public static List<LocalVideoBean> localVideos;

    public static void initData() {
        localVideos = new ArrayList<>();
        localVideos.add(new LocalVideoBean("优雅永不过时", R.raw.video_youya, R.drawable.youyayongbuguoshi, "mt_1707288675296239616"));
        localVideos.add(new LocalVideoBean("性感旗袍鱼尾裙", R.raw.video_xgqpywq, R.drawable.xingganqipaoyuweiqun, "mt_1707008687933390848"));
        localVideos.add(new LocalVideoBean("青山远黛", R.raw.video_qsyd, R.drawable.qingshanyuandai, "mt_1707009520511123456"));
        localVideos.add(new LocalVideoBean("清雅江南女子", R.raw.video_qyjnnz, R.drawable.qingyajiangnannvzi, "mt_1707292665936510976"));
    }
}
