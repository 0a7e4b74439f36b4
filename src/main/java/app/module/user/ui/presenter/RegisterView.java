/*
 * Screen side of RegisterPresenter: a logged-in user or an error.
 */
package app.module.user.ui.presenter;

import com.norbeno.frameworklib.user.UserInfo;

public interface RegisterView {
    void onLoginResult(UserInfo userInfo);

    void onLoginError(int code, String message);
}
