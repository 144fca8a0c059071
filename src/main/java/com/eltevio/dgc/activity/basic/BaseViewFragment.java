/*
 * Inflates the subclass's layout and calls initView before returning it, so initView runs before
 * BaseFragment.bindView.
 */
package com.eltevio.dgc.activity.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId() and hands the view to initView.
 */
public abstract class BaseViewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);
}
