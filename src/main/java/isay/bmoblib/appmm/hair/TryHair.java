/*
 * Holds one hairstyle as a Bmob cloud object that TryHairDao also maps to the local "hair_list"
 * table. Besides plain accessors, it decides whether an image is a local resource or a link, and
 * fills in a default recommendation text on demand.
 */
package isay.bmoblib.appmm.hair;

import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

import lib.base.common.util.ImageUtil;

import remote.common.util.SplitUtil;

import java.util.List;

/**
 * 试型
 */
public class TryHair extends BmobObject {
    private Long id;
    /**
     * This is the ascending order key used by both the cache and the Bmob queries.
     */
    private int sort;          //排序
    /**
     * The value 1 means male; see isBoy.
     */
    private int gender;        //性别
    /**
     * Queries use this as the category key together with gender.
     */
    private String name;       //类型
    private String hair;       //发型名
    private String image;      //发型图片(本地名称或图片链接)
    /**
     * Stored as 1 or 0 in the RECOMMENT column.
     */
    private boolean recomment; //是否推荐
    private String recommentReason;
    private boolean home;      //是否首页推荐
    /**
     * No method in this code reads this field except through its getter and the DAO.
     */
    private String localType;  //本地分类

    public TryHair() {

    }

    public TryHair(Long id, int sort, int gender, String name, String hair, String image, boolean recomment, String recommentReason, boolean home, String localType) {
        this.id = id;
        this.sort = sort;
        this.gender = gender;
        this.name = name;
        this.hair = hair;
        this.image = image;
        this.recomment = recomment;
        this.recommentReason = recommentReason;
        this.home = home;
        this.localType = localType;
    }

    /**
     * Only the value 1 counts as a boy. Every other value, including 0, gives false.
     */
    public static boolean isBoy(int gender) {
        return gender == 1;
    }

    public int getGender() {
        return this.gender;
    }

    public String getHair() {
        return this.hair;
    }

    public boolean getHome() {
        return this.home;
    }

    public Long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Returns an Object because the result can be whatever ImageUtil.getLocalImage produces, or a
     * String. A null or empty image gives "".
     */
    public Object getImageFirst() {
        if (!TextUtils.isEmpty(image)) {

            // Any value that does not start with "http" is treated as a local image name.
            if (!image.startsWith("http")) {
                //非链接时按本地图片处理
                return ImageUtil.getLocalImage(image);
            } else {
                // A link value may hold several entries, and only the first one is returned.
                List<String> l = getImageList();
                if (l != null && l.size() > 0) {
                    return l.get(0);
                }
            }
        }
        return "";

    }

    public List<String> getImageList() {
        return SplitUtil.toList(image);
    }

    public String getLocalType() {
        return this.localType;
    }

    public String getName() {
        return this.name;
    }

    public boolean getRecomment() {
        return this.recomment;
    }

    public String getRecommentReason() {
        return this.recommentReason;
    }

    /**
     * 推荐理由为空时生成默认的上新文案
     */
    public String getRecommentReason(int entity) {
        // The default is written into the field, so a later save through TryHairDao stores it. For
        // example, a name of length 2 gives name + "上新", while a null name or one of any other
        // length gives "本周上新".
        if (recommentReason == null) {
            if (name != null && name.length() == 2) {
                recommentReason = name + "上新";
            } else {
                recommentReason = "本周上新";
            }
        }
        return recommentReason;
    }

    public int getSort() {
        return this.sort;
    }

    public boolean isHome() {
        return this.home;
    }

    public boolean isRecomment() {
        return this.recomment;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalType(String localType) {
        this.localType = localType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecomment(boolean recomment) {
        this.recomment = recomment;
    }

    public void setRecommentReason(String recommentReason) {
        this.recommentReason = recommentReason;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
