/*
 * Exposes the view ids inside a moment item: root, avatar, nickname, date, image, face info, score
 * and the delete icon.
 */
package resource;

public final class ViewIds {
    public static final int moment_root = R.id.moment_root;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int tv_nick = R.id.tv_nick;
    public static final int tv_date = R.id.tv_date;
    public static final int iv_image = R.id.iv_image;
    public static final int tv_face_info = R.id.tv_face_info;
    public static final int tv_score = R.id.tv_score;
    public static final int iv_delete = R.id.iv_delete;
}
