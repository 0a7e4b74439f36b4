/*
 * Settings screen showing the user's avatar and nickname, links to the privacy and agreement pages
 * and privacy settings, and a login toggle. The profile and the toggle's label are reloaded in
 * onResume, so they reflect login changes made in other screens. Both the logout button and the
 * unregister entry go through toggleLogin.
 */
package com.ixvolia.userlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.torrilia.regularlib.ui.PrivateActivity;

import app.common.config.Constants;
import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.service.ServiceManager;
import app.framework.core.util.ToastUtils;
import app.module.user.R;
import app.vip.core.config.AppSwitches;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity implements View.OnClickListener {

    private ImageView avatarView;
    private TextView nickNameView;
    private TextView logoutButton;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_set;
    }

    @Override
    protected void init() {
        logoutButton = findViewById(R.id.tv_login_out);

        logoutButton.setOnClickListener(this);

        avatarView = findViewById(R.id.iv_avatar);
        nickNameView = findViewById(R.id.tv_nick_name);

        findViewById(R.id.tv_private).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_private_set).setOnClickListener(this);
        findViewById(R.id.tv_login_un_register).setOnClickListener(this);

        // The logout button stays visible only when this AppSwitches flag is on; the unregister
        // entry is shown either way.
        if (!AppSwitches.isMySelfUseHelpTakeVipPrice) {
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_private) {
            // The two web pages differ only in their URL and the boolean passed to openWebPage.
            ServiceManager.getInstance().getWebPageService().openWebPage(this, Constants.getPrivacyAgreement(), true);
        } else if (v.getId() == R.id.tv_agreement) {
            ServiceManager.getInstance().getWebPageService().openWebPage(this, Constants.getUserServerAgreement(), false);
        } else if (v.getId() == R.id.tv_private_set) {
            PrivateActivity.start(this);
        } else if (v.getId() == R.id.tv_login_out
                || v.getId() == R.id.tv_login_un_register) {
            toggleLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just once in init, so returning from RegisterActivity shows
        // the current profile. The app logo resource is passed alongside the avatar URL.
        String imageUrl = UserManager.getInstance().getAvatarUrl();
        ImageLoader.load(this, avatarView, imageUrl, R.mipmap.ic_logo);

        String nickName = UserManager.getInstance().getNickName();
        // A null or empty nickname falls back to the app name.
        if (TextUtils.isEmpty(nickName)) {
            nickNameView.setText(getString(R.string.app_name));
        } else {
            nickNameView.setText(nickName);
        }

        // The label switches between two fixed texts depending on the login state.
        if (UserManager.getInstance().isLoggedIn()) {
            logoutButton.setText("退出登录");
        } else {
            logoutButton.setText("去登录");
        }
    }

    /**
     * When logged in, this logs out, opens RegisterActivity, shows a toast and posts an
     * EventMessage with code 101. When logged out, it only opens RegisterActivity.
     */
    private void toggleLogin() {
        if (UserManager.getInstance().isLoggedIn()) {
            // 已登录 --> 未登录
            UserManager.getInstance().logout();

            // The login screen opens right after logout, and code 101 is posted afterwards for
            // other subscribers.
            RegisterActivity.start(this);
            ToastUtils.show("已退出登录");

            EventBus.getDefault().post(new EventMessage<>(101));
        } else {
            RegisterActivity.start(this);
        }
    }
}
