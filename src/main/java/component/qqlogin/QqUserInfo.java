/*
 * Gson model of the QQ profile. Gson fills the avatar URL from figureurl_qq_2 and sex from gender,
 * both as strings.
 */
package component.qqlogin;

import com.google.gson.annotations.SerializedName;

/** The QQ profile answer. */
public class QqUserInfo {
    @SerializedName("figureurl_qq_2")
    private String avatarUrl;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("gender")
    private String sex;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }
}
