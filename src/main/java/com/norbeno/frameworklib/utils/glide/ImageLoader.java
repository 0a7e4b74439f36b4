/*
 * Loads an image for an activity by passing every argument straight to GlideLoader.load.
 */
package com.norbeno.frameworklib.utils.glide;

import android.app.Activity;
import android.widget.ImageView;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Activity activity, ImageView view, String url, int placeholder) {
        GlideLoader.load(activity, view, url, placeholder);
    }
}
