/*
 * Hosts a fragment, chosen by tag from the mine router, inside its fragmentContainer, and shows or
 * hides that content through its own visibility.
 */
package com.drameria.yee.home.ui.recharge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.framework.base.BaseView;

import resources.Id;
import resources.Layout;
import app.router.RouterRegistry;

public final class RechargeView extends BaseView {

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return Layout.rechargeView;
    }

    public final void showFragment(FragmentManager fragmentManager, String tag) {
        // With a null manager nothing changes, not even visibility.
        if (fragmentManager != null) {
            Fragment fragment = RouterRegistry.INSTANCE.getMineRouter().getFragment(tag);
            // Replaces whatever the container held; commit schedules the transaction, while the
            // view is made visible right away.
            fragmentManager.beginTransaction().replace(Id.fragmentContainer, fragment).commit();
            this.setVisibility(VISIBLE);
        }
    }

    public final boolean isContentVisible() {
        // INVISIBLE counts as not visible, the same as GONE.
        if (this.getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public final void hide() {
        this.setVisibility(GONE);
    }
}
