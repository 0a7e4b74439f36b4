package app.web.core;

import com.ixvolia.meifaxj.R;

/** Layouts of the web screen. */
public final class WebLayouts {

    public static final int activity_web_view = R.layout.activity_web_view;

    private WebLayouts() {
    }
}
