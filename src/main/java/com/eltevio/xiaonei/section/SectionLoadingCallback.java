/*
 * Runs when a SectionFragment post load is subscribed and sets that fragment's list loading text
 * to the loading hint. It reads the fragment's listView directly.
 */
package com.eltevio.xiaonei.section;

import ibuger.xuehuaxia.R;

import rx.functions.Action0;

class SectionLoadingCallback implements Action0 {
    final SectionFragment fragment;

    SectionLoadingCallback(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.listView.setLoadingText(fragment.getString(R.string.xlistview_header_hint_loading));
    }
}
