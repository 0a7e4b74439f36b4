/*
 * Shows a face-scoring page for one photo: the path arrives as the "key_image" extra, the photo is
 * loaded into the face view and sent for face detection, and the result is shown, stored in the
 * view model and counted against a daily limit. The binding and viewModel fields are set by
 * initBinding and initData and read by most other methods, so those two must run before initView,
 * the detection callback or the share button; otherwise the Kotlin uninitialized-property check
 * throws. When the config switch is on, the result is gated by login and paid status, and a VIP
 * dialog is shown or hidden as that status changes. The header share button and the guide prompt
 * after detection both go through publishScore.
 */
package com.drameria.yee.home.ui.face.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

import base.BaseActivity;
import app.home.circle.CircleFragment;
import config.ConfigStore;
import pricing.PlanPrices;
import databinding.ActivityFaceBinding;
import ai.baidu.BaiduFaceDetector;
import app.face.text.FaceAttributes;
import share.ShareCancelListener;
import res.R;
import app.router.RouterRegistry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import user.UserSession;
import user.UsageLimiter;
import payment.PaySession;
import payment.UserEvents;
import app.toolkit.core.network.NetworkUtils;
import app.framework.core.util.ToastUtils;
import viewmodel.FaceViewModel;

public final class FaceActivity extends BaseActivity {

    /**
     * Set in initData; holds the guide counter and the stored face result, and captures and
     * uploads the photo view when publishing.
     */
    public FaceViewModel viewModel;

    /**
     * Read from the launch intent's "key_image" extra; null when the intent or extra is absent, in
     * which case setupImage does nothing.
     */
    public String imagePath;

    public ActivityFaceBinding binding;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Uses the same "key_image" key that initData reads; a null context builds the intent but
         * starts nothing, while a null path fails the check first.
         */
        public final void start(Context context, String imagePath) {
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            Intent intent = new Intent(context, FaceActivity.class);
            intent.putExtra("key_image", imagePath);
            if (context != null) {
                context.startActivity(intent);
            }
        }

        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so an unpaid user gets the mine router opened each time the page
        // returns to the front, not only at launch.
        if (!PaySession.INSTANCE.isPaid()) {
            RouterRegistry.INSTANCE.getMineRouter().open();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        FaceViewModel viewModel = new ViewModelProvider(this).get(FaceViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[FaceViewModel::class.java]");
        this.viewModel = viewModel;
        Intent intent = getIntent();
        this.imagePath = intent != null ? intent.getStringExtra("key_image") : null;
    }

    @Override
    public void initBinding() {
        ActivityFaceBinding inflate = ActivityFaceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ActivityFaceBinding binding = this.binding;
        if (binding == null) {
            // This call throws, so the assignment after it never runs; the same guard precedes
            // every later read of binding and viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // The emitted flag is passed on, but onVipChanged decides from UserSession and PaySession,
        // not from it.
        UserEvents.INSTANCE.observe(this, isVip -> onVipChanged(this, isVip));
    }

    @Override
    public void initView() {
        ActivityFaceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // The face view gets the activity before setupImage loads the photo into it.
        binding.faceView.setActivity(this);
        this.setupHeadView();
        this.setupImage(this.imagePath);
    }

    /**
     * Hides the VIP dialog and restores the feature text once the user is both logged in and paid;
     * in any other state the dialog is left as it is.
     */
    public static final void onVipChanged(FaceActivity activity, Boolean isVip) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (UserSession.INSTANCE.isLogin() && PaySession.INSTANCE.isPaid()) {
            activity.showVipDialog(false);
        }
    }

    public final void setupImage(String imagePath) {
        // A null path, or a detection not started, shows no loading state.
        if (imagePath != null) {
            ActivityFaceBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            binding.faceView.loadPhoto(imagePath);
            // The scan state is reset only when detection actually started, so the offline and
            // limit paths leave it untouched.
            if (this.startDetection(imagePath)) {
                this.showLoading();
            }
        }
    }

    public final void showLoading() {
        ActivityFaceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.faceView.resetScan();
    }

    public final void setupHeadView() {
        // Without a share plan the head view keeps its default right button and the page has no
        // share entry.
        if (PlanPrices.INSTANCE.hasSharePlan()) {
            View view = this.findViewById(R.id.view_head);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.view_head)");
            FaceActivity activity = this;
            ((NormalHeadView) view).setRightButtonDefault(R.drawable.ic_share, "分享保存",
                    clicked -> onShareClick(activity, clicked));
        }
    }

