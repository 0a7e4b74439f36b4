package auth;

import android.content.Context;

import common.utils.app.AppInstallUtils;
import utils.ToastUtil;

/** WeChat login needs the WeChat app; says so when it is missing. */
public final class LoginChecker {

    private LoginChecker() {
    }

    public static boolean check(Context context) {
        if (AppInstallUtils.isWxInstalled(context)) {
            return true;
        }
        ToastUtil.show("请先安装微信");
        return false;
    }
}
