package isay.bmoblib.appmm.report;

import cn.bmob.v3.listener.SaveListener;

/** Saves a report in the Bmob report table. */
public final class ReportBmobHelper {

    private ReportBmobHelper() {
    }

    public static void report(String userId, String contact, String reason, String otherInfo,
                              SaveListener<String> listener) {
        new Report(userId, contact, reason, otherInfo).save(listener);
    }
}