    public final boolean startDetection(String filePath) {
        // With no network the page stays open and nothing is counted. At the daily limit the page
        // closes. Returns whether the detection started.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(this.getString(R.string.no_network));
        } else if (UsageLimiter.isLimitReached(UsageLimiter.UsageType.FACE)) {
            ToastUtils.show("您今日次数已经使用完，请明日再使用~");
            this.finish();
        } else {
            FaceActivity activity = this;
            // Detection is asynchronous; the callback can arrive after the page began finishing,
            // which handleFaceInfo checks through isActivityAlive.
            BaiduFaceDetector.detectFace(filePath, info -> handleFaceInfo(activity, info));
            return true;
        }
        return false;
    }

    /**
     * Shows the detection result; on the first results a publish prompt may be offered,
     * and the result is stored and counted against the daily limit.
     */
    public static final void handleFaceInfo(FaceActivity activity, BaiduInfo info) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null result, a non-zero error code, or a finishing or destroyed page all take the
        // failure branch, which neither stores nor counts the attempt.
        if (info != null && info.getError_code() == 0 && activity.isActivityAlive()) {
            activity.showInfo(info);
            // checkAccess returns true when it has just shown the VIP dialog, so the guide prompt
            // is offered only to users who are not gated.
            if (!activity.checkAccess()) {
                FaceViewModel guideModel = activity.viewModel;
                if (guideModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    guideModel = null;
                }
                if (guideModel.shouldShowGuide()) {
                    // Requests an anonymous publish, which may end in a wait toast if the dialog
                    // content is visible; the guide counter is incremented either way.
                    activity.publishScore(true);
                    FaceViewModel counterModel = activity.viewModel;
                    if (counterModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        counterModel = null;
                    }
                    counterModel.incrementGuideShown();
                }
            }
            FaceViewModel resultModel = activity.viewModel;
            if (resultModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                resultModel = null;
            }
            // The result is stored and counted even when the VIP dialog gated its display.
            String score = FaceAttributes.getBeautyText(info);
            Intrinsics.checkNotNullExpressionValue(score, "getScore(info)");
            resultModel.setFaceResult(info, score);
            // Only successful detections count toward the FACE limit that startDetection checks.
            UsageLimiter.record(UsageLimiter.UsageType.FACE);
        } else {
            ToastUtils.show("检测失败");
            activity.showInfo(null);
        }
    }

    public final boolean isActivityAlive() {
        // False once the page is finishing or destroyed, which keeps late detection results from
        // being shown, stored or counted.
        boolean finished = this.isFinishing() || this.isDestroyed();
        return !finished;
    }

    public final boolean checkAccess() {
        // With the switch off nothing is gated and this returns false. With it on, a user not
        // logged in, or logged in but unpaid, gets the dialog and true; for example enabled,
        // logged in, unpaid shows the dialog and returns true.
        if (ConfigStore.INSTANCE.isEnabled()) {
            if (!UserSession.INSTANCE.isLogin()) {
                this.showVipDialog(true);
                return true;
            }
            if (!PaySession.INSTANCE.isPaid()) {
                this.showVipDialog(true);
                return true;
            }
        }
        return false;
    }

    public final void showVipDialog(boolean show) {
        // True turns the feature text off and shows the dialog with its message; false turns the
        // feature text back on and hides the dialog.
        if (show) {
            ActivityFaceBinding d = this.binding;
            if (d == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                d = null;
            }
            d.faceView.refreshFeatureText(false);
            ActivityFaceBinding d2 = this.binding;
            if (d2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                d2 = null;
            }
            d2.vipDialog.showFragment(this.getSupportFragmentManager(), "开通VIP后，即可查看分数和测脸详情");
        } else {
            ActivityFaceBinding d3 = this.binding;
            if (d3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                d3 = null;
            }
            d3.faceView.refreshFeatureText(true);
            ActivityFaceBinding d4 = this.binding;
            if (d4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                d4 = null;
            }
            d4.vipDialog.hide();
        }
    }

    public final void showInfo(BaiduInfo info) {
        ActivityFaceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.faceView.handleResult(info);
    }

    public final void publishScore(boolean isAnonymous) {
        ActivityFaceBinding d = this.binding;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            d = null;
        }
        // While the dialog content is visible the publish is refused with a wait toast instead.
        if (d.vipDialog.isContentVisible()) {
            ToastUtils.show(this.getString(R.string.please_wait));
        } else {
            ActivityFaceBinding d2 = this.binding;
            if (d2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                d2 = null;
            }
            // The router gets the scan result text, whether the circle page is visible, and the
            // anonymous flag; the listener's onPublish then captures the photo view and uploads it
            // through the view model.
            RouterRegistry.INSTANCE.getMineRouter().publish(this, d2.faceView.getScanResultContent(), CircleFragment.Companion.isVisible(), isAnonymous, new ShareCancelListener() {

                @Override
                public void onPublish() {
                    ToastUtils.show("发布中...");
                    // The anonymous listener reaches the fields through bindingOf and viewModelOf;
                    // the guards still throw if a field is unset.
                    ActivityFaceBinding activityBinding = FaceActivity.bindingOf(FaceActivity.this);
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        activityBinding = null;
                    }
                    View photoView = activityBinding.faceView.getPhotoView();
                    FaceViewModel model = FaceActivity.viewModelOf(FaceActivity.this);
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        model = null;
                    }
                    Intrinsics.checkNotNullExpressionValue(photoView, "view");
                    model.captureAndUpload(photoView);
                }
            }, this.getSupportFragmentManager());
        }
    }

    /**
     * Calls {@link #publishScore(boolean)}, using {@code false} when bit 0 of the mask is set.
     */
    public static void publishScoreWithDefaults(FaceActivity activity, boolean isAnonymous, int mask, Object marker) {
        // Example: onShareClick passes mask 1, so bit 0 is set and publishScore gets false; with
        // mask 0 the given flag passes through. The marker is ignored.
        activity.publishScore((mask & 1) != 0 ? false : isAnonymous);
    }

    /**
     * Gives the anonymous publish listener access to the binding field.
     */
    public static final ActivityFaceBinding bindingOf(FaceActivity activity) {
        return activity.binding;
    }

    /**
     * Gives the anonymous publish listener access to the viewModel field.
     */
    public static final FaceViewModel viewModelOf(FaceActivity activity) {
        return activity.viewModel;
    }

    /**
     * The clicked view is ignored, and header sharing always publishes non-anonymously because
     * mask 1 forces false.
     */
    public static final void onShareClick(FaceActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        publishScoreWithDefaults(activity, false, 1, null);
    }

}
