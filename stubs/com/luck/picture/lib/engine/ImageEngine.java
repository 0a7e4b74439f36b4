/* Stand-in for PictureSelector's ImageEngine (library not served): how the gallery loads pictures. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    default void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * This default drops maxWidth and maxHeight; the library leaves it to each engine.
     */
    default void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        loadImage(context, url, imageView);
    }

    default void pauseRequests(Context context) {
    }

    default void resumeRequests(Context context) {
    }
}
