package remote.common.query;

public class PageConfig {
    /** Rows per page of every Bmob list query; the hair lists page by 15 too. */
    public static int getPageSize() {
        return 15;
    }
}
