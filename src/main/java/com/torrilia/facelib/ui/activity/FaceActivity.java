/*
 * A screen that shows a photo, sends it for face analysis and presents the result in a scanning
 * view, with the score hidden behind an unlock mask for non-members. A photo path arrives either
 * through start's intent extra or from the picture selector in onActivityResult. Both routes go
 * through processImage, then uploadFace, then BaiduFaceDetect.upload, whose callback passes the
 * result, or null on failure, to scanView. The lock is set by checkVipStatus on every onStart and
 * by checkVipLock after each success, and an event with code 5 removes it.
 */
package com.torrilia.facelib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.face.res.ResAnim;
import app.face.res.ResDrawable;
import app.face.res.ResId;
import app.face.res.ResLayout;
import app.face.res.ResString;
import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.manager.ConfigManager;
import app.framework.core.util.ToastUtils;
import app.share.ScreenshotShareDialog;
import app.toolkit.core.network.NetworkUtils;
import app.vip.core.config.AppSwitch;
import app.vip.core.config.ChargeConfig;
import app.vip.core.manager.VipManager;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.luck.picture.lib.sample.NicePictureUtils;
import com.torrilia.commonlib.ui.widget.recharge.RechargeView;
import com.torrilia.facelib.baidu.BaiduFaceDetect;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;
import com.torrilia.hairlib.baidu.BaiduAuthService;
import com.torrilia.facelib.ui.widget.ScaningFaceView;
import com.zhpan.idea.net.common.ResponseObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows the photo, the scanning animation and the analysis result, and supplies the content
     * for the shared screenshot.
     */
    private ScaningFaceView scanView;
    /**
     * The unlock mask; its isLocked state also blocks sharing.
     */
    private RechargeView rechargeView;

    public static void start(Activity context, String path) {
        // Returns silently when the calling activity is already going away.
        if (context == null || context.isDestroyed() || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, FaceActivity.class);
        // The key must match the one init reads.
        intent.putExtra("key_path", path);
        context.startActivity(intent);
        context.overridePendingTransition(ResAnim.bottom_in, ResAnim.bottom_silent);
    }

    @Override
    protected int getLayoutId() {
        return ResLayout.h_activity_face_new;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish so that the screen slides out to the
        // bottom, mirroring the entry in start.
        overridePendingTransition(ResAnim.bottom_silent, ResAnim.bottom_out);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void init() {
        scanView = findViewById(ResId.view_scanning);
        rechargeView = findViewById(ResId.view_un_lock_mask);
        String path = getIntent().getStringExtra("key_path");
        // With no path, nothing is loaded until the user picks a picture.
        if (!TextUtils.isEmpty(path)) {
            processImage(path);
        }
        scanView.setActivity(this);
        initShareHead();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // request code of the picture selector
            if (requestCode == 188) {
                // An empty result means no image was selected, and the current photo stays.
                String selectImage = NicePictureUtils.getSelectImage(requestCode, resultCode, data);
                if (!TextUtils.isEmpty(selectImage)) {
                    processImage(selectImage);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    private void showResult(BaiduInfo result) {
        scanView.onAnalysisResult(result);
    }

    /**
     * Shows the photo, starts the request, then switches scanView to its scanning state. The
     * upload callback later replaces that state; a request not started leaves it off.
     */
    private void processImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            scanView.loadPhoto(path);
            // Scanning starts only when a request actually started; when offline or without a
            // token, the photo stays shown without the animation.
            if (uploadFace(path)) {
                resetScanning();
            }
        }
    }

    private void updateVipLock(boolean status) {
        // true hides the score and shows the mask, built from the VIP config with the face tip
        // text; false shows the score and removes the mask.
        if (status) {
            scanView.updateScoreView(false);
            String mText = getString(ResString.str_vip_tips_face);
            rechargeView.showLock(ConfigManager.getInstance().getVipConfig().buildRechargeInfo(mText), getSupportFragmentManager());
        } else {
            scanView.updateScoreView(true);
            rechargeView.hideLock();
        }
    }

    private boolean uploadFace(String path) {
        // Offline: a toast is shown and no request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(ResString.str_no_network));
            return false;
        }
        String token = BaiduAuthService.getAccessToken();
        if (TextUtils.isEmpty(token)) {
            // With no token, an auth request is started and the user is asked to try again, since
            // this attempt is abandoned.
            BaiduAuthService.getAuth();
            ToastUtils.showShort("发生异常，请重试");
            return false;
        }
        BaiduFaceDetect.upload(this, token, path, new ResponseObserver<BaiduInfo>() {
            @Override
            public void onFail(int errorCode, String message) {
                // Callbacks arrive on the main thread; isAlive skips view updates once the screen
                // is finishing or destroyed.
                if (isAlive()) {
                    ToastUtils.showLong(message);
                    // A null result is passed to scanView so it can leave the scanning state after
                    // a failure.
                    showResult(null);
                }
            }

            @Override
            public void onSuccess(BaiduInfo data) {
                if (isAlive()) {
                    showResult(data);
                    // The lock is checked only after a successful result, so the mask goes over a
                    // freshly shown score.
                    checkVipLock();
                }
            }
        });
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipResult(EventMessage message) {
        if (message == null) {
            return;
        }
        // Only code 5 is acted on here; it unlocks the score, and other codes are ignored.
        if (message.getCode() == 5) {
            updateVipLock(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so a membership change made elsewhere is
        // picked up.
        checkVipStatus();
    }

    private void checkVipStatus() {
        // When the switch is off, charging is closed or the user is already VIP, the lock state is
        // left untouched.
        if (!AppSwitch.enabled) {
            return;
        }
        if (!ChargeConfig.isChargeOpen()) {
            return;
        }
        if (VipManager.isVip()) {
            return;
        }
        VipManager.queryVipStatus((flag, title, content) -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (rechargeView == null) {
                return;
            }
            // flag true unlocks the score and false locks it; the guards above skip the update
            // once the screen is gone.
            updateVipLock(!flag);
        });
    }

    private boolean isAlive() {
        if (isFinishing()) {
            return false;
        }
        if (isDestroyed()) {
            return false;
        }
        return true;
    }

    private void initShareHead() {
        // The share button is added only when AppSwitch is enabled.
        if (!AppSwitch.enabled) {
            return;
        }
        NormalHeadView headView = findViewById(ResId.view_head);
        headView.setRightButton(ResDrawable.ic_h_ic_share_three, " 分享报告 ", ResDrawable.shape_gradient_share_score,
                v -> {
                    // While the mask is up, a toast replaces sharing.
                    if (rechargeView.isLocked()) {
                        ToastUtils.showShort(getString(ResString.str_open_vip_user));
                        return;
                    }
                    ScreenshotShareDialog.builder.showForView(this, scanView.getScanResultContent(), getSupportFragmentManager());
                });
    }

    private void resetScanning() {
        scanView.showScanning();
    }

    /**
     * Returns true when it applied the lock. Users who are not logged in are locked without a VIP
     * query, and VIP users keep the current state.
     */
    private boolean checkVipLock() {
        if (!AppSwitch.enabled) {
            return false;
        }
        if (!ChargeConfig.isChargeOpen()) {
            return false;
        }
        if (!UserManager.getInstance().isLogin()) {
            updateVipLock(true);
            return true;
        }
        if (!VipManager.isVip()) {
            updateVipLock(true);
            return true;
        }
        return false;
    }
}
