/*
 * Shows the login panel with WeChat and QQ buttons, an agreement checkbox and links to the user
 * and privacy agreements. init must run first: it stores the host activity, inflates the layout
 * into this view and routes every clickable child to onClick. onClick lets either login start only
 * while the checked flag is set. The QQ path chains two SDK calls, token then profile, through
 * QqListener and hands the result to LoginActivity.signedIn; the WeChat path is handed to
 * WechatLoginHelper. A saved last login channel moves a badge onto the matching button.
 */
package com.velnonex.ding.mine.ui.login.view

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import auth.LoginChecker
import com.ixvolia.web.ui.activity.WebViewActivity
import com.norbeno.frameworklib.user.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.velnonex.ding.mine.ui.login.LoginActivity
import component.qqlogin.QqLoginHelper
import component.qqlogin.QqTokenInfo
import component.qqlogin.QqUserInfo
import app.common.config.Constants
import commonres.StringRes
import config.ConfigStore
import ids.DrawableResIds
import app.res.ids.LayoutResIds
import ids.R
import app.res.ids.StringResIds
import prefs.SpHelper
import user.UserSession
import androidx.appcompat.content.res.AppCompatResources
import utils.DensityUtils
import utils.JsonUtils
import utils.ToastUtil
import viewutils.ViewUtils
import wechat.WechatLoginHelper

class UserLoginView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs), View.OnClickListener {

    /**
     * Set in init; setChecked and the shake on refusal both rely on it, so neither may run before
     * init.
     */
    var mTvAgreement: TextView? = null
    /**
     * Only setChecked changes it; both login buttons refuse to start while it is false.
     */
    private var checked: Boolean = false

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping either the icon or the text flips the agreement state.
            R.id.ivAgreementCheck, R.id.tvAgreement -> {
                setChecked(!checked)
            }

            R.id.btnQqLogin -> {
                if (checked) {
                    ToastUtil.show(context.getString(StringResIds.loggingIn))
                    onLoginRequested()
                } else {
                    ToastUtil.show(context.getString(StringResIds.pleaseAgree))
                    ViewUtils.shake(mTvAgreement)
                }
            }

            R.id.iv_login_wechat, R.id.btnWechatLogin -> {
                if (checked) {
                    // WeChat login is also gated by LoginChecker; when it returns false, no toast
                    // is shown and no login starts.
                    if (!LoginChecker.check(context)) return
                    ToastUtil.show(context.getString(StringResIds.loggingIn))
                    val wechatLoginHelper = WechatLoginHelper()
                    wechatLoginHelper.start(activity)
                } else {
                    ToastUtil.show(context.getString(StringResIds.pleaseAgree))
                    ViewUtils.shake(mTvAgreement)
                }
            }

