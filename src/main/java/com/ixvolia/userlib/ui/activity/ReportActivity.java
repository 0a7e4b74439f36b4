/*
 * Report form with two states: a grid of nine preset reasons, and a commit panel showing the
 * chosen reason with contact and extra-info inputs. Picking a reason switches to the commit panel,
 * and the close icon switches back. Submitting checks the reason and the network, shows the
 * success panel, then sends the report through ReportBmobHelper. An optional title passed by
 * startWithTitle replaces the header title.
 */
package com.ixvolia.userlib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.util.KeyboardUtils;
import app.framework.core.util.ToastUtils;
import app.module.user.R;
import app.toolkit.core.network.NetworkUtils;

import isay.bmoblib.appmm.report.ReportBmobHelper;

public class ReportActivity extends BaseActivity implements View.OnClickListener {

    private EditText contactInput;
    private EditText otherInfoInput;
    /**
     * Holds the chosen reason text, and its visibility serves as the marker that a reason is
     * currently chosen, which submitReport checks.
     */
    private TextView reasonView;
    private TextView tipView;
    private View reasonLayout;
    private View commitLayout;
    private View reasonCloseView;
    private View successLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        contactInput = findViewById(R.id.edt_reason_contact);
        otherInfoInput = findViewById(R.id.edt_reason_other_info);
        reasonView = findViewById(R.id.tv_reason_user);
        tipView = findViewById(R.id.tv_reason_tip);
        reasonLayout = findViewById(R.id.lay_reason);
        commitLayout = findViewById(R.id.lay_commit);
        reasonCloseView = findViewById(R.id.iv_reason_user_close);
        successLayout = findViewById(R.id.lay_success);

        // Without a non-empty "key_title" extra the layout's own header title is kept; start
        // passes no extra.
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("key_title");
            if (!TextUtils.isEmpty(title)) {
                NormalHeadView headView = findViewById(R.id.view_head);
                headView.setTitle(title);
            }
        }

        findViewById(R.id.tv_reason_0).setOnClickListener(this);
        findViewById(R.id.tv_reason_1).setOnClickListener(this);
        findViewById(R.id.tv_reason_2).setOnClickListener(this);
        findViewById(R.id.tv_reason_3).setOnClickListener(this);
        findViewById(R.id.tv_reason_4).setOnClickListener(this);
        findViewById(R.id.tv_reason_5).setOnClickListener(this);
        findViewById(R.id.tv_reason_6).setOnClickListener(this);
        findViewById(R.id.tv_reason_7).setOnClickListener(this);
        findViewById(R.id.tv_reason_8).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);

        findViewById(R.id.iv_reason_user_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All nine reason views share this handler, and the reason is read from whichever view was
        // tapped.
        if (v.getId() == R.id.tv_commit) {
            submitReport();
        } else if (v.getId() == R.id.iv_reason_user_close) {
            resetReasons();
        } else if (v.getId() == R.id.tv_reason_0 || v.getId() == R.id.tv_reason_1 || v.getId() == R.id.tv_reason_2
                || v.getId() == R.id.tv_reason_3 || v.getId() == R.id.tv_reason_4 || v.getId() == R.id.tv_reason_5
                || v.getId() == R.id.tv_reason_6 || v.getId() == R.id.tv_reason_7 || v.getId() == R.id.tv_reason_8) {
            selectReason(v);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ReportActivity.class);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra("key_title", title);
        intent.setClass(context, ReportActivity.class);
        context.startActivity(intent);
    }

    /**
     * Clicks on views that are not TextViews are ignored, so each reason view must be a TextView
     * for selection to work.
     */
    private void selectReason(View v) {
        // 输入已选原因
        if (v instanceof TextView) {
            String reason = ((TextView) v).getText().toString();
            reasonLayout.setVisibility(View.GONE);
            commitLayout.setVisibility(View.VISIBLE);
            reasonCloseView.setVisibility(View.VISIBLE);
            reasonView.setVisibility(View.VISIBLE);
            tipView.setText(getString(R.string.str_reason_input_tips));

            reasonView.setText(reason);
        }
    }

    private void submitReport() {
        String reason = null;
        if (reasonView.getText() != null) {
            reason = reasonView.getText().toString();
        }
        // Both checks are needed. After resetReasons the old text stays in reasonView but the view
        // is hidden, so visibility is what tells whether a reason is currently chosen.
        if (reasonView.getVisibility() != View.VISIBLE
                || TextUtils.isEmpty(reason)) {
            ToastUtils.show(getString(R.string.str_report_select_tip_reason));
            return;
        }

        String contact = null;
        if (contactInput.getText() != null) {
            contact = contactInput.getText().toString();
        }

        String otherInfo = null;
        if (otherInfoInput.getText() != null) {
            otherInfo = otherInfoInput.getText().toString();
        }

        // The inputs are read before this check, but nothing on screen changes if it fails, so the
        // user can retry after reconnecting.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("请检查网络连接~");
            return;
        }

        // The success panel is shown before the report call, so the screen does not depend on that
        // call's outcome; the keyboard is hidden as the form goes away.
        successLayout.setVisibility(View.VISIBLE);
        commitLayout.setVisibility(View.GONE);
        reasonLayout.setVisibility(View.GONE);

        KeyboardUtils.hideKeyboard(this);

        ReportBmobHelper.report(UserManager.getInstance().getUserId(), contact, reason,
                otherInfo, null);
    }

    /**
     * Returns to the reason grid and restores the grid hint. The old reason text is left in place
     * but hidden.
     */
    private void resetReasons() {
        reasonLayout.setVisibility(View.VISIBLE);
        commitLayout.setVisibility(View.GONE);
        reasonCloseView.setVisibility(View.GONE);
        reasonView.setVisibility(View.GONE);
        tipView.setText(getString(R.string.str_reason_input_has_tips));
    }

    /**
     * No presenter; all the work runs inside the activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
