/*
 * Shows a channel's post list under a header layout, with the adapter and starting list type
 * chosen from the exact concrete subclass. Pages of 20 posts load by concatenating a cache read
 * with a network request, then passing the result through CacheHelper.saveCache. titleRes picks
 * both the endpoint and the cache key, and pageIndex sets the offset. Refresh returns to the first
 * page and skips the cache, load-more moves to the next page, and a channel edited in
 * EditChannelActivity is pushed into the header.
 */
package com.eltevio.xiaonei.section;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.view.View;

import com.eltevio.cache.CacheHelper;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.activity.EditChannelActivity;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.adapter.ImagePostsAdapter;
import com.eltevio.dgc.adapter.base.PostsListAdapter;
import com.eltevio.dgc.channel.date.DateAdapter;
import com.eltevio.dgc.channel.date.DateSectionFragment;
import com.eltevio.dgc.channel.fm.FmAdapter;
import com.eltevio.dgc.channel.fm.FmSectionFragment;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.eltevio.http.ApiClient;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.adapter.PostsAdapter;
import com.eltevio.xiaonei.adapter.SectionPostsAdapter;
import com.eltevio.xiaonei.widget.ImageSectionFragment;
import com.eltevio.xiaonei.widget.SectionListWrapper;
import com.eltevio.xiaonei.widget.SectionMainHeadLayout;
import com.waychel.tools.adapter.PagingAdapter;
import com.waychel.tools.log.LogUtil;

import ibuger.xuehuaxia.R;

import rx.Observable;

/**
 * Setup order matters: setListView must be called before bindView, and setChannel before
 * onLazyLoad, or nothing loads. The concrete subclass decides the adapter and the starting list
 * type.
 */
@Deprecated
public abstract class SectionFragment extends BaseFragment implements SectionListWrapper.OnLoadListener {
    /**
     * Built in loadPosts from the list-type text, user id and channel id joined with no
     * separators. For example, uid 42 and channel 7 append "427" to the title text.
     */
    String cacheKey;
    /**
     * Zero-based page number; the request offset is pageIndex * 20.
     */
    int pageIndex;
    /**
     * String resource id that serves both as the list-type selector in buildPostsRequest and as
     * the cache key prefix.
     */
    int titleRes;
    private SectionMainHeadLayout headLayout;
    private Channel channel;
    private SectionMainApi sectionApi;
    /**
     * For the Fm list this holds the inner FmAdapter, while the list view itself gets a
     * PagingAdapter that wraps it.
     */
    PostsListAdapter adapter;
    SectionListWrapper listView;

    public void setListView(SectionListWrapper listView) {
        this.listView = listView;
    }

    public void setChannel(Channel channel, SectionMainApi sectionApi) {
        LogUtil.info("info----:" + channel.getId());
        this.channel = channel;
        this.sectionApi = sectionApi;
    }

    @Override
    public void bindView(View view) {
        // Created on each bind; onLazyLoad, onRefresh and updateChannel all work on this header.
        headLayout = new SectionMainHeadLayout(view.getContext());

        // bindView throws if no list was given through setListView.
        if (listView == null) {
            throw new RuntimeException("Please called setListView() first !");
        }
        listView.addHeaderView(headLayout);
        // Exact class comparison, so a subclass of any listed fragment falls through to the
        // default PostsAdapter branch.
        if (getClass() == ImageSectionFragment.class) {
            titleRes = R.string.new_img_bbs_posts;
            adapter = new ImagePostsAdapter(view.getContext());
            listView.setAdapter(adapter);
        } else if (getClass() == PostsSectionFragment.class){
            titleRes = R.string.new_bbs_posts2;
            adapter = PostsListAdapter.create(view.getContext());
            listView.setAdapter(adapter);
        } else if (getClass() == SimpleSectionFragment.class) {
            titleRes = R.string.new_bbs_posts;
            adapter = new SectionPostsAdapter(view.getContext());
            listView.setAdapter(adapter);
        } else if (getClass() == FmSectionFragment.class) {
            titleRes = R.string.new_bbs_posts;
            adapter = new FmAdapter(view.getContext());
            // Fm lists are shown through a PagingAdapter around FmAdapter, built with arguments 3
            // and 0.
            PagingAdapter pagingAdapter = new PagingAdapter(view.getContext(), adapter, 3, 0);
            listView.setAdapter(pagingAdapter);
        }else if (getClass() == DateSectionFragment.class) {
            titleRes = R.string.about_bbs_posts;
            adapter = new DateAdapter(view.getContext());
            listView.setAdapter(adapter);
        } else {
            titleRes = R.string.new_bbs_posts;
            adapter = new PostsAdapter(view.getContext());
            listView.setAdapter(adapter);
        }

        // This fragment answers the list's refresh and load-more callbacks.
        listView.setOnLoadListener(this);
        listView.setLoadingText(getResources().getString(R.string.oc_x_list_view_loading));
    }

