/*
 * Loads a URL into a view with Glide, showing the same drawable as a placeholder while loading and
 * as the fallback when the load fails.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideLoader {

    private GlideLoader() {
    }

    public static void load(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
