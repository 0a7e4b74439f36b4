/*
 * Full-screen carousel for one Photos set, with buttons to save the current image, share the
 * carousel and start a cartoon photo flow. start() hands the set over through a static field.
 * init() fills the banner from that field and keeps the selected page in currentPosition. Saving
 * and the cartoon flow first request storage or camera permissions, and only the granted callback
 * continues. A picked image comes back through onActivityResult() and goes to the module's photo
 * handler. The share button is hidden when FeatureFlags.shareEnabled is false.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;


import com.luck.picture.lib.sample.NicePictureUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.config.feature.flags.FeatureFlags;
import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import app.framework.core.manager.ModuleManager;
import app.framework.core.util.ToastUtils;
import app.framework.core.util.download.Downloader;
import app.library.permission.callback.PermissionCallback;
import app.modules.hair.R;
import app.modules.permission.group.PermissionGroups;
import app.modules.permission.request.PermissionRequester;
import app.share.ScreenshotShareDialog;
import modules.common.base.util.PathUtils;
import permission.PermissionChecker;

import isay.bmoblib.appmm.hair.Photos;

import java.io.File;
import java.util.List;

public class PhotosActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handoff from start(); it holds the last set passed in and is read by init() and
     * getCurrentImageUrl().
     */
    private static Photos photos;
    /**
     * Updated by the banner's page listener and 0 until the first page change.
     */
    private int currentPosition;

    private Banner banner;

    public static void start(Activity activity, Photos photo) {
        Intent intent = new Intent(activity, PhotosActivity.class);
        photos = photo;
        activity.startActivity(intent);
    }

    /**
     * Runs only after storage permission is granted. The query string is stripped only to choose
     * the extension: gif/GIF gives .gif, jpg/JPG gives .jpg, and anything else, including jpeg,
     * gives .png. For example, ".../a.jpg?x=1" is saved as "<millis>.jpg". The full URL, query
     * included, is still what gets downloaded.
     */
    private void saveImage() {
        final String imgUrl = getCurrentImageUrl();
        if (TextUtils.isEmpty(imgUrl)) return;
        showLoading("正在保存图片");
        String tempUrl = imgUrl;
        try {
            // With no "?", indexOf returns -1 and substring throws, so the catch keeps the whole
            // URL for the extension check.
            tempUrl = imgUrl.substring(0, imgUrl.indexOf("?"));
        } catch (Exception ignored) {
        }
        // A millisecond timestamp makes each file name differ, unless two saves start in the same
        // millisecond.
        String fileName = String.valueOf(System.currentTimeMillis());
        if (tempUrl.endsWith("gif") || tempUrl.endsWith("GIF")) {
            fileName += ".gif";
        } else if (tempUrl.endsWith("jpg") || tempUrl.endsWith("JPG")) {
            fileName += ".jpg";
        } else {
            fileName += ".png";
        }
        // 下载网络图片
        Downloader.getInstance().download(imgUrl, PathUtils.getPictureDir(), fileName,
                new Downloader.DownloadListener() {
                    @Override
                    public void onProgress(int percent) {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The listener's calling thread is not assumed, so the UI work is posted
                        // with runOnUiThread. That work is skipped entirely once the activity is
                        // finishing or destroyed.
                        if (!isFinishing() && !isDestroyed()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    ToastUtils.show( "下载成功，已保存到手机相册");
                                    // 最后通知图库更新
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                                    // The media-scan broadcast makes the new file appear in the
                                    // gallery.
                                    sendBroadcast(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failed download only hides the loading indicator; no message is shown.
                        hideLoading();
                    }
                });
    }

    /**
     * Returns null when there is no set or the list is null or empty. A position past the end
     * falls back to the first image.
     */
    private String getCurrentImageUrl() {
        List<String> list = null;
        if (photos != null) {
            list = photos.getImageList();
        }
        if (list != null && list.size() > 0) {
            int index = currentPosition < list.size() ? currentPosition : 0;
            return list.get(index);
        }
        return null;
    }

    /**
     * Only onGranted leads to saveImage(). Denials are reported through PermissionChecker, with
     * the flag set for permanent denial, and a cancel does nothing.
     */
    private void requestSavePermission() {
        PermissionRequester.request(PhotosActivity.this, PermissionGroups.getStoragePermissions(PhotosActivity.this)
                , new PermissionCallback() {
                    @Override
                    public void onCancel(View view) {

                    }

                    @Override
                    public void onGranted() {
                        saveImage();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionChecker.reportFailure(false, deniedPermissions);
                    }

                    @Override
                    public void onDeniedForever(List<String> deniedPermissions) {
                        PermissionChecker.reportFailure(true, deniedPermissions);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_photos;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        banner = findViewById(R.id.photo_iv_photo);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.photo_lay_download).setOnClickListener(this);
        findViewById(R.id.photo_lay_share).setOnClickListener(this);
        findViewById(R.id.photo_lay_face).setOnClickListener(this);

        if (!FeatureFlags.shareEnabled) {
            findViewById(R.id.photo_lay_share).setVisibility(View.GONE);
        }

        if (photos != null) {
            List<String> list = photos.getImageList();
            banner.setAdapter(new com.norbeno.frameworklib.utils.glide.GlideImageLoader(0));
            banner.setDatas(list);
            banner.start();
        }
    }

    /**
     * Follows the same permission pattern as requestSavePermission(), but for the camera. On grant
     * it launches the cartoon picker, whose result returns through onActivityResult().
     */
    public void requestCartoonPermission() {
        PermissionRequester.request(PhotosActivity.this, PermissionGroups.getCameraPermissions(PhotosActivity.this)
                , new PermissionCallback() {
                    @Override
                    public void onCancel(View view) {

                    }

                    @Override
                    public void onGranted() {
                        NicePictureUtils.launchCartoon(PhotosActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionChecker.reportFailure(false, deniedPermissions);
                    }

                    @Override
                    public void onDeniedForever(List<String> deniedPermissions) {
                        PermissionChecker.reportFailure(true, deniedPermissions);
                    }
                });
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to getSelectImage(), and only a non-empty path is handed on to
        // the photo handler.
        String path = NicePictureUtils.getSelectImage(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(path)) {
            ModuleManager.getInstance().getPhotoHandler().handleImage(this, path);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_lay_download) {
            requestSavePermission();
        } else if (id == R.id.photo_lay_share) {
            // Autoplay is stopped around the call that hands the banner view to the share dialog,
            // then restarted.
            banner.stop();
            ScreenshotShareDialog.builder.showForView(PhotosActivity.this, banner, getSupportFragmentManager());
            banner.start();
        } else if (id == R.id.photo_lay_face) {
            requestCartoonPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume(), so the carousel only auto-scrolls while the screen is visible.
        banner.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.start();
    }
}
