/*
 * Runs a hair try-on screen: the user picks a photo, chooses a hairstyle from tabbed fragments,
 * and the hair image is drawn over the photo in a zoomable view. start stores the TryHair item in
 * a static field before launching, and loadData asks the presenter for type tabs by that item's
 * gender. The presenter answers through showTypes, which builds one fragment per tab. Picking a
 * photo goes through a permission request, the picture picker and onActivityResult, which sets
 * hasPhoto and registers for load callbacks on the photo view. onPhotoLoaded shows the hair only
 * when a photo exists and the VIP gate lets it through; the gate's dialog is kept in loadingDialog
 * until a VIP refresh or an EventBus message dismisses it.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.luck.picture.lib.sample.NicePictureUtils;
import com.luck.picture.lib.sample.NiceSampleUtils;
import com.drameria.yee.common.ui.imageload.ImageLoadSuccessView;
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;
import com.torrilia.commonlib.ui.widget.zoom.ZoomView;

import app.framework.core.base.BaseActivity;
import app.framework.core.util.ToastUtils;
import anim.ViewUtils;
import app.router.RouterRegistry;
import app.tabs.TabPagerAdapter;
import app.vip.core.manager.VipManager;
import pricing.PlanPrices;
import app.module.common.group.PermissionGroups;
import app.module.common.permission.PermissionHelper;
import app.module.common.stat.PermissionStats;
import app.module.hair.R;
import app.module.hair.ui.contract.TryHairPresenter;
import app.module.hair.ui.contract.TryHairView;
import app.module.hair.ui.fragment.TryHairFragment;
import app.permission.core.callback.PermissionCallback;
import app.share.ScreenshotShareDialog;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import ui.pager.IndicatorPagerBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TryHairActivity extends BaseActivity<TryHairPresenter> implements View.OnClickListener, ImageLoadSuccessView.Listener, TryHairView {

    private View cameraLayout;
    private View contentLayout;
    private ImageLoadSuccessView photoView;
    private ZoomView hairView;

    private View changePhotoLayout;
    private View addPhotoLayout;

    private ImageView changePhotoImage;
    private ImageView addPhotoImage;
    /**
     * Set once a photo is picked and never reset to false here; it gates both the share button and
     * onPhotoLoaded.
     */
    private boolean hasPhoto = false;

    private MagicIndicator typeIndicator;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Holds the login or VIP dialog opened by checkVipRequired, so that loadRewardAd or
     * payVipResult can dismiss it later; null when no such dialog is pending.
     */
    private DialogFragment loadingDialog;

    /**
     * Tab name passed in as key_title; showTypes opens the tab whose name equals it.
     */
    private String title;//选中哪个发型
    /**
     * Set by start and cleared in onDestroy (kept through a configuration change). loadData and
     * showTypes do nothing while it is null, so no tabs are built.
     */
    private static TryHair pendingTryHair;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_try_hair;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed for payVipResult to receive EventBus messages.
        return true;
    }

    /**
     * Does nothing for a null item, so the screen is never opened without one. The item goes into
     * the static field rather than the Intent, and the title extra is added only when non-empty.
     */
    public static void start(Activity context, String title, TryHair hair) {
        if (hair == null) {
            return;
        }
        pendingTryHair = hair;
        Intent intent = new Intent(context, TryHairActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("key_title", title);
        }
        context.startActivity(intent);
        // Pairs with finish, which plays bottom_out, so the screen slides in from and out to the
        // bottom.
        context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    @Override
    public TryHairPresenter createPresenter() {
        return new TryHairPresenter(this);
    }

    @Override
    protected void init() {
        contentLayout = findViewById(R.id.lay_view_image_content);
        cameraLayout = findViewById(R.id.lay_view_camera);
        ViewUtils.animate(cameraLayout, 1.0f, 1400, null);
        photoView = findViewById(R.id.iv_photo);
        photoView.setVisibility(View.GONE);

        hairView = findViewById(R.id.iv_hair);
        hairView.setScale(hairView.getScaleX());

        addPhotoImage = findViewById(R.id.iv_hair_add);
        addPhotoLayout = findViewById(R.id.lay_add_photo);
        addPhotoLayout.setOnClickListener(this);
        changePhotoLayout = findViewById(R.id.lay_change_photo);
        changePhotoLayout.setOnClickListener(this);
        changePhotoImage = findViewById(R.id.iv_hair_change_photo);


        NormalHeadView headView = findViewById(R.id.view_head);
        // The share button exists only when isPaid returns true. It shares a screenshot of
        // cameraLayout only after a photo is picked; otherwise it shows a toast and shakes the
        // add-photo image.
        if (PlanPrices.instance.isPaid()) {
            headView.setRightButtonDefault(R.drawable.ic_h_ic_share_three, "分享保存",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hasPhoto) {
                            ScreenshotShareDialog.builder.showForView(TryHairActivity.this, cameraLayout, getSupportFragmentManager());
                        } else {
                            ToastUtils.show("还未选择照片，不能分享");
                            ViewUtils.shake(addPhotoImage);
                        }
                    }
                });
        }

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("key_title");
            if (TextUtils.isEmpty(title)) {

            }
        }
        typeIndicator = findViewById(R.id.hair_indicator_type);
        viewPager = findViewById(R.id.hair_view_pager);
        setupOptional();
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (pendingTryHair != null) {
            // Tabs depend on the item's gender; the presenter delivers them to showTypes.
            presenter.loadTypes(pendingTryHair.getGender());
        }
    }

    private void setupOptional() {
    }

    @Override
    public void showTypes(List<String> tabs) {
        if (tabs == null) {
            return;
        }
        // The item may already have been cleared in onDestroy, and every fragment needs it, so no
        // tabs are built without it.
        if (pendingTryHair == null) {
            return;
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        int gender = pendingTryHair.getGender();
        // Falls back to the first tab when no tab matches, and the last match wins when several
        // equal title. Example: tabs A, B, C with title B select index 1.
        int selectedItem = 0;
        for (int i = 0; i < tabs.size(); i++) {
            String tab = tabs.get(i);
            if (TextUtils.equals(tab, title)) {
                selectedItem = i;
            }
            pagerAdapter.addFragment(TryHairFragment.newInstance(tab, gender, pendingTryHair), tab);
        }
        // Keeps every tab's fragment alive so switching tabs does not rebuild them; all of them
        // stay in memory at once.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(pagerAdapter);
        new IndicatorCommonNavigator(this, tabs, viewPager, typeIndicator);
        IndicatorPagerBinder.bind(typeIndicator, viewPager);
        // Set after the adapter and indicator are bound so the indicator follows the jump.
        viewPager.setCurrentItem(selectedItem);
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 with a non-empty path updates the screen.
        if (resultCode == RESULT_OK && requestCode == 188) {
            String result = NicePictureUtils.getSelectImage(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(result)) {
                // Registers for onPhotoLoaded before loading the photo. The old hair overlay stays
                // hidden until that callback shows a new one.
                photoView.setListener(this);
                photoView.setRotationY(0.0f);
                photoView.setVisibility(View.VISIBLE);
                GlideUtils.load(this, photoView, result);
                hairView.setVisibility(View.INVISIBLE);
                hasPhoto = true;
                // Swaps the add-photo control for the change-photo control, whose thumbnail shows
                // the picked photo.
                changePhotoLayout.setVisibility(View.VISIBLE);
                addPhotoLayout.setVisibility(View.GONE);
                GlideUtils.load(changePhotoImage, result, R.mipmap.ic_logo);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_add_photo || id == R.id.lay_change_photo) {
            requestPhotoPermission();
        }
    }

    /**
     * The picker opens only when all requested photo permissions are granted. Grants and denials
     * are recorded to PermissionStats, and the tip callback does nothing.
     */
    private void requestPhotoPermission() {
        PermissionHelper.request(this, PermissionGroups.photo(this), new PermissionCallback() {
            @Override
            public void onShowTip(View rootView) {

            }

            @Override
            public void onAllGranted() {
                NicePictureUtils.launchCartoon(TryHairActivity.this);
            }

            @Override
            public void onDenied(List<String> permissions) {
                PermissionStats.record(false, permissions);
            }

            @Override
            public void onGranted(List<String> grantedPermissions) {
                PermissionStats.record(true, grantedPermissions);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // kept through a configuration change, for the screen made again
        if (!isChangingConfigurations()) pendingTryHair = null;
    }

    /**
     * Shows the given hair image over the photo. Without a photo it prompts and shakes the
     * add-photo image instead; when checkVipRequired opens a dialog, the overlay stays hidden.
     */
    @Override
    public void onPhotoLoaded(Object hairImage, float[] crop, int[] centerFace) {
        if (!hasPhoto) {
            ToastUtils.show("请先选择照片");
            ViewUtils.shake(addPhotoImage);
            return;
        }
        //查看是否需要vip
        if (checkVipRequired()) {
            return;
        }
        hairView.setVisibility(View.VISIBLE);
        GlideUtils.load(hairView, hairImage);
    }

    /**
     * 如果需要vip，则弹出弹窗
     *
     * @return true-需要vip，false----不需要vip
     */
    private boolean checkVipRequired() {
        // No gate applies unless the plan is paid and payment is enabled. Then a logged-out user
        // gets the login check dialog first. A logged-in user passes with a sample drawable or VIP
        // status, and anyone else gets the VIP prompt. Each dialog replaces loadingDialog.
        if (!PlanPrices.instance.isPaid() || !VipManager.isPayEnabled()) {
            return false;
        }
        if (!UserManager.getInstance().isLogin()) {
            loadingDialog = RouterRegistry.INSTANCE.getMineRouter().checkLogin(getSupportFragmentManager());
            return true;
        }
        if (NiceSampleUtils.isSampleDrawable() || VipManager.isVip()) {
            return false;
        }
        loadingDialog = RouterRegistry.INSTANCE.getMineRouter().loginDialog(this,
            getString(R.string.str_vip_tips_hair));
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from a login or payment screen refreshes the VIP
        // state.
        loadRewardAd();
    }

    /**
     * 在onStart调用
     */
    private void loadRewardAd() {
        // Skipped in the cases where checkVipRequired never gates, and also for users who are
        // already VIP.
        if (!PlanPrices.instance.isPaid() || !VipManager.isPayEnabled() || VipManager.isVip()) {
            return;
        }
        VipManager.refreshVipState((success, message, data) -> {
            // A failed refresh, a finishing or destroyed screen, or no pending dialog leaves
            // things as they are. dismissAllowingStateLoss avoids an exception if state was
            // already saved.
            if (isFinishing() || isDestroyed() || !success || loadingDialog == null) {
                return;
            }
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipResult(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getCode()) {
            // Codes 5 and 100 both dismiss the pending dialog; every other code is ignored.
            case 5:
            case 100:
                if (loadingDialog == null) {
                    return;
                }
                loadingDialog.dismissAllowingStateLoss();
                loadingDialog = null;
                break;
        }
    }
}
