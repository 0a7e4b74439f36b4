/*
 * Receives the WeChat SDK's callbacks for sign-in, payment and messages sent from WeChat, then
 * closes itself. onCreate and onNewIntent hand the launching intent to an IWXAPI built with the
 * configured app id, which calls back onReq or onResp on this activity. A successful sign-in or
 * payment is announced on both LiveEventBus and EventBus. A failed sign-in shows a toast and
 * starts an access_token request, whose reply reaches AuthHandler on the main thread; AuthHandler
 * then opens LoginActivity with the token fields. Message requests from WeChat are forwarded to
 * LoginActivity.
 */
package com.torrilia.cartoon.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.config2.AppConfig
import com.drameria.yee.common.bean.Resource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velnonex.ding.mine.ui.login.LoginActivity
import java.lang.ref.WeakReference
import network.HttpUtil
import org.json.JSONException
import org.json.JSONObject
import payment.PaySession
import network.ApiClient
import com.norbeno.frameworklib.event.EventMessage
import org.greenrobot.eventbus.EventBus
import utils.LogUtil
import utils.ToastUtil

/**
 * 微信授权/支付回调页面。
 *
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
	/**
	 * Built in onCreate before any intent is handled; both entry points pass their intent through
	 * it.
	 */
	private var wxApi: IWXAPI? = null
	/**
	 * Receives the access_token reply started from onResp, and holds this activity only weakly.
	 */
	private var handler: AuthHandler? = null

	/**
	 * 微信授权回调
	 *
	 * @param savedInstanceState Bundle
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		wxApi = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.wechatAppId, false)
		handler = AuthHandler(this)


		// handleIntent parses the SDK payload and dispatches to onReq or onResp; any exception is
		// printed instead of crashing the activity.
		try {
			wxApi?.handleIntent(intent, this)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 重写方法，从新获取intent
	 */
	public override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// setIntent makes getIntent return the new intent, which handleGetMessageFromWx copies
		// into the LoginActivity launch.
		setIntent(intent)
		wxApi?.handleIntent(intent, this)
	}


	/**
	 * Only the two message commands are acted on; every other request type is ignored, and the
	 * activity finishes in every case.
	 */
	override fun onReq(baseReq: BaseReq) {
		when (baseReq.type) {
			ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> handleGetMessageFromWx()
			ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> handleShowMessage(baseReq as ShowMessageFromWX.Req)
			else -> {}
		}
		finish()
	}

	override fun onResp(baseResp: BaseResp) {


		// Only ERR_OK takes this branch, and it returns early, so the failure toast and the token
		// request below never run.
		if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
			val type = baseResp.type
			// This empty default remains when the cast below fails.
			var code: String? = ""

			// The cast succeeds only for a sign-in response; for a payment response it throws, the
			// error is logged, and code stays empty, which the payment branch never reads.
			try {
				code = (baseResp as SendAuth.Resp).code
			} catch (e: Exception) {
				LogUtil.error("wx error onResp: " + e.message)
			}

			when (type) {
				ConstantsAPI.COMMAND_SENDAUTH -> {
					// The same code goes out on two buses: on LiveEventBus under the key
					// COMMAND_SENDAUTH, and on EventBus as an EventMessage with id 1.
					val result = Resource.success(code)
					LiveEventBus.get<Any>("COMMAND_SENDAUTH").post(result)
					EventBus.getDefault().post(EventMessage(1, code))


				}
				ConstantsAPI.COMMAND_PAY_BY_WX -> {
					// The shared pay session is marked before either bus is told, so listeners on
					// both buses already see it as paid.
					PaySession.instance.setPaid(true)
					val result = Resource.success(true)
					LiveEventBus.get<Any>("COMMAND_PAY_BY_WX").post(result)
					EventBus.getDefault().post(EventMessage<Any>(5))
				}
				else -> {
				}
			}


			finish()

			return
		}
		// Cancel and denial get fixed texts; any other error code shows the SDK's errStr.
		ToastUtil.show(when (baseResp.errCode) {
			BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消"
			BaseResp.ErrCode.ERR_AUTH_DENIED -> "用户拒绝授权"
			else -> baseResp.errStr

		})

		// 授权未成功时仍用返回的 code 请求 access_token
		if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
			val code = (baseResp as SendAuth.Resp).code
			val url = String.format(ApiClient.wechatBaseUrl() + "sns/oauth2/access_token" + "?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code)
			// AuthHandler acts only on messages whose what is 1, the same value passed here.
			HttpUtil.request(handler, url, 1)
		}

		finish()
	}

	/**
	 * Runs on the main looper, so starting an activity from the HTTP reply happens on the UI
	 * thread.
	 */
	private class AuthHandler internal constructor(wxEntryActivity: WXEntryActivity) : Handler(Looper.getMainLooper()) {

		private val activityRef: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity)


		override fun handleMessage(msg: Message) {
			when (msg.what) {
				1 -> {
					val bundle: Bundle = msg.getData()
					try {
						// A reply missing any of the four fields read below raises JSONException;
						// it is logged and no screen opens.
						var jsonObject = JSONObject(bundle.getString("result"))

						val openId = jsonObject.getString("openid")
						val accessToken = jsonObject.getString("access_token")
						val refreshToken = jsonObject.getString("refresh_token")
						val scope = jsonObject.getString("scope")

						val intent = Intent(activityRef.get(), LoginActivity::class.java)
						intent.putExtra("openId", openId)
						intent.putExtra("accessToken", accessToken)
						intent.putExtra("refreshToken", refreshToken)
						intent.putExtra("scope", scope)
						activityRef.get()!!.startActivity(intent)
					} catch (e: JSONException) {
						LogUtil.error(e.message)
					}

				}
			}
		}
	}


	/**
	 * Assumes the shown message carries a WXAppExtendObject; its description, extInfo and filePath
	 * are joined into one text and passed to LoginActivity with the title and thumbnail.
	 */
	private fun handleShowMessage(showReq: ShowMessageFromWX.Req) {
		val wxMediaMessage = showReq.message
		val appdata = wxMediaMessage.mediaObject as WXAppExtendObject
		val msg = StringBuffer()
		msg.run {
			append("description: ").append(wxMediaMessage.description).append("\n")
			append("extInfo: ").append(appdata.extInfo).append("\n")
			append("filePath: ").append(appdata.filePath)
		}
		val intent = Intent(this, LoginActivity::class.java)
		intent.run {
			putExtra("showmsg_title", wxMediaMessage.title)
			putExtra("showmsg_message", msg.toString())
			putExtra("showmsg_thumb_data", wxMediaMessage.thumbData)
		}
		startActivity(intent)
		finish()
	}

	/**
	 * Copies every extra of the current intent, which onNewIntent keeps up to date, into the
	 * LoginActivity launch.
	 */
	private fun handleGetMessageFromWx() {
		val intent = Intent(this, LoginActivity::class.java)
		intent.putExtras(getIntent())
		startActivity(intent)
		finish()
	}

	companion object
}
