/*
 * Handles the createChannel answer for CreateSectionActivity: both paths close its loading dialog
 * and toast a message, the server's msg or the error's text.
 */
package com.eltevio.xiaonei.activity;

import android.app.Activity;
import android.widget.Toast;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;

/**
 * Answer of createChannel: on success the activity ends with RESULT_OK, else it shows why.
 */
public class CreateChannelSubscriber extends BaseSubscriber<ResultApi> {
    private final CreateSectionActivity activity;

    public CreateChannelSubscriber(CreateSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ResultApi result) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
        // When ret is false, as with msg "taken", the page stays open for another try.
        if (result.isRet()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Nothing to do; onNext already closed the dialog.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    protected void onError(ApiException error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }
}
