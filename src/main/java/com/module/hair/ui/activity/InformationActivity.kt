/*
 * Shows one Information item: the launcher puts it into the intent under "key_data", initData
 * reads it back, and initView fills an image banner with a number indicator plus the title and
 * content text. The banner autoplays from initView and is stopped and restarted in onPause and
 * onResume.
 */
package com.module.hair.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import isay.bmoblib.appmm.hair.Information
import com.drameria.yee.common.ui.dapter.MNumIndicator
import databinding.InformationBinding
import adapter.ImageBannerAdapter
import base.BaseActivity

class InformationActivity : BaseActivity() {
    companion object {
        fun start(context: Context?, data: Information) {
            if (null == context) return
            val i = Intent(context, InformationActivity::class.java)
            i.putExtra("key_data", data)
            context.startActivity(i)
        }
    }

    private lateinit var mInformation: Information
    private lateinit var mBinding: InformationBinding

    override fun inflateLayout() {
        mBinding = InformationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onPause() {
        super.onPause()
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }

    /**
     * Reads mInformation, so initData must have run first; the lateinit field throws if it has not
     * been set.
     */
    override fun initView() {
        val imageList = mInformation.imageList
        mBinding.banner.setIndicator(MNumIndicator(this), true)
        mBinding.banner.setAdapter(ImageBannerAdapter(imageList))
        mBinding.banner.start()
        mBinding.title.text = mInformation.title
        mBinding.content.text = mInformation.contentStr
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws when the extra is absent or of another type.
        mInformation = intent.getSerializableExtra("key_data") as Information
    }
}
