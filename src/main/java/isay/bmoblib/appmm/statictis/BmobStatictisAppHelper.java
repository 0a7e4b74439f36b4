package isay.bmoblib.appmm.statictis;

import android.os.Build;

import cn.bmob.v3.BmobObject;

/** Counts app starts in the Bmob table AppStart (device brand and model). */
public final class BmobStatictisAppHelper {

    public static void report() {
        new AppStart().save(null);
    }

    static class AppStart extends BmobObject {
        String brand = Build.BRAND, model = Build.MODEL;
    }
}
