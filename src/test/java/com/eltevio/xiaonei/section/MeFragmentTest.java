/*
 * Drives each row of the "me" screen and checks which activity a tap starts and with which extras,
 * depending on what the "app_settings" preferences hold: a session, a blacklist flag or an admin
 * uid. setUp stores uid "u1" before building the activity, so every test starts with a user but no
 * session. Further tests cover the share row against a mock server (server link, fallback text,
 * error toast), the badge after pause and resume, the settings icon loading and the version toast
 * on a long press.
 */
package com.eltevio.xiaonei.section;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.eltevio.dgc.activity.*;
import com.eltevio.dgc.activity.wallet.WalletActivity;
import com.eltevio.dgc.authcredit.AuthenticationActivity;
import com.eltevio.dgc.authcredit.CreditScoreActivity;
import com.eltevio.dgc.channel.date.OrderActivity;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.fragment.chat.FriendMsgActivity;
import com.eltevio.dgc.personal.PersonalActivity;
import com.eltevio.http.ApiClient;

import java.util.function.BooleanSupplier;

import ibuger.xuehuaxia.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Started and shut down by hand rather than as a rule, so the base URL is set before the
     * activity is built.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Kept for the whole test; each later commit adds its keys next to the uid written in setUp.
     */
    private SharedPreferences.Editor prefs;
    private ActivityController<MeActivity> controller;
    private MeActivity page;

    @Before
    public void setUp() throws Exception {
        server.start();
        ApiClient.setBaseUrl(server.url("/").toString());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit();
        prefs.putString("uid", "u1").commit();
        controller = Robolectric.buildActivity(MeActivity.class).setup();
        page = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Pops the next started intent, or returns null when the tap started nothing, which
     * blacklistAndFeedback checks for.
     */
    private Intent tap(int row) {
        page.findViewById(row).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Idles the main looper at most 500 times, 10 ms apart, and returns quietly on timeout, so
     * callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void assertOpens(Class<?> target, Intent got) {
        assertEquals(target.getName(), got.getComponent().getClassName());
    }

    /**
     * ROWS[i] is expected to open TARGETS[i], so both arrays must keep the same length and order.
     */
    private static final int[] ROWS = {R.id.me_web_manager_rl, R.id.me_homepage_rl, R.id.me_wallet_rl, R.id.rl_order,
            R.id.me_my_dynamic_rl, R.id.me_my_collect_rl, R.id.me_my_read_rl, R.id.me_my_file_rl,
            R.id.me_setting_rl, R.id.me_info_friend_ll, R.id.me_info_credit_ll, R.id.me_info_auth_ll};
    private static final Class<?>[] TARGETS = {MoreInfoWebViewActivity.class, PersonalActivity.class,
            WalletActivity.class, OrderActivity.class, InboxMeActivity.class, ActsListActivity.class,
            HistoryActivity.class, MyFileActivity.class, SettingActivity.class, ChatActivity.class,
            CreditScoreActivity.class, AuthenticationActivity.class};

    @Test
    public void rowsOpenTargetsOrLogin() {
        // No session: rows 1..6 and feedback need login.
        for (int i = 0; i < ROWS.length; i++) {
            // Indices 1 to 6 are the homepage, wallet, order, dynamic, collect and read rows;
            // without a session they open LoginActivity and carry no "to_uid".
            boolean login = i >= 1 && i <= 6;
            Intent got = tap(ROWS[i]);
            assertOpens(login ? LoginActivity.class : TARGETS[i], got);
            assertEquals(login ? null : "u1", got.getStringExtra("to_uid"));
        }
        assertOpens(LoginActivity.class, tap(R.id.me_feedback_rl));

        // With a session stored, posting DynamicInfoEvent(3) on the default EventBus makes the
        // order row (index 3) pass 3 as "unRead".
        prefs.putString("session_id", "s1").commit();
        EventBus.getDefault().post(new DynamicInfoEvent(3));
        Intent[] got = new Intent[ROWS.length];
        for (int i = 0; i < ROWS.length; i++) {
            got[i] = tap(ROWS[i]);
            assertOpens(TARGETS[i], got[i]);
            assertEquals("u1", got[i].getStringExtra("to_uid"));
        }
        // Index 0, the web manager row, passes its URL inside a "data" bundle rather than as a
        // plain extra.
        assertEquals("http://cs.service.example/FrfFE", got[0].getBundleExtra("data").getString("load_url"));
        assertEquals("u1", got[1].getStringExtra("user_id"));
        assertEquals(3, got[3].getIntExtra("unRead", -1));
        assertTrue(got[7].getBooleanExtra("can_edit", false));
    }

    @Test
    public void blacklistAndFeedback() {
        prefs.putString("session_id", "s1").putBoolean("blacklisted", true).commit();
        // Blacklisted rows: homepage, order, dynamic, collect, read, file and chat; each starts
        // nothing and shows the same toast. Rows 0, 2, 8, 10 and 11 are not checked here.
        for (int i : new int[]{1, 3, 4, 5, 6, 7, 9}) {
            assertNull(tap(ROWS[i]));
            assertEquals("你已被列入黑名单，暂不可使用该功能", toast());
        }
        // Without "admin_uid", feedback starts nothing; once "a9" is stored it opens a chat
        // addressed to that uid.
        assertNull(tap(R.id.me_feedback_rl));
        assertEquals("暂无管理员，无法反馈", toast());
        prefs.putString("admin_uid", "a9").commit();
        Intent got = tap(R.id.me_feedback_rl);
        assertOpens(FriendMsgActivity.class, got);
        assertEquals("a9", got.getStringExtra("uid"));
        assertEquals("反馈给管理员", got.getStringExtra("name"));
    }

    /**
     * The link comes from an asynchronous request, so this waits for a started activity, then
     * unwraps the chooser's EXTRA_INTENT and returns its shared text.
     */
    private String share() throws InterruptedException {
        page.findViewById(R.id.me_share_rl).performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareOpensChooser() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"domainname_url\":\"http://d.example/app\"}"));
        assertEquals("http://d.example/app", share());
        // The share request posts the app name as its form body.
        assertEquals("name=ibuger_xuehuaxia", server.takeRequest().getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("{\"ret\":false}"));
        // When the server answers ret false, the shared text is the two string resources joined
        // with no separator.
        assertEquals(page.getString(R.string.share_friend_info) + page.getString(R.string.more_info_url), share());

        // An HTTP 500 opens no chooser; the toast carries the status code.
        server.enqueue(new MockResponse().setResponseCode(500));
        tap(R.id.me_share_rl);
        await(() -> toast() != null);
        assertTrue(toast().contains("500"));
    }

    @Test
    public void badgeIconsVersion() throws Exception {
        View badge = page.findViewById(R.id.me_badge_view);
        prefs.putString("user_data", "{}").putInt("user_status", 0).commit();
        // Pausing and resuming makes the screen read the preferences again; with user data
        // present, user_status 0 shows the badge and 1 hides it.
        controller.pause().resume();
        assertEquals(View.VISIBLE, badge.getVisibility());
        prefs.putInt("user_status", 1).commit();
        controller.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());

        ImageView icon = page.findViewById(R.id.me_setting_ico_iv);
        // The icon is set asynchronously, so the test waits for a drawable.
        await(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());

        page.findViewById(R.id.me_setting_rl).performLongClick();
        assertEquals("1.0", toast());
    }
}
