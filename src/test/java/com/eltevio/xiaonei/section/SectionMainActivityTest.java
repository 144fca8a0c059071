/*
 * Tests SectionMainActivity against a mock server whose dispatcher can hold back post-list
 * requests behind a latch, so a test can inspect the screen between a request being sent and its
 * answer arriving. open() queues the section-info answer and a first page, then builds the screen
 * for channel "7" of a given kind. Helpers count post rows and compare each recorded request's
 * path and form body in order. Tests cover paging, refresh without cache, the hot-posts menu, the
 * header after editing, and for kind 2 a cached page shown before the fresh one.
 */
package com.eltevio.xiaonei.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.EditChannelActivity;
import com.eltevio.http.ApiClient;
import com.waychel.tools.widget.listview.XListView;

import ibuger.xuehuaxia.R;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SectionMainActivityTest {
    /**
     * Form fields that end every post-list request body or path.
     */
    private static final String FIELDS = "&plen=20&need_imgs=yes&need_flag=true&need_whs=yes";
    @Rule
    public final MockWebServer server = new MockWebServer();
    /** Holds post lists back while closed. */
    private volatile CountDownLatch gate = new CountDownLatch(0);

    @Before
    public void setUp() {
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only post-list paths wait; section info is answered at once. super.dispatch
                // takes the next queued answer, so queue order must follow request order.
                if (request.getPath().contains("posts")) {
                    gate.await();
                }
                return super.dispatch(request);
            }
        });
        ApiClient.setBaseUrl(server.url("/").toString());
        // uid and coordinates reappear as uid, gps_lng and gps_lat in the bbs_info body.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
                .putString("uid", "u1").putString("longitude", "3").putString("latitude", "4").commit();
    }

    /** n posts, the first better. */
    private static MockResponse page(int n) {
        // For example, page(3) gives one post with up_flag 1 and two plain posts.
        String posts = "{\"title\":\"t\",\"up_flag\":1}";
        for (int i = 1; i < n; i++) {
            posts += ",{\"title\":\"t\"}";
        }
        return new MockResponse().setBody("{\"ret\":true,\"posts\":[" + posts + "]}");
    }

    private SectionMainActivity open(int kind, MockResponse first) {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"name\":\"书法\",\"desc\":\"练字\"}"));
        server.enqueue(first);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionMainActivity.class)
                .putExtra(Channel.class.getName(), new Channel("7", "书法", kind));
        return Robolectric.buildActivity(SectionMainActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Unlike the helper in MeFragmentTest, a timeout fails the test here.
        assertTrue(done.getAsBoolean());
    }

    /** Rows less two headers and the footer. */
    private static int posts(XListView list) {
        // For example, 23 adapter rows mean 20 posts. Position 0 is the header that refreshes on
        // click, 1 the section header, and the last row the footer that loads more.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 3;
    }

    private static TextView row(XListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    private void assertPosted(String action, String body) throws InterruptedException {
        // Requests are taken in arrival order, so assertPosted calls must follow the order the
        // screen sends them.
        RecordedRequest request = server.takeRequest();
        assertEquals("/xuehuaxia?action=lbbs/" + action, request.getPath());
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void pagesRefreshHotListAndEditedHeader() throws Exception {
        SectionMainActivity activity = open(0, page(20));
        XListView list = activity.findViewById(R.id.xn_section_list_view);
        await(() -> posts(list) == 20);
        assertPosted("bbs_info", "id=7&uid=u1&gps_lng=3&gps_lat=4");
        assertPosted("new_bbs_posts", "id=7&begin=0" + FIELDS);
        assertEquals("练字", row(list, 1, R.id.xn_section_desc_tv).getText().toString());
        // Positions 2 and 3 are the first two posts: up_flag 1 gives "精华" in the theme colour, and
        // no flag gives "普通" in white.
        TextView better = row(list, 2, R.id.tv_post_flag);
        TextView gray = row(list, 3, R.id.tv_post_flag);
        assertEquals("精华", better.getText().toString());
        assertEquals(MainApplication.themeColor, better.getCurrentTextColor());
        assertEquals("普通", gray.getText().toString());
        assertEquals(Color.WHITE, gray.getCurrentTextColor());

        server.enqueue(page(20));
        // Clicking the footer asks for begin=20, and the new page is appended, giving 40 posts.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        await(() -> posts(list) == 40);
        assertPosted("new_bbs_posts", "id=7&begin=20" + FIELDS);

        // No cache read: a cached page would show before the request.
        gate = new CountDownLatch(1);
        server.enqueue(new MockResponse().setResponseCode(500));
        list.getAdapter().getView(0, null, list).performClick();
        // The refresh request has been sent but its answer is held; after idling, the list still
        // has 40 posts, so no cached page replaced it.
        assertPosted("new_bbs_posts", "id=7&begin=0" + FIELDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, posts(list));
        gate.countDown();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
        // After the failed refresh the loading text is hidden again and an error toast with the
        // code is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.xn_section_loading_tv).getVisibility());

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The menu item's id is the string resource id, so the same constant finds it and names
        // it.
        assertEquals("热门帖子", menu.findItem(R.string.hot_bbs_posts2).getTitle().toString());
        server.enqueue(page(3));
        // The hot list starts again at begin=0 with its own action and replaces the 40 posts with
        // 3.
        activity.onOptionsItemSelected(menu.findItem(R.string.hot_bbs_posts2));
        await(() -> posts(list) == 3);
        assertPosted("hot_bbs_posts2", "id=7&begin=0" + FIELDS);

        // The edited Channel returned from EditChannelActivity renames the header without a new
        // request.
        activity.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra(EditChannelActivity.class.getName(), new Channel("7", "新名", 0)));
        assertEquals("新名", row(list, 1, R.id.xn_section_name_tv).getText().toString());
    }

    @Test
    public void imageSectionShowsCachedPageFirst() throws Exception {
        XListView list = open(2, page(20)).findViewById(R.id.xn_section_list_view);
        await(() -> posts(list) == 20);
        // Discards the bbs_info request; for kind 2 the paging fields travel in the path with an
        // empty body.
        server.takeRequest();
        assertPosted("new_bbs_posts2_img&id=7&begin=0" + FIELDS, "");

        // Reopened: the fresh page is held back until the cached one shows.
        gate = new CountDownLatch(1);
        // The second open finds the first page cached: the 20 cached posts appear while the fresh
        // 3 are held, then the 3 replace them.
        XListView again = open(2, page(3)).findViewById(R.id.xn_section_list_view);
        await(() -> posts(again) == 20);
        gate.countDown();
        await(() -> posts(again) == 3);
    }
}
