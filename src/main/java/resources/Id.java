package resources;

import res.R;

/** View ids of the face progress and recharge views. */
public final class Id {
    public static final int titleText = R.id.titleText;
    public static final int progressBar = R.id.progressBar;
    public static final int percentLabel = R.id.percentLabel;
    public static final int fragmentContainer = R.id.fragmentContainer;
}
