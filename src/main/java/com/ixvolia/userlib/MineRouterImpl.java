/*
 * Implements the mine module's navigation and dialogs: opening the mine tab or page, VIP tips and
 * prompts, publishing, screenshot sharing and refreshing the paid flag. Each method forwards to a
 * shared singleton, a dialog helper or an activity launcher.
 */
package com.ixvolia.userlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvolia.userlib.ui.activity.MineFragmentActivity;
import com.ixvolia.userlib.ui.activity.VipActivity;
import com.ixvolia.userlib.ui.fragment.VipTipFragment;

import app.router.MineRouter;
import app.share.ScreenshotShareDialog;
import app.vip.core.pay.VipInfoHelper;
import appcontext.AppContextHolder;
import navigation.TabNavigator;
import payment.PaySession;
import share.ShareCancelListener;
import userlib.ui.dialog.GateDialog;
import userlib.ui.dialog.PublishDialog;

/** The mine module's router (RouterRegistry key 1). */
public class MineRouterImpl implements MineRouter {

    /** Sends the home screen to its mine tab. */
    @Override
    public void open() {
        TabNavigator.instance.requestTab("mine");
    }

    private void openMinePage() {
        Context context = AppContextHolder.getContext();
        // The launch starts from the application context, so FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity outside an activity context.
        context.startActivity(new Intent(context, MineFragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The VIP lock's content for a tip. */
    @Override
    public Fragment getFragment(String tag) {
        return VipTipFragment.newInstance(tag);
    }

    /** Reloads the membership from the backend's paid orders. */
    @Override
    public void refresh() {
        // The shared pay session's paid flag is set from whether the query reports VIP; only isVip
        // is used.
        VipInfoHelper.queryVipInfo((isVip, beginTime, endTime) -> PaySession.instance.setPaid(isVip));
    }

    @Override
    public void publish(Activity activity, View content, boolean circleVisible, boolean anonymous,
                        ShareCancelListener listener, FragmentManager fm) {
        // Shows the publish dialog on the given fragment manager with the content view, the circle
        // flag and the cancel listener.
        PublishDialog.show(fm, content, circleVisible, listener);
    }

    @Override
    public void share(Activity activity, Bitmap bitmap, FragmentManager fm) {
        // Bitmap overload; the view overload below uses the same dialog builder.
        ScreenshotShareDialog.builder.showBitmap(activity, bitmap, fm);
    }

    /** Asks the user to log in on the mine page. */
    @Override
    public DialogFragment checkLogin(FragmentManager fm) {
        // Confirming the gate opens the mine page.
        return GateDialog.show(fm, "请先登录后再使用", this::openMinePage);
    }

    /** Asks the user to become a VIP. */
    @Override
    public DialogFragment loginDialog(Activity activity, Object data) {
        // Precondition: activity must be a FragmentActivity, or the cast throws
        // ClassCastException. Confirming the gate opens the VIP screen.
        return GateDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "开通VIP后即可使用", () -> VipActivity.start(activity));
    }

    @Override
    public void share(Activity activity, View view, FragmentManager fm) {
        ScreenshotShareDialog.builder.showForView(activity, view, fm);
    }
}
