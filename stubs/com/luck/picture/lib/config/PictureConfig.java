/* Stand-in for PictureSelector v2's PictureConfig constants (library not served). */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2, SINGLE = 1;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
