/*
 * Drives CreateSectionActivity under Robolectric against a MockWebServer, with a stored uid,
 * position and address for requests to carry. start queues canned answers in order, so each
 * request takes the next one. until pumps the main looper for about five seconds and fails if the
 * condition never holds; pick waits for a loaded row before clicking it. The tests cover the full
 * create flow with its leave dialog, the kindType-filtered entry and the entry from
 * authentication.
 */
package com.eltevio.xiaonei.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.authcredit.AuthenticationActivity;
import com.eltevio.dgc.entity.content.ChannelSummary;
import com.eltevio.dgc.fragment.publicsection.ContentTypeFragment;
import com.eltevio.dgc.fragment.publicsection.SectionListContainerFragment;
import com.eltevio.http.ApiClient;

import ibuger.xuehuaxia.R;

import java.util.concurrent.TimeUnit;
import java.util.function.*;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CreateSectionActivityTest {
    /**
     * Two content types; the second has k_status 8 and rates 1.5.
     */
    private static final String TYPES = "{\"ret\":true,\"list\":[{\"name\":\"Art\",\"k_status\":4},{\"name\":\"Poems\",\"k_status\":8,\"rates\":1.5}]}";
    /**
     * One section whose fields each map to a form field the create request must send.
     */
    private static final String SECTIONS = "{\"ret\":true,\"list\":[{\"name\":\"Odes\",\"desc\":\"d\",\"imgID\":\"i9\","
            + "\"k_status\":8,\"rates\":0.2,\"label_name\":\"ln\",\"label_color\":\"lc\",\"kind_auth\":1,\"refundTime\":2,"
            + "\"remittanceTime\":3,\"approves\":\"a\",\"groups\":\"g\",\"credit_level\":4,\"permit\":5,\"browse_approves\":\"ba\","
            + "\"browse_groups\":\"bg\",\"browse_credit_level\":6,\"browse_permit\":7,\"superLink\":\"s\"}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ApiClient.setBaseUrl(server.url("/").toString());
        // commit writes synchronously, so AppSettings sees these values by the first request.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putString("uid", "u7")
                .putString("latitude", "30.5").putString("longitude", "114.3").putString("address", "Wuhan").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a row once it is loaded. */
    private static void pick(Supplier<ListView> list, int position) throws InterruptedException {
        // A row is ready once it holds a ChannelSummary; the list itself may not exist yet.
        until(() -> list.get() != null && list.get().getItemAtPosition(position) instanceof ChannelSummary);
        // A null view is enough, since only the list's item click listener is exercised.
        list.get().performItemClick(null, position, 0);
    }

    private RecordedRequest take() throws InterruptedException {
        // Waits at most five seconds and returns null on timeout.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private static Fragment shown(CreateSectionActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    private CreateSectionActivity start(Intent intent, String... answers) {
        for (String answer : answers) {
            server.enqueue(new MockResponse().setBody(answer));
        }
        // setup runs create through resume, so the first request can start before the test body.
        return Robolectric.buildActivity(CreateSectionActivity.class, intent).setup().get();
    }

    private static String title(CreateSectionActivity a) {
        return ((TextView) a.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void picksTypeAndSectionAsksOnBackAndCreates() throws Exception {
        // Answers are used in order: types, sections, a refused create, then an accepted one.
        CreateSectionActivity a = start(new Intent(), TYPES, SECTIONS,
                "{\"ret\":false,\"msg\":\"taken\"}", "{\"ret\":true,\"msg\":\"created\"}");
        assertEquals(a.getString(R.string.oc_create_channel_btn_text), title(a));
        // Row 1 is Poems, k_status 8, which opens its sections.
        pick(() -> (ListView) shown(a).getView(), 1);
        Supplier<ListView> sections = () -> (ListView) a.findViewById(R.id.section_list_view);
        idle();
        // Back while sections show asks first; cancel keeps the sections page.
        a.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.oc_me_logout_dialog_title), shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shown(a) instanceof SectionListContainerFragment);

        pick(sections, 0);
        // The dialog is up as soon as the tap sends the request.
        assertTrue(a.loadingDialog.isShowing());
        until(() -> !a.loadingDialog.isShowing());
        assertEquals("taken", ShadowToast.getTextOfLatestToast());
        // ret false keeps the activity open with the server's msg toasted.
        assertFalse(a.isFinishing());
        // Skips the first request, the one for types.
        take();
        // The section list asks for k_status 8, the type picked.
        assertEquals("/xuehuaxia?action=pindao/pindao_api&begin=0&plen=20&op=kind_pindao&k_status=8", take().getPath());
        // rates 1.5 comes from the chosen type rather than the section's 0.2; position and address
        // come from the stored settings.
        assertEquals("ibg_kind=ibuger_xuehuaxia&uid=u7&name=Odes&desc=d&img_id=i9&k_status=8&rates=1.5&gps_lat=30.5"
                + "&gps_lng=114.3&addr=Wuhan&label_name=ln&label_color=lc&kind_auth=1&refund_time=2&remittance_time=3"
                + "&approves=a&groups=g&credit_level=4&permit=5&browse_approves=ba&browse_groups=bg&browse_credit_level=6"
                + "&browse_permit=7&super_link=s", take().getBody().readUtf8());

        pick(sections, 0);
        // The second answer, ret true, ends the page with RESULT_OK.
        until(a::isFinishing);
        assertEquals("created", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void fromOneListsOnlyKindTypeAndBacksWithoutAsking() throws Exception {
        // from 1 with kindType {8} keeps only the type with k_status 8, so the list has one row,
        // Poems.
        CreateSectionActivity a = start(new Intent().putExtra("from", 1).putExtra("kindType", new int[]{8}), TYPES, SECTIONS);
        assertEquals(a.getString(R.string.xn_select_content_type), title(a));
        Supplier<ListView> types = () -> (ListView) shown(a).getView();
        pick(types, 0);
        assertEquals(1, types.get().getCount());
        until(() -> shown(a) instanceof SectionListContainerFragment);
        a.onBackPressed();
        idle();
        // No dialog: in this mode back returns to the types without asking, and the filter still
        // holds.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shown(a) instanceof ContentTypeFragment);
        assertEquals(1, types.get().getCount());
    }

    @Test
    public void authenticationEntryOpensSectionsAtOnceAndLeavesOnSure() throws Exception {
        // Entry from authentication skips the type list and opens sections at once; both answers
        // are section lists.
        CreateSectionActivity a = start(new Intent().putExtra("from", AuthenticationActivity.class.getName()), SECTIONS, SECTIONS);
        assertTrue(shown(a) instanceof SectionListContainerFragment);
        String path = "/xuehuaxia?action=pindao/pindao_api&begin=0&plen=20&op=kind_pindao&k_status=128";
        assertEquals(path, take().getPath());
        // The result passed on reloads the list.
        a.onActivityResult(0x61, 0x4f, null);
        // The reload repeats the same request.
        assertEquals(path, take().getPath());
        // The title's back button asks first; sure leaves the sections page.
        a.findViewById(R.id.title_left_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shown(a) instanceof SectionListContainerFragment);
    }
}
