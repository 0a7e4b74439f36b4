/*
 * Login screen whose init sets up the UserLoginView, the agreement links and the third-party and
 * WeChat login helpers. A third-party login result arrives as an EventBus message and is passed to
 * the presenter's loginWithThirdParty. The presenter answers through onLoginResult or
 * onLoginError. On success the screen posts an EventMessage with code 100 and closes.
 */
package com.ixvolia.userlib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.component.wxlogin.loginwx.ThirdUserInfo;
import com.component.wxlogin.loginwx.WxLoginHelper;
import com.ixvolia.userlib.ui.widget.UserLoginView;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserInfo;

import app.common.config.Constants;
import app.framework.core.base.BaseActivity;
import app.framework.core.util.ToastUtils;
import app.module.user.R;
import app.module.user.ui.presenter.RegisterPresenter;
import app.module.user.ui.presenter.RegisterView;
import app.social.login.helper.ThirdLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    private UserLoginView loginView;

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClass(context, RegisterActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onLoginResult(UserInfo userInfo) {
        // A null user is treated as a failed login, and the screen stays open.
        if (userInfo != null) {
            EventBus.getDefault().post(new EventMessage<>(100));
            ToastUtils.show("登录成功");
            finish();
        } else {
            ToastUtils.show("登录异常");
        }
    }

    @Override
    public void onLoginError(int code, String message) {
        ToastUtils.show(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Runs on the main thread because it shows toasts and calls the presenter. It is delivered
     * only because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            case 10001:
                // Code 10001 is expected to carry a ThirdUserInfo payload; any other payload type
                // fails the cast.
                ThirdUserInfo thirdUserInfo = ((ThirdUserInfo) message.getData());
                presenter.loginWithThirdParty(
                        thirdUserInfo.getOpenId(),
                        thirdUserInfo.getNickName(), thirdUserInfo.getAvatarUrl());
                break;
            // Codes 10002 and 10003 share one branch that shows the payload's text, and any other
            // code is ignored.
            case 10002:
            case 10003:
                ToastUtils.show(message != null ? message.getData().toString() : "登录错误");
                break;
        }
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void init() {
        loginView = findViewById(R.id.view_login_view);
        loginView.initLoginView(this);

        // These are static fields, so the values apply to every UserLoginView and not only this
        // one.
        UserLoginView.agreementUrl = Constants.getUserServerAgreement();
        UserLoginView.privacyPolicyUrl = Constants.getPrivacyAgreement();

        ThirdLoginHelper.getInstance().init(this, "YOUR_LOGIN_APP_ID");
        WxLoginHelper.getInstance().regToWx(this, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so ThirdLoginHelper can finish a login flow started from this
        // screen.
        ThirdLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Saves the agreement checkbox state, which relies on init having assigned loginView.
        loginView.saveAgreementState();
    }
}
