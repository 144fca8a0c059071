/*
 * Checks that long-pressing a post in a section's list opens a review dialog whose reject button
 * swaps the choice controls for a reason form and leaves the dialog open. The section screen runs
 * against a local mock server that answers its two requests in order: a plain success, then a list
 * with one post.
 */
package com.eltevio.xiaonei.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eltevio.db.bean.Channel;
import com.eltevio.http.ApiClient;
import com.eltevio.xiaonei.section.SectionMainActivity;
import com.waychel.tools.widget.listview.XListView;

import ibuger.xuehuaxia.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewDialogTest {
    /**
     * As a JUnit rule the server starts before the test and shuts down after it, so its URL can
     * only be read inside the test method.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void rejectShowsTheReasonForm() throws Exception {
        ApiClient.setBaseUrl(server.url("/").toString());
        // Queued answers are served in the order the screen sends requests, so this first one must
        // match its first request and the next one carries the post list.
        server.enqueue(new MockResponse().setBody("{\"ret\":true}"));
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"posts\":[{\"title\":\"t\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionMainActivity.class)
                .putExtra(Channel.class.getName(), new Channel("7", "c", 0));
        XListView list = Robolectric.buildActivity(SectionMainActivity.class, intent).setup().get()
                .findViewById(R.id.xn_section_list_view);
        // Answers arrive on other threads and reach the list through the paused main looper, so it
        // is idled up to 500 times with 10 ms sleeps until at least 4 rows exist: two headers, one
        // post and the footer.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Position 2 is the first row after the two headers, the only post; the view is null
        // because only the listener's handling is checked.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.et_ll).getVisibility());

        // The reject button's listener is set after show and calls the callback instead of
        // dismissing, so the dialog is still showing when the asserts below run.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.et_ll).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.radio_group).getVisibility());
        assertEquals("审核不通过", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
