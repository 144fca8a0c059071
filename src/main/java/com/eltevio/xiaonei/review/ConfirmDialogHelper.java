package com.eltevio.xiaonei.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConfirmDialogHelper {

    /**
     * Asks the question in title; sure calls the listener, cancel only closes the dialog.
     */
    public static void show(Activity activity, int title, int sure, int cancel, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(sure, listener)
                .setNegativeButton(cancel, null)
                .show();
    }
}
