/*
 * Hair photo album row: a BmobObject for the Bmob backend that is also kept in the local photos
 * table, where FieldDao fills id, type, sort and images by field name.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

import remote.common.util.SplitUtil;

import java.util.List;

/** 发型图集：type 0 女士 / 1 男士 / 2 儿童，images 以逗号分隔 */
public class Photos extends BmobObject {
    private Long id;
    private int type;
    private int sort;
    private String images;

    public Photos() {
    }

    public Photos(int type, int sort, String images) {
        this.type = type;
        this.sort = sort;
        this.images = images;
    }

    public List<String> getImageList() { return SplitUtil.toList(images); }

    public String getImageFirst() {
        List<String> l = getImageList();
        // Returns an empty string rather than failing on an index when the album has no images.
        return l.isEmpty() ? "" : l.get(0);
    }
}
