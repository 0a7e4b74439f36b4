/*
 * Hair type row: a BmobObject for the Bmob backend that is also kept in the local hair_type table,
 * where FieldDao fills id, name, gender and sort by field name; only name and gender have getters.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

/** 试型分类：每个性别的类型名 */
public class TryHairType extends BmobObject {
    /**
     * Local key; FieldDao writes the new row id here after an insert.
     */
    private Long id;
    private String name;
    private int gender;
    private int sort;

    public TryHairType() {
    }

    public TryHairType(String name, int gender, int sort) {
        this.name = name;
        this.gender = gender;
        this.sort = sort;
    }

    public String getName() { return name; }
    public int getGender() { return gender; }
}
