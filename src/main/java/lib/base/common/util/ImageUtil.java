package lib.base.common.util;

import android.content.Context;

import appcontext.AppContextHolder;

public class ImageUtil {
    /** The drawable id of a bundled image named by the data (0 if the app has none of that name). */
    public static Integer getLocalImage(String name) {
        Context c = AppContextHolder.getContext();
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }
}
