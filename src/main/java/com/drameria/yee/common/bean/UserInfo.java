package com.drameria.yee.common.bean;

/** The backend's user: open id, nick name and avatar. */
public class UserInfo {

    private String openId;
    private String nickName;
    private String avatarUrl;

    public String getOpenId() {
        return openId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
