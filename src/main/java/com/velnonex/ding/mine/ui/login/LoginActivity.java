package com.velnonex.ding.mine.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drameria.yee.common.bean.Resource;
import com.drameria.yee.common.bean.UserInfo;
import com.ixvolia.meifaxj.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.velnonex.ding.mine.ui.login.view.UserLoginView;

import org.greenrobot.eventbus.EventBus;

import account.AccountRepository;
import payment.UserEvents;
import prefs.SpHelper;
import utils.ToastUtil;

/** Login screen of the program: the login panel; the WeChat code it gets back is signed in on the backend; a QQ sign-in keeps the QQ profile. */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_panel);
        UserLoginView panel = findViewById(R.id.login_panel);
        panel.init(this);
        LiveEventBus.get("COMMAND_SENDAUTH", Resource.class).observe(this, r -> login((String) r.data));
    }

    private void login(String code) {
        new AccountRepository().loginWithCode(code).observe(this, result -> {
            UserInfo user = result.getBean();
            if (!result.isSuccessful() || user == null) {
                ToastUtil.show(result.getMsg());
                return;
            }
            signedIn(new com.norbeno.frameworklib.user.UserInfo(user.getOpenId(),
                    user.getOpenId(), user.getNickName(), user.getAvatarUrl()), "WX-APP");
        });
    }

    /** Keeps the signed-in user and the channel the panel marks next time, then closes. */
    public void signedIn(com.norbeno.frameworklib.user.UserInfo user, String channel) {
        UserManager.getInstance().login(user);
        SpHelper.putString("sp_last_login_channel", channel);
        UserEvents.instance.notifyLogin(true);
        EventBus.getDefault().post(new EventMessage<>(100));
        ToastUtil.show("登录成功");
        finish();
    }
}
