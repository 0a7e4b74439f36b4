/*
 * Copies the app's R.id values for the face scan view into constants, so face scan code refers to
 * them through this class instead of the app's R class. Each constant keeps the name of the R.id
 * it copies, so renaming a view id in the layout means renaming it here too. The ids come from
 * com.ixvolia.meifaxj.R, so they only match views in that app's layouts.
 */
package lib.face.res;

import com.ixvolia.meifaxj.R;

/** View ids of the face scan view. */
public final class ViewIds {
    public static final int face_scan_layout = R.id.face_scan_layout;
    public static final int layout_result_view = R.id.layout_result_view;
    public static final int face_iv_photo = R.id.face_iv_photo;
    public static final int face_iv_photo_scan = R.id.face_iv_photo_scan;
    public static final int face_iv_photo_scan_circle = R.id.face_iv_photo_scan_circle;
    public static final int iv_result_nick_name = R.id.iv_result_nick_name;
    public static final int iv_result_top_photo = R.id.iv_result_top_photo;
    public static final int tv_result_score = R.id.tv_result_score;
    public static final int tv_result_age = R.id.tv_result_age;
    public static final int tv_result_gender = R.id.tv_result_gender;
    public static final int tv_result_shape = R.id.tv_result_shape;
    public static final int tv_result_bottom_detail_percent = R.id.tv_result_bottom_detail_percent;
    public static final int progress_result_detail_qx = R.id.progress_result_detail_qx;
    public static final int progress_result_detail_bq = R.id.progress_result_detail_bq;
    public static final int progress_result_detail_eyes_left = R.id.progress_result_detail_eyes_left;
    public static final int progress_result_detail_eyes_right = R.id.progress_result_detail_eyes_right;
    public static final int progress_result_detail_yj = R.id.progress_result_detail_yj;
    public static final int progress_result_detail_people = R.id.progress_result_detail_people;
    public static final int tv_result_progress_detail = R.id.tv_result_progress_detail;
    public static final int tv_result_bottom_detail = R.id.tv_result_bottom_detail;
    public static final int scroll_view_scanning = R.id.scroll_view_scanning;
    public static final int lay_scan_content = R.id.lay_scan_content;
}
