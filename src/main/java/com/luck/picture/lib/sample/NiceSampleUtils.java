/*
 * Saves three sample drawables to the picture directory once and recognises when a picked file is
 * one of them, setting a fixed score for it. initSampleDrawable checks DeviceCheck, the brand
 * string and a stored preference before calling NiceFileUtils.add. isSampleDrawable(String)
 * updates the shared static flag and mSampleScore, which the no-argument getter and other callers
 * then read.
 */
package com.luck.picture.lib.sample;

import android.content.Context;

import com.luck.picture.lib.R;

import app.framework.core.util.prefs.PrefsUtils;
import modules.device.core.check.DeviceCheck;
import modules.device.core.info.DeviceInfo;

public class NiceSampleUtils {

    public static final String FILE_DRAWABLE_START = "picture_sample";

    private static boolean isSampleDrawable = false;

    /**
     * Stays at 90 until a sample is matched and is not reset when a later file is not a sample.
     */
    public static float mSampleScore = 90;

    /**
     * In-memory guard for this process; the preference below persists across launches.
     */
    private static boolean isInitSampleDrawable = false;

    public static void initSampleDrawable(Context context) {
        if (DeviceCheck.isRestricted())
            return;
        String str = DeviceInfo.getBrand();
        // A null brand also proceeds; the check is case-sensitive.
        if (str == null || str.contains("h")) {
            if (!isInitSampleDrawable) {
                // Defaults to true so the first run saves; it is cleared only when add reports
                // success for the last resource.
                boolean one = PrefsUtils.getBoolean("key_sam_no_save", true);
                if (one && NiceFileUtils.add(context, R.drawable.picture_sample1, R.drawable.picture_sample2, R.drawable.picture_sample4)) {
                    isInitSampleDrawable = true;
                    PrefsUtils.put("key_sam_no_save", false);
                }
            }
        }
    }

    public static boolean isSampleDrawable() {
        return isSampleDrawable;
    }

    public static boolean isSampleDrawable(String fileName) {
        isSampleDrawable = (fileName != null && fileName.contains(FILE_DRAWABLE_START));
        if (isSampleDrawable) {
            // "picture_sample2.webp" gives 92.30, "picture_sample4.webp" gives 88.17.
            mSampleScore = (fileName.contains("picture_sample1") || fileName.contains("picture_sample2")) ? 92.30f : 88.17f;
        }
        return isSampleDrawable;
    }
}
