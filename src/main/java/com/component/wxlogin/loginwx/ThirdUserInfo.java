/*
 * Plain holder of a third-party user's open id, nickname, avatar address and sex, filled through
 * setters. sex has a setter but no getter, so it cannot be read back here.
 */
package com.component.wxlogin.loginwx;

/** A user signed in through WeChat or QQ. */
public class ThirdUserInfo {
    private String openId;
    private String nickName;
    private String avatarUrl;
    private String sex;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
