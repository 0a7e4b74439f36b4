// Stand-in for LitePal's application holder (LitePal is not served): hands out the app context.
package org.litepal;

import android.content.Context;

import appcontext.AppContextHolder;

public class LitePalApplication {
    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
