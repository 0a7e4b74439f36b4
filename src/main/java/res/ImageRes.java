/*
 * Exposes the default image drawable id from the hair module's resources.
 */
package res;

import hair.R;

public final class ImageRes {
    public static final int defaultImage = R.drawable.hair_default_image;
}
