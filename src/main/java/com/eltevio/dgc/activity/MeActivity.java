package com.eltevio.dgc.activity;

import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.xiaonei.section.MeFragment;

/**
 * The start page: shows MeFragment.
 */
public class MeActivity extends BaseFragmentActivity {

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initViews() {
        // After a re-creation the fragment manager has put the page back already.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MeFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
