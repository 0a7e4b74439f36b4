/*
 * Login panel offering QQ and WeChat sign-in behind a terms checkbox. initLoginView must be called
 * first: it stores the host activity, registers with EventBus, inflates the layout into this view,
 * and restores the checkbox and the last-used-channel badge from SpUtils. QQ login takes two
 * steps, a token request and then a profile request. It ends by posting an EventMessage with code
 * 10001 and a ThirdUserInfo, or with 10002 or 10003 and a message text. WeChat login starts here
 * and continues when an EventMessage with code 1 brings the auth code; that subscription ends in
 * onDetachedFromWindow.
 */
package com.ixvolia.userlib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.wxlogin.loginwx.ThirdUserInfo;
import com.google.gson.Gson;
import com.component.wxlogin.loginwx.WxLoginHelper;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.widget.text.utils.screen.ScreenUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import common.utils.anim.ShakeAnimator;
import common.utils.app.AppInstallUtils;
import component.qqlogin.QqLoginHelper;
import component.qqlogin.QqTokenInfo;
import component.qqlogin.QqUserInfo;
import framework.manager.RouterManager;
import framework.utils.ToastUtils;
import framework.utils.storage.SpUtils;
import userlib.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLoginView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Static and empty until some caller assigns them; each link tap opens whatever value the
     * field holds at that moment.
     */
    public static String agreementUrl = "";
    public static String privacyPolicyUrl = "";

    private Activity activity;
    /**
     * Gates both login buttons. It starts false and is replaced in initLoginView by the stored
     * value.
     */
    private boolean agreementChecked = false;
    TextView agreementCheckView;

    public UserLoginView(Context context) {
        this(context, null);
    }

    public UserLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only WX-APP and QQ-APP place the badge under a login button, centred on it; any other value
     * hides the badge.
     */
    private void showLastLoginChannel(View rootView, String lastLoginChannel) {
        TextView lastLoginChannelView = rootView.findViewById(R.id.tv_login_last_channel);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lastLoginChannelView.getLayoutParams();
        int targetViewId;
        if (TextUtils.equals(lastLoginChannel, "WX-APP")) {
            targetViewId = R.id.iv_login_wechat;
        } else if (TextUtils.equals(lastLoginChannel, "QQ-APP")) {
            targetViewId = R.id.iv_login_qq;
        } else {
            lastLoginChannelView.setVisibility(View.GONE);
            return;
        }
        // anchor the badge horizontally to the last used login button
        layoutParams.startToStart = targetViewId;
        layoutParams.endToEnd = targetViewId;
        lastLoginChannelView.setLayoutParams(layoutParams);
        lastLoginChannelView.setVisibility(View.VISIBLE);
    }

    /**
     * Saved under sp_last_login_channel and read back by initLoginView the next time the panel is
     * built. In this file only QQ-APP is saved, after a QQ profile parses.
     */
    public static void saveLastLoginChannel(String lastLoginChannel) {
        SpUtils.putString("sp_last_login_channel", lastLoginChannel);
    }

    /**
     * Second QQ step, which turns the token into a profile. A parsed profile is copied into a
     * ThirdUserInfo together with the openId from the first step, the channel is saved and code
     * 10001 is posted. A null parse or any exception posts 10002 with the login error text.
     */
    private void loginQqWithToken(String openId, String accessToken, String expires_in) {

        QqLoginHelper.getInstance().getUserInfo(activity, openId, accessToken, expires_in, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    Gson gson = new Gson();
                    QqUserInfo qqUserInfo = gson.fromJson(o.toString(), QqUserInfo.class);
                    if (qqUserInfo != null) {
                        ThirdUserInfo userInfo = new ThirdUserInfo();
                        userInfo.setAvatarUrl(qqUserInfo.getAvatarUrl());
                        userInfo.setNickName(qqUserInfo.getNickName());
                        userInfo.setSex(qqUserInfo.getSex());
                        userInfo.setOpenId(openId);
                        saveLastLoginChannel("QQ-APP");
                        EventBus.getDefault().post(new EventMessage<>(10001, userInfo));
                    } else {
                        String reason = getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<>(10002, reason));
                    }
                } catch (Exception e) {
                    String reason = getContext().getString(R.string.str_error_login);
                    EventBus.getDefault().post(new EventMessage<>(10002, reason));
                }

            }

            @Override
            public void onError(UiError error) {
                String reason = getContext().getString(R.string.str_error_login);
                EventBus.getDefault().post(new EventMessage<>(10002, reason));
            }

            @Override
            public void onCancel() {
                // At this step, the cancel text is posted under code 10002.
                String reason = getContext().getString(R.string.str_cancel_login);
                EventBus.getDefault().post(new EventMessage<>(10002, reason));
            }

            @Override
            public void onWarning(int i) {

            }
        });

    }


    /**
     * Sets the flag and swaps in the checked or unchecked icon. setCompoundDrawables draws nothing
     * without bounds, so each icon is first given a 12 dp square. Needs agreementCheckView, which
     * initLoginView binds before its first call here.
     */
    private void setAgreementChecked(boolean agreement) {
        agreementChecked = agreement;
        Drawable agreementCheckDrawable;
        if (agreement) {
            agreementCheckDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.login_icon_check);
        } else {
            agreementCheckDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.login_icon_check_un);
        }
        int checkWidth = ScreenUtils.dp2px(12.0F);
        agreementCheckDrawable.setBounds(0, 0, checkWidth, checkWidth);
        agreementCheckView.setCompoundDrawables(agreementCheckDrawable, null, null, null);
    }

    /**
     * First QQ step, which requests a token. Both openId and accessToken must be non-empty to
     * continue; expires_in may be empty and is passed on as it is.
     */
    private void loginQq() {
        QqLoginHelper.getInstance().login(activity, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // An answer that does not parse or lacks the token fields is a failed login (10002).
                String accessToken = "", expires_in = "", openId = "";
                try {
                    Gson gson = new Gson();
                    QqTokenInfo qqTokenBean = gson.fromJson(o.toString(), QqTokenInfo.class);
                    accessToken = qqTokenBean.getAccessToken();
                    openId = qqTokenBean.getOpenId();
                    expires_in = qqTokenBean.getExpiresIn();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                    EventBus.getDefault().post(new EventMessage<>(10002, getContext().getString(R.string.str_error_login)));
                    return;
                }
                loginQqWithToken(openId, accessToken, expires_in);
            }

            @Override
            public void onError(UiError error) {
                String reason = getContext().getString(R.string.str_error_login);
                EventBus.getDefault().post(new EventMessage<>(10002, reason));
            }

            @Override
            public void onCancel() {
                String reason = getContext().getString(R.string.str_cancel_login);
                // Cancelling at this step posts code 10003 with the cancel text.
                EventBus.getDefault().post(new EventMessage<>(10003, reason));
            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Must run once before the view is used: the stored activity is used by the QQ and web calls,
     * and the EventBus registration made here is undone only in onDetachedFromWindow. A second
     * call before detach makes EventBus throw, because the subscriber is already registered.
     */
    public void initLoginView(Activity act) {
        activity = act;
        EventBus.getDefault().register(this);
        String lastLoginChannel = SpUtils.getString("sp_last_login_channel", "");
        boolean hasLastLogin = !TextUtils.isEmpty(lastLoginChannel);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot set to true, inflate returns this view itself, so the lookups below
        // search the newly added children.
        View rootView = inflater.inflate(R.layout.layout_login, this, true);
        rootView.findViewById(R.id.lay_login_view).setOnClickListener(this);
        //微信登录
        rootView.findViewById(R.id.iv_login_wechat).setOnClickListener(this);
        //QQ登录
        rootView.findViewById(R.id.iv_login_qq).setOnClickListener(this);

        agreementCheckView = rootView.findViewById(R.id.tv_login_agreement);
        agreementCheckView.setOnClickListener(this);
        TextView userAgreement = rootView.findViewById(R.id.tv_login_agreement_h5);
        userAgreement.setOnClickListener(this);
        TextView privatePolicyAgreement = rootView.findViewById(R.id.tv_login_private_policy_h5);
        privatePolicyAgreement.setOnClickListener(this);

        // setFlags replaces all paint flags with the underline flag, which is why anti-aliasing is
        // switched back on right after.
        userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userAgreement.getPaint().setAntiAlias(true);
        privatePolicyAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privatePolicyAgreement.getPaint().setAntiAlias(true);

        // Restores the checkbox from the value saveAgreementState wrote; it is false when nothing
        // has been stored.
        setAgreementChecked(SpUtils.getBoolean("sp_user_agreement", false));

        if (hasLastLogin) {
            showLastLoginChannel(rootView, lastLoginChannel);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggling the box stores nothing. Only this call writes the state, and the next initLoginView
     * starts from it.
     */
    public void saveAgreementState() {
        SpUtils.put("sp_user_agreement", Boolean.valueOf(agreementChecked));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage event) {
        if (event == null) {
            return;
        }
        int what = event.getCode();
        // Only code 1 is handled; its data is passed on as the auth code to WxLoginHelper.
        if (what == 1) {
            String code = event.getData().toString();
            WxLoginHelper.getInstance().obtainWxUserInfo(code);
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // Neither login path starts until the agreement box is ticked; instead, a tip is shown and
        // the checkbox shakes.
        if (viewId == R.id.iv_login_qq) {
            if (!agreementChecked) {
                ToastUtils.show(getContext().getString(R.string.str_agreement_select_tips));
                ShakeAnimator.shake(agreementCheckView);
                return;
            }
            loginQq();
        } else if (viewId == R.id.iv_login_wechat || viewId == R.id.lay_login_view) {
            if (!agreementChecked) {
                ToastUtils.show(getContext().getString(R.string.str_agreement_select_tips));
                ShakeAnimator.shake(agreementCheckView);
                return;
            }
            boolean isWxAppInstalled = AppInstallUtils.isWxInstalled(getContext());
            if (!isWxAppInstalled) {
                ToastUtils.show(getContext().getString(R.string.str_no_wx_install));
                return;
            }
            WxLoginHelper.getInstance().wxLogin();
        } else if (viewId == R.id.tv_login_agreement) {
            setAgreementChecked(!agreementChecked);
        } else if (viewId == R.id.tv_login_agreement_h5) {
            // The agreement link passes false and the privacy link passes true as the third
            // argument to openWeb.
            RouterManager.getInstance().getWebRouter().openWeb(activity, agreementUrl, false);
        } else if (viewId == R.id.tv_login_private_policy_h5) {
            RouterManager.getInstance().getWebRouter().openWeb(activity, privacyPolicyUrl, true);
        }
    }
}
