/*
 * Shows a settings screen that lists the app's permission states. init binds the storage, camera
 * and phone rows, and onResume refreshes each row from PermissionUtil every time the screen
 * returns to the foreground.
 */
package com.torrilia.regularlib.ui;

import android.content.Context;
import android.content.Intent;

import com.torrilia.regularlib.ui.widget.SettingItemView;

import app.framework.core.base.BaseActivity;
import app.framework.core.base.BasePresenter;
import lib.regular.core.R;
import lib.regular.core.permission.PermissionUtil;

/**
 * Has no presenter, because createPresenter returns null.
 */
public class PrivateActivity extends BaseActivity {
    /**
     * Starts this screen from any Context, using an explicit Intent that names this class.
     */
    public static void start(Context c) {
        Intent intent = new Intent();
        intent.setClass(c, PrivateActivity.class);
        c.startActivity(intent);
    }


    /**
     * These stay null until init binds them from R.layout.activity_private.
     */
    private SettingItemView storageView, cameraView, phoneView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }




    @Override
    protected void init() {
        storageView = findViewById(R.id.view_item_storage);//存储权限
        cameraView = findViewById(R.id.view_item_camera);//相机权限
        phoneView = findViewById(R.id.view_item_phone);//电话权限
    }

    /**
     * Reading the status here rather than in init means a permission changed elsewhere, for
     * example in system settings, is shown when the user comes back. The null checks skip any row
     * that findViewById did not find in the layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (storageView != null)
            storageView.setStatus(PermissionUtil.getStorageStatus(this));
        if (cameraView != null) {
            cameraView.setStatus(PermissionUtil.getCameraStatus(this));
        }
        if (phoneView != null)
            phoneView.setStatus(PermissionUtil.getPhoneStatus(this));
    }

}
