/*
 * Re-exports the face screen's string resource ids from the app's R class.
 */
package app.face.res;

import com.ixvolia.meifaxj.R;

/** Texts of the face screen. */
public final class ResString {
    public static final int str_vip_tips_face = R.string.str_vip_tips_face;
    public static final int str_no_network = R.string.str_no_network;
    public static final int str_open_vip_user = R.string.str_open_vip_user;
}
