/*
 * Turns the review dialog's view into its rejection state when the base callback's b hook fires.
 * It shows the text-entry area, hides the radio choices and retitles the view before the inherited
 * handling runs.
 */
package com.eltevio.xiaonei.review;

import android.view.View;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.b_2;

import ibuger.xuehuaxia.R;

/**
 * 审核拒绝回调
 */

class ReviewRejectedCallback extends b_2 {
    final ReviewDialog dialog;
    final View view;

    ReviewRejectedCallback(ReviewDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void b(a_2 dialogHolder) {
        //内容页面显示,审核内容消失
        view.findViewById(R.id.et_ll).setVisibility(View.VISIBLE);
        view.findViewById(R.id.radio_group).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.title_tv)).setText("审核不通过");
        // The base handling runs only after the view has been switched.
        super.b(dialogHolder);
    }
}
