/* Stand-in for PictureSelector v3's ActivityCompatHelper (see basic.PictureSelector). */
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;

public final class ActivityCompatHelper {
    /** False for an activity that is finishing or gone. */
    public static boolean assertValidRequest(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