    @Override
    public void onLazyLoad() {
        // Nothing loads until setChannel has supplied a channel with an id and an API object. The
        // first load reads the cache and shows loading.
        if (channel != null && sectionApi != null && channel.getId() != null) {
            headLayout.setChannel(channel);
            headLayout.setData(channel, sectionApi);

            loadPosts(titleRes, true, true);
        }
    }

    private Observable<PostsCollectionApi> buildPostsRequest(@StringRes int res) {
        // Without a channel id the request is empty, so concat emits only what the cache read
        // gives.
        if (channel == null || channel.getId() == null) {
            return Observable.empty();
        }

        // Stores the requested type so later refresh and load-more calls repeat it.
        titleRes = res;
        Observable<PostsCollectionApi> postsRequest = null;
        switch (titleRes) {
            case R.string.new_bbs_posts:
                // Offset and count: page 2 asks for 20 posts starting at 40.
                postsRequest = ApiClient.getApi().getNewBbsPosts(channel.getId(), pageIndex * 20, 20, "yes", true, "yes");
                break;
            case R.string.new_bbs_posts2:
                postsRequest = ApiClient.getApi().getNewBbsPosts2(channel.getId(), pageIndex * 20, 20, "yes", true, "yes");
                break;
            case R.string.hot_bbs_posts2:
                postsRequest = ApiClient.getApi().getHotBbsPosts2(channel.getId(), pageIndex * 20, 20, "yes", true, "yes");
                break;
            case R.string.new_img_bbs_posts:
                postsRequest = ApiClient.getApi().getNewBbsPostsImg(channel.getId(), pageIndex * 20, 20, "yes", true, "yes");
                break;
            case R.string.hot_img_bbs_posts:
                postsRequest = ApiClient.getApi().getHotBbsPostsImg(channel.getId(), pageIndex * 20, 20, "yes", true, "yes");
                break;
            case R.string.about_bbs_posts:
                // The nearby-posts call takes only the channel id, offset and count.
                postsRequest = ApiClient.getApi().getAroundBbsPosts(channel.getId(), pageIndex * 20, 20);
                break;
        }
        return postsRequest;
    }

    public void loadPosts(@StringRes int res, boolean isReadCache, final boolean isNeedLoading) {
        if (getActivity() == null || channel == null) {
            return;
        }
        cacheKey = getString(res) + AppSettings.getInstance().getUid() + channel.getId();

        // Cache first, network second: concat subscribes to the request only after the cache read
        // completes. The merged stream is cut off on destroy and runs off the main thread. It sets
        // the loading text on subscribe, and PostsSubscriber receives the results.
        Observable.concat(CacheHelper.readCache(isReadCache, cacheKey, PostsCollectionApi.class),
                buildPostsRequest(res))
                .compose(CacheHelper.saveCache(isNeedLoading, cacheKey))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxHelper.ioToMain())
                .doOnSubscribe(new SectionLoadingCallback(this))
                .subscribe(new PostsSubscriber(this, isNeedLoading));
    }

    @Override
    public void onRefresh() {
        // Back to the first page. The header data is reloaded and the cache read is skipped.
        pageIndex = 0;
        headLayout.setData(channel, sectionApi);
        loadPosts(titleRes, false, true);
    }

    @Override
    public void onLoadMore() {
        // Next page, with no cache read and isNeedLoading false for the appended page.
        pageIndex++;
        loadPosts(titleRes, false, false);
    }

    /**
     * Replaces the channel and, once bindView has created the header, redraws it. Posts are not
     * reloaded here.
     */
    public void updateChannel(Channel channel) {
        LogUtil.info("info----:" + channel.getId());
        this.channel = channel;
        if (headLayout != null) {
            headLayout.updateHeader(channel);
            headLayout.setChannel(channel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK carries the edited Channel under the EditChannelActivity
        // class name. A missing parcel is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Channel channel = data.getParcelableExtra(EditChannelActivity.class.getName());
            if (channel != null) {
                updateChannel(channel);
            }
        }
    }
}
