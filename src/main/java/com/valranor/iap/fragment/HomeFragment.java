/*
 * Shows the home screen: a tabbed ViewPager2 holding four VideoComponentFragment pages, plus a VIP
 * entry that opens VIPAty. initView stores the tab layout and the pager. initData uses both, so it
 * must run after initView.
 */
package com.valranor.iap.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valranor.iap.R;
import com.valranor.iap.adapter.VideoViewPagerAdapter;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.base.BaseFragment;

public class HomeFragment extends BaseFragment {
    private SparseArrayCompat fragments;
    private TabLayout tabLayout;
    private ViewPager2 fragmentViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        ImageView ad_img = rootView.findViewById(R.id.ad_img);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        LottieAnimationView vip_inlet_img = rootView.findViewById(R.id.vip_inlet_img);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        fragmentViewpager = rootView.findViewById(R.id.fragment_viewpager);

        vip_inlet_img.setOnClickListener(view -> startActivity(new Intent(getActivity(), VIPAty.class)));
    }

    @Override
    protected void initData() {
        // Titles are indexed by position and must stay in step with keys 0 to 3 in fragments
        // below, because the mediator reads titles[position] for each page.
        String[] titles = new String[]{"美女专区", "热门推荐", "汉服写真","性感热舞"};

        // This raw SparseArrayCompat is keyed by page position and passed to VideoViewPagerAdapter
        // as the set of pages.
        fragments = new SparseArrayCompat();
        fragments.put(0, VideoComponentFragment.newInstance("美女专区"));
        fragments.put(1, VideoComponentFragment.newInstance("热门推荐"));
        fragments.put(2, VideoComponentFragment.newInstance("汉服写真"));
        fragments.put(3, VideoComponentFragment.newInstance("性感热舞"));
        fragmentViewpager.setAdapter(new VideoViewPagerAdapter(getActivity(), fragments));
        // 把 TabLayout 和 ViewPager2连接在一起
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, fragmentViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        // attach creates the tabs from the pager's adapter and keeps the selected tab and the
        // pager position in sync; without it the tab layout stays empty.
        mediator.attach();
    }
}
