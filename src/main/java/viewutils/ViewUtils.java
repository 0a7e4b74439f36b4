/*
 * Small view helpers: one shakes a view through ShakeAnimator and skips null, the other sets a
 * fixed drawable as the view's background.
 */
package viewutils;

import android.view.View;

import com.ixvolia.meifaxj.R;

import common.utils.anim.ShakeAnimator;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void shake(View view) {
        if (view != null) {
            ShakeAnimator.shake(view);
        }
    }

    /** Gives a WeChat login button its icon. */
    public static void bindWechatIcon(View view) {
        view.setBackgroundResource(R.drawable.login_wechat_icon);
    }
}
