/*
 * A full-size overlay inflated from regular_dialog_agreement and hidden until show() is called. It
 * renders agreementContent, or a default string, as HTML. The two link clicks go straight to the
 * listener, while agree and refuse first hide the overlay and then report. Call
 * setOnClickAgreeListener before the user can tap, because clicks are dropped while no listener is
 * set.
 */
package com.torrilia.regularlib.ui.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrilia.regularlib.R;

/**
 * The terms dialog shown over the splash until the user agrees: the agreement text, links to the
 * user agreement and the privacy policy, agree and refuse.
 */
public class AgreementDialog extends FrameLayout {

    public interface OnAgreeListener {
        void onUserAgreementClick();

        void onPrivacyPolicyClick();

        void onAgree();

        void onRefuse();
    }

    /**
     * Static and shared by every instance, and read only in the constructor, so it must be set
     * before a dialog is created. Null or empty falls back to regular_agreement_default.
     */
    public static String agreementContent;

    private OnAgreeListener listener;

    public AgreementDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.regular_dialog_agreement, this, true);
        setVisibility(GONE);
        // Being clickable lets the overlay consume taps so they don't reach the views beneath it.
        setClickable(true);
        TextView content = findViewById(R.id.tv_agreement_content);
        content.setText(Html.fromHtml(agreementContent == null || agreementContent.isEmpty()
                ? context.getString(R.string.regular_agreement_default) : agreementContent));
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> { if (listener != null) listener.onUserAgreementClick(); });
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> { if (listener != null) listener.onPrivacyPolicyClick(); });
        findViewById(R.id.tv_agree).setOnClickListener(v -> close(true));
        findViewById(R.id.tv_refuse).setOnClickListener(v -> close(false));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hiding comes first, so the dialog is already gone when onAgree or onRefuse runs. With no
     * listener, the choice only hides it.
     */
    private void close(boolean agree) {
        setVisibility(GONE);
        if (listener == null) return;
        if (agree) listener.onAgree();
        else listener.onRefuse();
    }

    public void setOnClickAgreeListener(OnAgreeListener listener) {
        this.listener = listener;
    }
}
