/*
 * Shows a contact number read from ConfigStore. On a tap of the copy button that
 * ClickUtils.isFastClick(500L) does not reject, it puts the number on the clipboard as plain text,
 * shows a toast and dismisses itself. The number is resolved once in setupViews, and that same
 * value is both displayed and copied.
 */
package app.copy.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.base.BaseDialog
import config.ConfigStore
import pricing.PlanPrices
import app.copy.binding.CopyDialogBinding
import utils.ClickUtils
import lib.base.common.util.ToastUtil

class CopyTryHairDialog : BaseDialog() {

    private lateinit var binding: CopyDialogBinding

    override fun createContentView(): View {
        binding = CopyDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews() {
        var phone = ConfigStore.getString(PlanPrices.contactKey())
        // TextUtils.isEmpty covers both null and "", so a missing or blank stored value is
        // replaced by a fixed number before it is shown or copied.
        if (TextUtils.isEmpty(phone)) {
            phone = "13000000000"
        }

        binding.tvPhone.text = phone

        // 复制按钮点击事件
        binding.btnCopy.setOnClickListener {
            if (!ClickUtils.isFastClick(500L)) {
                copyToClipboard(phone)
                onCopySucceeded()
            }
        }
    }

    private fun copyToClipboard(text: String?) {
        try {
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text copy", text)) // 将需要复制的内容塞进管理器
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCopySucceeded() {
        ToastUtil.show("复制成功")
        this.dismissAllowingStateLoss()
    }
}
