package com.eltevio.xiaonei.activity;

import android.app.Activity;
import android.view.View;

/**
 * The title's left button: acts as the back key.
 */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