            R.id.tvUserAgreement, R.id.tvPrivacyPolicy -> {
                // Type 1 selects the privacy policy and 0 the user agreement; the flag passed on
                // is true only for the privacy page.
                val type = if (v.id == R.id.tvUserAgreement) {
                    0
                } else {
                    1
                }
                WebViewActivity.startPolicyPage(activity, if (type == 1) Constants.getPrivacyAgreement() else Constants.getUserServerAgreement(), type == 1)
            }
        }
    }

    /**
     * Starts the two-step QQ flow: the first response is the token JSON, and the profile is
     * requested only after that response parses and carries both openId and accessToken.
     */
    fun onLoginRequested() {
        val qq = QqLoginHelper.getInstance()
        qq.login(activity, QqListener { token ->
            val tokenInfo = runCatching { JsonUtils.fromJson(token.toString(), QqTokenInfo::class.java) }.getOrNull()
            // 无法解析或缺少 token 字段的应答按登录失败处理
            if (tokenInfo == null || tokenInfo.openId.isNullOrEmpty() || tokenInfo.accessToken.isNullOrEmpty()) {
                ToastUtil.show(context.getString(R.string.str_error_login))
            } else {
                // On the second call, the openId fills both of the first two UserInfo fields, and
                // QQ-APP is the same channel string that positionLastLoginBadge matches.
                qq.getUserInfo(activity, tokenInfo.openId, tokenInfo.accessToken, tokenInfo.expiresIn, QqListener { profile ->
                    val qqUser = JsonUtils.fromJson(profile.toString(), QqUserInfo::class.java)
                    (activity as LoginActivity).signedIn(UserInfo(tokenInfo.openId, tokenInfo.openId, qqUser.nickName, qqUser.avatarUrl), "QQ-APP")
                })
            }
        })
    }

    /**
     * Adapts the SDK callback to a lambda: only onComplete reaches the caller, errors and cancels
     * just show a toast, and warnings are ignored.
     */
    private inner class QqListener(val done: (Any) -> Unit) : IUiListener {
        override fun onComplete(response: Any) = done(response)
        override fun onError(error: UiError?) = ToastUtil.show(context.getString(R.string.str_error_login))
        override fun onCancel() = ToastUtil.show(context.getString(R.string.str_cancel_login))
        override fun onWarning(code: Int) {}
    }

    /**
     * Set by init; the QQ and WeChat helpers and the policy page receive it as the launching
     * activity.
     */
    private var activity: Activity? = null

    fun init(activity: Activity?) {
        this.activity = activity
        // An empty result means no earlier channel was stored, so the badge is left as laid out.
        val lastChannel = SpHelper.getString("sp_last_login_channel", "")
        val hasLast = !android.text.TextUtils.isEmpty(lastChannel)

        // Attaching to this view makes the layout its children; a second init call would inflate
        // another copy.
        val view = LayoutInflater.from(context).inflate(LayoutResIds.loginLayout, this, true)

        (view.findViewById(R.id.tvLoginTitle) as TextView).text = "请登录${resources.getString(StringRes.loginTarget)}"

        view.findViewById<View>(R.id.btnWechatLogin).setOnClickListener(this)
        view.findViewById<View>(R.id.ivAgreementCheck).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_login_wechat).setOnClickListener(this)
        view.findViewById<View>(R.id.btnQqLogin).setOnClickListener(this)

        mTvAgreement = view.findViewById(R.id.tvAgreement) as TextView?
        mTvAgreement?.setOnClickListener(this)

        val tvUserAgreement = view.findViewById(R.id.tvUserAgreement) as TextView
        tvUserAgreement.setOnClickListener(this)
        val tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy) as TextView
        tvPrivacyPolicy.setOnClickListener(this)


        // Assigning flags replaces every existing paint flag with underline alone, so
        // anti-aliasing has to be switched on again afterwards.
        tvUserAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvUserAgreement.paint.isAntiAlias = true

        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvPrivacyPolicy.paint.isAntiAlias = true
        // 未登录且满足配置条件时默认选中
        if (!UserSession.instance.isLoggedIn() && ConfigStore.shouldBlockWechatLoginOrPayment()) {
            checked = true
        }
        // Applied even when the value is unchanged, so the icon matches the starting state.
        setChecked(checked)


        if (hasLast) {
            positionLastLoginBadge(view, lastChannel)
        }

        val btnWx = view.findViewById<View>(R.id.iv_login_wechat)
        setupWechatButton(btnWx)
    }

    /**
     * Draws the matching icon, 12dp square, as the start compound drawable of the agreement text;
     * setCompoundDrawables uses the bounds set here, so setBounds must come first.
     */
    private fun setChecked(checked: Boolean) {
        this.checked = checked
        val iconId = if (checked) DrawableResIds.checkedIcon else DrawableResIds.uncheckedIcon
        val icon = AppCompatResources.getDrawable(context, iconId)!!
        val iconSize = DensityUtils.dp2px(12f)
        icon.setBounds(0, 0, iconSize, iconSize)
        mTvAgreement!!.setCompoundDrawables(icon, null, null, null)
    }

    private fun setupWechatButton(btnWx: View) {
        ViewUtils.bindWechatIcon(btnWx)
    }

    // 将“上次登录”标记对齐到上次使用的登录按钮并显示，未知渠道则隐藏
    private fun positionLastLoginBadge(root: View, last: String) {
        val badge = root.findViewById<TextView>(R.id.tvLastLoginBadge)
        // Both start and end are constrained to the chosen button; for example, a stored WX-APP
        // pins the badge to iv_login_wechat.
        val params = badge.layoutParams as ConstraintLayout.LayoutParams
        val targetId = when {
            android.text.TextUtils.equals(last, "WX-APP") -> R.id.iv_login_wechat
            android.text.TextUtils.equals(last, "QQ-APP") -> R.id.btnQqLogin
            else -> null
        }
        if (targetId == null) {
            badge.visibility = View.GONE
            return
        }
        params.startToStart = targetId
        params.endToEnd = targetId
        // Reassigning layoutParams is what makes the view apply the changed constraints.
        badge.layoutParams = params
        badge.visibility = View.VISIBLE
    }

    companion object
}
