package com.drameria.yee.home.ui.face.circle.bean;

/** The moment lists of the circle page: their query type and tab title. */
public enum CircleConstants {
    TYPE_NEWEST_LIST(0, "最新"),
    TYPE_SCORE_LIST(1, "本月颜值榜"),
    TYPE_MINE_LIST(2, "我的");

    private final int type;
    private final String title;

    CircleConstants(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
