/*
 * Stand-in for the PictureSelector v3 gallery (not served): forResult hands the pick to the system's
 * image picker and gives the picked file back as LocalMedia (no crop screen is offered).
 */
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }
}
