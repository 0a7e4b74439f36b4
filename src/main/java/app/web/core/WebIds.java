package app.web.core;

import com.ixvolia.meifaxj.R;

/** Ids of the web screen. */
public final class WebIds {

    public static final int tv_web_title = R.id.tv_web_title;
    public static final int web_view = R.id.web_view;

    private WebIds() {
    }
}
