/*
 * Signs a third-party user in. A row with openId, nick name and avatar is saved to the Bmob table.
 * Only after the save succeeds is a UserInfo built, handed to UserManager as the logged-in user,
 * and reported to the view. A missing openId or a failed save goes to onLoginError instead.
 */
package app.module.user.ui.presenter;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import app.framework.core.base.BasePresenter;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.listener.SaveListener;

/** Signs in a third-party user: records the sign-in in the Bmob user table and keeps the user. */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public void loginWithThirdParty(String openId, String nickName, String avatarUrl) {
        // A null or empty openId stops here with code -1, before any network call.
        if (openId == null || openId.isEmpty()) {
            view.onLoginError(-1, "登录失败");
            return;
        }
        new AppUser(openId, nickName, avatarUrl).save(new SaveListener<String>() {
            @Override
            public void done(String objectId, cn.bmob.v3.exception.BmobException e) {
                if (e != null) {
                    // The Bmob error code and message are passed on unchanged.
                    view.onLoginError(e.getErrorCode(), e.getMessage());
                    return;
                }
                // openId fills both of the first two UserInfo arguments.
                UserInfo info = new UserInfo(openId, openId, nickName, avatarUrl);
                UserManager.getInstance().login(info);
                view.onLoginResult(info);
            }
        });
    }

    /** A row of the sign-in table. */
    static class AppUser extends BmobObject {
        /**
         * These fields form the saved row; each save call creates its own AppUser.
         */
        final String openId;
        final String nickName;
        final String avatarUrl;

        AppUser(String openId, String nickName, String avatarUrl) {
            this.openId = openId;
            this.nickName = nickName;
            this.avatarUrl = avatarUrl;
        }
    }
}
