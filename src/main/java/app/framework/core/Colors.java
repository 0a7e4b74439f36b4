package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's color resources. */
public final class Colors {

    public static final int white = R.color.white;

    private Colors() {
    }
}
