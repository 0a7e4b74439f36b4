package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's string resources. */
public final class Strings {

    public static final int gesture_default = R.string.gesture_default;
    public static final int gesture_error = R.string.gesture_error;
    public static final int gesture_correct = R.string.gesture_correct;

    private Strings() {
    }
}
