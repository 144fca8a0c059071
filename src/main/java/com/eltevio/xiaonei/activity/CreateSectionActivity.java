/*
 * Hosts the flow for creating a channel inside the fl_fragment frame. The screen starts on a
 * content-type picker or, when launched from the authentication screen, directly on the section
 * list container. showSectionFragment swaps in a container built from a ChannelSummary and pushes
 * it on the back stack. The container's final choice arrives through onChannelSelected, which
 * posts the create request. The from extra, read in initLayout, sets the title and whether Back
 * asks for confirmation, and results for request 0x61 are passed down to the container's result
 * fragments.
 */
package com.eltevio.xiaonei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.authcredit.AuthenticationActivity;
import com.eltevio.dgc.entity.content.ChannelSummary;
import com.eltevio.dgc.fragment.publicsection.ContentTypeFragment;
import com.eltevio.dgc.fragment.publicsection.SectionListContainerFragment;
import com.eltevio.dgc.fragment.publicsection.SectionResultFragment;
import com.eltevio.dgc.util.prefs.AppSettings;
import com.eltevio.dgc.util.text.TextHelper;
import com.eltevio.dgc.widget.custom.LoadingDialog;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.http.ApiClient;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.ActivityEvent;
import com.eltevio.xiaonei.review.ConfirmDialogHelper;

import ibuger.xuehuaxia.R;

import java.util.ArrayList;

public class CreateSectionActivity extends BaseFragmentActivity implements SectionListContainerFragment.ChannelSelectListener {

    public static int defaultFrom = 1;
    /**
     * Launch mode read from the int extra "from". 0, which is also the value when the extra is
     * absent, selects the create-channel title and makes Back ask for confirmation while the
     * section list container is shown.
     */
    int from = 0;
    /**
     * Opened and committed once in initViews. showSectionFragment uses its own local transaction,
     * since a committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created in initViews and shown by onChannelSelected while the create request runs.
     */
    LoadingDialog loadingDialog;
    private OCTitleLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before super.onCreate, so the value is already 0 when the base activity's creation
        // step runs.
        MainApplication.pageMode = 0;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.xn_create_section_layout);
        // initViews relies on this value, so initLayout must run before it.
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void initViews() {
        titleLayout = (OCTitleLayout) findViewById(R.id.custom_title_layout);
        if (from != 0) {
            titleLayout.setTitleText(TextHelper.getText(this, R.string.xn_select_content_type));
        }else {
            titleLayout.setTitleText(TextHelper.getText(this, R.string.oc_create_channel_btn_text));
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The same "from" key is also read here as a String. Only when it holds the authentication
        // activity's class name does the screen skip the type picker and open the container with
        // arguments 128 and 0, placed on the back stack.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals(AuthenticationActivity.class.getName())) {
            SectionListContainerFragment sectionListContainerFragment = SectionListContainerFragment.newInstance(128, 0);
            fragmentTransaction.replace(R.id.fl_fragment, sectionListContainerFragment);
            fragmentTransaction.addToBackStack(null);

        } else {
            // Default start: the type picker gets the kindType int array, which is null if that
            // extra is absent, together with the launch mode.
            ContentTypeFragment contentTypeFragment = ContentTypeFragment.newInstance(getIntent().getIntArrayExtra("kindType"), from);
            fragmentTransaction.add(R.id.fl_fragment, contentTypeFragment);

        }

        loadingDialog = new LoadingDialog(this);
        // Committed after either branch, so one starting fragment is placed.
        fragmentTransaction.commit();
        titleLayout.getLeftBtn().setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void initData() {

    }
    /**
     * Replaces the current fragment with a section list container built from the summary's
     * k_status and the given rates. It goes on the back stack, so Back returns to the previous
     * fragment.
     */
    public void showSectionFragment(ChannelSummary channelSummary, float rates) {
        SectionListContainerFragment sectionListContainerFragment = SectionListContainerFragment.newInstance(channelSummary.getK_status(), rates);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment, sectionListContainerFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    @Override
    public void onBackPressed() {
        // Confirmation applies only while the container is in the frame and the screen was opened
        // with from == 0. For example, from = 1 goes straight to the default Back handling. The
        // dialog's confirm action goes to BackConfirmListener.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        if (fragment instanceof SectionListContainerFragment && from == 0) {
            ConfirmDialogHelper.show(this, R.string.oc_me_logout_dialog_title, R.string.oc_me_logout_dialog_sure, R.string.cancel, new BackConfirmListener(this));
        }else {
            super.onBackPressed();
        }
    }
    /**
     * Runs the default Back handling without the confirmation check in onBackPressed.
     */
    final void finishWithBack(){
        super.onBackPressed();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // Only results with request 0x61 and result 0x4f are routed, and only while the container
        // is on screen. They are handed to each SectionResultFragment among the container's child
        // fragments.
        if (fragment instanceof SectionListContainerFragment && requestCode == 0x61 && resultCode == 0x4f) {
            ArrayList<Fragment> fragments = ((SectionListContainerFragment) fragment).getFragments();
            for (int j = 0; j < fragments.size(); j++) {
                Fragment child = fragments.get(j);
                if (child instanceof SectionResultFragment) {
                    child.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }



    @Override
    public void onChannelSelected(ChannelSummary channelSummary) {
        // The loading dialog appears before the request is sent. CreateChannelSubscriber, given
        // this activity, receives the outcome.
        loadingDialog.show(getString(R.string.oc_x_list_view_loading));
        // Sends the summary's fields with the stored user id, latitude, longitude and address. The
        // request is cut off when the activity is destroyed, runs off the main thread and delivers
        // its result on it.
        ApiClient.getApiV2().createChannel(getString(R.string.ibg_kind), AppSettings.getInstance().getUid(), channelSummary.getName(),
                channelSummary.getDesc(), channelSummary.getImgID(), channelSummary.getK_status(), channelSummary.getRates(),
                AppSettings.getInstance().getLatitude(), AppSettings.getInstance().getLongitude(),
                AppSettings.getInstance().getAddress(), channelSummary.getLabel_name(), channelSummary.getLabel_color(),
                channelSummary.getKind_auth(), channelSummary.getRefundTime(), channelSummary.getRemittanceTime(),
                channelSummary.getApproves(), channelSummary.getGroups(), channelSummary.getCredit_level(),
                channelSummary.getPermit(), channelSummary.getBrowse_approves(), channelSummary.getBrowse_groups(),
                channelSummary.getBrowse_credit_level(), channelSummary.getBrowse_permit(),channelSummary.getSuperLink())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.ioToMain())
                .subscribe(new CreateChannelSubscriber(this));
    }
}
