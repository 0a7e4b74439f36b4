/*
 * Membership purchase screen with three price plans. init fills each plan's charged price and
 * struck-through price from VipPriceConfig. Tapping a plan records it in selectedPlan and moves
 * the highlight, and the pay button hands that plan and its price to the presenter. Each resume
 * queries membership status and updates the card name, validity range and pay button text. An
 * EventBus message with code 5 passes VipPresenter.pendingOrder to PayHelper.handlePayResult.
 */
package com.ixvolia.userlib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import app.framework.core.base.BaseActivity;
import app.module.user.R;
import app.module.user.ui.presenter.VipPresenter;
import app.module.user.ui.presenter.VipView;
import app.vip.core.config.VipPriceConfig;
import app.vip.core.pay.PayHelper;
import app.vip.core.pay.VipInfoHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity<VipPresenter> implements VipView, View.OnClickListener {

    private TextView cardNameView;
    private TextView expireView;
    private View priceOption1;
    private View priceOption2;
    private View priceOption3;
    private TextView timelyPriceView;
    private TextView payButton;

    /**
     * Plan index from 0 to 2, used both to look up the price and to index VipPriceConfig.planInfo.
     * It defaults to the third plan.
     */
    private int selectedPlan = 2;

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        if (message == null) {
            return;
        }

        // Other codes are ignored, and the order passed along is read from a static field on
        // VipPresenter.
        if (message.getCode() == 5) {
            PayHelper.handlePayResult(VipPresenter.pendingOrder);
        }
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter(this);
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
        cardNameView = findViewById(R.id.tv_card_name);
        priceOption1 = findViewById(R.id.lay_vip_price1);
        priceOption2 = findViewById(R.id.lay_vip_price2);
        priceOption3 = findViewById(R.id.lay_vip_price3);
        payButton = findViewById(R.id.tv_pay);
        expireView = findViewById(R.id.tv_expire_des);
        timelyPriceView = findViewById(R.id.tv_price_timely);

        priceOption1.setOnClickListener(this);
        priceOption2.setOnClickListener(this);
        priceOption3.setOnClickListener(this);
        payButton.setOnClickListener(this);
        cardNameView.setOnClickListener(this);

        // getPrice(true, i) gives the charged price and getPrice(false, i) the struck-through one.
        // The same steps repeat for plan indexes 0, 1 and 2.
        float defPrice = VipPriceConfig.getPrice(true, 0);
        float delPrice = VipPriceConfig.getPrice(false, 0);
        TextView delTextView = findViewById(R.id.tv_vip_price_delete1);
        TextView priceTextView = findViewById(R.id.tv_vip_price_1);
        priceTextView.setText(String.valueOf(defPrice));
        delTextView.setText("¥" + delPrice);
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        delTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        defPrice = VipPriceConfig.getPrice(true, 1);
        delPrice = VipPriceConfig.getPrice(false, 1);
        delTextView = findViewById(R.id.tv_vip_price_delete2);
        priceTextView = findViewById(R.id.tv_vip_price_2);
        priceTextView.setText(String.valueOf(defPrice));
        delTextView.setText("¥" + delPrice);
        delTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        defPrice = VipPriceConfig.getPrice(true, 2);
        delPrice = VipPriceConfig.getPrice(false, 2);
        delTextView = findViewById(R.id.tv_vip_price_delete3);
        priceTextView = findViewById(R.id.tv_vip_price_3);
        priceTextView.setText(String.valueOf(defPrice));
        delTextView.setText("¥" + delPrice);
        delTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_vip_price1) {
            selectPlan(priceOption1, 0);
        } else if (v.getId() == R.id.lay_vip_price2) {
            selectPlan(priceOption2, 1);
        } else if (v.getId() == R.id.lay_vip_price3) {
            selectPlan(priceOption3, 2);
        } else if (v.getId() == R.id.tv_card_name) {
            // Tapping the card name leads to login only when the user is logged out.
            if (UserManager.getInstance().isLoggedIn()) {
                return;
            }
            RegisterActivity.start(this);
        } else if (v.getId() == R.id.tv_pay) {
            // Paying requires login, so a logged-out tap opens RegisterActivity instead.
            if (!UserManager.getInstance().isLoggedIn()) {
                RegisterActivity.start(this);
                return;
            }

            // The charged price is read again for the selected plan at pay time, the same value
            // init displayed. The third argument is always 1.
            float price = VipPriceConfig.getPrice(true, selectedPlan);
            presenter.pay(selectedPlan, price, 1, VipPriceConfig.planInfo[selectedPlan]);
        }
    }

    /**
     * Resets all three backgrounds before marking the tapped one, so exactly one option looks
     * selected. onClick keeps the view and the plan index matched.
     */
    private void selectPlan(View v, int plan) {
        // the timely price is highlighted only for the third plan
        if (v != priceOption3) {
            timelyPriceView.setAlpha(0.54f);
        } else {
            timelyPriceView.setAlpha(1.0f);
        }


        selectedPlan = plan;

        priceOption1.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        priceOption2.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        priceOption3.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        v.setBackgroundResource(R.drawable.shape_1dp_vip_y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshVipInfo();
    }

    private void refreshVipInfo() {
        // The callback may arrive after the activity is gone, hence the finishing and destroyed
        // checks. An empty beginTime leaves the screen unchanged.
        VipInfoHelper.queryVipInfo((isVip, beginTime, endTime) -> {
            if (isFinishing()
                    || isDestroyed()
                    || cardNameView == null
                    || TextUtils.isEmpty(beginTime)) {
                return;
            }
            if (isVip) {
                String userName = UserManager.getInstance().getNickName();
                // Names shorter than five characters get a fixed prefix. For example, a
                // three-character name is prefixed while a seven-character one is shown alone, and
                // a null name is set as is.
                if (userName != null && userName.length() < 5) {
                    userName = "持卡人：" + userName;
                }
                cardNameView.setText(userName);
                expireView.setText("VIP：" + beginTime + " ~ " + endTime);
            } else {
                cardNameView.setText("持卡人：___");
                expireView.setText("VIP过期：" + beginTime + " ~ " + endTime);
            }

            // The pay button text changes whenever a begin time is present, whether membership is
            // active or expired.
            payButton.setText("立即续费");
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VipActivity.class);
        context.startActivity(intent);
    }
}
