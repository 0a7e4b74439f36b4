/*
 * Process-wide holder created once, eagerly. Its setters return the same instance so setup can be
 * chained, and getString reads resources through the stored application.
 */
package com.comm.regular;

import android.app.Application;

import com.comm.regular.bean.RegularBean;

/** Settings of the permission and privacy dialogs: the application and its texts and colours. */
public final class RegularConfig {

    private static final RegularConfig INSTANCE = new RegularConfig();

    private Application application;
    private RegularBean regularBean;

    private RegularConfig() {
    }

    public static RegularConfig getInstance() {
        return INSTANCE;
    }

    public RegularConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public RegularConfig setRegularBean(RegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public RegularBean getRegularBean() {
        return regularBean;
    }

    /**
     * setApplication must run first; until then application is null and this call throws
     * NullPointerException.
     */
    public String getString(int resId) {
        return application.getString(resId);
    }
}
