/*
 * Re-exports the face screen's animation resource ids from the app's R class.
 */
package app.face.res;

import com.ixvolia.meifaxj.R;

/** Animations of the face screen. */
public final class ResAnim {
    public static final int bottom_in = R.anim.bottom_in;
    public static final int bottom_silent = R.anim.bottom_silent;
    public static final int bottom_out = R.anim.bottom_out;
}
