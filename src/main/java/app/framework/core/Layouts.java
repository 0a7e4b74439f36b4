package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's layout resources. */
public final class Layouts {

    public static final int view_head_normal = R.layout.view_head_normal;
    public static final int activity_gesture_login = R.layout.activity_gesture_login;
    public static final int activity_create_gesture = R.layout.activity_create_gesture;

    private Layouts() {
    }
}
