/*
 * Application entry point. It registers five feature plugins under indices 0 to 4, pre-initialises
 * statistics and sets up the privacy module. Full third-party SDKs (the SDK initializer,
 * statistics and crash reporting) start only when PrivacyManager reports consent.
 * initThirdPartySdks is public, so it can also be run outside onCreate.
 */
package com.norbeno.ydhairpaint.application;

import com.tencent.bugly.crashreport.CrashReport;

import modules.common.base.app.BaseApplication;
import modules.common.base.plugin.PluginManager;
import modules.common.base.util.stats.StatsUtils;
import modules.common.component.plugin.ComponentPlugin;
import modules.device.core.info.DeviceInfo;
import modules.extra.camera.plugin.CameraPlugin;
import modules.extra.cartoon.plugin.CartoonPlugin;
import modules.feature.mine.plugin.MinePlugin;
import modules.feature.paint.plugin.PaintPlugin;
import modules.feature.privacy.PrivacyManager;
import modules.feature.privacy.init.PrivacyInitializer;
import thirdparty.sdk.core.SdkInitializer;

public class MApplication extends BaseApplication {

    private void registerPlugins() {
        ComponentPlugin componentPlugin = new ComponentPlugin();
        PaintPlugin paintPlugin = new PaintPlugin();
        MinePlugin minePlugin = new MinePlugin();
        CameraPlugin cameraPlugin = new CameraPlugin();
        CartoonPlugin cartoonPlugin = new CartoonPlugin();
        // Each plugin is registered under its own fixed index, from 0 for components to 4 for
        // cartoon.
        PluginManager.getInstance().register(0, componentPlugin);
        PluginManager.getInstance().register(1, paintPlugin);
        PluginManager.getInstance().register(2, minePlugin);
        PluginManager.getInstance().register(3, cameraPlugin);
        PluginManager.getInstance().register(4, cartoonPlugin);
    }

    private void initBugly() {
        // The third argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化第三方sdk
     */
    public void initThirdPartySdks() {
        SdkInitializer.init(this);
        StatsUtils.init(this, "YOUR_UMENG_APP_KEY", DeviceInfo.getChannel());
        initBugly();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //插件注册
        registerPlugins();
        // Pre-initialisation runs before consent is known; full init with the same key and channel
        // happens in initThirdPartySdks.
        StatsUtils.preInit(this, "YOUR_UMENG_APP_KEY", DeviceInfo.getChannel());
        PrivacyInitializer.init(this);
        // Without recorded consent no SDK, stats init or crash reporting starts here.
        if (PrivacyManager.isAgreed()) {
            initThirdPartySdks();
        }
    }
}
