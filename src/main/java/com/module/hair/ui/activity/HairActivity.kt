/*
 * Runs a hair try-on screen: a camera preview, a photo slot filled by a capture or a gallery pick,
 * and a tabbed pager of hairstyle lists built from the gender of the TryHair passed in. initParams
 * reads the intent extras, and initLayout creates the binding that initView and initData then use.
 * photoSelected is the shared state that decides what the delete button does, whether applyHair
 * loads a hair image and whether sharing is allowed. applyHair first calls ensureLoggedIn, which
 * may open a dialog kept in loadingDialog; initData's UserEvents observer closes that dialog once
 * PaySession reports paid. Camera lifecycle and permission callbacks are passed on to the camera
 * view.
 */
package com.module.hair.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.camerakit.CameraKitView
import com.comm.regular.listener.DialogCallback
import isay.bmoblib.appmm.hair.TryHair
import com.drameria.yee.common.ui.imageload.ImageLoadSuccessView
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator
import com.luck.picture.lib.entity.LocalMedia
import com.module.hair.R
import app.tabs.TabPagerAdapter
import anim.ViewUtils
import base.BaseActivity
import androidx.fragment.app.DialogFragment as BaseDialog
import config.ConfigStore
import pricing.PlanPrices
import databinding.ActivityHairBinding
import app.dialog.PermissionDialogs
import extensions.click
import app.hair.list.TryHairListFragment
import graphics.BitmapUtils
import ui.pager.IndicatorPagerBinder
import image.ImageLoader
import image.picker.CameraHeightStore
import image.picker.ImagePicker
import image.picker.PickerResultListener
import permission.PermissionChecker
import com.comm.regular.DialogUtils
import prefs.SpHelper
import app.router.RouterRegistry
import user.UserSession
import sound.ShutterSound
import lib.base.common.util.ToastUtil
import feature.FeatureGate
import payment.UserEvents
import payment.PaySession
import viewmodel.TryHairViewModel

class HairActivity : BaseActivity(), ImageLoadSuccessView.Listener {

    private lateinit var binding: ActivityHairBinding
    private lateinit var viewModel: TryHairViewModel
    private lateinit var title: String
    private lateinit var tryHair: TryHair
    /**
     * Copy of the stored tips counter, raised and written back by the delayed task in
     * showTipsIfNeeded.
     */
    private var tipsTimes = 0
    /**
     * True once ivPhoto shows a captured or picked image; clearPhoto resets it.
     */
    private var photoSelected = false
    /**
     * Dialog returned by ensureLoggedIn, kept so the UserEvents observer can dismiss it after
     * payment.
     */
    private var loadingDialog: BaseDialog? = null
    /**
     * Created only when tips are shown, so it is null when the stored counter is already 3 or
     * more.
     */
    private var handler: Handler? = null

