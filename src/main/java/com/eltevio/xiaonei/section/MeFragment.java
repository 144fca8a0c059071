/*
 * Builds the "Me" tab menu: each tappable row is wired to an activity, row icons are loaded with
 * Glide, and a badge is toggled from the stored user status. A tap first checks for a session.
 * Seven rows need login and otherwise open LoginActivity; the rest open their target with the user
 * id attached plus row-specific extras. Some targets are refused for blacklisted users. The share
 * row starts no activity: it asks the server for domain info, and ShareAppSubscriber shows a share
 * dialog.
 */
package com.eltevio.xiaonei.section;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.ActsListActivity;
import com.eltevio.dgc.activity.ChatActivity;
import com.eltevio.dgc.activity.HistoryActivity;
import com.eltevio.dgc.activity.InboxMeActivity;
import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.activity.MeActivity;
import com.eltevio.dgc.activity.MoreInfoWebViewActivity;
import com.eltevio.dgc.activity.MyFileActivity;
import com.eltevio.dgc.activity.SettingActivity;
import com.eltevio.dgc.activity.wallet.WalletActivity;
import com.eltevio.dgc.authcredit.AuthenticationActivity;
import com.eltevio.dgc.authcredit.CreditScoreActivity;
import com.eltevio.dgc.channel.date.OrderActivity;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.fragment.BaseMeFragment;
import com.eltevio.dgc.fragment.chat.FriendMsgActivity;
import com.eltevio.dgc.personal.PersonalActivity;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.eltevio.http.ApiClient;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.FragmentEvent;
import com.waychel.tools.widget.RoundImageView;

