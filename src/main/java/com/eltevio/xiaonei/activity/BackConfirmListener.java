package com.eltevio.xiaonei.activity;

import android.content.DialogInterface;

/**
 * The leave dialog's sure button: goes back without asking again.
 */
public class BackConfirmListener implements DialogInterface.OnClickListener {
    private final CreateSectionActivity activity;

    public BackConfirmListener(CreateSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithBack();
    }
}
