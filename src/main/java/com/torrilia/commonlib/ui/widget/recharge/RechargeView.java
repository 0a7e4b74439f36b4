package com.torrilia.commonlib.ui.widget.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.router.RouterRegistry;

/** A lock over paid content: it shows the mine part's VIP page for a tip until unlocked. */
public class RechargeView extends FrameLayout {

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setClickable(true);
    }

    public void showLock(String info, FragmentManager fm) {
        fm.beginTransaction().replace(getId(), RouterRegistry.INSTANCE.getMineRouter().getFragment(info)).commitAllowingStateLoss();
        setVisibility(VISIBLE);
    }

    public void hideLock() {
        setVisibility(GONE);
    }

    public boolean isLocked() {
        return getVisibility() == VISIBLE;
    }
}
