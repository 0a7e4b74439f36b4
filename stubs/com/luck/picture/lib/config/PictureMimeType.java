/* Stand-in for PictureSelector v2's PictureMimeType (library not served). */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
