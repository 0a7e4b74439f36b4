/*
 * Re-exports the NormalHeadView styleable from the app's R class for use with
 * obtainStyledAttributes.
 */
package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's styleable attributes. */
public final class Styleables {

    /**
     * The attribute array passed when reading a view's attributes; each NormalHeadView_ constant
     * below is an index into it, giving the position of that attribute's value in the returned
     * TypedArray.
     */
    public static final int[] NormalHeadView = R.styleable.NormalHeadView;
    public static final int NormalHeadView_head_title = R.styleable.NormalHeadView_head_title;
    public static final int NormalHeadView_head_back = R.styleable.NormalHeadView_head_back;
    public static final int NormalHeadView_head_line = R.styleable.NormalHeadView_head_line;
    public static final int NormalHeadView_head_color_black = R.styleable.NormalHeadView_head_color_black;
    public static final int NormalHeadView_head_margin_top = R.styleable.NormalHeadView_head_margin_top;
    public static final int NormalHeadView_head_white = R.styleable.NormalHeadView_head_white;

    private Styleables() {
    }
}
