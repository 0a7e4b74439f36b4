/*
 * Keeps the last UserInfo passed to login and mirrors its fields into the shared UserSession. The
 * logged-in state and the user id are always read back from that session, not from the cached
 * object.
 */
package com.norbeno.frameworklib.user;

import user.UserSession;

/** The signed-in user for the MVP screens; the login itself lives in the one user session. */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserInfo user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void login(UserInfo info) {
        user = info;
        // Precondition: info must be non-null, because its getters are called here.
        UserSession.instance.setUser(info.getUserId(), info.getOpenId(), info.getNickName(), info.getAvatarUrl());
    }

    public void logout() {
        user = null;
        // Clears the session by setting every field to null.
        UserSession.instance.setUser(null, null, null, null);
    }

    public boolean isLoggedIn() {
        return UserSession.instance.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getUserId() {
        return UserSession.instance.getUserId();
    }

    public String getNickName() {
        // Both checks must pass: while the session reports logged out, the cached name is hidden.
        return isLoggedIn() && user != null ? user.getNickName() : null;
    }

    public String getAvatarUrl() {
        return isLoggedIn() && user != null ? user.getAvatarUrl() : null;
    }
}
