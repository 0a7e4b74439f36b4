/*
 * Exposes the layout ids of the face progress view and the recharge view.
 */
package resources;

import res.R;

public final class Layout {
    public static final int faceProgressView = R.layout.face_progress_view;
    public static final int rechargeView = R.layout.face_recharge_view;
}
