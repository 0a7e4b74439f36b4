/*
 * Information category row: a BmobObject for the Bmob backend that is also stored in the local
 * information_type table, where FieldDao fills id, type and sort by field name.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

/** 资讯分类 */
public class InformationType extends BmobObject {
    /**
     * Local row key; it stays null until FieldDao writes the new row id after an insert.
     */
    private Long id;
    private String type;
    private int sort;

    public InformationType() {
    }

    public InformationType(String type, int sort) {
        this.type = type;
        this.sort = sort;
    }

    public String getType() { return type; }
}
