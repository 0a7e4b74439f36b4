/*
 * A settings row that inflates its own layout, fills its intro and title text from XML attributes,
 * and opens the auth settings screen when the row is tapped. setStatus switches the state label
 * between two texts and colors and stores the chosen state in mIsOpen. Every child lookup goes
 * through findCachedView, which keeps each found view in a map created on first use.
 */
package com.torrilia.regularlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.torrilia.regularlib.R
import lib.auth.permission.settings.AuthSettingsLauncher
import lib.common.utils.click.ClickUtils

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var mIntroduce: String? = null
    var mAuthName: String? = null
    var mIsOpen: Boolean = false

    init {
        // Inflating must happen before bindViews, because findCachedView searches this view's
        // children and finds nothing until the layout is attached to this.
        LayoutInflater.from(context).inflate(R.layout.item_setting_view, this)
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingItemView
        )
        // 简介
        mIntroduce = typeArray.getString(R.styleable.SettingItemView_auth_introduce)
        // 权限名称
        mAuthName = typeArray.getString(R.styleable.SettingItemView_auth_name)
        // 权限状态
        mIsOpen = typeArray.getBoolean(R.styleable.SettingItemView_is_open_auth, false)

        // Recycled only after all three values are read, since the TypedArray cannot be read once
        // recycled.
        typeArray.recycle()
        // Runs after the fields are read so the text views receive the XML values; a missing
        // attribute leaves the text null.
        bindViews()
    }

    /**
     * 未开启状态
     */
    private fun showUnopenedState() {
        (findCachedView(R.id.tv_open_state) as AppCompatTextView).text = "去设置"
        (findCachedView(R.id.tv_open_state) as AppCompatTextView).setTextColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        mIsOpen = false
    }

    private fun bindViews() {
        // 添加简介说明文字
        (findCachedView(R.id.tv_introduce) as AppCompatTextView).text = mIntroduce
        // 添加标题文字
        (findCachedView(R.id.tv_auth_name) as AppCompatTextView).text = mAuthName
        (findCachedView(R.id.cl_view) as ConstraintLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignore repeated clicks in quick succession
                if (ClickUtils.isFastDoubleClick()) return
                AuthSettingsLauncher.launch(context)
            }
        })
    }

    /**
     * 已开启状态
     */
    private fun showOpenedState() {
        (findCachedView(R.id.tv_open_state) as AppCompatTextView).text = "已开启"
        (findCachedView(R.id.tv_open_state) as AppCompatTextView).setTextColor(
            ContextCompat.getColor(context, R.color.colorTextGrey)
        )
        mIsOpen = true
    }

    /**
     * This is where the label text and color change, and mIsOpen is overwritten to match open.
     */
    public fun setStatus(open: Boolean) {
        if (open) {
            showOpenedState()
        } else {
            showUnopenedState()
        }
    }

    /**
     * Stays null until the first findCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        // A null result is stored but not treated as a hit, so an id with no view calls
        // findViewById again on every lookup.
        var view = viewCache!![id]
        if (view != null) {
            return view
        } else {
            view = findViewById(id)
            viewCache!!.put(id, view)
            return view
        }
    }

}
