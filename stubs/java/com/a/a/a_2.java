/*
 * Stand-in for the dialog of an unknown dialog library (com.a.a.a_2). Not the library: an
 * AlertDialog that shows a view and whose reject button calls its callback's b(this), staying open.
 */
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class a_2 extends AlertDialog {
    private final b_2 callback;

    public a_2(Context context, View view, CharSequence rejectText, b_2 callback) {
        super(context);
        this.callback = callback;
        setView(view);
        setButton(BUTTON_NEGATIVE, rejectText, (DialogInterface.OnClickListener) null);
    }

    @Override
    public void show() {
        super.show();
        // Set after show, so that a press does not close the dialog.
        getButton(BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.b(a_2.this);
            }
        });
    }
}
