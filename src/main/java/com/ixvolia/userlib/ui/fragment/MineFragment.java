/*
 * Builds the account tab. initView binds the header, VIP and menu rows, then fills in the nickname
 * and avatar, sizes the top background and sets the price and membership lines. The views are
 * looked up once and kept in fields that later refreshes reuse. Two EventBus subscribers rerun
 * those refresh methods on the main thread, one after a config update and one after certain event
 * codes. onClick sends every tappable row to its activity, dialog or share action. Much of the
 * screen depends on AppConfig.vipEnabled and PayConfig.isPayOpen(); when VIP is off, the order and
 * share rows and the profile arrow are hidden.
 */
package com.ixvolia.userlib.ui.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.share.bean.ShareBuilder;
import com.ixvolia.userlib.ui.activity.MineBillActivity;
import com.ixvolia.userlib.ui.activity.RegisterActivity;
import com.ixvolia.userlib.ui.activity.ReportActivity;
import com.ixvolia.userlib.ui.activity.SetActivity;
import com.ixvolia.userlib.ui.activity.VipActivity;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideLoader;
import com.norbeno.frameworklib.widget.text.utils.screen.ScreenUtils;

import app.api.VipApi;
import app.config.AppConfig;
import app.config.PayConfig;
import app.config.PriceConfig;
import common.callback.VipInfoCallback;
import common.event.ConfigUpdateEvent;
import app.share.ScreenshotShareDialog;
import framework.base.BaseFragment;
import framework.base.BasePresenter;
import framework.utils.DateUtils;
import framework.utils.ToastUtils;
import userlib.R;
import userlib.ui.dialog.ComplaintDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView avatarView;
    private TextView nickView;
    private TextView userTipsView;
    private TextView expireView;
    private TextView vipTipsView;
    private TextView userArrowView;

    /**
     * Colours the four characters of the phrase 立即开通 (open now) light blue, so the text passed in
     * must contain that phrase; the span runs from its index to index + 4. This is also the only
     * place userTipsView is assigned, so it must run before updateExpireInfo touches that view.
     */
    private void setUserTipsText(String allText) {
        int openNowStart = allText.indexOf("立即开通");
        userTipsView = rootView.findViewById(R.id.mine_tv_user_tips);

        SpannableString spannableString = new SpannableString(allText);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor("#03a9f4"));
        spannableString.setSpan(highlightSpan, openNowStart, openNowStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        userTipsView.setText(spannableString);
    }

    /**
     * Sets the price line at once from local config. Then, for a logged-in user with an id, it
     * asks the server for the VIP end date and rewrites the tips, expiry and VIP lines from the
     * reply. isDelay is only passed through to PriceConfig.getPrice; the config-update subscriber
     * passes true and the other callers pass false.
     */
    private void updateExpireInfo(boolean isDelay) {
        // An event can arrive after the fragment is gone, and expireView is null until initView
        // has run, so the update stops early in those cases.
        if (!isAdded() || isDetached() || expireView == null) {
            return;
        }
        if (AppConfig.vipEnabled && PayConfig.isPayOpen()) {
            expireView.setVisibility(View.VISIBLE);
            expireView.setText("新用户仅" + PriceConfig.getPrice(true, 0, isDelay) + "元");
        } else {
            expireView.setVisibility(View.VISIBLE);
            expireView.setText("免费试用");
        }

        String userId = UserManager.getInstance().getUserId();
        // With no login there is nothing to query, so the renew prompt is hidden and only the
        // price line stays.
        if (!UserManager.getInstance().isLogin() || TextUtils.isEmpty(userId)) {
            userTipsView.setVisibility(View.GONE);
            return;
        }
        VipApi.queryVipInfo(new VipInfoCallback() {
            @Override
            public void onResult(boolean isSuccess, String message, String vipEndDate) {
                // The reply comes back later, so the fragment is checked again before any view is
                // touched.
                if (!isAdded() || isDetached() || userTipsView == null) {
                    return;
                }
                // An end date later than now means the membership is active: an end date of
                // tomorrow hides the renew prompt and the VIP tips and shows that date as the
                // expiry line. Any other date, including one already passed, takes the expired
                // branch, which shows the renew prompt and the lowest price.
                if (DateUtils.toMillis(vipEndDate) > System.currentTimeMillis()) {
                    userTipsView.setVisibility(View.GONE);
                    expireView.setVisibility(View.VISIBLE);
                    expireView.setText("有效期至" + vipEndDate);
                    vipTipsView.setVisibility(View.GONE);
                } else {
                    setUserTipsText("您的会员已过期 立即开通");
                    userTipsView.setVisibility(View.VISIBLE);
                    expireView.setVisibility(View.VISIBLE);
                    vipTipsView.setVisibility(View.VISIBLE);
                    expireView.setText("最低仅" + PriceConfig.getPrice(true, 0, isDelay) + "元");
                }
            }
        });

    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_mine;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.mine_lay_user).setOnClickListener(this);
        avatarView = rootView.findViewById(R.id.mine_iv_avatar);
        nickView = rootView.findViewById(R.id.mine_tv_nick);
        expireView = rootView.findViewById(R.id.mine_tv_expire);
        userArrowView = rootView.findViewById(R.id.mine_tv_user_arrow);
        vipTipsView = rootView.findViewById(R.id.mine_tv_vip_tips);
        // Sets the default not-yet-a-member prompt and, in doing so, binds userTipsView for the
        // refresh calls at the end of this method.
        setUserTipsText("您暂未开通会员 立即开通");
        rootView.findViewById(R.id.mine_lay_vip).setOnClickListener(this);

        rootView.findViewById(R.id.min_lay_set).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_complaint).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_recommend).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_order).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_feedback).setOnClickListener(this);

        // With VIP off, the order and share rows and their container are hidden, so those rows
        // cannot be tapped.
        if (!AppConfig.vipEnabled) {
            rootView.findViewById(R.id.lay_order_and_recommend).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_recommend).setVisibility(View.GONE);
        }

        // These calls come last because they read the fields bound above; when the server answers,
        // updateExpireInfo overwrites the default tips text.
        updateUserInfo();
        adjustTopBgHeight();
        updateExpireInfo(false);
    }


    /**
     * Handles three states. With VIP off it shows the app name and logo with no arrow. Logged out,
     * it shows the login prompt with the arrow. Logged in, it loads the nickname and avatar URL,
     * with the logo passed as the default image.
     */
    private void updateUserInfo() {
        if (!AppConfig.vipEnabled) {
            nickView.setText(R.string.app_name);
            avatarView.setImageResource(R.mipmap.ic_logo);
            userArrowView.setVisibility(View.GONE);
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            nickView.setText(R.string.str_go_login);
            avatarView.setImageResource(R.mipmap.ic_logo);
            userArrowView.setVisibility(View.VISIBLE);
        } else {
            nickView.setText(UserManager.getInstance().getNickName());
            GlideLoader.load(getContext(), avatarView, UserManager.getInstance().getAvatarUrl(), R.mipmap.ic_logo);
            userArrowView.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the top background at a 1125:657 width-to-height ratio of the screen width. For
     * example, a 1080 px screen gives 1080 * 657 / 1125 = 630.72, cut to 630. A width of zero or
     * less leaves the height unchanged. Only the height field of the existing params is changed,
     * so the new height applies at the next layout pass.
     */
    private void adjustTopBgHeight() {
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenWidth <= 0) {
            return;
        }
        View topBg = rootView.findViewById(R.id.iv_mine_top_bg);
        ViewGroup.LayoutParams lp = topBg.getLayoutParams();
        lp.height = (int) (screenWidth * 657 / 1125f);
    }

    /**
     * With VIP off, a tap here does nothing. Logged out, it opens registration; logged in, it
     * opens the VIP page, but only while payment is open.
     */
    private void onUserAreaClick() {
        if (!AppConfig.vipEnabled) {
            return;
        }
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {
            RegisterActivity.start(getActivity());
        } else {
            if (!PayConfig.isPayOpen()) {
                return;
            }
            VipActivity.start(getActivity());
        }
    }

    /**
     * Unlike the profile area, this row checks neither login nor payment state; with VIP off it
     * only shows a free-trial toast.
     */
    private void onVipClick() {
        if (AppConfig.vipEnabled) {
            VipActivity.start(getActivity());
        } else {
            ToastUtils.show("您不需要开通VIP，当前免费试用！");
        }
    }

    /**
     * Shares the app link and icon through ScreenshotShareDialog, with the save-image option
     * turned off after the builder is created.
     */
    private void shareApp() {
        String shareTitle = "向你分享使用\"美发相机\"APP";
        String shareContent = "百变发型随心换，还可以测试和分析你的脸型颜值哦~";
        String shareUrl = "https://appstore.example/detail?apkName=com.example.hairstyle";
        String shareIconUrl = "https://icons.example/app_icon/96";
        ShareBuilder shareBuilder = new ShareBuilder(getActivity(), shareTitle, shareContent, shareUrl,
                shareIconUrl, R.mipmap.ic_logo, false, null, false, true);
        shareBuilder.setShowSaveImage(false);
        ScreenshotShareDialog.builder.show(getActivity(), shareBuilder, getFragmentManager());
    }

    /**
     * The fragment has no presenter; its data comes from the singletons and the VIP API callback.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * After a config change, only the price and membership lines are rebuilt, with isDelay set to
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfig(ConfigUpdateEvent event) {
        updateExpireInfo(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage message) {
        if (message == null) {
            return;
        }
        int what = message.getCode();
        // Only codes 100, 101 and 5 refresh the header and membership lines; any other
        // EventMessage code, such as the login view's 10001 or 10002, is ignored here.
        if (what == 100 || what == 101 || what == 5) {
            updateUserInfo();
            updateExpireInfo(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The settings, complaint and feedback rows act the same whatever
        // the VIP and login state.
        int id = v.getId();
        if (id == R.id.min_lay_set) {
            SetActivity.start(getActivity());
        } else if (id == R.id.min_lay_complaint) {
            ComplaintDialog.show(getChildFragmentManager());
        } else if (id == R.id.min_lay_recommend) {
            shareApp();
        } else if (id == R.id.min_lay_order) {
            MineBillActivity.start(getActivity());
        } else if (id == R.id.mine_lay_user) {
            onUserAreaClick();
        } else if (id == R.id.mine_lay_vip) {
            onVipClick();
        } else if (id == R.id.min_lay_feedback) {
            ReportActivity.startWithTitle(getActivity(), getString(R.string.str_report_feed_back));
        }
    }
}
