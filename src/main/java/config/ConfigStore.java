package config;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/** The app's stored configuration: values by key, kept in preferences. */
public final class ConfigStore {

    public static final ConfigStore instance = new ConfigStore();
    public static final ConfigStore INSTANCE = instance;
    public static final ConfigStore store = instance;

    private ConfigStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Keeps one server config entry under its code. */
    public void save(com.drameria.yee.common.bean.ConfigInfo item) {
        putString(item.getParamcode(), item.getParamvalue());
    }

    /** The config "common_wx_block" = "1" holds back WeChat login and payment (a review build). */
    public static boolean shouldBlockWechatLoginOrPayment() {
        return "1".equals(getString("common_wx_block"));
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    /** Whether the face module is configured (on unless the config "common_face" is "0"). */
    public static boolean hasFaceConfig() {
        return !"0".equals(getString("common_face"));
    }

    /** The charge switch (the VIP gate): on in this build, whatever the config says. */
    public boolean isEnabled() {
        return true;
    }
}
