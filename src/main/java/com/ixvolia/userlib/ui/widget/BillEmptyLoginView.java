/*
 * Empty-state panel that switches between a no-bills message and a please-log-in message. Both
 * modes share one title, one subtitle and one tappable button, which initView binds and the two
 * show methods fill in.
 */
package com.ixvolia.userlib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixvolia.userlib.ui.activity.RegisterActivity;

import framework.widget.BaseLayout;
import userlib.R;

public class BillEmptyLoginView extends BaseLayout {
    private View sureLayout;
    private TextView titleView;
    private TextView thumbTitleView;

    public BillEmptyLoginView(Context context) {
        super(context);
    }

    public BillEmptyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_empty_login;
    }

    @Override
    protected void initView() {
        sureLayout = findViewById(R.id.lay_empty_sure);
        titleView = findViewById(R.id.tv_empty_title);
        thumbTitleView = findViewById(R.id.tv_empty_thumb_title);
    }

    /**
     * In the no-bills case, the caller decides what the button does.
     */
    public void showBillEmpty(OnClickListener listener) {
        titleView.setText(getResources().getString(R.string.str_bill_no_tips));
        thumbTitleView.setText(getResources().getString(R.string.str_bill_thumb_tips));
        sureLayout.setOnClickListener(listener);
    }

    /**
     * The button opens registration by casting the view's context to Activity, so this view must
     * be inflated with an Activity context.
     */
    public void showLoginEmpty() {
        titleView.setText(getResources().getString(R.string.str_login_no_tips));
        thumbTitleView.setText(getResources().getString(R.string.str_login_thumb_tips));
        sureLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.start((Activity) getContext());
            }
        });
    }
}
