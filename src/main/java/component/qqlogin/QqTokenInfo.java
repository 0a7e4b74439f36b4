/*
 * Gson model of the QQ login answer. Gson maps access_token, openid and expires_in onto camel-case
 * fields, and expires_in stays a string.
 */
package component.qqlogin;

import com.google.gson.annotations.SerializedName;

/** The QQ login answer. */
public class QqTokenInfo {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("openid")
    private String openId;
    @SerializedName("expires_in")
    private String expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
