// Stand-in for the Bmob SDK's GsonUtil (see cn.bmob.v3.Bmob).
package cn.bmob.v3.helper;

import com.google.gson.Gson;

public class GsonUtil {
    public static String toJson(Object o) { return new Gson().toJson(o); }
}
