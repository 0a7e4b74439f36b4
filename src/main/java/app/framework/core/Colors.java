package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's color resources. */
public final class Colors {

    public static final int white = R.color.white;
    public static final int grey_a5a5a5 = R.color.grey_a5a5a5;
    public static final int red_f4333c = R.color.red_f4333c;

    private Colors() {
    }
}
