package app.module.hair.router;

import android.app.Activity;

import com.torrilia.hairlib.ui.activity.TryHairActivity;

import isay.bmoblib.appmm.hair.TryHair;

/** Opens the try-on screen of the other version. */
public final class HairRouter {
    public static void openTryHair(Activity activity, String type, TryHair hair) {
        TryHairActivity.start(activity, type, hair);
    }
}
