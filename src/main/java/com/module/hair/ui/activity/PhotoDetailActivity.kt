/*
 * Shows a Photos set in an autoplaying image banner and offers three actions on it. Saving writes
 * the current page's image after a storage permission dialog. Sharing captures the banner as a
 * bitmap. Picking lets the user choose a local image and hands it to the face router's crop
 * screen. The photos arrive serialized in the intent, initData restores them, and initView builds
 * the banner, the page listener and the click handlers. The page-change listener keeps photoIndex
 * in step with the visible page, so the save action knows which URL to pass on.
 */
package com.module.hair.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.comm.regular.listener.DialogCallback
import isay.bmoblib.appmm.hair.Photos
import com.drameria.yee.common.ui.dapter.MNumIndicator
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.listener.OnPageChangeListener
import app.ui.binding.BannerListBinding
import app.router.RouterRegistry
import app.dialog.PermissionDialogs
import image.picker.ImagePicker
import image.picker.PickerResultListener
import util.click
import config.ConfigStore
import feature.FeatureGate
import imageutil.BitmapUtils
import saver.ImageSaver
import lib.base.common.util.ToastUtil
import com.comm.regular.DialogUtils
import permission.PermissionChecker
import base.BaseActivity
import adapter.ImageBannerAdapter

class PhotoDetailActivity : BaseActivity() {
    companion object {
        /**
         * Returns without starting anything when either argument is null, and the caller gets no
         * signal that the launch was skipped.
         */
        fun start(context: Context?, photos: Photos?) {
            if (null == context || null == photos) return
            val i = Intent(context, PhotoDetailActivity::class.java)
            i.putExtra("key_data", photos)
            context.startActivity(i)
        }
    }

    private lateinit var mPhotos: Photos
    private lateinit var mBinding: BannerListBinding
    /**
     * Position of the last selected banner page, updated by the page listener and starting at 0;
     * getCurrentImageUrl falls back to 0 when it is not below the list size.
     */
    private var photoIndex = 0

    override fun inflateLayout() {
        mBinding = BannerListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Opens the picker. On a result, only the first picked path goes to the crop screen; on
     * cancel, a toast is shown.
     */
    private fun pickImage() = ImagePicker.instance.pickImage(
        this,
        object : PickerResultListener {
            override fun onResult(result: ArrayList<LocalMedia>) {
                RouterRegistry.getFaceRouter().startPhotoCrop(this@PhotoDetailActivity, ImagePicker.instance.getFirstPath(result))
            }

            override fun onCancel() {
                ToastUtil.show("获取图片失败")
            }
        }
    )

    override fun onPause() {
        super.onPause()
        mBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.banner.start()
    }

    private fun setPageChangeListener() {
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                photoIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initView() {
        setPageChangeListener()
        val imageList = mPhotos.imageList
        mBinding.banner.setIndicator(MNumIndicator(this), true)
        mBinding.banner.setAdapter(ImageBannerAdapter(imageList))
        mBinding.banner.start()
        // The top layout starts the save flow, the middle layout shares a capture, and the bottom
        // layout starts the pick-and-crop flow.
        click(mBinding.topLayout) {
            requestDownloadPermission()
        }

        click(mBinding.middleLayout) {
            shareScreenshot()
        }

        click(mBinding.bottomLayout) {
            requestFacePermission()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPhotos = intent.getSerializableExtra("key_data") as Photos
    }


    private fun requestFacePermission() {
        // showTips is true unless the hair module is enabled and face config exists. It goes
        // negated to the tips dialog and as-is to DialogUtils.show.
        val showTips = !(FeatureGate.isEnabled(FeatureGate.Feature.HAIR) && ConfigStore.hasFaceConfig())
        val builder =
            PermissionDialogs.buildStorageTipsDialog(this, !showTips)
        // Only onPermissionSuccess continues to the picker; both failure paths just report the
        // denied permissions, flagged true when the user chose not to be asked again.
        DialogUtils.show(
            this,
            builder,
            showTips,
            object : DialogCallback {
                override fun onOkClick(view: View) {}

                override fun onPermissionSuccess() {
                    pickImage()
                }

                override fun onPermissionFailure(permissions: MutableList<String>) =
                    PermissionChecker.reportFailure(false, permissions)

                override fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) =
                    PermissionChecker.reportFailure(true, permissions)
            }
        )
    }

    /**
     * Stops autoplay before capturing the banner into an RGB_565 bitmap, which holds no alpha; the
     * banner is not restarted here, only in onResume.
     */
    private fun shareScreenshot() {
        mBinding.banner.stop()
        val bitmap = BitmapUtils.captureView(mBinding.banner, Color.TRANSPARENT, Bitmap.Config.RGB_565, false)
        RouterRegistry.getMineRouter().share(this, bitmap, this.supportFragmentManager)
    }

    /**
     * 获取当前显示页的图片地址
     */
    private fun getCurrentImageUrl(): String {
        val imageList = mPhotos.imageList
        if (imageList.isEmpty()) return ""
        // Example: with three images and photoIndex 5, the index falls back to 0; an empty list or
        // a null entry gives an empty string.
        var index = photoIndex
        if (index >= imageList.size) index = 0
        return imageList[index] ?: ""
    }


    private fun requestDownloadPermission() {
        val builder =
            PermissionDialogs.buildStorageDialog(this)
        DialogUtils.show(
            this,
            builder,
            object : DialogCallback {
                override fun onOkClick(view: View) {}

                override fun onPermissionSuccess() {
                    // The URL is read when permission is granted, so it reflects the page shown at
                    // that moment.
                    ImageSaver.save(this@PhotoDetailActivity, getCurrentImageUrl(), true)
                }

                override fun onPermissionFailure(permissions: MutableList<String>) =
                    PermissionChecker.reportFailure(false, permissions)

                override fun onPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) =
                    PermissionChecker.reportFailure(true, permissions)
            }
        )
    }
}
