/*
 * Read-only holder of profile fields named headimgurl, nickname and sex; it has no setters.
 */
package com.component.wxlogin.loginwx;

/** The WeChat profile answer. */
public class WxLoginInfoBean {
    private String headimgurl;
    private String nickname;
    private String sex;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }
}
