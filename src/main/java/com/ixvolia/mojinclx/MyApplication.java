/*
 * Runs the app's startup setup in onCreate. initSdks always runs first and in a fixed order: it
 * binds the application context, registers a Router under key 0, registers the tab transformers,
 * sets the primary color for permission dialogs, initializes the third-party API with the channel
 * id and the app key from PlanPrices, and runs the startup tasks. initLateServices runs after it
 * only when the late-init build flag is on.
 */
package com.ixvolia.mojinclx;

import android.app.Application;

import com.common.bmob.BmobUtils;
import com.ixvolia.meifaxj.R;

import appcontext.AppContextHolder;
import app.config2.AppConfig;
import app.dialog.PermissionDialogs;
import events.Events;
import flags.BuildFlags;
import listeners.Listener;
import preload.Preloader;
import pricing.PlanPrices;
import app.router.RouterRegistry;
import routing.Router;
import startup.StartupTasks;
import ui.tabconfig.TabConfigProvider;
import thirdparty.ThirdPartyApi;

public final class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();

        // initLateServices depends on initSdks having finished, so it must stay after that call.
        if (BuildFlags.instance.isLateInitEnabled()) {
            initLateServices();
        }
    }

    public final void initSdks() {
        // The application context is stored before any of the other calls in this method run.
        AppContextHolder.init(this);
        RouterRegistry.INSTANCE.registerRouter(0, new Router());
        TabConfigProvider.instance.registerTransformers();
        PermissionDialogs.initRegularConfig(this, R.color.colorPrimary);
        String umengKey = PlanPrices.instance.getAppKey();
        ThirdPartyApi.instance.init(this, AppConfig.instance.getChannelId(), umengKey);
        StartupTasks.instance.run();
    }

    public final void initLateServices() {
        String umengKey = PlanPrices.instance.getAppKey();
        // This is a second initSafe call on the third-party API, using the same channel id and app
        // key as the init call in initSdks.
        ThirdPartyApi.instance.initSafe(this, AppConfig.instance.getChannelId(), umengKey);
        Events.instance.register(new Listener());
        BmobUtils.INSTANCE.init(AppConfig.instance.getSignature(), AppConfig.instance.getCdnBaseUrl());
        Preloader.instance.start();
    }
}
