/*
 * Holds the signed-in user's id, open id, nick name and avatar URL, all set by the constructor. No
 * method in the class changes them, and UserManager copies them into the user session.
 */
package com.norbeno.frameworklib.user;

/** The signed-in user as the backend returns it. */
public class UserInfo {

    private String userId;
    private String openId;
    private String nickName;
    private String avatarUrl;

    public UserInfo(String userId, String openId, String nickName, String avatarUrl) {
        this.userId = userId;
        this.openId = openId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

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
