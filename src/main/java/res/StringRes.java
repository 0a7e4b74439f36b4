/*
 * Exposes the update suffix string id from the hair module's resources.
 */
package res;

import hair.R;

public final class StringRes {
    public static final int updateSuffix = R.string.hair_update_suffix;
}
