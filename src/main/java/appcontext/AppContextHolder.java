package appcontext;

import android.app.Application;
import android.content.Context;

/** Holds the application for code that has no context of its own. */
public final class AppContextHolder {

    private static Application application;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
