/*
 * Only inflates its layout; init does nothing and createPresenter returns null.
 */
package com.ixvolia.userlib.ui.activity;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.module.user.R;

public class MineFragmentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_fragment;
    }

    @Override
    protected void init() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
