/*
 * Shows one section's posts. initData asks the server for the section info with the user's uid and
 * position and receives the answer on the main thread. The answer goes to showSection, which picks
 * a SectionFragment by the channel's kind, hands it the page's list and data, and adds it without
 * a container. After that, the options menu reloads the fragment with another list type, a long
 * press opens a review dialog, and activity results are passed on.
 */
package com.eltevio.xiaonei.section;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.channel.date.DateSectionFragment;
import com.eltevio.dgc.channel.fm.FmSectionFragment;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.eltevio.http.ApiClient;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.ActivityEvent;
import com.eltevio.xiaonei.review.ReviewDialog;
import com.eltevio.xiaonei.widget.ImageSectionFragment;
import com.eltevio.xiaonei.widget.SectionListWrapper;

import ibuger.xuehuaxia.R;

/**
 * A section's posts page, started with a Channel under Channel's class name. The section info
 * comes first, then the channel's kind picks the SectionFragment that fills the list.
 */
public class SectionMainActivity extends BaseFragmentActivity {
    /**
     * Each string resource is both the menu item's id and its title, so the selected id names the
     * list type handed to loadPosts.
     */
    private static final int[] LIST_TYPES = {R.string.new_bbs_posts, R.string.new_bbs_posts2,
            R.string.hot_bbs_posts2, R.string.new_img_bbs_posts, R.string.hot_img_bbs_posts, R.string.about_bbs_posts};
    private SectionListWrapper listWrapper;
    /**
     * Null until the section info arrives; the menu and activity results do nothing before then.
     */
    private SectionFragment fragment;

    @Override
    protected void initLayout() {
        setContentView(R.layout.xn_section_main_layout);
    }

    @Override
    protected void initViews() {
        listWrapper = (SectionListWrapper) findViewById(R.id.xn_section_list_wrapper);
        listWrapper.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item is cast straight to a Post, and a new dialog is built on each
                // press.
                new ReviewDialog(SectionMainActivity.this, (PostsCollectionApi.Post) parent.getItemAtPosition(position)).show();
                // Returning true consumes the press, so no ordinary click follows.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The channel must be in the intent under Channel's class name; without it getId throws.
        final Channel channel = getIntent().getParcelableExtra(Channel.class.getName());
        AppSettings settings = AppSettings.getInstance();
        // The uid, longitude and latitude may each be null when not stored; ioToMain brings the
        // answer to the main thread, where showSection adds the fragment.
        ApiClient.getApi().getSectionInfo(channel.getId(), settings.getUid(), settings.getLongitude(), settings.getLatitude())
                .compose(this.<SectionMainApi>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.<SectionMainApi>ioToMain())
                .subscribe(new BaseSubscriber<SectionMainApi>() {
                    @Override
                    public void onNext(SectionMainApi sectionApi) {
                        // Only a successful answer builds the fragment; on error the page keeps an
                        // empty list and fragment stays null.
                        showSection(channel, sectionApi);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiException error) {
                        Toast.makeText(SectionMainActivity.this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showSection(Channel channel, SectionMainApi sectionApi) {
        // Kinds 1 to 4 pick the posts, image, FM and date fragments; any other kind, including 0,
        // falls to SimpleSectionFragment.
        switch (channel.getKind()) {
            case 1:
                fragment = new PostsSectionFragment();
                break;
            case 2:
                fragment = new ImageSectionFragment();
                break;
            case 3:
                fragment = new FmSectionFragment();
                break;
            case 4:
                fragment = new DateSectionFragment();
                break;
            default:
                fragment = new SimpleSectionFragment();
        }
        // The fragment fills the page's own list wrapper rather than a list of its own.
        fragment.setListView(listWrapper);
        fragment.setChannel(channel, sectionApi);
        // The list belongs to this page; the fragment only fills it, so it needs no container.
        getSupportFragmentManager().beginTransaction().add(fragment, "section").commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int res : LIST_TYPES) {
            // Group and order are NONE, so items keep array order; the first item has
            // new_bbs_posts as both its id and its title.
            menu.add(Menu.NONE, res, Menu.NONE, res);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before showSection there is no fragment, so the selection is left unhandled.
        if (fragment == null) {
            return false;
        }
        // Another list type starts at its first page.
        fragment.pageIndex = 0;
        fragment.loadPosts(item.getItemId(), true, true);
        return true;
    }

    /** An edited channel (request 1) reaches the fragment, which updates the header. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded unfiltered; the fragment decides which request it handles.
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
