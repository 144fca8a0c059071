package com.eltevio.dgc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.util.prefs.AppSettings;

import ibuger.xuehuaxia.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The me page's frame: its layout, the badge, the unread count from DynamicInfoEvent, and
 * onVisibleChanged as the page shows and hides.
 */
public abstract class BaseMeFragment extends BaseFragment {
    protected View rootView;
    protected View badgeView;
    protected int unreadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.me_page_layout, container, false);
        badgeView = rootView.findViewById(R.id.me_badge_view);
        setupMenu();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibleChanged(true);
    }

    @Override
    public void onPause() {
        onVisibleChanged(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sets up the rows once the layout is inflated. The base page adds nothing.
     */
    protected void setupMenu() {
    }

    public void onVisibleChanged(boolean isFullVisibility) {
    }

    protected boolean isBlacklisted() {
        return AppSettings.getInstance().isBlacklisted();
    }

    public void onEventMainThread(DynamicInfoEvent dynamicInfoEvent) {
        unreadCount = dynamicInfoEvent.getUnreadCount();
    }
}
