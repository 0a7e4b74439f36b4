package isay.bmoblib.appmm.report;

import cn.bmob.v3.BmobObject;

/** A row of the report table: who reported, how to reach them, the reason and any details. */
public class Report extends BmobObject {

    private final String userId;
    private final String contact;
    private final String reason;
    private final String otherInfo;

    public Report(String userId, String contact, String reason, String otherInfo) {
        this.userId = userId;
        this.contact = contact;
        this.reason = reason;
        this.otherInfo = otherInfo;
    }
}
