package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture (a path, URL or drawable id) into a view with Glide. */
public final class GlideUtils {

    public static void load(Context context, ImageView view, String path) {
        Glide.with(context).load(path).into(view);
    }

    public static void load(ImageView view, String path, int placeholder) {
        Glide.with(view).load(path).placeholder(placeholder).into(view);
    }

    public static void load(ImageView view, Object model) {
        Glide.with(view).load(model).into(view);
    }
}
