/*
 * Reads the display size in pixels from the system resources' metrics. It delegates dp conversion
 * to SizeUtils, so both helpers round dp the same way.
 */
package com.norbeno.frameworklib.widget.text.utils.screen;

import android.content.res.Resources;

import com.norbeno.frameworklib.widget.text.util.size.SizeUtils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