    companion object {
        /**
         * Does nothing if any argument is null, because initParams needs both extras.
         */
        fun start(activity: Activity?, title: String?, tryHair: TryHair?) {
            if (activity != null && title != null && tryHair != null) {
                val intent = Intent(activity, HairActivity::class.java)
                intent.putExtra("key_title", title)
                intent.putExtra("key_data", tryHair)
                activity.startActivity(intent)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Drops the pending tips task so it cannot write the counter or read the camera height
        // after the screen closes.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // initCamera asks for permissions through the camera view, so the result must be passed
        // back to it.
        binding.cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.cameraView.onStart()
        RouterRegistry.getMineRouter().refresh()
    }

    override fun onStop() {
        super.onStop()
        binding.cameraView.onStop()
    }

    fun takePicture() {
        ShutterSound.getInstance().play()
        // The capture callback hands the bytes to a new thread, so decoding does not run inside
        // the callback.
        binding.cameraView.captureImage { _, picture -> Thread { showPhotoBytes(picture) }.start() }
    }

    private fun showPhotoBytes(photo: ByteArray) {
        val bm = BitmapUtils.Bytes2Bimap(photo)
        val ivPhoto = binding.ivPhoto
        // Posting moves the bitmap and state updates back to the view's UI thread after decoding
        // on the worker thread.
        ivPhoto.post {
            ivPhoto.setImageBitmap(bm)
            // the front camera picture is mirrored
            ivPhoto.rotationY = 180f
            ivPhoto.visibility = View.VISIBLE
            // The delete button switches to its "on" icon, and its click now clears the photo
            // instead of flipping the camera.
            photoSelected = true
            binding.ivTakeDelete.setImageResource(R.drawable.ic_hair_delete_on)
        }
    }

    fun pickImage() {
        ImagePicker.instance.openGallery(this, true, object : PickerResultListener {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // An empty path leaves the current photo and state as they are.
                val path = ImagePicker.instance.getFirstPath(result)
                if (!TextUtils.isEmpty(path)) {
                    binding.ivPhoto.setListener(this@HairActivity)
                    // Resets the mirroring that showPhotoBytes applies to camera captures.
                    binding.ivPhoto.rotationY = 0f
                    binding.ivPhoto.visibility = View.VISIBLE
                    ImageLoader.load(this@HairActivity, binding.ivPhoto, path)
                    photoSelected = true
                    binding.ivTakeDelete.setImageResource(R.drawable.ic_hair_delete_on)
                }
            }

            override fun onCancel() {
                ToastUtil.show("获取图片失败")
            }
        })
    }

    fun initCamera() {
        binding.cameraView.setFacing(1)
        // Permissions are requested before the listeners are attached, and the result comes back
        // through onRequestPermissionsResult.
        binding.cameraView.requestPermissions(this)
        binding.cameraView.setPermissionsListener(CameraPermissionsListener())
        binding.cameraView.setCameraListener(CameraListener())
        binding.cameraView.setPreviewListener(CameraPreviewListener())
    }

    fun clearPhoto() {
        // Undoes what showPhotoBytes and pickImage set, so the delete button goes back to flipping
        // the camera.
        binding.ivPhoto.setImageBitmap(null)
        binding.ivPhoto.visibility = View.GONE
        photoSelected = false
        binding.ivTakeDelete.setImageResource(R.drawable.ic_hair_delete_off)
    }

    override fun initParams(bundle: Bundle?) {
        viewModel = ViewModelProvider(this).get(TryHairViewModel::class.java)
        // A missing title becomes "", which then matches no tab in setupTabs unless a tab is named
        // "".
        title = intent.getStringExtra("key_title") ?: ""
        // The cast throws if the extra is missing, so this activity is only opened through start.
        tryHair = intent.getSerializableExtra("key_data") as TryHair
    }

    override fun initView() {
        ViewUtils.animate(binding.ivLoading, 1f, 1400, null)
        showTipsIfNeeded()
        setupShareButton()
        initCamera()
        binding.ivTakePhoto.click { takePicture() }
        // One button with two roles, chosen by photoSelected: clear the photo when one is shown,
        // or else flip the camera.
        binding.ivTakeDelete.click {
            if (photoSelected) {
                clearPhoto()
            } else {
                binding.cameraView.toggleFacing()
            }
        }
        binding.ivTakeAlbum.click { requestAlbumPermission() }
        binding.layHairTips.click { binding.layHairTips.visibility = View.GONE }
    }

    /**
     * Returns true only when it opened a dialog; applyHair then stops. It returns false when
     * PlanPrices is not paid, when config is disabled, or when the user is logged in and
     * PaySession is paid. A logged-in user who has not paid gets loginDialog, and a user who is
     * not logged in gets checkLogin.
     */
    fun ensureLoggedIn(): Boolean {
        if (PlanPrices.instance.isPaid) {
            if (ConfigStore.instance.isEnabled) {
                val eyeRouter: BaseDialog?
                if (!UserSession.instance.isLoggedIn) {
                    eyeRouter =
                        RouterRegistry.getMineRouter().checkLogin(supportFragmentManager)
                } else {
                    if (PaySession.instance.isPaid) {
                        return false
                    }
                    eyeRouter = RouterRegistry.getMineRouter().loginDialog(this, null)
                }
                loadingDialog = eyeRouter
                return true
            }
        }
        return false
    }

    override fun initData() {
        super.initData()
        UserEvents.instance.observe(this) { _ ->
            if (!isFinishing && !isDestroyed && PaySession.instance.isPaid) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }

        val tabs = viewModel.getTabs(tryHair.gender)
        setupTabs(tabs)
    }

    fun requestAlbumPermission() {
        // showTips is true unless the HAIR feature is permitted and config is enabled. The dialog
        // builder gets the opposite flag.
        val showTips = !(FeatureGate.isEnabled(FeatureGate.Feature.HAIR) && ConfigStore.instance.isEnabled)
        val dialog = PermissionDialogs.buildStorageTipsDialog(this, !showTips)
        DialogUtils.show(
            this, dialog, showTips, object : DialogCallback {
                override fun onPermissionSuccess() {
                    pickImage()
                }

                override fun onOkClick(view: View) {
                }

                override fun onPermissionFailure(permissions: List<String>) {
                    PermissionChecker.reportFailure(false, permissions)
                }

                override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                    PermissionChecker.reportFailure(true, permissions)
                }
            })
    }

