package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's layout resources. */
public final class Layouts {

    public static final int view_head_normal = R.layout.view_head_normal;

    private Layouts() {
    }
}
