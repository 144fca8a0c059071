/*
 * Handles the domain-info response requested by MeFragment. A response opens a share dialog, an
 * API error appears as a toast in that fragment, and completion does nothing.
 */
package com.eltevio.xiaonei.section;

import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.util.share.ShareHelper;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;

import ibuger.xuehuaxia.R;

class ShareAppSubscriber extends BaseSubscriber<ShareAppResponse> {
    final MeFragment meFragment;

    ShareAppSubscriber(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override
    public void onNext(ShareAppResponse response) {
        showShareDialog(response);
    }

    @Override
    protected void onError(ApiException error) {
        meFragment.showToast(error.getErrorMessage());
    }

    @Override
    public void onCompleted() {

    }



    public void showShareDialog(ShareAppResponse response) {
        // A successful response shares its domain name URL. Otherwise the text is the
        // share_friend_info string followed directly by the more_info_url string.
        String shareUrl = response.isRet() ? response.getDomainname_url() :
                (meFragment.getResources().getString(R.string.share_friend_info) + meFragment.getResources().getString(R.string.more_info_url));

        String title = meFragment.getString(R.string.app_name);
        // The app name is the title. ShareHelper also receives the fragment's activity, the
        // more_info_url string and the chosen share text.
        ShareHelper.showShare(meFragment.getActivity(), title, meFragment.getString(R.string.more_info_url), shareUrl, null, null, false, true,null,null,null);
    }
}
