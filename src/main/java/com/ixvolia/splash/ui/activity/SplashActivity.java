/*
 * Gates app start on the user agreement: init checks whether it was accepted before and either
 * enters directly or shows the agreement dialog. Accepting saves the choice, initializes the SDKs,
 * prepares the presenter and opens MainActivity; refusing finishes the activity. The dialog's two
 * links each open their page through the shared dialog helper.
 */
package com.ixvolia.splash.ui.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torrilia.regularlib.ui.widget.dialog.AgreementDialog;

import app.framework.core.base.BaseActivity;
import app.res.ids.PrivacyPolicyProvider;
import lib.framework.base.service.ServiceLocator;
import lib.home.app.R;
import lib.home.app.ui.splash.SplashPresenter;
import lib.home.app.ui.splash.SplashView;
import lib.support.agreement.AgreementHelper;

/**
 * 闪屏页
 *
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView{

    /**
     * Finishing removes the splash from the back stack, and the fade transition set right after
     * replaces the default exit animation.
     */
    private void openMainActivity() {
        MainActivity.start(this);
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void initPresenterAndEnter() {
        SplashPresenter.prepare();
        openMainActivity();
    }

    private void showAgreementDialog() {
        // The text goes into a static field of AgreementDialog, so it is assigned before the
        // dialog is created.
        AgreementDialog.agreementContent = PrivacyPolicyProvider.INSTANCE.getAgreementText();
        AgreementDialog mAgreementDialog = new AgreementDialog(this);
        // The dialog is a view added over the whole content area at full size, not a separate
        // window.
        addContentView(mAgreementDialog, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAgreementDialog.show();
        mAgreementDialog.setOnClickAgreeListener(new AgreementDialog.OnAgreeListener() {
            @Override
            public void onUserAgreementClick() {
                ServiceLocator.getInstance().getDialogHelper().show(SplashActivity.this, AgreementHelper.getUserAgreementUrl(), false);
            }

            @Override
            public void onPrivacyPolicyClick() {
                ServiceLocator.getInstance().getDialogHelper().show(SplashActivity.this, AgreementHelper.getPrivacyPolicyUrl(), true);
            }

            @Override
            public void onAgree() {
                // SDK initialization waits for consent and, in this class, happens only on this
                // path.
                AgreementHelper.saveAgreement();
                ServiceLocator.getInstance().getAppInitializer().initSdk();
                initPresenterAndEnter();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override protected void init() {
        if (!AgreementHelper.isAgreed()) {
            showAgreementDialog();
        } else {
            initPresenterAndEnter();
        }
    }
}
