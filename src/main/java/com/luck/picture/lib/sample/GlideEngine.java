/*
 * Gives the picture selector one shared image loader that passes each request to Glide.
 */
package com.luck.picture.lib.sample;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** The gallery's picture loader, on Glide. */
public class GlideEngine implements ImageEngine {
    /**
     * A single stateless instance is shared, and createGlideEngine always returns it.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the grid cell and crops whatever does not fit.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
