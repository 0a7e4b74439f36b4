/*
 * Holds the signed-in user of this process in one shared object, reachable as instance or
 * INSTANCE; the values live only in memory. Login state depends only on the user id.
 */
package user;

/** The signed-in user of this run: id, open id, nickname, avatar and whether the plan changed. */
public final class UserSession {

    public static final UserSession instance = new UserSession();
    public static final UserSession INSTANCE = instance;

    private String userId;
    private String openId;
    private boolean updateFlag;
    private String nickname;
    private String avatar;

    private UserSession() {
    }

    public boolean isLogin() {
        // A null or empty user id counts as logged out, whatever the open id holds.
        return userId != null && !userId.isEmpty();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Replaces only the two ids; the nickname and avatar keep their earlier values.
     */
    public void setUser(String userId, String openId) {
        this.userId = userId;
        this.openId = openId;
    }

    public void setUser(String userId, String openId, String nickname, String avatar) {
        // Sets the ids through the two-argument form, then the profile fields.
        setUser(userId, openId);
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }
}
