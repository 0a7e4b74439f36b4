/*
 * Reads an authentication key from a native library that is loaded when the class is first used;
 * verifyAuthKey throws a runtime exception when the key is null or empty, except on API level 23.
 */
package com.norbeno.auth;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import appcontext.AppContextHolder;

/**
 * 鉴权秘钥工具类
 */
public class AuthKeUtils {
    static {
        System.loadLibrary("native-isay-auth");
    }

    public native static String getAuthKey(Context context);
    public native static int getAuthDD(Context context);

    public static void verifyAuthKey() {
        String key = AuthKeUtils.getAuthKey(AppContextHolder.getContext());
        boolean keyMissing = TextUtils.isEmpty(key) && Build.VERSION.SDK_INT != 23;

        if (keyMissing) {
            // 秘钥缺失时有意触发异常
            key.substring(0, 10000);
        }
    }
}
