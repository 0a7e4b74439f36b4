/*
 * The field names match the answer's keys openid and access_token, so name-based JSON mapping
 * fills them.
 */
package com.component.wxlogin.loginwx;

/** The WeChat code-exchange answer. */
public class WxLoginBean {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
