/*
 * Re-exports the app's R.id values under one framework class, so framework code looks views up by
 * these constants instead of the app's R class. Each constant equals its R.id counterpart.
 */
package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's id resources. */
public final class Ids {

    public static final int tv_title = R.id.tv_title;
    public static final int tv_right = R.id.tv_right;
    public static final int lay_back = R.id.lay_back;
    public static final int iv_back = R.id.iv_back;
    public static final int view_head_line = R.id.view_head_line;
    public static final int lockPatternView = R.id.lockPatternView;
    public static final int messageTv = R.id.messageTv;
    public static final int forgetGestureBtn = R.id.forgetGestureBtn;

    private Ids() {
    }
}
