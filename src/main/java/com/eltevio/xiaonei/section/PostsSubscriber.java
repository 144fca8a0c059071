/*
 * Receives one page of posts for a SectionFragment, reading its adapter and listView fields
 * directly. onCompleted and onError both end the list's loading state, so the hint and spinners
 * stop whether or not a page arrived; an error also toasts its message.
 */
package com.eltevio.xiaonei.section;

import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;

/**
 * Puts a page of posts into the fragment's list: in place of the list when isNeedLoading,
 * else after it.
 */
class PostsSubscriber extends BaseSubscriber<PostsCollectionApi> {
    final SectionFragment fragment;
    final boolean isNeedLoading;

    PostsSubscriber(SectionFragment fragment, boolean isNeedLoading) {
        this.fragment = fragment;
        this.isNeedLoading = isNeedLoading;
    }

    @Override
    public void onNext(PostsCollectionApi postsApi) {
        if (isNeedLoading) {
            fragment.adapter.setPosts(postsApi.getPosts());
        } else {
            fragment.adapter.addPosts(postsApi.getPosts());
        }
    }

    @Override
    public void onCompleted() {
        // Runs after onNext, so the posts are in place when the hint goes away.
        fragment.listView.stopLoading();
    }

    @Override
    protected void onError(ApiException error) {
        fragment.listView.stopLoading();
        fragment.showToast(error.getErrorMessage());
    }
}
