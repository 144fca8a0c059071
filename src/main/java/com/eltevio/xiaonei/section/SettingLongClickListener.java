package com.eltevio.xiaonei.section;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * A long press on the settings row shows the app's version name.
 */
class SettingLongClickListener implements View.OnLongClickListener {
    private final MeFragment meFragment;

    SettingLongClickListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override
    public boolean onLongClick(View v) {
        Context context = v.getContext();
        try {
            meFragment.showToast(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        return true;
    }
}
