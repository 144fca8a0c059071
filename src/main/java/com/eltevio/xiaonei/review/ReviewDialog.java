/*
 * Builds the review dialog around an inflated layout whose title shows the post's title inside the
 * review string. It passes the reject text and a ReviewRejectedCallback holding this and the view
 * to a_2.
 */
package com.eltevio.xiaonei.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.a.a.a_2;
import com.eltevio.dgc.entity.api.PostsCollectionApi;

import ibuger.xuehuaxia.R;

/**
 * Reviews one post: pass it, or reject it and give the reason.
 */
public class ReviewDialog {
    private final a_2 dialog;

    public ReviewDialog(Context context, PostsCollectionApi.Post post) {
        View view = LayoutInflater.from(context).inflate(R.layout.xn_section_review_dialog, null);
        ((TextView) view.findViewById(R.id.title_tv)).setText(context.getString(R.string.xn_review_title, post.getTitle()));
        dialog = new a_2(context, view, context.getString(R.string.xn_review_reject), new ReviewRejectedCallback(this, view));
    }

    /**
     * Each call shows the same instance built in the constructor.
     */
    public void show() {
        dialog.show();
    }
}
