/* Stand-in for PictureSelector v3's SelectMimeType (see basic.PictureSelector). */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() { return 1; }
}