    fun showTipsIfNeeded() {
        // Tips show on the first three launches: with a stored 2, the task writes 3 after 5000 ms,
        // and the next launch hides layHairTips at once.
        tipsTimes = SpHelper.getInt("sp_key_tips_times", 0)
        if (tipsTimes < 3) {
            handler = Handler(Looper.getMainLooper())
            // The counter and camera height are written only if the screen stays open for 5000 ms,
            // because finish cancels this task.
            handler?.postDelayed({
                SpHelper.putInt("sp_key_tips_times", ++tipsTimes)

                // Read after the delay, when the camera view has been laid out and has a height.
                CameraHeightStore.instance.setCameraHeight(binding.cameraView.height)
            }, 5000L)
        } else {
            binding.layHairTips.visibility = View.GONE
        }
    }

    fun applyHair(hair: TryHair?, crop: FloatArray?, centerFace: IntArray?) {
        // A dialog shown by ensureLoggedIn cancels this attempt, and the user has to try again
        // after logging in or paying.
        if (ensureLoggedIn()) {
            return
        }
        if (!photoSelected) {
            // Shaking the album button points the user to where a photo can be added.
            ViewUtils.shake(binding.ivTakeAlbum)
            ToastUtil.show("请先选择照片或者拍照")
        } else {
            ImageLoader.load(binding.ivHair, hair?.imageFirst)
        }
    }

    fun setupShareButton() {
        // Without a paid plan, the share button is never set up.
        if (PlanPrices.instance.isPaid) {
            binding.shareButton.setup(R.drawable.ic_hair_share, "分享保存") { onShareClick(it) }
        }
    }

    private fun onShareClick(view: View) {
        // Sharing needs a shown photo, just as applyHair does.
        if (photoSelected) {
            val router = RouterRegistry.getMineRouter()
            router.share(this, binding.ivLoading, supportFragmentManager)
        } else {
            ToastUtil.show("还未选择照片，不能分享")
        }
    }

    override fun initLayout() {
        binding = ActivityHairBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onLoadSuccess() {
    }

    /**
     * 设置Tab
     */
    fun setupTabs(tabs: List<String>?) {
        // A null list leaves the pager without an adapter.
        if (null != tabs) {
            var defaultIndex = 0
            val adapter = TabPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            val gender = tryHair.gender
            for (i in tabs.indices) {
                val cate = tabs[i]
                // The last tab equal to title wins, and with no match the first tab is used; for
                // example, with tabs ["A","B"] and title "B", defaultIndex becomes 1.
                if (TextUtils.equals(cate, title)) {
                    defaultIndex = i
                }
                // Every page gets the same gender and TryHair, and a null category name becomes
                // "".
                adapter.addFragment(TryHairListFragment.newInstance(cate ?: "", gender, tryHair), cate)
            }
            // Keeps every tab's fragment alive, so switching tabs does not rebuild the lists.
            binding.viewPager.offscreenPageLimit = tabs.size
            binding.viewPager.adapter = adapter

            IndicatorCommonNavigator(this, tabs, binding.viewPager, binding.magicIndicator)
            IndicatorPagerBinder.bind(binding.magicIndicator, binding.viewPager)

            // Set after the adapter and indicator are bound, so the indicator follows the selected
            // page.
            binding.viewPager.currentItem = defaultIndex
        }
    }

    /**
     * The three camera listener classes registered in initCamera have empty callbacks, so those
     * events trigger nothing here.
     */
    private class CameraPermissionsListener : CameraKitView.PermissionsListener {
        override fun onPermissionsSuccess() {
        }

        override fun onPermissionsFailure() {
        }
    }

    private class CameraListener : CameraKitView.CameraListener {
        override fun onOpened() {
        }

        override fun onClosed() {
        }
    }

    private class CameraPreviewListener : CameraKitView.PreviewListener {
        override fun onStart() {
        }

        override fun onStop() {
        }
    }
}
