package isay.bmoblib.appmm.hair;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import cn.bmob.v3.Bmob;

/** Test helper: each test starts with an empty Bmob stand-in file and an empty local hair cache. */
public final class HairData {
    public static void reset() throws Exception {
        Bmob.getDataFile().delete();
        Field instance = GreenDaoHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        RuntimeEnvironment.getApplication().deleteDatabase("hair-db");
    }
}
