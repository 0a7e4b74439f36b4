/*
 * Holds one article as a Bmob cloud object that is also cached locally. Its images field is a
 * single string that SplitUtil turns into a list. The title and content getters prepare text for
 * display, and some of them write their result back into the fields.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

import remote.common.util.SplitUtil;

import java.util.List;

/**
 * 资讯
 */
public class Information extends BmobObject {
    /**
     * This is the local cache key, kept apart from the Bmob objectId.
     */
    private Long id;
    private String title;    //标题
    private String content;  //内容
    /**
     * Holds all image references in one string; getImageList splits it.
     */
    private String images;  //主图

    public List<String> getImageList() {
        return SplitUtil.toList(images);
    }

    /**
     * Returns "" instead of null when there are no images, so callers can pass the result straight
     * to an image loader.
     */
    public String getImageFirst() {
        List<String> l = getImageList();
        if (l != null && l.size() > 0) {
            return l.get(0);
        }
        return "";
    }

    /**
     * Gives the ordering that the local and remote queries sort by.
     */
    private int sort; //排序
    private String type;

    public Information() {
    }

    public Information(Long id, String title, String content, String images, int sort, String type) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.images = images;
        this.sort = sort;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getSort() {
        return sort;
    }

    /**
     * A null title is replaced by "" in the field itself, not just in the value returned.
     */
    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    /**
     * 去除标题开头的换行
     */
    public String getTitleStr() {
        // Removes only the first leading newline and stores the result. For example "\n\nA"
        // becomes "\nA", and calling it again gives "A".
        if (title == null) {
            title = "";
        }

        if (this.title.startsWith("\n"))
            title = this.title.replaceFirst("\n", "");

        return title;
    }

    /** The content with every line indented by 8 spaces. */
    public String getContentStr() {
        // For example, "a\nb" becomes eight spaces, then "a", a newline, eight more spaces and
        // "b". A null content gives "".
        return content == null ? "" : "        " + content.replace("\n", "\n        ");
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
