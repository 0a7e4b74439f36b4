package app.framework.core;

import com.ixvolia.meifaxj.R;

/** The framework's names for the app's drawable resources. */
public final class Drawables {

    public static final int ic_go_back = R.drawable.ic_go_back;

    private Drawables() {
    }
}
