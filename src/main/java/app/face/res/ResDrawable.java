/*
 * Re-exports the face screen's drawable resource ids from the app's R class.
 */
package app.face.res;

import com.ixvolia.meifaxj.R;

/** Drawables of the face screen. */
public final class ResDrawable {
    public static final int ic_h_ic_share_three = R.drawable.ic_h_ic_share_three;
    public static final int shape_gradient_share_score = R.drawable.shape_gradient_share_score;
}
