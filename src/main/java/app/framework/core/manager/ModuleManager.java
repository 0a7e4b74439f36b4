package app.framework.core.manager;

import android.app.Activity;

import app.router.RouterRegistry;

/** Hands work between modules: a picked photo goes to the face module through the program's face router. */
public final class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public ModuleManager getPhotoHandler() {
        return this;
    }

    public void handleImage(Activity activity, String path) {
        RouterRegistry.INSTANCE.getFaceRouter().startPhotoCrop(activity, path);
    }
}
