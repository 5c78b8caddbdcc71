/*
 * Feeds ViewPager2 from a SparseArrayCompat that the caller owns. The page count and each page's
 * fragment are read from it live.
 */
package com.valranor.iap.adapter;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 pages made of the given fragments, in key order: page n is the n-th key's fragment.
 */
public class VideoViewPagerAdapter extends FragmentStateAdapter {

    private final SparseArrayCompat<? extends Fragment> fragments;

    public VideoViewPagerAdapter(@NonNull FragmentActivity activity,
                                 @NonNull SparseArrayCompat<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // valueAt counts keys in sorted order, not by key value. Keys {0, 5} give page 1 the
        // fragment under key 5.
        return fragments.valueAt(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
