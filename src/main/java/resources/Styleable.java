/*
 * Exposes two styleable arrays with their attribute indexes: FaceProgressView with its label text,
 * and UpdateProgressBar with text size, label and bar backgrounds and text colour.
 */
package resources;

import res.R;

public final class Styleable {
    /**
     * Each index below is valid only in a TypedArray obtained with the array it belongs to.
     */
    public static final int[] faceProgressView = R.styleable.FaceProgressView;
    public static final int labelText = R.styleable.FaceProgressView_fpvLabelText;
    public static final int[] updateProgressBar = R.styleable.UpdateProgressBar;
    public static final int textSize = R.styleable.UpdateProgressBar_upbTextSize;
    public static final int labelBackground = R.styleable.UpdateProgressBar_upbLabelBackground;
    public static final int barBackground = R.styleable.UpdateProgressBar_upbBarBackground;
    public static final int textColor = R.styleable.UpdateProgressBar_upbTextColor;
}
