/*
 * Holds the fields of a third-party login result, each reached through a plain getter and setter,
 * plus two static checks that tell which channel a name belongs to. The checks use
 * TextUtils.equals, so a null name returns false from both.
 */
package com.component.wxlogin.loginwx;

import android.text.TextUtils;

public class ThirdLoginEvent {
    /**
     * WxLoginHelper records this same text as the last login channel after a successful WeChat
     * login.
     */
    public static final String CHANNEL_WX = "WX-APP";
    public static final String CHANNEL_QQ = "QQ-APP";
    private String access_token;
    private String code;
    private String expiresIn;
    private String message;
    private String openId;
    private String regChannel;

    /**
     * Matches only the exact string; any difference in case or whitespace returns false.
     */
    public static boolean isQQChannel(String name ) {
        return TextUtils.equals(name, CHANNEL_QQ);
    }

    public static boolean isWxChannel(String name ) {
        return TextUtils.equals(name, CHANNEL_WX);
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRegChannel() {
        return regChannel;
    }

    public void setRegChannel(String regChannel) {
        this.regChannel = regChannel;
    }
}
