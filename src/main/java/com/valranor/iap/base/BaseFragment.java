/*
 * Fragment base that inflates getLayoutId into the container without attaching it, since the
 * fragment manager attaches the returned view. It then calls initView with that view and initData
 * before returning it. So both run before the view is attached.
 */
package com.valranor.iap.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView(View view);
}