import ibuger.xuehuaxia.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMeFragment {
    /**
     * Parallel to rowViewIds: entry j is the activity opened by row j, so both 14-entry arrays
     * must keep the same order. For example, index 9 (me_share_rl) maps to MeActivity and index 10
     * (me_feedback_rl) to FriendMsgActivity.
     */
    private final Class[] targetClasses = new Class[]{MoreInfoWebViewActivity.class, PersonalActivity.class,
            WalletActivity.class, OrderActivity.class, InboxMeActivity.class, ActsListActivity.class,
            HistoryActivity.class, MyFileActivity.class, SettingActivity.class,
            MeActivity.class, FriendMsgActivity.class, ChatActivity.class, CreditScoreActivity.class,
            AuthenticationActivity.class};


    private final int[] rowViewIds = new int[]{R.id.me_web_manager_rl, R.id.me_homepage_rl, R.id.me_wallet_rl, R.id.rl_order,
            R.id.me_my_dynamic_rl, R.id.me_my_collect_rl, R.id.me_my_read_rl, R.id.me_my_file_rl,
            R.id.me_setting_rl, R.id.me_share_rl, R.id.me_feedback_rl, R.id.me_info_friend_ll, R.id.me_info_credit_ll,
            R.id.me_info_auth_ll};

    /**
     * Parallel to iconDrawableIds: icon view i gets drawable i, so the two 11-entry arrays must
     * stay the same length and order.
     */
    private int[] iconViewIds = new int[]{R.id.me_web_manager_ico_iv, R.id.me_homepage_ico_iv,
            R.id.me_wallet_icon_iv, R.id.iv_order, R.id.me_my_dynamic_ico_iv, R.id.me_my_collect_ico_iv, R.id.me_my_read_ico_iv,
            R.id.me_my_file_ico_iv, R.id.me_feedback_ico_iv, R.id.me_share_ico_iv, R.id.me_setting_ico_iv};

    private int[] iconDrawableIds = new int[]{R.drawable.me_web_manager_ico, R.drawable.me_homepage_ico,
            R.drawable.me_wallet_ico, R.drawable.ic_order, R.drawable.me_my_dynamic_ico, R.drawable.me_my_collection_ico, R.drawable.me_my_read_ico,
            R.drawable.ic_file_item, R.drawable.me_feedback_ico, R.drawable.me_share_ico, R.drawable.me_setting_ico};

    @Override
    protected void setupMenu() {
        // Skips all wiring when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }

        // Indexes targetClasses with the same j, relying on the two arrays being aligned.
        for (int j = 0; j < rowViewIds.length; j++) {
            rootView.findViewById(rowViewIds[j]).setOnClickListener(new MeItemClickListener(targetClasses[j]));
        }
        // The settings row also gets a long-press handler, given this fragment.
        rootView.findViewById(R.id.me_setting_rl).setOnLongClickListener(new SettingLongClickListener(this));
        for (int i = 0; i < iconViewIds.length; i++) {
            RoundImageView imageView = (RoundImageView) rootView.findViewById(iconViewIds[i]);
            // Icons load through the application context. If that context is null, the icon view
            // is left as it is.
            if (MainApplication.context != null) {
                Glide.with(MainApplication.context).load(iconDrawableIds[i]).dontAnimate().into(imageView);
            }
        }


        // The base setup runs after the rows and icons are wired.
        super.setupMenu();
    }

    @Override
    public void onVisibleChanged(boolean isFullVisibility) {
        super.onVisibleChanged(isFullVisibility);
        // No badge update when no user data is stored.
        if (AppSettings.getInstance().getUserData() == null) {
            return;
        }
        updateBadgeVisibility();
    }

    /**
     * Shows the badge for stored status -2 or 0 and hides it for any other value. Does nothing if
     * badgeView is not set.
     */
    public void updateBadgeVisibility() {
        int userStatus = AppSettings.getInstance().getUserStatus();
        if (badgeView != null) {
            if (userStatus == -2 || userStatus == 0) {
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches domain info for this app's kind, and ShareAppSubscriber turns the response into a
     * share dialog. The call is dropped when the fragment is destroyed.
     */
    private void requestMeInfo() {
        ApiClient.getApi().getDomainInfo(getString(R.string.ibg_kind))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxHelper.ioToMain())
                .subscribe(new ShareAppSubscriber(this));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicInfoEvent dynamicInfoEvent) {
        super.onEventMainThread(dynamicInfoEvent);
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    private class MeItemClickListener implements View.OnClickListener {
        private Class targetClass;

        public MeItemClickListener(Class targetClass) {
            this.targetClass = targetClass;
        }

        @Override
        public void onClick(View v) {
            // A null target makes the row do nothing.
            if (targetClass == null) {
                return;
            }

            Intent intent = new Intent();
            // Because && binds tighter than ||, the target opens when a non-empty session id
            // exists, or when the row is not one of the seven login-only rows (homepage, wallet,
            // order, dynamic, read, collect, feedback). For example, with no session, tapping the
            // wallet row opens LoginActivity, while the settings row still opens SettingActivity.
            if (AppSettings.getInstance().getSessionId() != null && AppSettings.getInstance().getSessionId().length() > 0 ||
                    (v.getId() != R.id.me_homepage_rl && v.getId() != R.id.me_wallet_rl && v.getId() != R.id.rl_order &&
                            v.getId() != R.id.me_my_dynamic_rl && v.getId() != R.id.me_my_read_rl && v.getId() != R.id.me_my_collect_rl
                            && v.getId() != R.id.me_feedback_rl)) {
                intent.setClass(v.getContext(), targetClass);
                intent.putExtra("to_uid", AppSettings.getInstance().getUid());

                // The web manager row passes its page address inside a "data" bundle under
                // load_url.
                if (v.getId() == R.id.me_web_manager_rl) {
                    Bundle bundle = new Bundle();
                    bundle.putString("load_url", "http://cs.service.example/FrfFE");
                    intent.putExtra("data", bundle);
                }
                if (v.getId() == R.id.me_homepage_rl) {
                    intent.putExtra("user_id", AppSettings.getInstance().getUid());
                }
                if (targetClass == MyFileActivity.class) {
                    intent.putExtra("can_edit", true);
                }
                if (targetClass == OrderActivity.class) {
                    intent.putExtra("unRead", unreadCount);
                }
                // The share row starts no activity: it requests domain info and returns, so the
                // blacklist check below never runs for it.
                if (targetClass == MeActivity.class) {
                    requestMeInfo();
                    return;
                }
                if (targetClass == FriendMsgActivity.class) {
                    // Without an admin uid the feedback chat is not opened; a toast is shown and
                    // the click ends.
                    if(AppSettings.getInstance().getAdminUid() == null){
                        showToast(getString(R.string.xn_feedback_err_tip));
                        return;
                    }
                    intent.putExtra("uid", AppSettings.getInstance().getAdminUid());
                    intent.putExtra("name",getString(R.string.xn_feedback_to_the_administrator));
                    intent.setClass(v.getContext(),FriendMsgActivity.class);
                }
                if (targetClass == ChatActivity.class) {
                    intent.setClass(v.getContext(),ChatActivity.class);

                }
                if (targetClass == CreditScoreActivity.class) {
                    intent.setClass(v.getContext(),CreditScoreActivity.class);

                }
                if (targetClass == AuthenticationActivity.class) {
                    intent.setClass(v.getContext(),AuthenticationActivity.class);
                }
                // Seven targets are refused for blacklisted users: a toast is shown and the intent
                // is dropped. The check comes after the extras are set, so it only decides whether
                // startActivity runs.
                if ((targetClass == ChatActivity.class ||
                        targetClass == MyFileActivity.class ||
                        targetClass == HistoryActivity.class ||
                        targetClass == ActsListActivity.class ||
                        targetClass == OrderActivity.class ||
                        targetClass == PersonalActivity.class ||
                        targetClass == InboxMeActivity.class) && isBlacklisted()) {
                    showToast("你已被列入黑名单，暂不可使用该功能");
                    return;
                }
            } else {
                // A login-only row with no session sends the user to LoginActivity, with no
                // extras.
                intent.setClass(v.getContext(), LoginActivity.class);
            }
            startActivity(intent);
        }
    }
}
