/*
 * Bmob row of one published moment. It holds who posted it (user id, avatar, nickname), the image
 * name, the score details saved from scoreJson, and the numeric score that queryMonthScore sorts
 * on.
 */
package com.common.bmob.moment;

import cn.bmob.v3.BmobObject;

/** A published face-score moment (Bmob table MomentInfo). */
public class MomentInfo extends BmobObject {
    private String userId;
    private String userAvatar;
    private String userNick;
    private String imageName;
    private String scoreInfo;
    private double score;

    /**
     * Leaves every field unset; MomentBmobHelper.delete uses it.
     */
    public MomentInfo() {
    }

    public MomentInfo(String userId, String userAvatar, String userNick, String imageName, String scoreInfo, double score) {
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userNick = userNick;
        this.imageName = imageName;
        this.scoreInfo = scoreInfo;
        this.score = score;
    }

    public String getUserId() { return userId; }
    public String getUserAvatar() { return userAvatar; }
    public String getUserNick() { return userNick; }
    public String getImageName() { return imageName; }
    public String getScoreInfo() { return scoreInfo; }
    public double getScore() { return score; }
}
