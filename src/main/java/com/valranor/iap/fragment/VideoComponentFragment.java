/*
 * Shows a two-column vertical staggered grid of the videos in LocalVideoInfo.localVideos, using
 * VideoViewAdapter. newInstance records a page name that getPageName returns, but the list built
 * here does not depend on it.
 */
package com.valranor.iap.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.valranor.iap.R;
import com.valranor.iap.adapter.VideoViewAdapter;
import com.valranor.iap.base.BaseFragment;
import com.valranor.iap.common.LocalVideoInfo;
import com.valranor.iap.view.rv.StaggeredGridSpaceItemDecoration;

public class VideoComponentFragment extends BaseFragment {
    private VideoViewAdapter videoViewAdapter;

    private String pageName;

    /**
     * HomeFragment calls this to create one page per tab, passing that tab's title as the page
     * name.
     */
    public static VideoComponentFragment newInstance(String pageName) {
        VideoComponentFragment fragment = new VideoComponentFragment();
        fragment.setPageName(pageName);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_component;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        // 设置布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


        // 设置间隔的宽度
        int rowSpacing = AdaptScreenUtils.pt2Px(10);
        // Both gaps are 10 pt converted to pixels for the device, so they scale with screen size
        // instead of being a fixed pixel count.
        int columnSpacing = AdaptScreenUtils.pt2Px(10);

        // 创建并添加瀑布流布局的间隔对象
        StaggeredGridSpaceItemDecoration itemDecoration = new StaggeredGridSpaceItemDecoration(2, rowSpacing,columnSpacing);
        // The decoration uses the same span count, 2, as the layout manager above; changing one
        // without the other puts them out of step.
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given the shared localVideos list, so every page shows the same items.
        videoViewAdapter = new VideoViewAdapter(getContext(),LocalVideoInfo.localVideos);
        recyclerView.setAdapter(videoViewAdapter);

    }

    @Override
    protected void initData() {
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
